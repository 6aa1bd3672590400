/*
 * Drives the evaluation screen: initData loads the rating items for the config key
 * "EvaluationShipperItem" and hands the parsed list to the view. submitEvaluate posts the
 * evaluation and has the view close on success. Both requests run through addSubscription with an
 * RxSubscriber that hides the loading dialog first and toasts the server message on a rejected
 * result or failure. It also sends the view to login when the failure message is "验证失败".
 */
package cn.tellerex.driver.my.finished.evaluate;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ConfigDataBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.postBean.ConfigDataPostBean;
import cn.tellerex.driver.postBean.EvaluatePostBean;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class EvaluatePresenter extends MVPPresenter<EvaluateContract.IView, EvaluateModel> {

    @Override
    protected EvaluateModel createModel() {
        return new EvaluateModel();
    }

    @Override
    protected void initData() {
        view.showLoadingDialog();

        // The key is sent wrapped in a ConfigDataPostBean, and the response data is parsed below
        // as a JSON array of ConfigDataBean.
        addSubscription(model.getConfigData(new ConfigDataPostBean("EvaluationShipperItem")), new RxSubscriber() {
            @Override
            protected void onSuccess(Object bean) {
                // The subscriber delivers an Object, so the result is cast to BaseBean; any other
                // type would throw ClassCastException here.
                handleSuccess((BaseBean) bean);
            }


            protected void handleSuccess(BaseBean bean) {
                // Hidden before the result is checked, so the dialog closes on both accepted and
                // rejected responses.
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    List<ConfigDataBean> configDataBeans = JSONObject.parseArray(bean.getData(), ConfigDataBean.class);
                    view.refreshView(configDataBeans);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                // The toast is shown first; only a message of exactly "验证失败" then also routes to
                // login, and other failures leave the screen open.
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    public void submitEvaluate(EvaluatePostBean evaluatePostBean) {
        view.showLoadingDialog();

        addSubscription(model.submitEvaluate(evaluatePostBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object bean) {
                handleSuccess((BaseBean) bean);
            }


            protected void handleSuccess(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    ToastUtil.showShortToastCenter("提交成功");
                    // refreshView() finishes the activity, so the success toast is the last
                    // feedback the user sees here.
                    view.refreshView();
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }
}
