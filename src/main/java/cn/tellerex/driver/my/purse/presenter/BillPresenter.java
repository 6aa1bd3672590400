/*
 * Loads a bill summary for the view's chosen year and month, then pages through the matching bill
 * rows, and separately fetches the list of virtual accounts. initData starts the chain with
 * billSummary, and only a successful summary triggers getCards(true). getCards pages through the
 * list, driven by page and bills. Each network call shows the loading dialog, and each reply hides
 * it again. A failure whose message equals one fixed string also sends the user to login.
 */
package cn.tellerex.driver.my.purse.presenter;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.BillBean;
import cn.tellerex.driver.bean.BillTypeBean;
import cn.tellerex.driver.bean.BillsBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.purse.contract.BillContract;
import cn.tellerex.driver.my.purse.model.BillModel;
import cn.tellerex.driver.postBean.BillListBean;
import cn.tellerex.driver.postBean.BillPostBean;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BillPresenter extends MVPPresenter<BillContract.IView, BillModel> implements BillContract.IPresenter {

    /**
     * Next page to request. It starts at 1, goes back to 1 on a refresh, and moves forward only
     * after a page arrives and more rows remain.
     */
    private int page = 1;
    /**
     * Every row fetched since the last refresh, in arrival order. The same list instance is passed
     * to the view on each success.
     */
    private List<BillsBean.ListBean> bills = new ArrayList<>();

    @Override
    protected BillModel createModel() {
        return new BillModel();
    }

    /**
     * The list is not requested here; billSummary fetches it only after the summary loads.
     */
    @Override
    protected void initData() {
        billSummary();
    }

    /**
     * flag true is a refresh: it rewinds to page 1 and empties the rows before the request is
     * built. So the request asks for page 1, and the cleared list is not pushed to the view until
     * a later success.
     */
    @Override
    public void getCards(boolean flag) {
        if (flag) {
            page = 1;
            bills.clear();
        }
        view.showLoadingDialog();
        addSubscription(
                model.billList(buildListRequest())
                , new RxSubscriber() {
                    @Override
                    protected void onSuccess(Object data) {
                        handleResponse((BaseBean) data);
                    }

                    @Override
                    protected void onFailure(String message) {
                        // On failure the view gets false for both load-more flags, and the rows
                        // already held stay as they are.
                        view.ifLoadMore(false, false);
                        view.hideLoadingDialog();
                        ToastUtil.showShortToastCenter(message);
                        // Only this exact message leads to login; any other failure just shows the
                        // toast.
                        if (message.equals("\u9a8c\u8bc1\u5931\u8d25")) {
                            view.toLogin();
                        }
                    }

                    protected void handleResponse(BaseBean model) {
                        if (model.isSuccess()) {

                            BillsBean billsBean = JSONObject.parseObject(model.getData(), BillsBean.class);
                            billsBean.getList();
                            bills.addAll(billsBean.getList());
                            // Example with page size 10 and totalCount 25: 10 < 25 moves page to
                            // 2, then 20 < 25 moves it to 3, then 25 is not < 25, so load-more is
                            // turned off and page stays at 3.
                            if (bills.size() < billsBean.getTotalCount()) {
                                page++;
                                view.ifLoadMore(true, true);
                            } else {
                                view.ifLoadMore(true, false);
                            }
                            view.setDataList(bills);
                        } else {
                            ToastUtil.showShortToastCenter(model.getMessage());
                        }
                        // Hidden after both the success and the error branch.
                        view.hideLoadingDialog();
                    }
                });
    }

    @Override
    public void userVirtualAccountList() {
        view.showLoadingDialog();
        addSubscription(
                model.userVirtualAccountList()
                , new RxSubscriber() {
                    @Override
                    protected void onSuccess(Object data) {
                        handleResponse((BaseBean) data);
                    }

                    @Override
                    protected void onFailure(String message) {
                        view.hideLoadingDialog();
                        ToastUtil.showShortToastCenter(message);
                        if (message.equals("\u9a8c\u8bc1\u5931\u8d25")) {
                            view.toLogin();
                        }
                    }

                    protected void handleResponse(BaseBean model) {
                        view.hideLoadingDialog();
                        if (model.isSuccess()) {
                            List<BillTypeBean> list = JSONObject.parseArray(model.getData(), BillTypeBean.class);
                            // A null or empty array leaves whatever the view already shows.
                            if (list != null && list.size() > 0) {
                                view.setData(list);
                            }

                        } else {
                            ToastUtil.showShortToastCenter(model.getMessage());
                        }
                    }
                });
    }

    @Override
    public void billSummary() {
        view.showLoadingDialog();
        addSubscription(
                model.billSummary(view.getBean())
                , new RxSubscriber() {
                    @Override
                    protected void onSuccess(Object data) {
                        handleResponse((BaseBean) data);
                    }

                    @Override
                    protected void onFailure(String message) {
                        view.hideLoadingDialog();
                        ToastUtil.showShortToastCenter(message);
                        if (message.equals("\u9a8c\u8bc1\u5931\u8d25")) {
                            view.toLogin();
                        }
                    }

                    protected void handleResponse(BaseBean model) {
                        // The dialog is closed here, and getCards below opens it again for the
                        // list request.
                        view.hideLoadingDialog();
                        if (model.isSuccess()) {
                            BillBean summary = JSONObject.parseObject(model.getData(), BillBean.class);
                            view.setData(summary);
                            // The list loads only after a successful summary, so a failed summary
                            // leaves the list unrequested.
                            getCards(true);
                        } else {
                            ToastUtil.showShortToastCenter(model.getMessage());
                        }
                    }
                });
    }

    /**
     * Builds the list request from the current page and the view's year and month filters, its
     * change type, and its second selector as the account id.
     */
    private BillListBean buildListRequest() {
        BillPostBean head = view.getBean();
        BillListBean request = new BillListBean();
        request.setCurrentPage(page);
        // The page size is read from stored preferences as a String, falling back to "10".
        request.setPageSize(((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10")));
        request.setYear(head.getYear());
        request.setMonth(head.getMonth());
        // A change type of 0 means no filter, so the field is left unset.
        if (view.getChangeType() != 0) {
            request.setChangeType(String.valueOf(view.getChangeType()));
        }
        request.setRealAccountId(view.getChangeType2());
        return request;
    }

}
