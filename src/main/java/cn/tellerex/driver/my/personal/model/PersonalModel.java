/*
 * Issues the personal-info requests: user details, failed updates and account change detail. Each
 * method reads the saved token from SPUtil on every call, resolves PersonalApiService through
 * ServiceFactory and returns the Observable unsubscribed. Only getDetail is part of
 * PersonalContract.IModel.
 */
package cn.tellerex.driver.my.personal.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.my.personal.contract.PersonalContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.PersonalApiService;
import cn.tellerex.driver.postBean.OnlyTypePostBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class PersonalModel implements PersonalContract.IModel {
    @Override
    public Observable<BaseBean> getDetail() {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).userInfoUsualAddressDetails();
    }
    public Observable<BaseBean> updateFailed() {
        // Sends no request bean.
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).updateFailed();
    }
    public Observable<BaseBean> userAccountDetail(OnlyTypePostBean postBean) {
        // Uses the updateDetail endpoint, which ChangeFaceModel.getUpdateDetail also calls.
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).updateDetail(postBean);
    }
}
