/*
 * Holds the detail screen's server calls, each sent with the stored token through ServiceFactory.
 * Beyond the contract, it adds paying a deposit, ignoring an assigned waybill, and checking
 * balance and account qualification. Each method only returns an Observable and keeps no state, so
 * the presenter decides the order of calls.
 */
package cn.tellerex.driver.main.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.main.contract.GoodsDetailContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.WaybillApiService;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.postBean.PayDepositBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class GoodsDetailModel implements GoodsDetailContract.IModel {
    @Override
    public Observable<BaseBean> waybillInfoShipperDetails(OnlyIdBean bean) {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .waybillInfoShipperDetails(bean);
    }

    /**
     * 运单支付保证金
     */
    public Observable<BaseBean> waybillInfoPayDeposit(PayDepositBean bean, int isAssigned) {
        // Only an isAssigned of exactly 1 uses the assigned-order endpoint. Any other value, such
        // as 0 or 2, goes to the ordinary deposit endpoint. Both branches send the same
        // PayDepositBean.
        if (1 == isAssigned) {
            return ServiceFactory.findApiService(WaybillApiService.class,
                    (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                    .waybillOrderAssignedPayDeposit(bean);
        } else {
            return ServiceFactory.findApiService(WaybillApiService.class,
                    (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                    .waybillInfoPayDeposit(bean);
        }

    }


    @Override
    public Observable<BaseBean> waybillInfoContact(OnlyIdBean bean) {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .waybillInfoContact(bean);
    }

    /**
     * 运单忽略接口
     */
    public Observable<BaseBean> waybillAssignedIgnore(OnlyIdBean bean) {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .waybillAssignedIgnore(bean);
    }

    /**
     * 检查账户余额
     */
    public Observable<BaseBean> checkBalance(PayDepositBean payDepositBean) {
        // The balance check takes the same PayDepositBean as the payment, so one bean can serve
        // both calls.
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .waybillCheckBalance(payDepositBean);
    }

    /**
     * 检查账户是否存在或已经验证
     */
    public Observable<BaseBean> checkQualification() {
        // No argument is sent; only the token given to the service ties this check to an account.
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .waybillCheckQualification();
    }
}
