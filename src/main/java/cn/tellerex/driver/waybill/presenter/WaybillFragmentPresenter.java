/*
 * Drives a paged, status-filtered waybill list together with badge counts and the confirm and
 * arrive actions. change builds a page request from currentPage, the stored page size and the
 * status type, and attaches a ListObserver that carries that type and refresh flag back to
 * handleListResult. handleListResult fills the shared waybills list, advances currentPage while
 * rows remain, and fires the message and order-count requests. pendingType blocks a second request
 * for the same type until a result or failure clears it. Confirm and arrive successes reload page
 * one of the stored type through change.
 */
package cn.tellerex.driver.waybill.presenter;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.OrderCountBean;
import cn.tellerex.driver.bean.WaybillListBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.postBean.ArriveBean;
import cn.tellerex.driver.postBean.ConfirmBean;
import cn.tellerex.driver.postBean.OrderListPostBean;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.waybill.contract.WaybillFragmentContract;
import cn.tellerex.driver.waybill.model.WaybillFragmentModel;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class WaybillFragmentPresenter extends MVPPresenter<WaybillFragmentContract.IView, WaybillFragmentModel> implements WaybillFragmentContract.IPresenter {

    /**
     * Status used by handleResult when reloading after confirm or arrive; only setType changes it.
     */
    private int type = 2;
    // type of the list request in flight, -1 when none
    private int pendingType = -1;
    /**
     * Next page to request: reset to 1 on refresh and increased only when fewer rows are held than
     * the reported total.
     */
    private int currentPage = 1;
    /**
     * Rows gathered across pages, whatever type fetched them; cleared only on a refresh result and
     * handed whole to view.setData.
     */
    private List<WaybillListBean.WaybillBean> waybills = new ArrayList<>();

    @Override
    protected WaybillFragmentModel createModel() {
        return new WaybillFragmentModel();
    }

    @Override
    protected void initData() {

    }

    private class CountObserver extends RxSubscriber {
        @Override
        protected void onSuccess(Object o) {
            handleCountResult((BaseBean) o);
        }

        @Override
        protected void onFailure(String errorMsg) {
            if(errorMsg.equals("验证失败")){
                view.toLogin();
            }
        }
    }

    /**
     * Called only from handleListResult, so counts refresh after each list response.
     */
    private void loadOrderCount() {
        addSubscription(model.getAllCont(), new CountObserver());
    }

    /**
     * A failed response still calls initCount, with null, so the view can clear its counts; a
     * success passes the parsed bean even if parsing yields null.
     */
    protected void handleCountResult(BaseBean baseBean) {
        if (baseBean.isSuccess()) {
            OrderCountBean bean = JSONObject.parseObject(baseBean.getData(), OrderCountBean.class);
            view.initCount(bean);
        } else {
            view.initCount(null);
        }
    }



    private class MessageObserver extends RxSubscriber {
        @Override
        protected void onSuccess(Object o) {
            handleMessageResult((BaseBean) o);
        }

        @Override
        protected void onFailure(String errorMsg) {
            if(errorMsg.equals("验证失败")){
                view.toLogin();
            }
        }
    }

    @Override
    public void initMassegeCount() {
        addSubscription(model.message(), new MessageObserver());
    }

    /**
     * Non-success responses are dropped with no toast or view call.
     */
    protected void handleMessageResult(BaseBean baseBean) {
        if (baseBean.isSuccess()) {
            view.initData(baseBean.getData());
        }
    }



    /**
     * A new observer per request keeps each request's type and refresh flag apart from later calls
     * to change.
     */
    private class ListObserver extends RxSubscriber {

        private int type;
        private boolean refresh;

        public void setType(int type) {
            this.type = type;
        }

        public void setRefresh(boolean refresh) {
            this.refresh = refresh;
        }

        @Override
        protected void onSuccess(Object o) {
            handleListResult((BaseBean) o, type, refresh);
        }

        @Override
        protected void onFailure(String errorMsg) {
            // Clearing pendingType here lets a retry for the same type pass the guard in change.
            pendingType = -1;
            view.ifLoadMore(false, false);
            view.hideLoadingDialog();
            ToastUtil.showShortToastCenter(errorMsg);
            if (errorMsg.equals("验证失败")) {
                view.toLogin();
            }
        }
    }

    @Override
    public void change(boolean refresh,int type) {
        // Only one list request per type at a time, so a repeat for the pending type is dropped,
        // page and all.
        if (pendingType == type){
            return;
        }
        // Reset happens before buildOrderListPost reads currentPage, so a refresh always asks for
        // page 1.
        if (refresh) {
            currentPage = 1;
        }
        pendingType = type;
        view.showLoadingDialog();
        ListObserver listObserver = new ListObserver();
        listObserver.setType(type);
        listObserver.setRefresh(refresh);
        addSubscription(model.waybillOrderShipperList(buildOrderListPost(type)), listObserver);
    }

    /**
     * Message and count requests are sent for every list response, including ones discarded by the
     * type check below.
     */
    protected void handleListResult(BaseBean baseBean, int listType, boolean refresh) {
        initMassegeCount();
        loadOrderCount();
        view.hideLoadingDialog();
        // ignore results for a tab that is no longer shown
        if (view.getType() != listType) {
            return;
        }
        if (baseBean.isSuccess()) {
            WaybillListBean bean = JSONObject.parseObject(baseBean.getData(), WaybillListBean.class);
            if (bean.getList() != null) {
                if (refresh) {
                    waybills.clear();
                }
                waybills.addAll(bean.getList());
                // With a total of 25 and a page size of 10, the first page holds 10 < 25, so
                // currentPage becomes 2 and more loading is enabled; after the third page 25 is
                // not below 25, so loading more is switched off.
                if (bean.getList() != null && waybills.size() < bean.getTotalCount()) {
                    currentPage++;
                    view.ifLoadMore(true, true);
                } else {
                    view.ifLoadMore(true, false);
                }
                // The total is converted to a String by concatenation because setNum takes text.
                view.setNum(bean.getTotalCount() + "");
                view.setData(waybills);
            } else {
                // A success with no list ends loading more but keeps the rows already held.
                view.ifLoadMore(true, false);
            }
        } else {
            view.ifLoadMore(false, false);
            ToastUtil.showShortToastCenter(baseBean.getMessage());
        }
        pendingType = -1;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }



    private class ConfirmObserver extends RxSubscriber {
        @Override
        protected void onSuccess(Object o) {
            handleResult((BaseBean) o);
        }

        @Override
        protected void onFailure(String errorMsg) {
            view.hideLoadingDialog();
            ToastUtil.showShortToastCenter(errorMsg);
            if(errorMsg.equals("验证失败")){
                view.toLogin();
            }
        }
    }

    @Override
    public void confirm(ConfirmBean bean) {
        view.showLoadingDialog();
        addSubscription(model.confirm(bean), new ConfirmObserver());
    }

    /**
     * Shared by ConfirmObserver and ArriveObserver; on success it calls change(true, type), which
     * the guard drops if a request for that type is already pending.
     */
    protected void handleResult(BaseBean baseBean) {
        view.hideLoadingDialog();
        if (baseBean.isSuccess()) {
            ToastUtil.showShortToastCenter("确认成功!");
            change(true, type);
        } else {
            ToastUtil.showShortToastCenter(baseBean.getMessage());
        }
    }




    private class ArriveObserver extends RxSubscriber {
        @Override
        protected void onSuccess(Object o) {
            handleResult((BaseBean) o);
        }

        @Override
        protected void onFailure(String errorMsg) {
            view.hideLoadingDialog();
            ToastUtil.showShortToastCenter(errorMsg);
            if (errorMsg.equals("验证失败")) {
                view.toLogin();
            }
        }
    }

    @Override
    public void waybillOrderArrive(ArriveBean bean) {
        view.showLoadingDialog();
        addSubscription(model.waybillOrderArrive(bean), new ArriveObserver());
    }

    /**
     * Page size comes from SPUtil under the key "PageSizeWaybillOrderList", defaulting to "10",
     * and is cast to String. The stored value must therefore be a String.
     */
    private OrderListPostBean buildOrderListPost(int type) {
        OrderListPostBean bean = new OrderListPostBean();
        bean.setCurrentPage(currentPage);
        bean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeWaybillOrderList", "10"));
        bean.setMainStatus(type);
        return bean;
    }
}
