/*
 * Sends the address create, update, detail and delete requests through PersonalApiService. Each
 * method reads the saved token from SPUtil under Constant.TOKEN at call time and asks
 * ServiceFactory for the service bound to it. It returns the endpoint's Observable without
 * subscribing, so threading and subscription are left to the caller.
 */
package cn.tellerex.driver.my.personal.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.my.personal.contract.AddAddressContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.PersonalApiService;
import cn.tellerex.driver.postBean.AddAddressPostBean;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class AddAddressModel implements AddAddressContract.IModel {
    @Override
    public Observable<BaseBean> save(AddAddressPostBean postBean) {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).userAddressAdd(postBean);
    }

    @Override
    public Observable<BaseBean> update(AddAddressPostBean postBean) {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).userAddressUpdate(postBean);
    }

    @Override
    public Observable<BaseBean> getUserAddressList(OnlyIdBean postBean) {
        // Calls the userAddressDetail endpoint, keyed by an OnlyIdBean, not a list endpoint.
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).userAddressDetail(postBean);
    }

    @Override
    public Observable<BaseBean> delete(OnlyIdBean postBean) {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).userAddressDelete(postBean);
    }
}
