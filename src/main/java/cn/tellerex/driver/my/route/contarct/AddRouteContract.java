/*
 * Declares the view, model and presenter roles for adding, loading and editing one usual waybill
 * line. The presenter calls the model's Observable requests and reports back through the view, and
 * both add and edit end in addOK on success.
 */
package cn.tellerex.driver.my.route.contarct;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.postBean.BankCardDeleteBean;
import cn.tellerex.driver.postBean.WaybillUsualLineAddBean;
import cn.tellerex.driver.postBean.WaybillUsualLineEditBean;

import rx.Observable;

public interface AddRouteContract {
    interface IView {

        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();

        void addOK();

        /**
         * Receives a fetched line's detail, parsed into the same bean type that add takes.
         */
        void initData(WaybillUsualLineAddBean bean);


    }


    interface IModel {


        Observable<BaseBean> waybillUsualLineAdd(WaybillUsualLineAddBean bean);

        Observable<BaseBean> waybillUsualLineDetail(BankCardDeleteBean bean);

        Observable<BaseBean> waybillUsualLineEdit(WaybillUsualLineEditBean bean);

    }


    interface IPresenter {

        void add(WaybillUsualLineAddBean bean);
        void waybillUsualLineDetail(BankCardDeleteBean bean);
        void waybillUsualLineEdit(WaybillUsualLineEditBean bean);

    }

}
