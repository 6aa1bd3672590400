/*
 * Loads the received evaluations in pages: initData triggers a refresh, and getData sends the
 * view's post bean to the model. The subscriber parses the response into a list and an evaluation
 * summary, both pushed back to the view. On failure it stops load-more and shows a toast, and the
 * literal message "验证失败" also sends the user to login.
 */
package cn.tellerex.driver.my.personal.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.EvaluateReceiveBaseBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.personal.contract.EvaluateManageContract;
import cn.tellerex.driver.my.personal.model.EvaluateManageModel;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

/**
 * 接收好评管理
 */
public class EvaluateReceivePresenter extends MVPPresenter<EvaluateManageContract.IRView, EvaluateManageModel> {

    @Override
    protected EvaluateManageModel createModel() {
        return new EvaluateManageModel();
    }

    @Override
    protected void initData() {
        getData(true);
    }

    /**
     * @param isRefresh 是刷新还是加载更多
     */
    public void getData(final boolean isRefresh) {
        view.showLoadingDialog();
        // A refresh clears the view's existing items before the request is sent, so the returned
        // page is not appended to stale entries.
        if (isRefresh) {
            view.clearData();
        }
        addSubscription(model.evaluateReceiver(view.getPostBean()), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleResult((BaseBean) data);
            }

            protected void handleResult(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    EvaluateReceiveBaseBean bean1 = JSONObject.parseObject(bean.getData(), EvaluateReceiveBaseBean.class);
                    // isRefresh is captured from the enclosing call, so each response is reported
                    // with the mode of the request that produced it.
                    view.refreshView(bean1.getList(), isRefresh);
                    view.initDatas(bean1.getEvaluation());
                } else {
                    view.ifLoadMore(false, false);
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String e) {
                view.ifLoadMore(false, false);
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(e);
                // Only an exact match of this message redirects to login; any other failure only
                // shows the toast.
                if (e.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }
}
