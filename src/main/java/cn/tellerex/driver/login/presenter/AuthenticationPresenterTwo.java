/*
 * Drives the second authentication step: fetching an upload policy that is handed to the view's
 * upload method, then submitting the driver's details. Each call shows the loading dialog and
 * subscribes to an AuthenticationModelTwo request through addSubscription. On failure it hides the
 * dialog, toasts the message and, for one fixed message, returns the view to login. Unlike
 * AuthenticationPresenter, nothing is loaded at initialisation.
 */
package cn.tellerex.driver.login.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.login.contract.AuthenticationContractTwo;
import cn.tellerex.driver.login.model.AuthenticationModelTwo;
import cn.tellerex.driver.postBean.DriverAddBean;
import cn.tellerex.driver.postBean.GetUploadPolicyBean;
import cn.tellerex.driver.utils.ToastUtil;

public class AuthenticationPresenterTwo extends MVPPresenter<AuthenticationContractTwo.IView, AuthenticationModelTwo> implements AuthenticationContractTwo.IPresenter {

    @Override
    protected AuthenticationModelTwo createModel() {
        return new AuthenticationModelTwo();
    }

    /**
     * Left empty, so no request is made until the view calls one of the methods below.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void getUploadPolicy(String type, GetUploadPolicyBean bean) {
        view.showLoadingDialog();
        addSubscription(model.getUploadPolicy(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleUploadPolicyTwoResult((BaseBean) data);
            }

            protected void handleUploadPolicyTwoResult(BaseBean bean) {
                // Only an accepted response goes to view.upload; a refusal hides the
                // dialog and shows the server message.
                if (bean.isSuccess()) {
                    // The loading dialog is not hidden on this path; the view's upload step is
                    // left to close it.
                    view.upload(type, bean.getData());
                } else {
                    view.hideLoadingDialog();
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                // Only an exact match leads back to login; any other failure message leaves the
                // user on this screen.
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    @Override
    public void driverAdd(DriverAddBean bean) {
        view.showLoadingDialog();
        addSubscription(model.driverAdd(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleDriverAddResult((BaseBean) data);
            }

            protected void handleDriverAddResult(BaseBean bean) {
                // Hidden before the branch, so the dialog closes before either the success dialog
                // or the toast appears.
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    view.showDialogSuccess();
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }
}
