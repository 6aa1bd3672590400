/*
 * Pages through the withdrawal log using the recharge model's withdrawal-log call. The page number
 * comes from the view rather than from state kept here, so the view decides which page is next and
 * how results accumulate; the presenter only tells it whether to clear first. A loading dialog is
 * shown when the subscription starts and hidden when it completes.
 */
package cn.tellerex.driver.my.balance.presenter;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.WithdrawLogBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.balance.contract.WithdrawLogContract;
import cn.tellerex.driver.my.balance.model.RechargeModel;
import cn.tellerex.driver.postBean.OnlyPageAndSize;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class WithdrawLogPresenter extends MVPPresenter<WithdrawLogContract.IView, RechargeModel>
        implements WithdrawLogContract.IPresenter {
    @Override
    protected RechargeModel createModel() {
        return new RechargeModel();
    }

    @Override
    protected void initData() {
        // The first load passes false, so the view's list is cleared before the first page is
        // shown.
        getData(false);
    }

    private OnlyPageAndSize buildPageRequest() {
        OnlyPageAndSize page = new OnlyPageAndSize();
        // The view's count is used directly as the page number.
        page.setCurrentPage(view.getCount());
        page.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault","10"));

        return page;
    }

    public void getData(final boolean append) {
        addSubscription(model.lodeWithdrawLog(buildPageRequest()), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleWithdrawLogResult((BaseBean) data);
            }

            protected void handleWithdrawLogResult(BaseBean result) {
                if (result.isSuccess()) {
                    // Clearing waits for a successful response, so a failed reload keeps what was
                    // shown.
                    if (!append) {
                        view.clearData();
                    }
                    WithdrawLogBean withdrawLogBean = JSONObject.parseObject(result.getData(), WithdrawLogBean.class);
                    view.refreshView(withdrawLogBean);
                } else {
                    // Both flags go false, the same as on a network failure.
                    view.ifLoadMore(false, false);
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.ifLoadMore(false, false);
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoadingDialog();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                view.hideLoadingDialog();
            }
        });
    }
}
