/*
 * Backs the driver's waybill list: it loads pages of orders, confirms an order or marks its
 * arrival, and fetches an overall count and the unread-message count. Every call reads the stored
 * token and builds its service through ServiceFactory, and list loading switches between
 * LayoutApiService and WaybillApiService depending on the requested main status.
 */
package cn.tellerex.driver.waybill.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.LayoutApiService;
import cn.tellerex.driver.net.apiservice.WaybillApiService;
import cn.tellerex.driver.postBean.ArriveBean;
import cn.tellerex.driver.postBean.ConfirmBean;
import cn.tellerex.driver.postBean.OnlyPageAndSize;
import cn.tellerex.driver.postBean.OrderListPostBean;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.waybill.contract.WaybillFragmentContract;

import rx.Observable;

//司机运单列表
public class WaybillFragmentModel implements WaybillFragmentContract.IModel {
    @Override
    public Observable<BaseBean> waybillOrderShipperList(OrderListPostBean bean) {
        // Status 1 goes to waybillOrderAssignedList, which takes only paging. For example, with
        // currentPage 2 and pageSize 10 it sends OnlyPageAndSize(2, 10) and drops every other
        // field of the bean. Any other status posts the full bean to waybillOrderShipperList, and
        // a null bean throws NullPointerException here.
        if (bean.getMainStatus() == 1) {
            OnlyPageAndSize size = new OnlyPageAndSize(bean.getCurrentPage(), bean.getPageSize());
            return ServiceFactory.findApiService(LayoutApiService.class,
                    (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillOrderAssignedList(size);
        } else {
            return ServiceFactory.findApiService(WaybillApiService.class,
                    (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillOrderShipperList(bean);
        }
    }

    @Override
    public Observable<BaseBean> confirm(ConfirmBean bean) {
        return ServiceFactory.findApiService(WaybillApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillOrderConfirm(bean);
    }

    @Override
    public Observable<BaseBean> waybillOrderArrive(ArriveBean bean) {
        return ServiceFactory.findApiService(WaybillApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillOrderArrive(bean);
    }

    @Override
    public Observable<BaseBean> getAllCont() {
        // Maps to the getAllCount endpoint despite the shorter method name.
        return ServiceFactory.findApiService(WaybillApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).getAllCount();
    }

    @Override
    public Observable<BaseBean> message() {
        // The unread-message count comes from LayoutApiService, as the status-1 list does, not
        // from the waybill service.
        return ServiceFactory.findApiService(LayoutApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).messageUnreadCount();
    }
}
