/*
 * Declares the login screen's roles: LoginPresenter calls the model requests, and their answers
 * reach the view as a user, a version notice, a failure for the mode used, or countdown and invite
 * prompts.
 */
package cn.tellerex.driver.login.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.VersionBean;
import cn.tellerex.driver.postBean.CodeLoginBean;
import cn.tellerex.driver.postBean.GetSmsVerifyCodeBean;
import cn.tellerex.driver.postBean.PassLoginBean;

import greendao.bean.UserBean;

import rx.Observable;

/**
 * Login by password, or by SMS code with an optional invite code.
 */
public interface LoginContract {
    interface IView {
        void startTimer();

        void showLoadingDialog();

        void hideLoadingDialog();

        /**
         * LoginPresenter calls this after an SMS code was sent, right after startTimer.
         */
        void showInvite();

        void login(UserBean userBean);

        /**
         * LoginPresenter calls this only when the server reports needUpgrade other than 0.
         */
        void versions(VersionBean bean);

        /** A password login was refused. */
        void Failure();

        /** A code login was refused. */
        void Failure2();

        void toLogin();
    }

    interface IModel {
        Observable<BaseBean> codeLogin(CodeLoginBean bean);

        Observable<BaseBean> getSmsVerifyCode(GetSmsVerifyCodeBean bean);

        Observable<BaseBean> passLogin(PassLoginBean bean);

        Observable<BaseBean> appVersionLatest();
    }

    interface IPresenter {
        void getSmsVerifyCode(String mobile);

        void passLogin(String mobile, String password);

        void codeLogin(String mobile, String code, String invite);
    }
}
