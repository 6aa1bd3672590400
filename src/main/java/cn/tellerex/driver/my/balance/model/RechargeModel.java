/*
 * Gathers the network calls used by the recharge, withdrawal and related screens across three API
 * services. The pay service creates and checks recharge orders and lists account money, the
 * personal service handles withdrawals, the withdrawal log and the card list, and the custom
 * service returns content details. Each method fetches the token from preferences at call time and
 * returns the service Observable unsubscribed. The withdrawal-log presenter reuses this model for
 * its paging.
 */
package cn.tellerex.driver.my.balance.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.my.balance.contract.RechargeContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.CustomApiService;
import cn.tellerex.driver.net.apiservice.PayApiService;
import cn.tellerex.driver.net.apiservice.PersonalApiService;
import cn.tellerex.driver.postBean.ContentDetailPostBean;
import cn.tellerex.driver.postBean.MoneyWithdrawPostBean;
import cn.tellerex.driver.postBean.OnlyPageAndSize;
import cn.tellerex.driver.postBean.PayEndPostBean;
import cn.tellerex.driver.postBean.PayMoneyPostBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class RechargeModel implements RechargeContract.IModel {
    @Override
    public Observable<BaseBean> layoutMenu(PayMoneyPostBean payBean) {
        // Despite its name, this creates a recharge order; the presenter later reads the response
        // as payment data for the chosen pay type.
        return ServiceFactory.findApiService(PayApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).moneyRechargeCreateOrder(payBean);
    }

    @Override
    public Observable<BaseBean> moneyRechargeCheckResult(PayEndPostBean peBean) {
        // Asks the server whether the payment was recorded; the presenter treats success as a
        // completed recharge.
        return ServiceFactory.findApiService(PayApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).moneyRechargeCheckResult(peBean);
    }

    public Observable<BaseBean> moneyWithdraw(MoneyWithdrawPostBean mwpBean) {
        return ServiceFactory.findApiService(PersonalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).moneyWithdraw(mwpBean);
    }

    /**
     * Fetches one page of the withdrawal log; the page number and size come from the caller's
     * bean.
     */
    public Observable<BaseBean> lodeWithdrawLog(OnlyPageAndSize onlyPageAndSize) {
        return ServiceFactory.findApiService(PersonalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).withdrawLog(onlyPageAndSize);
    }

    /**
     * Loads a page from the personal service's list endpoint using the same paging bean.
     */
    public Observable<BaseBean> getCards(OnlyPageAndSize onlyPageAndSize) {
        return ServiceFactory.findApiService(PersonalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).list(onlyPageAndSize);
    }

    public Observable<BaseBean> loadExpain(ContentDetailPostBean cpBean) {
        return ServiceFactory.findApiService(CustomApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).contentDetail(cpBean);
    }

    public Observable<BaseBean> userVirtualAccountMoneyList() {
        return ServiceFactory.findApiService(PayApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).userVirtualAccountMoneyList();
    }
}
