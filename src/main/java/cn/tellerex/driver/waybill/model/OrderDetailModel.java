/*
 * Wraps the order-detail screen's requests. Each method fetches the stored token from SPUtil, gets
 * an API service for it from ServiceFactory, and returns that endpoint's Observable for the caller
 * to subscribe to. Only the first three methods implement OrderDetailContract.IModel, and the rest
 * are extra public methods that can be reached only through the concrete type.
 */
package cn.tellerex.driver.waybill.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.OilCarApiService;
import cn.tellerex.driver.net.apiservice.WaybillApiService;
import cn.tellerex.driver.postBean.ConfirmBean;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.postBean.OnlyWaylbillIdBean;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.waybill.contract.OrderDetailContract;

import rx.Observable;

//运单详情model
public class OrderDetailModel implements OrderDetailContract.IModel {
    @Override
    public Observable<BaseBean> waybillInfoShipperDetails(OnlyIdBean bean) {
        // Uses the order-level details endpoint, waybillOrderShipperDetails, and passes the
        // caller's OnlyIdBean through unchanged.
        return ServiceFactory.findApiService(WaybillApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .waybillOrderShipperDetails(bean);
    }

    @Override
    public Observable<BaseBean> waybillOrderConfirmMoney(OnlyIdBean bean) {
        return ServiceFactory.findApiService(WaybillApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .waybillOrderConfirmMoney(bean);
    }

    @Override
    public Observable<BaseBean> confirm(ConfirmBean bean) {
        return ServiceFactory.findApiService(WaybillApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .waybillOrderConfirm(bean);
    }

    public Observable<BaseBean> confirmOilCard() {
        // Hits the same confirm endpoint as confirm but passes null in place of a ConfirmBean, so
        // no request bean is supplied from here.
        return ServiceFactory.findApiService(WaybillApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .waybillOrderConfirm(null);
    }

    public Observable<BaseBean> openOilCar(OnlyIdBean bean) {
        // The only call in this class that is routed to OilCarApiService, through its userOilOpen
        // endpoint.
        return ServiceFactory.findApiService(OilCarApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .userOilOpen(bean);
    }

    public Observable<BaseBean> getCheckSign(OnlyWaylbillIdBean bean) {
        // Asks the transport-agreement check-sign endpoint, keyed by an OnlyWaylbillIdBean rather
        // than an OnlyIdBean.
        return ServiceFactory.findApiService(WaybillApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .transportAgreementCheckSign(bean);
    }
}
