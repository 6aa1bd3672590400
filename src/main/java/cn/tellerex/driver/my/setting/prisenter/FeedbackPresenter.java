/*
 * Drives the feedback form: it loads the feedback type options, gets an upload policy for each
 * image, and submits the form. Initialization requests the config list keyed "FeedbackType" and
 * hands the parsed ConfigDataBean list to initData. For images, this presenter only fetches the
 * policy: it passes the path and policy data to view.upLoad, or reports failure through
 * uploadOK(false, ""). Submission forces category "1" before posting, then toasts and calls
 * addFeedbackOK.
 */
package cn.tellerex.driver.my.setting.prisenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ConfigDataBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.setting.contract.FeedbackContract;
import cn.tellerex.driver.my.setting.model.FeedbackModel;
import cn.tellerex.driver.postBean.AddFeedbackPostBean;
import cn.tellerex.driver.postBean.ConfigDataPostBean;
import cn.tellerex.driver.postBean.GetUploadPolicyBean;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class FeedbackPresenter extends MVPPresenter<FeedbackContract.IView, FeedbackModel> implements FeedbackContract.IPresenter {

    @Override
    protected FeedbackModel createModel() {
        return new FeedbackModel();
    }

    @Override
    protected void initData() {
        getFeedback();
    }

    @Override
    public void getFeedback() {
        view.showLoadingDialog();
        // The fixed key "FeedbackType" is the only config key this presenter requests.
        ConfigDataPostBean bean = new ConfigDataPostBean("FeedbackType");
        addSubscription(model.getConfigData(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleConfigResult((BaseBean) o);
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

            protected void handleConfigResult(BaseBean result) {
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    List<ConfigDataBean> list = JSONObject.parseArray(result.getData(), ConfigDataBean.class);
                    view.initData(list);
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }
        });
    }

    @Override
    public void addFeedback(AddFeedbackPostBean bean) {
        // Overwrites any category the caller set and changes the caller's bean, so every
        // submission from this screen is sent as category "1".
        bean.setCategory("1");
        // No loading dialog is shown here, yet each outcome hides it, so a dialog opened by the
        // caller is closed either way.
        addSubscription(model.addFeedback(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleAddResult((BaseBean) o);
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

            protected void handleAddResult(BaseBean result) {
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    ToastUtil.showShortToastCenter("提交成功!");
                    view.addFeedbackOK();
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }
        });
    }

    @Override
    public void getUploadPolicy(String imgPath, GetUploadPolicyBean bean) {
        // As with addFeedback, no dialog is shown here. The dialog is left open on success and
        // hidden on both failure paths.
        addSubscription(model.getUploadPolicy(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleUploadPolicyResult((BaseBean) o);
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                // A transport failure and a rejected result both report uploadOK(false, ""), so
                // the view gets one failure signal whatever the cause.
                view.uploadOK(false, "");
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

            protected void handleUploadPolicyResult(BaseBean result) {
                if (result.isSuccess()) {
                    // imgPath is captured from the method argument, and the policy is passed on as
                    // the raw data string without parsing.
                    view.upLoad(imgPath, result.getData());
                } else {
                    view.hideLoadingDialog();
                    view.uploadOK(false, "");
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }
        });
    }
}
