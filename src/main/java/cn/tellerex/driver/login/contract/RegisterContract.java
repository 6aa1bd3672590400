package cn.tellerex.driver.login.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.postBean.GetSmsVerifyCodeBean;
import cn.tellerex.driver.postBean.LoginBean;

import rx.Observable;

/**
 * Register with phone, SMS code, password and invite code.
 */
public interface RegisterContract {
    interface IView {
        void showLoadingDialog();

        void hideLoadingDialog();

        void startTimer();

        /** The server took the registration. */
        void registerOk(String message);

        /** The server refused the registration. */
        void Failure(String message);
    }

    interface IModel {
        Observable<BaseBean> getSmsVerifyCode(GetSmsVerifyCodeBean bean);

        Observable<BaseBean> smsVerifyCodeLogin(LoginBean bean);
    }

    interface IPresenter {
        void getSmsVerifyCode(String mobile);

        void register(String mobile, String code, String password, String invite);
    }
}
