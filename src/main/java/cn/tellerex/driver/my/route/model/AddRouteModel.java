/*
 * Turns each add, detail and edit call into a request on WaybillApiService and returns the
 * Observable for the presenter to subscribe to. Every call reads the stored token at call time, so
 * a token saved after login is used by the next request.
 */
package cn.tellerex.driver.my.route.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.my.route.contarct.AddRouteContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.WaybillApiService;
import cn.tellerex.driver.postBean.BankCardDeleteBean;
import cn.tellerex.driver.postBean.WaybillUsualLineAddBean;
import cn.tellerex.driver.postBean.WaybillUsualLineEditBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class AddRouteModel implements AddRouteContract.IModel {


    @Override
    public Observable<BaseBean> waybillUsualLineAdd(WaybillUsualLineAddBean bean) {
        // The token defaults to an empty string when none is stored, and the service is looked up
        // anew for each request rather than kept in a field.
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillUsualLineAdd(bean);
    }

    @Override
    public Observable<BaseBean> waybillUsualLineDetail(BankCardDeleteBean bean) {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillUsualLineDetail(bean);
    }

    @Override
    public Observable<BaseBean> waybillUsualLineEdit(WaybillUsualLineEditBean bean) {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillUsualLineEdit(bean);
    }
}
