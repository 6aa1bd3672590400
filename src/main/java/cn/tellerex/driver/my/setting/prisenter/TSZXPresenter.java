/*
 * Drives the feedback screen. At start it fetches the "AdvisoryComplaint" config list for the
 * view. It also submits feedback with the category forced to "2", and requests an upload policy
 * whose data string is handed to the view's upLoad. Each request goes through addSubscription with
 * an RxSubscriber. That subscriber routes a response to a handler that checks isSuccess and toasts
 * the server message otherwise. Transport failures toast the message and go to login when it
 * matches the fixed check string. getFeedback both shows and hides the loading dialog; addFeedback
 * and getUploadPolicy only hide it.
 */
package cn.tellerex.driver.my.setting.prisenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ConfigDataBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.setting.contract.TSZXContract;
import cn.tellerex.driver.my.setting.model.TSZXModel;
import cn.tellerex.driver.postBean.AddFeedbackPostBean;
import cn.tellerex.driver.postBean.ConfigDataPostBean;
import cn.tellerex.driver.postBean.GetUploadPolicyBean;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class TSZXPresenter extends MVPPresenter<TSZXContract.IView, TSZXModel> implements TSZXContract.IPresenter {

    @Override
    protected TSZXModel createModel() {
        return new TSZXModel();
    }

    @Override
    protected void initData() {
        // Runs the config request as soon as the presenter initialises, so the type list is ready
        // when the screen opens.
        getFeedback();
    }

    /**
     * 请求帮助与反馈类型
     */
    @Override
    public void getFeedback() {
        view.showLoadingDialog();

        // The class code is fixed here, unlike the log presenter, which takes it as a parameter.
        ConfigDataPostBean postBean = new ConfigDataPostBean("AdvisoryComplaint");

        addSubscription(model.getConfigData(postBean), new RxSubscriber() {

            @Override
            protected void onSuccess(Object t) {
                handleConfigResult((BaseBean) t);
            }

            /** 基础数据 **/
            protected void handleConfigResult(BaseBean baseBean) {
                view.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    List<ConfigDataBean> data = JSONObject.parseArray(baseBean.getData(), ConfigDataBean.class);
                    view.initData(data);
                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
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

    /**
     * 添加反馈
     */
    @Override
    public void addFeedback(AddFeedbackPostBean addFeedbackPostBean) {
        // Overwrites any category the caller set before sending.
        addFeedbackPostBean.setCategory("2");
        addSubscription(model.addFeedback(addFeedbackPostBean), new RxSubscriber() {

            @Override
            protected void onSuccess(Object t) {
                handleFeedbackResult((BaseBean) t);
            }

            protected void handleFeedbackResult(BaseBean baseBean) {
                // Hides the dialog on both outcomes. addFeedbackOK is called only when the server
                // reports success.
                view.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    ToastUtil.showShortToastCenter("提交成功!");
                    view.addFeedbackOK();
                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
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

    /**
     * 获取上传策略
     */
    @Override
    public void getUploadPolicy(final String fileName, GetUploadPolicyBean getPolicyPostBean) {
        // fileName is final so the callback can pass it to view.upLoad along with the policy data.
        addSubscription(model.getUploadPolicy(getPolicyPostBean), new RxSubscriber() {

            @Override
            protected void onSuccess(Object t) {
                handleUploadPolicyResult((BaseBean) t);
            }

            protected void handleUploadPolicyResult(BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    // On success the dialog is left open for the upload step. Both error paths
                    // close it and report uploadOK(false, "").
                    view.upLoad(fileName, baseBean.getData());
                } else {
                    view.hideLoadingDialog();
                    view.uploadOK(false, "");
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                view.uploadOK(false, "");
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

        });
    }
}
