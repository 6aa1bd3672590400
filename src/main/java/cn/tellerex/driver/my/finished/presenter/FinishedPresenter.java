/*
 * Loads the driver's finished orders page by page into one shared list, and deletes an order and
 * then reloads from page 1. getData fills the view's query bean with page, size and filter; on
 * success it appends the page to items and tells the view whether more pages remain. pageIndex
 * advances only after a successful page and is restored on any failure.
 */
package cn.tellerex.driver.my.finished.presenter;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.FinishedListBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.finished.contract.FinishedContract;
import cn.tellerex.driver.my.finished.model.FinishedModel;
import cn.tellerex.driver.postBean.FinishedOrderPostBean;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class FinishedPresenter extends MVPPresenter<FinishedContract.IView, FinishedModel> implements FinishedContract.IPresenter {

    private int pageIndex = 1;
    /**
     * Accumulates rows across pages; the view is handed this same list each time.
     */
    private List<FinishedListBean.ListEntity> items = new ArrayList<>();

    @Override
    protected FinishedModel createModel() {
        return new FinishedModel();
    }

    @Override
    protected void initData() {
    }


    @Override
    public void getData(final boolean reload) {
        view.showLoadingDialog();
        // Saved so a failed reload does not leave the index at 1: from page 3, a reload asks for
        // page 1, and on failure pageIndex returns to 3.
        final int previousPageIndex = pageIndex;
        if (reload) pageIndex = 1;
        addSubscription(model.waybillOrderShipperList(applyQueryParams(view.getBean())), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                handleResult((BaseBean) result);
            }

            protected void handleResult(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    if (reload) {
                        // Old rows are dropped only once the new first page has arrived, so a
                        // failed reload keeps the current list.
                        items.clear();
                    }
                    FinishedListBean info = JSONObject.parseObject(bean.getData(), FinishedListBean.class);
                    if (info.getList() != null) {
                        items.addAll(info.getList());
                        // With totalCount 25 and 10 rows a page, after page 1 items hold 10 < 25
                        // and pageIndex becomes 2; after page 3, 25 is not below 25, so no more
                        // pages are signalled.
                        if (items.size() < info.getTotalCount()) {
                            pageIndex++;
                            view.ifLoadMore(true, true);
                        } else {
                            view.ifLoadMore(true, false);
                        }
                        view.setData(items);
                    } else {
                        view.ifLoadMore(true, false);
                    }
                } else {
                    pageIndex = previousPageIndex;
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                pageIndex = previousPageIndex;
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    /**
     * Mutates the view's bean in place; the page size comes from the stored PageSizeDefault value,
     * "10" if none is saved.
     */
    private FinishedOrderPostBean applyQueryParams(FinishedOrderPostBean bean) {
        bean.setCurrentPage(pageIndex);
        bean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
        // A change type of -1 sends no evaluated filter.
        if (-1 != view.getChangeType())
            bean.setDriverEvaluated(String.valueOf(view.getChangeType()));
        return bean;
    }

    @Override
    public void cancel(OnlyIdBean bean) {
        view.showLoadingDialog();
        addSubscription(model.waybillOrderCancel(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                handleResult((BaseBean) result);
            }

            protected void handleResult(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // After a delete the list is rebuilt from page 1 so it matches the server.
                    getData(true);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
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
}
