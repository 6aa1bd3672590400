/*
 * Declares the recharge roles. The presenter sends a PayMoneyPostBean through layoutMenu and
 * checks the result with a PayEndPostBean, and the model returns both calls as Observables of
 * BaseBean. The view receives payment data as a String or as a PayBean.
 */
package cn.tellerex.driver.my.balance.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.PayBean;
import cn.tellerex.driver.postBean.PayEndPostBean;
import cn.tellerex.driver.postBean.PayMoneyPostBean;

import rx.Observable;

public interface RechargeContract {

    interface IView {
        void pay(String result);

        void pay(PayBean payBean);

        void showLoadingDialog();

        void hideLoadingDialog();

        void finishs();

        void toLogin();

    }

    interface IPresenter {
        void layoutMenu(PayMoneyPostBean bean);

        void moneyRechargeCheckResult(PayEndPostBean bean);

    }

    interface IModel {

        Observable<BaseBean> layoutMenu(PayMoneyPostBean bean);

        Observable<BaseBean> moneyRechargeCheckResult(PayEndPostBean bean);

    }


}
