/*
 * Declares a model that fetches the credit summary and a view that receives it or is sent to
 * login; the presenter role is empty.
 */
package cn.tellerex.driver.my.credit.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.CreditSummary;

import rx.Observable;

public interface UseCreditContract {
    interface IModel{
        Observable<BaseBean> getPoint();
    }

    interface IView{
        void showLoadingDialog();
        void hideLoadingDialog();
        void initData(CreditSummary summary);
        void toLogin();
    }

    interface IPresenter{}
}
