/*
 * Maps the parameter list, add and delete calls onto WaybillApiService for the presenter, reading
 * the stored token on each call and using an empty string if none is stored.
 */
package cn.tellerex.driver.my.route.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.my.route.contarct.RouteNeedContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.WaybillApiService;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.postBean.WaybillParamAddBean;
import cn.tellerex.driver.postBean.WaybillParamPostBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class RouteNeedModel implements RouteNeedContract.IModel {
    @Override
    public Observable<BaseBean> configData(WaybillParamPostBean bean) {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillParamList(bean);
    }

    @Override
    public Observable<BaseBean> waybillParamAdd(WaybillParamAddBean bean) {
        // Returns the Observable without subscribing to it, so nothing is sent until the presenter
        // subscribes.
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillParamAdd(bean);
    }

    @Override
    public Observable<BaseBean> waybillParamDelete(OnlyIdBean bean) {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillParamDelete(bean);
    }
}
