/*
 * Supplies the requests of the login screen: code login, SMS code request, password login and the
 * latest app version check. None of them reads the saved token, and each passes an empty string to
 * ServiceFactory instead.
 */
package cn.tellerex.driver.login.model;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.login.contract.LoginContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.CommonApiService;
import cn.tellerex.driver.net.apiservice.UniversalApiService;
import cn.tellerex.driver.postBean.CodeLoginBean;
import cn.tellerex.driver.postBean.GetSmsVerifyCodeBean;
import cn.tellerex.driver.postBean.PassLoginBean;

import rx.Observable;

public class LoginModel implements LoginContract.IModel {

    @Override
    public Observable<BaseBean> codeLogin(CodeLoginBean bean) {
        return ServiceFactory.findApiService(CommonApiService.class, "").codeLogin(bean);
    }

    @Override
    public Observable<BaseBean> getSmsVerifyCode(GetSmsVerifyCodeBean bean) {
        return ServiceFactory.findApiService(CommonApiService.class, "").getSmsVerifyCode(bean);
    }

    @Override
    public Observable<BaseBean> passLogin(PassLoginBean bean) {
        // Maps the contract's passLogin to the passwordLogin endpoint, the same call that
        // PassLoginModel makes.
        return ServiceFactory.findApiService(CommonApiService.class, "").passwordLogin(bean);
    }

    @Override
    public Observable<BaseBean> appVersionLatest() {
        // Goes to UniversalApiService, while the other three requests here use CommonApiService.
        return ServiceFactory.findApiService(UniversalApiService.class, "").appVersionLatest();
    }
}
