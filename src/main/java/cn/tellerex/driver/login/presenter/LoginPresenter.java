/*
 * Turns the login screen's actions into requests on LoginModel and the answers into view callbacks
 * and toasts. initData runs the version check; getSmsVerifyCode asks for a code under the business
 * code "Login"; passLogin and codeLogin share LoginSubscriber, which differs only in which failure
 * callback it calls. Each user-triggered request shows the loading dialog before it is added
 * through addSubscription, and each answer path other than a successful login hides it again.
 */
package cn.tellerex.driver.login.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.VersionBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.login.contract.LoginContract;
import cn.tellerex.driver.login.model.LoginModel;
import cn.tellerex.driver.postBean.CodeLoginBean;
import cn.tellerex.driver.postBean.GetSmsVerifyCodeBean;
import cn.tellerex.driver.postBean.PassLoginBean;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import greendao.bean.UserBean;

/**
 * Drives the login screen: the version check on start, the SMS code request and both ways of logging in.
 */
public class LoginPresenter extends MVPPresenter<LoginContract.IView, LoginModel> implements LoginContract.IPresenter {

    @Override
    protected LoginModel createModel() {
        return new LoginModel();
    }

    @Override
    protected void initData() {
        addSubscription(model.appVersionLatest(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                BaseBean bean = (BaseBean) o;
                // A refused version check, like a failed one, shows nothing; the view hears only
                // of a parsed version whose needUpgrade is non-zero, e.g. 1 calls versions while 0
                // stays silent.
                if (bean.isSuccess()) {
                    VersionBean versionBean = JSONObject.parseObject(bean.getData(), VersionBean.class);
                    if (versionBean != null && versionBean.getNeedUpgrade() != 0) {
                        view.versions(versionBean);
                    }
                }
            }

            @Override
            protected void onFailure(String msg) {
            }
        });
    }

    @Override
    public void getSmsVerifyCode(String mobile) {
        GetSmsVerifyCodeBean bean = new GetSmsVerifyCodeBean();
        bean.setMobile(mobile);
        // Business code "Login"; the register screen sends "Register" for the same request.
        bean.setBusinesscode("Login");
        view.showLoadingDialog();
        addSubscription(model.getSmsVerifyCode(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                BaseBean baseBean = (BaseBean) o;
                view.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    ToastUtil.showShortToastCenter("验证码已成功发送到手机");
                    // Only a sent code starts the countdown and the invite prompt; a refused
                    // request just toasts the server message.
                    view.startTimer();
                    view.showInvite();
                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }

    @Override
    public void passLogin(String mobile, String password) {
        view.showLoadingDialog();
        // true marks password mode, so a refusal calls Failure rather than Failure2.
        addSubscription(model.passLogin(new PassLoginBean(mobile, password)), new LoginSubscriber(true));
    }

    @Override
    public void codeLogin(String mobile, String code, String invite) {
        view.showLoadingDialog();
        addSubscription(model.codeLogin(new CodeLoginBean(mobile, code, invite)), new LoginSubscriber(false));
    }

    /**
     * A login answer: the user on success; otherwise the server's message and a failure counted for the mode used.
     */
    private class LoginSubscriber extends RxSubscriber {
        private final boolean passMode;

        LoginSubscriber(boolean passMode) {
            this.passMode = passMode;
        }

        @Override
        protected void onSuccess(Object o) {
            BaseBean bean = (BaseBean) o;
            // On success the parsed UserBean goes to the view and the loading dialog is not hidden
            // here; both other paths hide it.
            if (bean.isSuccess()) {
                view.login(JSONObject.parseObject(bean.getData(), UserBean.class));
            } else {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(bean.getMessage());
                // Only a refusal by the server counts as a failed attempt; an onFailure call
                // toasts but calls neither Failure nor Failure2.
                failed();
            }
        }

        @Override
        protected void onFailure(String msg) {
            view.hideLoadingDialog();
            ToastUtil.showShortToastCenter(msg);
        }

        private void failed() {
            if (passMode) {
                view.Failure();
            } else {
                view.Failure2();
            }
        }
    }
}
