package cn.tellerex.driver.login.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.postBean.ChangePassBean;
import cn.tellerex.driver.postBean.GetSmsVerifyCodeBean;

import greendao.bean.UserBean;

import rx.Observable;

/**
 * Change the password of the logged-in user with an SMS code sent to the stored mobile.
 */
public interface ChangePassContract {
    interface IView {
        void initData(UserBean user);

        void showLoadingDialog();

        void hideLoadingDialog();

        void startTimer();

        /** The password was changed. */
        void showInvite();

        void Failure();

        void toLogin();
    }

    interface IModel {
        Observable<BaseBean> getSmsVerifyCode(GetSmsVerifyCodeBean bean);

        Observable<BaseBean> passLogin(ChangePassBean bean);
    }

    interface IPresenter {
        void getSmsVerifyCode(String mobile);

        void passLogin(String mobile, String code, String password);
    }
}
