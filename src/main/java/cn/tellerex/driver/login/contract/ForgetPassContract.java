/*
 * Declares the roles of the forgotten-password screen: the presenter has two entry points, the
 * model two requests, and the view gets loading, countdown, failure and finish callbacks.
 */
package cn.tellerex.driver.login.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.postBean.GetSmsVerifyCodeBean;
import cn.tellerex.driver.postBean.LoginBean;

import rx.Observable;

/**
 * Reset a forgotten password with phone, SMS code and the new password.
 */
public interface ForgetPassContract {
    interface IView {
        void showLoadingDialog();

        void hideLoadingDialog();

        void startTimer();

        void Failure();

        void toFinish();
    }

    interface IModel {
        Observable<BaseBean> getSmsVerifyCode(GetSmsVerifyCodeBean bean);

        /**
         * Sends the new password; its body type is LoginBean, the same type registration sends.
         */
        Observable<BaseBean> findPassword(LoginBean bean);
    }

    interface IPresenter {
        void getSmsVerifyCode(String mobile);

        void changePass(String mobile, String verifycode, String password);
    }
}
