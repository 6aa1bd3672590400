/*
 * Runs the password change screen. initData loads the stored user from the local greenDAO database
 * for the view. getSmsVerifyCode requests a code and starts the resend timer, and passLogin
 * submits the new password together with that code. Requests go through ChangePassModel and
 * addSubscription, and a failure hides the dialog, toasts the message and, for one fixed message,
 * goes to login.
 */
package cn.tellerex.driver.login.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.login.contract.ChangePassContract;
import cn.tellerex.driver.login.model.ChangePassModel;
import cn.tellerex.driver.postBean.ChangePassBean;
import cn.tellerex.driver.postBean.GetSmsVerifyCodeBean;
import cn.tellerex.driver.utils.ToastUtil;

import greendao.bean.UserBean;
import greendao.impl.UserBizImpl;

public class ChangePassPresenter extends MVPPresenter<ChangePassContract.IView, ChangePassModel> implements ChangePassContract.IPresenter {

    @Override
    protected ChangePassModel createModel() {
        return new ChangePassModel();
    }

    @Override
    protected void initData() {
        UserBean user;
        // Any exception from the lookup or from view.initData is only printed, so the screen stays
        // open without user data.
        try {
            user = UserBizImpl.getInstanse().find();
            view.initData(user);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getSmsVerifyCode(String mobile) {
        view.showLoadingDialog();
        addSubscription(model.getSmsVerifyCode(buildSmsVerifyCodeBean(mobile)), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleSmsCodeResult((BaseBean) data);
            }
            protected void handleSmsCodeResult(BaseBean bean){
                view.hideLoadingDialog();
                if(bean.isSuccess()){
                    // The timer starts only after the server accepts the request; a refused
                    // request toasts the message and does not start it.
                    view.startTimer();
                }else{
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }
            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if(msg.equals("验证失败")){
                    view.toLogin();
                }
            }
        });
    }

    @Override
    public void passLogin(String mobile, String code, String password) {
        view.showLoadingDialog();
        // ChangePassBean takes the password first, then the code.
        addSubscription(model.passLogin(new ChangePassBean(password, code)), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handlePassLoginResult((BaseBean) data);
            }
            protected void handlePassLoginResult(BaseBean bean){
                // Each branch hides the dialog itself. Success opens the invite view, while a
                // refusal toasts the message and then calls view.Failure.
                if(bean.isSuccess()){
                    view.hideLoadingDialog();
                    view.showInvite();
                }else{
                    view.hideLoadingDialog();
                    ToastUtil.showShortToastCenter(bean.getMessage());
                    view.Failure();
                }
            }
            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if(msg.equals("验证失败")){
                    view.toLogin();
                }
            }
        });
    }

    /**
     * Builds the request bean for getSmsVerifyCode from the mobile number, always with the
     * business code "SetPassword".
     */
    private GetSmsVerifyCodeBean buildSmsVerifyCodeBean(String mobile) {
        GetSmsVerifyCodeBean bean = new GetSmsVerifyCodeBean();
        bean.setMobile(mobile);
        bean.setBusinesscode("SetPassword");
        return bean;
    }
}
