/*
 * Supplies the password change requests: one asks for an SMS code and one submits the new password
 * with that code. Both call CommonApiService with the token from shared preferences, which is read
 * afresh on every call.
 */
package cn.tellerex.driver.login.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.login.contract.ChangePassContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.CommonApiService;
import cn.tellerex.driver.postBean.ChangePassBean;
import cn.tellerex.driver.postBean.GetSmsVerifyCodeBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class ChangePassModel implements ChangePassContract.IModel {

    // The code is sent for the logged-in account; the request bean is not sent
    @Override
    public Observable<BaseBean> getSmsVerifyCode(GetSmsVerifyCodeBean bean) {
        return ServiceFactory.findApiService(CommonApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).accountGetUpdatePasswordCode();
    }

    @Override
    public Observable<BaseBean> passLogin(ChangePassBean bean) {
        // The bean is forwarded unchanged to the update password endpoint, even though the
        // contract method is named passLogin.
        return ServiceFactory.findApiService(CommonApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).accountUpdatePassword(bean);
    }
}
