/*
 * Fetches one page of the user's shipping addresses. The token is read from SPUtil at call time,
 * and PersonalApiService is resolved through ServiceFactory. userAddressList is then called with
 * the OnlyPageAndSize bean, and the Observable comes back unsubscribed.
 */
package cn.tellerex.driver.my.personal.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.my.personal.contract.ShoppingAddressContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.PersonalApiService;
import cn.tellerex.driver.postBean.OnlyPageAndSize;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class ShoppingAddressModel implements ShoppingAddressContract.IModel {
    @Override
    public Observable<BaseBean> getUserAddressList(OnlyPageAndSize postBean) {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).userAddressList(postBean);
    }
}
