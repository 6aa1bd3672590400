/*
 * Turns the register screen's two actions into RegisterModel requests: getSmsVerifyCode asks for a
 * code under business code "Register" and starts the countdown once sent, and register sends
 * mobile, password, code and invite code. Both show the loading dialog first and hide it on every
 * answer.
 */
package cn.tellerex.driver.login.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.login.contract.RegisterContract;
import cn.tellerex.driver.login.model.RegisterModel;
import cn.tellerex.driver.postBean.GetSmsVerifyCodeBean;
import cn.tellerex.driver.postBean.LoginBean;
import cn.tellerex.driver.utils.ToastUtil;

/**
 * Drives the register screen: the SMS code request, then the registration with that code.
 */
public class RegisterPresenter extends MVPPresenter<RegisterContract.IView, RegisterModel> implements RegisterContract.IPresenter {

    @Override
    protected RegisterModel createModel() {
        return new RegisterModel();
    }

    /**
     * Nothing is loaded when the presenter starts.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void getSmsVerifyCode(String mobile) {
        GetSmsVerifyCodeBean bean = new GetSmsVerifyCodeBean();
        bean.setMobile(mobile);
        bean.setBusinesscode("Register");
        view.showLoadingDialog();
        addSubscription(model.getSmsVerifyCode(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                BaseBean baseBean = (BaseBean) o;
                view.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    ToastUtil.showShortToastCenter("验证码已成功发送到手机");
                    // Unlike login, a sent code only starts the timer; there is no invite prompt,
                    // as the invite code goes with the registration itself.
                    view.startTimer();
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
    public void register(String mobile, String code, String password, String invite) {
        // LoginBean's constructor takes mobile, password, code in that order, unlike this method's
        // mobile, code, password; the invite code is set separately.
        LoginBean bean = new LoginBean(mobile, password, code);
        bean.setInviteCode(invite);
        view.showLoadingDialog();
        addSubscription(model.smsVerifyCodeLogin(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                BaseBean baseBean = (BaseBean) o;
                view.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    view.registerOk(baseBean.getMessage());
                } else {
                    // A refusal passes the server's message to the view instead of toasting it,
                    // while an onFailure call only toasts.
                    view.Failure(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }
}
