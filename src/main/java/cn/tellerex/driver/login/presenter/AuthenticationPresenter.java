/*
 * Drives the identity authentication screen. Each public method shows the loading dialog,
 * subscribes to an AuthenticationModel request through addSubscription, and passes the result to
 * the view or to a toast. initData begins by loading the user's authentication record. A refused
 * response shows the server message, and onFailure shows the failure text and, for one fixed
 * message, sends the view back to login. The parameterless upload policy call stores the bucket
 * and endpoint in shared preferences rather than passing them to the view.
 */
package cn.tellerex.driver.login.presenter;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.UploadBean;
import cn.tellerex.driver.bean.UserAuthBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.login.contract.AuthenticationContract;
import cn.tellerex.driver.login.model.AuthenticationModel;
import cn.tellerex.driver.postBean.GetUploadPolicyBean;
import cn.tellerex.driver.postBean.IdCarNoPostBean;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class AuthenticationPresenter extends MVPPresenter<AuthenticationContract.IView, AuthenticationModel> implements AuthenticationContract.IPresenter {

    @Override
    protected AuthenticationModel createModel() {
        return new AuthenticationModel();
    }

    @Override
    protected void initData() {
        // The MVPPresenter initData hook starts the authentication record request, so no user
        // action is needed for it.
        loadUserAuth();
    }

    public void loadUserAuth() {
        view.showLoadingDialog();
        addSubscription(model.loadUserAuth(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                // The subscriber receives an Object, which is cast to BaseBean to match the
                // model's Observable<BaseBean>.
                handleUserAuthResult((BaseBean) data);

            }
            protected void handleUserAuthResult(BaseBean bean) {
                // The dialog is hidden before the branch, so it is closed whichever way the
                // response goes.
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // The data payload is parsed with fastjson into a UserAuthBean before it
                    // reaches the view.
                    UserAuthBean userAuthBean = JSONObject.parseObject(bean.getData(), UserAuthBean.class);
                    view.userAuthSuccess(userAuthBean);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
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
    public void userAuthCheckIdCardNo(IdCarNoPostBean bean) {
        view.showLoadingDialog();
        addSubscription(model.userAuthCheckIdCardNo(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleIdCardCheckResult((BaseBean) data);
            }
            protected void handleIdCardCheckResult(BaseBean bean) {
                if (bean.isSuccess()) {
                    view.idCardOk();
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
                // Here the dialog is hidden after the branch, which also closes it on both the
                // accepted and the refused path.
                view.hideLoadingDialog();
            }
            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                // Only this exact message sends the view back to login; any other failure just
                // shows the toast.
                if(msg.equals("验证失败")){
                    view.toLogin();
                }
            }
        });
    }

    @Override
    public void getUploadPolicy(String type, GetUploadPolicyBean bean) {
        view.showLoadingDialog();
        addSubscription(model.getUploadPolicy(bean), new RxSubscriber(){
            @Override
            protected void onSuccess(Object data) {
                handleUploadPolicyResult((BaseBean) data);
            }
            protected void handleUploadPolicyResult(BaseBean bean){
                // On success the dialog stays open: view.upload receives the caller's type
                // unchanged along with the policy data, and is left to close the dialog.
                if (bean.isSuccess()) {
                    view.upload(type,bean.getData());
                } else {
                    view.hideLoadingDialog();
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
    public void getUploadPolicy() {
        view.showLoadingDialog();
        addSubscription(model.getUploadPolicy(), new RxSubscriber(){
            @Override
            protected void onSuccess(Object data) {
                handleUploadPolicyInfoResult((UploadBean) data);
            }
            protected void handleUploadPolicyInfoResult(UploadBean bean){
                // Success is judged by comparing statusCode with the string "200", not by
                // isSuccess.
                if(bean.getStatusCode().equals("200")){
                    // Store the OSS bucket and endpoint for later uploads
                    SPUtil.put(BaseApplication.getAppContext(), "yyb-img", bean.getBucket());
                    // These keys are fixed literals, so any code that later reads these values
                    // must use the same strings.
                    SPUtil.put(BaseApplication.getAppContext(), "oss-cn-hangzhou.aliyuncs.com", bean.getEndPoint());
                }else{
                    ToastUtil.showShortToastCenter("获取上传信息失败");
                }
                // The dialog is hidden after either branch, whether or not the values were stored.
                view.hideLoadingDialog();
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
}
