/*
 * Supplies the registration screen's two requests, an SMS code request and registration. Both go
 * through CommonApiService without reading the saved token.
 */
package cn.tellerex.driver.login.model;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.login.contract.RegisterContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.CommonApiService;
import cn.tellerex.driver.postBean.GetSmsVerifyCodeBean;
import cn.tellerex.driver.postBean.LoginBean;

import rx.Observable;

public class RegisterModel implements RegisterContract.IModel {

    @Override
    public Observable<BaseBean> getSmsVerifyCode(GetSmsVerifyCodeBean bean) {
        return ServiceFactory.findApiService(CommonApiService.class, "").getSmsVerifyCode(bean);
    }

    @Override
    public Observable<BaseBean> smsVerifyCodeLogin(LoginBean bean) {
        // The contract calls this smsVerifyCodeLogin, but the bean goes to the register endpoint.
        return ServiceFactory.findApiService(CommonApiService.class, "").register(bean);
    }
}
