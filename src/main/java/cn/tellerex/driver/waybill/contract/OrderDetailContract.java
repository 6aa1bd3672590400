/*
 * Splits the order detail screen into roles. The presenter confirms, loads details and confirms
 * money through model Observables of BaseBean, then drives the IView with the detail, sign checks
 * and oil-card prompts. PView is a separate view role for a paged list of OrderPayDetailBean rows,
 * with refresh, load-more state, clearing and appending.
 */
package cn.tellerex.driver.waybill.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.WaybillDetail;
import cn.tellerex.driver.postBean.ConfirmBean;
import cn.tellerex.driver.postBean.OnlyIdBean;

import cn.tellerex.driver.waybill.bean.OrderPayDetailBean;

import java.util.List;

import rx.Observable;

public interface OrderDetailContract {
    public interface IPresenter {
            void confirm(ConfirmBean postBean);

            void waybillInfoShipperDetails(OnlyIdBean postBean);
            void waybillOrderConfirmMoney(OnlyIdBean postBean);
    }

    public interface IView {

        void showLoadingDialog();
        void hideLoadingDialog();

        void initData(WaybillDetail data);

        /**
         * Unlike the other contracts' no-argument delete, this one passes a status int.
         */
        void  delete(int status);

        void  checkSign(boolean through);

        void  confirmOilCard(String OrderId);

        /**
         * Carries an on/off flag together with a tag string.
         */
        void  OpenOilCard(boolean ifOpen, String tag);

        void toLogin();
    }

    public interface IModel {

        Observable<BaseBean> waybillInfoShipperDetails(OnlyIdBean postBean);
        Observable<BaseBean> waybillOrderConfirmMoney(OnlyIdBean postBean);


        Observable<BaseBean> confirm(ConfirmBean postBean);
    }

    public interface PView{
        /**
         * Same shape as WaybillFragment.ifLoadMore, where the second flag becomes the enabled
         * state of load-more.
         */
        void ifLoadMore(boolean isRequest, boolean noMore);

        void showLoadingDialog();

        void hideLoadingDialog();

        void refreshView(boolean isRefresh);

        void clearData();

        /**
         * Rows of the page just loaded; a refresh replaces the shown rows.
         */
        void addData(List<OrderPayDetailBean> list, boolean isRefresh);

        void toLogin();
    }
}
