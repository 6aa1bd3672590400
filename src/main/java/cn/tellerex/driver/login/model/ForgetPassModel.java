/*
 * Forwards each forgotten-password request unchanged to CommonApiService, obtained from
 * ServiceFactory per call, and returns its Observable as is, so the caller decides when and how to
 * subscribe.
 */
package cn.tellerex.driver.login.model;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.login.contract.ForgetPassContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.CommonApiService;
import cn.tellerex.driver.postBean.GetSmsVerifyCodeBean;
import cn.tellerex.driver.postBean.LoginBean;

import rx.Observable;

/**
 * Both requests go out with an empty token: the user is not logged in.
 */
public class ForgetPassModel implements ForgetPassContract.IModel {

    @Override
    public Observable<BaseBean> getSmsVerifyCode(GetSmsVerifyCodeBean bean) {
        // The service is looked up on every call rather than kept in a field.
        return ServiceFactory.findApiService(CommonApiService.class, "").getSmsVerifyCode(bean);
    }

    @Override
    public Observable<BaseBean> findPassword(LoginBean bean) {
        return ServiceFactory.findApiService(CommonApiService.class, "").findPassword(bean);
    }
}
