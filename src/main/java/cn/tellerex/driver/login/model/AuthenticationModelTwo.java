/*
 * Supplies the two requests of the second authentication step: fetching an upload policy and
 * submitting the driver's details. Both read the saved token from shared preferences at call time
 * and pass it to ServiceFactory together with the service interface.
 */
package cn.tellerex.driver.login.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.login.contract.AuthenticationContractTwo;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.PersonalApiService;
import cn.tellerex.driver.net.apiservice.UniversalApiService;
import cn.tellerex.driver.postBean.DriverAddBean;
import cn.tellerex.driver.postBean.GetUploadPolicyBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class AuthenticationModelTwo implements AuthenticationContractTwo.IModel {

    @Override
    public Observable<BaseBean> getUploadPolicy(GetUploadPolicyBean bean) {
        // Same request as in AuthenticationModel; only the contract it implements differs.
        return ServiceFactory.findApiService(UniversalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).getUploadPolicy(bean);
    }

    @Override
    public Observable<BaseBean> driverAdd(DriverAddBean bean) {
        // The driver details go to PersonalApiService, not UniversalApiService.
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).driverAdd(bean);
    }
}
