/*
 * Wraps the gas detail, payment and favourite endpoints as Rx observables. Each method reads the
 * saved login token from shared preferences, defaulting to an empty string when none is stored,
 * and hands it to ServiceFactory to get the API service. It returns that service's call as is, so
 * presenters subscribe and handle results themselves.
 */
package cn.tellerex.driver.my.gas.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.OilCarApiService;
import cn.tellerex.driver.net.apiservice.PersonalApiService;
import cn.tellerex.driver.postBean.CollectGasPostBean;
import cn.tellerex.driver.postBean.GasDetailPostBean;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class GasDetailModel {

    public Observable<BaseBean> loadDetail(GasDetailPostBean tokenBean) {
        return ServiceFactory.findApiService(OilCarApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).loadDetail(tokenBean);
    }
    public Observable<BaseBean> loadPay(OnlyIdBean tokenBean) {
        return ServiceFactory.findApiService(OilCarApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).loadPay(tokenBean);
    }
    /**
     * Goes to the personal API's balance call rather than to the oil-card service.
     */
    public Observable<BaseBean> loadResult() {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).balance();
    }

    /**
     * ifCollect is the current state: true sends the cancel request and false sends the add
     * request, so a caller toggles by passing what is shown now.
     */
    public Observable<BaseBean> collectGas(boolean ifCollect, CollectGasPostBean bean) {
        if (ifCollect) {
            return ServiceFactory.findApiService(OilCarApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).collectGasCancel(bean);
        } else {
            return ServiceFactory.findApiService(OilCarApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).collectGasAdd(bean);
        }
    }
    public Observable<BaseBean> userOilDetail( OnlyIdBean bean){
        return ServiceFactory.findApiService(OilCarApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).userOilDetail(bean);

    }
}
