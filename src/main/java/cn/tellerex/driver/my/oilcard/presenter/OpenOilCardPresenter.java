/*
 * Drives the open oil card screen. On setup it loads the rule text for the screen. userOilOpen
 * sends the open request and calls openOK when the server reports success. Both requests hide the
 * loading dialog however they end, and a failure carrying the fixed login message sends the view
 * to login.
 */
package cn.tellerex.driver.my.oilcard.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ContentDetailBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.oilcard.contract.OpenOilCardContract;
import cn.tellerex.driver.my.oilcard.model.OpenOilCardModel;
import cn.tellerex.driver.postBean.ContentDetailPostBean;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class OpenOilCardPresenter extends
        MVPPresenter<OpenOilCardContract.IView, OpenOilCardModel> implements
        OpenOilCardContract.IPresenter {

    @Override
    protected OpenOilCardModel createModel() {
        return new OpenOilCardModel();
    }

    @Override
    protected void initData() {
        // The two fixed strings pick the content entry that loadExpain fetches. This request does
        // not show the dialog, but its handlers still hide it.
        addSubscription(model.loadExpain(new ContentDetailPostBean("Rule", "OilCardDescription")), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleExpainResult((BaseBean) data);
            }

            protected void handleExpainResult(BaseBean data) {
                view.hideLoadingDialog();
                if (data.isSuccess()) {
                    // The parsed detail is handed straight to refreshRule.
                    ContentDetailBean detail = JSONObject.parseObject(data.getData(), ContentDetailBean.class);
                    view.refreshRule(detail);
                } else {
                    ToastUtil.showShortToastCenter(data.getMessage());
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

    @Override
    public void userOilOpen() {
        view.showLoadingDialog();
        addSubscription(model.userOilOpen(), new RxSubscriber() {

            @Override
            protected void onSuccess(Object data) {
                handleOpenResult((BaseBean) data);
            }

            protected void handleOpenResult(BaseBean data) {
                view.hideLoadingDialog();
                if (data.isSuccess()) {
                    // Only a successful reply reaches openOK; a refused one just shows the
                    // server's message as a toast.
                    view.openOK();
                } else {
                    ToastUtil.showShortToastCenter(data.getMessage());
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
