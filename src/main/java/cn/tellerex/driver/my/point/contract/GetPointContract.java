/*
 * Contract for buying points. The model exposes recharge items, order creation and the payment
 * check as Observables, the presenter triggers them, and the view shows the items, rule text and
 * payment step.
 */
package cn.tellerex.driver.my.point.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ContentDetailBean;
import cn.tellerex.driver.bean.GetPointBean;
import cn.tellerex.driver.bean.PayBean;
import cn.tellerex.driver.postBean.PayEndPostBean;
import cn.tellerex.driver.postBean.PayPointPostBean;

import java.util.List;

import rx.Observable;

public interface GetPointContract {
    interface IView {

        void showLoadingDialog();

        void hideLoadingDialog();

        void setData(List<GetPointBean> data);

        /**
         * The presenter passes a parsed PayBean only when the order's pay type is "AliPay".
         */
        void pay(PayBean payBean);

        /**
         * Every other pay type gets the raw data string of the order response.
         */
        void pay(String orderStr);

        void refreshRule(ContentDetailBean detailBean);

        void toLogin();
    }

    interface IModel {
        Observable<BaseBean> scoreRechargeItem();

        Observable<BaseBean> layoutMenu(PayPointPostBean payPointBean);

        Observable<BaseBean> moneyRechargeCheckResult(PayEndPostBean payPointBean);

    }

    interface IPresenter {
        void scoreRechargeItem();

        void layoutMenu(PayPointPostBean payPointBean);

        void moneyRechargeCheckResult(PayEndPostBean payPointBean);


    }
}
