/*
 * Presenter for entering and confirming a new phone number. getSmsVerifyCode asks for an SMS code
 * for that number, using a fixed business code, and starts the view's timer on success.
 * changePhone submits the change application and reports changeSuccess. getUploadPolicy fetches an
 * upload credential and hands it, together with the local file path, to the view, which performs
 * the upload. Each request shows the loading dialog first and sends the user to login when the
 * failure message matches the one checked.
 */
package cn.tellerex.driver.my.personal.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.personal.contract.ChangePhoneContract2;
import cn.tellerex.driver.my.personal.model.ChangePhoneModel2;
import cn.tellerex.driver.postBean.GetSmsVerifyCodeBean;
import cn.tellerex.driver.postBean.GetUploadPolicyBean;
import cn.tellerex.driver.postBean.UpdateApplyPostBean;
import cn.tellerex.driver.utils.ToastUtil;

public class ChangePhonePresenter2 extends MVPPresenter<ChangePhoneContract2.IView, ChangePhoneModel2> {
    @Override
    protected ChangePhoneModel2 createModel() {
        return new ChangePhoneModel2();
    }

    @Override
    protected void initData() {
    }

    /**
     * 获取验证码
     */
    public void getSmsVerifyCode(String phone) {
        view.showLoadingDialog();
        // buildSmsVerifyCodeBean wraps the phone number before it is sent.
        addSubscription(model.getSmsVerifyCode(buildSmsVerifyCodeBean(phone)), new RxSubscriber() {
            @Override
            protected void onSuccess(Object obj) {
                 handleResult((BaseBean) obj);
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

            protected void handleResult(BaseBean b) {
                view.hideLoadingDialog();
                if (b.isSuccess()) {
                    ToastUtil.showShortToastCenter("验证码已成功发送到手机");
                    // The timer starts only after the server accepts the request; if the request
                    // is rejected, the server's message is shown and no timer runs.
                    view.startTimer();
                } else {
                    ToastUtil.showShortToastCenter(b.getMessage());
                }
            }
        });
    }


    /**
     * 更换手机号
     */
    public void changePhone(UpdateApplyPostBean postBean) {
        view.showLoadingDialog();
        // The caller builds the application bean; this method sends it unchanged.
        addSubscription(model.getChangePhone(postBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object obj) {
                handleResult((BaseBean) obj);
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

            protected void handleResult(BaseBean b) {
                view.hideLoadingDialog();
                if (b.isSuccess()) {
                   view.changeSuccess();
                }else {
                    ToastUtil.showShortToastCenter(b.getMessage());
                }
            }
        });
    }


    /**
     * Each call builds a new bean holding only the mobile number and the fixed business code
     * UpdateNewMobile.
     */
    private GetSmsVerifyCodeBean buildSmsVerifyCodeBean(String phone) {
        GetSmsVerifyCodeBean getSmsVerifyCodeBean = new GetSmsVerifyCodeBean();
        getSmsVerifyCodeBean.setMobile(phone);
        getSmsVerifyCodeBean.setBusinesscode("UpdateNewMobile");
        return getSmsVerifyCodeBean;
    }

    /**
     * 获取上传凭证
     * @param fileUrl 文件本地地址
     * @param accessLabelEnum 标签
     */
    public void getUploadPolicy(String fileUrl,GetUploadPolicyBean accessLabelEnum){
        view.showLoadingDialog();
        addSubscription(model.getUploadPolicy(accessLabelEnum), new RxSubscriber() {
            @Override
            protected void onSuccess(Object obj) {
                 handleResult((BaseBean) obj);
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

            protected void handleResult(BaseBean b) {
                // The dialog is not hidden on success, so it stays up for the view's upload; it is
                // hidden only when the credential request is rejected or fails.
                if (b.isSuccess()) {
                    view.upload(fileUrl, b.getData());
                }else {
                    view.hideLoadingDialog();
                    ToastUtil.showShortToastCenter(b.getMessage());
                }
            }
        });
    }

}
