/*
 * Runs the gas order list. On initialisation it fetches the recharge type list and hands it to
 * refreshType, and loadOrder fetches an order page using the request bean the view supplies.
 * Paging fields live in that bean, not in this presenter, so the view decides which page is
 * requested. A failed order load resets the view's load-more state and may redirect to login.
 */
package cn.tellerex.driver.my.gas.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.GasOrderBean;
import cn.tellerex.driver.bean.RechargeTypeBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.gas.contract.MyGasContract;
import cn.tellerex.driver.my.gas.model.MyGasModel;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class GasOrderPresenter extends MVPPresenter<MyGasContract.OView, MyGasModel> {



    @Override
    protected void initData() {
        loadOrderType();
    }

    /**
     * Shows no loading dialog, and a failure only raises a toast with no login redirect.
     */
    private void loadOrderType() {
        addSubscription(model.loadOrderType(), new RxSubscriber() {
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



    /**
     * A true flag clears the view's rows before the request and is passed unchanged to
     * refreshOrder with the parsed page. A false flag keeps the existing rows.
     */
    public void loadOrder(final boolean ifLoadMore) {
        view.showLoadingDialog();
        if (ifLoadMore) {//如果是刷新操作 要清空数据
            view.clearData();

        }
        addSubscription(model.loadOrder(view.getPostBean()), new RxSubscriber() {

            @Override
            protected void onSuccess(Object object) {
                BaseBean bean = (BaseBean) object;
                handleSuccess( bean);

            }

            protected void handleSuccess(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // The whole GasOrderBean is passed on, and splitting it into rows is left to
                    // the view.
                    GasOrderBean data = JSONObject.parseObject(bean.getData(), GasOrderBean.class);
                    view.refreshOrder(ifLoadMore,data);
                } else {
                    view.ifLoadMore(false, false);
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                // Mirrors the unsuccessful-reply branch: the dialog closes and load-more is
                // reported as (false, false) before the toast.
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
}
