/*
 * Supplies the waybill-detail screen with two token-authenticated calls, each of which looks up
 * the stored token and gets a WaybillApiService through ServiceFactory per call.
 */
package cn.tellerex.driver.waybill.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.WaybillApiService;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.waybill.contract.WaybillDetailContract;

import rx.Observable;

/**
 * Holds no state, so its two methods are independent and can be called in any order.
 */
public class WaybillDetailModel implements WaybillDetailContract.IModel {
    @Override
    public Observable<BaseBean> waybillInfoShipperDetails(OnlyIdBean bean) {
        // Here the info-level endpoint waybillInfoShipperDetails is used, whereas the create-order
        // and order-detail models call waybillOrderShipperDetails for the same method name.
        return ServiceFactory.findApiService(WaybillApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .waybillInfoShipperDetails(bean);
    }

    @Override
    public Observable<BaseBean> waybillOrderShipperDelete(OnlyIdBean bean) {
        return ServiceFactory.findApiService(WaybillApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .waybillOrderDriverDelete(bean);
    }
}
