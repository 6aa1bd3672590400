/*
 * Runs the forgotten-password flow. Each public method shows the view's loading dialog, registers
 * a ForgetPassModel request with addSubscription and an RxSubscriber, and on reply hides the
 * dialog and toasts the result. Requesting an SMS code starts the view's timer on success, while
 * resetting the password finishes the view on success or calls Failure when the server rejects it.
 */
package cn.tellerex.driver.login.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.login.contract.ForgetPassContract;
import cn.tellerex.driver.login.model.ForgetPassModel;
import cn.tellerex.driver.postBean.GetSmsVerifyCodeBean;
import cn.tellerex.driver.postBean.LoginBean;
import cn.tellerex.driver.utils.ToastUtil;

public class ForgetPassPresenter extends MVPPresenter<ForgetPassContract.IView, ForgetPassModel> implements ForgetPassContract.IPresenter {

    @Override
    protected ForgetPassModel createModel() {
        return new ForgetPassModel();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void getSmsVerifyCode(String mobile) {
        view.showLoadingDialog();
        // onSuccess casts the payload to BaseBean, so the model's SMS call must emit a BaseBean or
        // the cast throws.
        addSubscription(model.getSmsVerifyCode(buildSmsVerifyCodeBean(mobile)), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }

            protected void handleResult(BaseBean baseBean) {
                view.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    ToastUtil.showShortToastCenter("验证码已成功发送到手机");
                    // The timer starts only after the server confirms the send. A rejected request
                    // shows the server message and leaves the timer alone.
                    view.startTimer();
                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String errorStr) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(errorStr);
            }
        });
    }

    @Override
    public void changePass(String mobile, String verifycode, String password) {
        view.showLoadingDialog();
        // LoginBean takes mobile, password, verifycode in that order, which differs from this
        // method's parameter order.
        addSubscription(model.findPassword(new LoginBean(mobile, password, verifycode)), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }

            protected void handleResult(BaseBean baseBean) {
                view.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    ToastUtil.showShortToastCenter("修改成功");
                    view.toFinish();


                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                    view.Failure();
                }
            }

            // A transport failure only hides the dialog and toasts; unlike a rejected response, it
            // does not call view.Failure.
            @Override
            protected void onFailure(String errorStr) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(errorStr);
            }
        });
    }

    private GetSmsVerifyCodeBean buildSmsVerifyCodeBean(String mobile) {
        GetSmsVerifyCodeBean setSmsVerifyCodeBean = new GetSmsVerifyCodeBean();
        setSmsVerifyCodeBean.setMobile(mobile);
        // Every SMS request built here carries the fixed business code "FindPassword"; the mobile
        // is passed on unchecked.
        setSmsVerifyCodeBean.setBusinesscode("FindPassword");
        return setSmsVerifyCodeBean;
    }

}
