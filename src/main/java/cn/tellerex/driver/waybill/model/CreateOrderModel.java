/*
 * Gives the new-waybill presenter its network calls as Observables. Each method reads the login
 * token from SPUtil at call time, asks ServiceFactory for a WaybillApiService or
 * UniversalApiService bound to that token, and returns the chosen endpoint's Observable without
 * subscribing to it. The class keeps no fields, so a token saved or cleared between calls takes
 * effect on the next call.
 */
package cn.tellerex.driver.waybill.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.UniversalApiService;
import cn.tellerex.driver.net.apiservice.WaybillApiService;
import cn.tellerex.driver.postBean.ConfigDataPostBean;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.postBean.OrderStartPostBean;
import cn.tellerex.driver.postBean.WaybillParamAddBean;
import cn.tellerex.driver.postBean.WaybillParamPostBean;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.waybill.contract.CreateOrderContract;

import rx.Observable;

//新建运单model层
public class CreateOrderModel implements CreateOrderContract.IModel {
    @Override
    public Observable<BaseBean> waybillInfoShipperDetails(OnlyIdBean bean) {
        // Calls the order-level endpoint waybillOrderShipperDetails rather than an info-level one,
        // and the token falls back to an empty string when none is stored.
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillOrderShipperDetails(bean);
    }

    @Override
    public Observable<BaseBean> waybillOrderShipperDelete(OnlyIdBean bean) {
        // Goes to the driver-side delete endpoint, waybillOrderDriverDelete, despite the shipper
        // wording in the method name.
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillOrderDriverDelete(bean);
    }

    @Override
    public Observable<BaseBean> waybillParamList(WaybillParamPostBean bean) {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillParamList(bean);
    }

    @Override
    public Observable<BaseBean> waybillParamAdd(WaybillParamAddBean bean) {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillParamAdd(bean);
    }

    @Override
    public Observable<BaseBean> waybillParamDelete(OnlyIdBean bean) {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillParamDelete(bean);
    }

    @Override
    public Observable<BaseBean> getConfigData(ConfigDataPostBean bean) {
        // Configuration data comes from UniversalApiService, not the waybill service, but it uses
        // the same stored token.
        return ServiceFactory.findApiService(UniversalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .configData(bean);
    }

    @Override
    public Observable<BaseBean> waybillOrderStart(OrderStartPostBean bean, String type) {
        // Only the exact string "0" starts a new order. Any other value, such as "1", sends the
        // same bean to the update endpoint, and a null type throws NullPointerException here.
        if (type.equals("0")) {
            return ServiceFactory.findApiService(WaybillApiService.class,
                    (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                    .waybillOrderStart(bean);
        } else {
            return ServiceFactory.findApiService(WaybillApiService.class,
                    (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                    .waybillOrderUpdate(bean);
        }
    }
}
