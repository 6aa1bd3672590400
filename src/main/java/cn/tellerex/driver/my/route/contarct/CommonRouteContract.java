/*
 * Declares the roles for listing usual waybill lines and changing them. The presenter calls the
 * model's list, listen-edit and delete requests and hands the parsed list to the view through
 * initData.
 */
package cn.tellerex.driver.my.route.contarct;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.UsualLineLIstBean;
import cn.tellerex.driver.postBean.BankCardDeleteBean;
import cn.tellerex.driver.postBean.ListenBean;

import java.util.List;

import rx.Observable;

public interface CommonRouteContract {
    interface IView {

        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();

        /**
         * Gets the whole list each time, because the presenter reloads it after a successful edit
         * or delete.
         */
        void initData(List<UsualLineLIstBean> list);


    }


    interface IModel {


        Observable<BaseBean> waybillUsualLineList();

        Observable<BaseBean> waybillUsualLineEditListen(ListenBean bean);

        Observable<BaseBean> waybillUsualLineDelete(BankCardDeleteBean bean);

    }


    interface IPresenter {

        void waybillUsualLineList();

        void waybillUsualLineEditListen(ListenBean bean);

        void waybillUsualLineDelete(BankCardDeleteBean bean);
    }

}
