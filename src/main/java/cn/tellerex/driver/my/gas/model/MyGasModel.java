/*
 * Builds the Rx requests behind the order list, favourites list and recharge log screens. Each
 * method looks up the stored login token, with an empty-string default, and gets the oil-card API
 * service for it through ServiceFactory. It returns the service call as is.
 */
package cn.tellerex.driver.my.gas.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.OilCarApiService;
import cn.tellerex.driver.postBean.GasCollectPostBean;
import cn.tellerex.driver.postBean.GasOrderPostBean;
import cn.tellerex.driver.postBean.RechargeListPostBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class MyGasModel {



    public Observable<BaseBean> loadOrder(GasOrderPostBean bean) {
        return ServiceFactory.findApiService(OilCarApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).loadOrder(bean);
    }
    public Observable<BaseBean> loadCollect(GasCollectPostBean bean) {
        return ServiceFactory.findApiService(OilCarApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).loadCollect(bean);
    }
    /**
     * Recharge log rows come from the UserOilChangeLogList endpoint, and the caller fills in the
     * paging fields first.
     */
    public Observable<BaseBean> loadRecharge(RechargeListPostBean bean) {
        return ServiceFactory.findApiService(OilCarApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).UserOilChangeLogList(bean);
    }
    /**
     * Does the same as loadRechargeType, since both hit the same recharge-type endpoint.
     * GasOrderPresenter uses this name and GasRechargePresenter uses the other.
     */
    public Observable<BaseBean> loadOrderType() {
        return ServiceFactory.findApiService(OilCarApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).loadRechargeType();
    }
    public Observable<BaseBean> loadRechargeType() {
        return ServiceFactory.findApiService(OilCarApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).loadRechargeType();
    }
}
