/*
 * Maps the list, listen-edit and delete calls onto WaybillApiService, returning each Observable
 * without subscribing to it, so the presenter decides when the request runs.
 */
package cn.tellerex.driver.my.route.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.my.route.contarct.CommonRouteContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.WaybillApiService;
import cn.tellerex.driver.postBean.BankCardDeleteBean;
import cn.tellerex.driver.postBean.ListenBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class CommonRouteModel implements CommonRouteContract.IModel {
    @Override
    public Observable<BaseBean> waybillUsualLineList() {
        // As in the other methods, the token is read at call time with an empty-string default,
        // and the service is found again on every call.
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillUsualLineList();
    }

    @Override
    public Observable<BaseBean> waybillUsualLineEditListen(ListenBean bean) {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillUsualLineEditListen(bean);
    }

    @Override
    public Observable<BaseBean> waybillUsualLineDelete(BankCardDeleteBean bean) {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillUsualLineDelete(bean);
    }
}
