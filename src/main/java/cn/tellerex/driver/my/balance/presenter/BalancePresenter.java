/*
 * Drives the balance screen: getData loads the account summary and, on success, starts a fresh
 * page of the change log, while changeLog pages through log entries and userVirtualAccountList
 * fills the account filter. Log entries build up in one list shared by every changeLog response,
 * and pageIndex tracks the next page to request; a refresh resets both. Filter values are pulled
 * from the view each time a request is built, so the view must hold the chosen year, month and
 * types before a load starts. Failures are toasted, and the verification-failed message sends the
 * user to login.
 */
package cn.tellerex.driver.my.balance.presenter;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.BillTypeBean;
import cn.tellerex.driver.bean.ChangeLogListBean;
import cn.tellerex.driver.bean.Summary;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.balance.contract.BalanceContract;
import cn.tellerex.driver.my.balance.model.BalanceModel;
import cn.tellerex.driver.postBean.BillListBean;
import cn.tellerex.driver.postBean.BillPostBean;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BalancePresenter extends MVPPresenter<BalanceContract.IView, BalanceModel>
        implements BalanceContract.IPresenter {
    /**
     * Next page to ask for, starting at 1; it advances only after a page shows that more rows
     * remain.
     */
    private int pageIndex = 1;
    /**
     * All log entries loaded since the last refresh; the view is handed this same list each time.
     */
    private List<ChangeLogListBean.ListEntity> changeLogs = new ArrayList<>();

    @Override
    protected BalanceModel createModel() {
        return new BalanceModel();
    }

    @Override
    protected void initData() {
    }

    public void getData() {
        view.showLoadingDialog();

        addSubscription(model.getData(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleSummaryResult((BaseBean) data);
            }

            protected void handleSummaryResult(BaseBean result) {
                view.hideLoadingDialog();

                if (result.isSuccess()) {
                    view.changeData(JSONObject.parseObject(result.getData(), Summary.class));

                    // The log is reloaded from page one only after the summary succeeds, so a
                    // failed summary leaves the old list on screen.
                    changeLog(true);
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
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

    @Override
    public void userVirtualAccountList() {
        view.showLoadingDialog();

        addSubscription(model.userVirtualAccountList(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleBillTypeResult((BaseBean) data);
            }

            protected void handleBillTypeResult(BaseBean result) {
                view.hideLoadingDialog();

                if (result.isSuccess()) {
                    List<BillTypeBean> billTypeData = JSONObject.parseArray(result.getData(), BillTypeBean.class);
                    // An empty or missing list leaves the view's current filter options untouched.
                    if (billTypeData != null && billTypeData.size() > 0) {
                        view.setData2(billTypeData);
                    }
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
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

    @Override
    public void changeLog(final boolean refresh) {
        // Kept so a failed request can undo the reset, which lets the same page be retried.
        final int previousPageIndex = pageIndex;
        if (refresh) {
            pageIndex = 1;
        }

        view.showLoadingDialog();

        addSubscription(model.changeLog(buildChangeLogRequest()), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleChangeLogResult((BaseBean) data);
            }

            protected void handleChangeLogResult(BaseBean result) {
                if (result.isSuccess()) {
                    if (refresh) {
                        // Clearing here rather than before the request keeps the old rows visible
                        // if the refresh fails.
                        changeLogs.clear();
                    }

                    ChangeLogListBean storeListBean = JSONObject.parseObject(result.getData(), ChangeLogListBean.class);
                    if (storeListBean.getList() != null) {
                        changeLogs.addAll(storeListBean.getList());

                        // Example with a page size of 10 and a total of 25: after the refresh 10 <
                        // 25, so pageIndex becomes 2; after the next load 20 < 25 gives 3; the
                        // third load brings the count to 25, which stops further loading.
                        if (changeLogs.size() < storeListBean.getTotalCount()) {
                            pageIndex++;

                            view.ifLoadMore(true, true);
                        } else {
                            view.ifLoadMore(true, false);
                        }

                        view.setData(changeLogs);
                    } else {
                        // With no list in the response, loading more is turned off and the view
                        // gets no new data.
                        view.ifLoadMore(true, false);
                    }
                } else {
                    pageIndex = previousPageIndex;
                    ToastUtil.showShortToastCenter(result.getMessage());
                }

                view.hideLoadingDialog();
            }

            @Override
            protected void onFailure(String msg) {
                pageIndex = previousPageIndex;
                // Passes false for both flags, unlike the success paths, which pass true first.
                view.ifLoadMore(false, false);
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    /**
     * Builds the log request from pageIndex and the view's current filters, so pageIndex must
     * already be set for this request.
     */
    private BillListBean buildChangeLogRequest() {
        BillPostBean billPostBean = view.getBean();

        BillListBean changeLogRequest = new BillListBean();
        changeLogRequest.setCurrentPage(pageIndex);
        // The page size is a string read from preferences under PageSizeDefault, falling back to
        // "10".
        changeLogRequest.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault","10"));
        changeLogRequest.setYear(billPostBean.getYear());
        changeLogRequest.setMonth(billPostBean.getMonth());
        // A change type of 0 leaves the field unset, so no type filter is sent.
        if (view.getChangeType() != 0)
            changeLogRequest.setChangeType(String.valueOf(view.getChangeType()));

        // The second filter value is sent as the real account id without a check.
        changeLogRequest.setRealAccountId(view.getChangeType2());

        return changeLogRequest;
    }
}
