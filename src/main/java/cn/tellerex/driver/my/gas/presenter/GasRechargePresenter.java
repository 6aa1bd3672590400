/*
 * Loads the paged recharge log and the recharge type list. The presenter owns the paging state:
 * currentPage and the accumulated logList. It writes the page into the view's request bean before
 * each request and grows the list as pages arrive. Each successful reply hands the whole
 * accumulated list to refreshData and tells the view whether another page remains.
 */
package cn.tellerex.driver.my.gas.presenter;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.GasRechargeLogBean;
import cn.tellerex.driver.bean.RechargeTypeBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.gas.contract.MyGasContract;
import cn.tellerex.driver.my.gas.model.MyGasModel;
import cn.tellerex.driver.postBean.RechargeListPostBean;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class GasRechargePresenter extends MVPPresenter<MyGasContract.RView, MyGasModel> {

    /**
     * Holds every row fetched since the last refresh, and refreshData always receives this same
     * list instance.
     */
    private List<GasRechargeLogBean.ListEntity> logList = new ArrayList<>();
    /**
     * Advanced only after a page that still leaves rows unfetched, so it names the next page to
     * request.
     */
    int currentPage = 1;//1的时候是第一页
    @Override
    protected void initData() {
        loadRechargeType();
    }

    private void loadRechargeType() {
        addSubscription(model.loadRechargeType(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object object) {
                BaseBean bean = (BaseBean) object;
                handleSuccess( bean);

            }
            protected void handleSuccess(BaseBean bean) {
                if(bean.isSuccess()) {
                    List<RechargeTypeBean> data = JSONObject.parseArray(bean.getData(), RechargeTypeBean.class);
                    view.refreshType(data);
                }else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {

                ToastUtil.showShortToastCenter(msg);


            }
        });
    }

    public void loadRecharge(final boolean isRefresh) {
        view.showLoadingDialog();
        // Saved so a failed request can put the page number back, which leaves a retry on the same
        // page.
        final int previousPage = currentPage;
        if (isRefresh) {
            currentPage = 1;
        }
        // fillPostBean writes currentPage into the view's bean, so the reset above must happen
        // first.
        addSubscription(model.loadRecharge(fillPostBean(view.getBean())), new RxSubscriber() {

            @Override
            protected void onSuccess(Object object) {
                BaseBean bean = (BaseBean) object;
                handleSuccess( bean);

            }

            protected void handleSuccess(BaseBean bean) {
                // Clearing waits for the reply and runs even when the reply is unsuccessful, in
                // which case refreshData is not called.
                if(isRefresh){
                    logList.clear();
                }
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    GasRechargeLogBean data = JSONObject.parseObject(bean.getData(), GasRechargeLogBean.class);
                    if (data.getList()!= null) {
                        logList.addAll(data.getList());
                        // Example with totalCount 25 and page size 10: after page 1 the list holds
                        // 10, so currentPage becomes 2. After page 2 it holds 20, so currentPage
                        // becomes 3. After page 3 it holds 25, and load-more turns off.
                        if (logList.size() < data.getTotalCount()) {
                            currentPage++;
                            view.ifLoadMore(true, true);
                        } else {
                            view.ifLoadMore(true, false);
                        }
                    } else {
                        view.ifLoadMore(true, false);
                    }

                    view.refreshData(logList);
                } else {
                    view.ifLoadMore(true, false);
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                // On failure logList is left untouched, and only the page number is restored.
                currentPage = previousPage;
                view.hideLoadingDialog();
                view.ifLoadMore(false, false);
                ToastUtil.showShortToastCenter(msg);
                if(msg.equals("验证失败")){
                    view.toLogin();
                }
            }
        });

    }


    @Override
    protected MyGasModel createModel() {
        return new MyGasModel();
    }


    private RechargeListPostBean fillPostBean(RechargeListPostBean bean) {
        bean.setCurrentPage(currentPage);
        // Page size comes from a stored preference under this key, defaulting to "10" when absent,
        // and is sent as a string.
        bean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeWaybillInfoList", "10"));
        return bean;
    }
}
