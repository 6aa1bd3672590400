/*
 * Supplies the point-recharge calls: the recharge item list from PersonalApiService, order
 * creation and the result check from PayApiService, and rule content from CustomApiService. Every
 * method reads the saved token from SPUtil, using an empty string when none is stored, and returns
 * the service call's Observable without keeping state.
 */
package cn.tellerex.driver.my.point.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.my.point.contract.GetPointContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.CustomApiService;
import cn.tellerex.driver.net.apiservice.PayApiService;
import cn.tellerex.driver.net.apiservice.PersonalApiService;
import cn.tellerex.driver.postBean.ContentDetailPostBean;
import cn.tellerex.driver.postBean.PayEndPostBean;
import cn.tellerex.driver.postBean.PayPointPostBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class GetPointModel implements GetPointContract.IModel {

    @Override
    public Observable<BaseBean> scoreRechargeItem() {
        return ServiceFactory.findApiService(PersonalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).scoreRechargeItem();
    }

    /**
     * Sends the chosen recharge item to scoreRechargeCreateOrder on the pay service to create a
     * new order.
     */
    @Override
    public Observable<BaseBean> layoutMenu(PayPointPostBean payPointBean) {
        return ServiceFactory.findApiService(PayApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).scoreRechargeCreateOrder(payPointBean);
    }

    @Override
    public Observable<BaseBean> moneyRechargeCheckResult(PayEndPostBean payPointBean) {
        return ServiceFactory.findApiService(PayApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).scoreRechargeCheckResult(payPointBean);
    }

    /**
     * Not part of IModel, so callers need the concrete GetPointModel type, as GetPointPresenter
     * declares; it fetches one content entry chosen by the post bean's category and alias.
     */
    public Observable<BaseBean> loadExpain(ContentDetailPostBean contentDetailPostBean) {
        return ServiceFactory.findApiService(CustomApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).contentDetail(contentDetailPostBean);
    }
}
