/*
 * Drives the waybill list tab. The view reports its current tab through getType. The presenter
 * stores the tab with setType and loads pages with change. Results come back through setData,
 * initCount for per-tab totals, initData for the message marker and ifLoadMore for paging state.
 */
package cn.tellerex.driver.waybill.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.OrderCountBean;
import cn.tellerex.driver.bean.WaybillListBean;
import cn.tellerex.driver.postBean.ArriveBean;
import cn.tellerex.driver.postBean.ConfirmBean;
import cn.tellerex.driver.postBean.OrderListPostBean;

import java.util.List;

import rx.Observable;

public interface WaybillFragmentContract {
    public interface IPresenter {
            void confirm(ConfirmBean postBean);

            /**
             * WaybillFragment passes true to reload from the first page and false to fetch the
             * next page, with its current tab as type.
             */
            void change(boolean b, int type);

            void setType(int type);

            void  initMassegeCount();//初始化消息数的

            void  waybillOrderArrive(ArriveBean postBean);
    }

    public interface IView {
        int getType();

        void showLoadingDialog();

        void hideLoadingDialog();

        void setData(List<WaybillListBean.WaybillBean> datas );

        void initCount(OrderCountBean bean );


        /**
         * WaybillFragment treats blank or "0" as no messages and hides its marker.
         */
        void initData(String data_);

        void  setNum(String num);

        void toLogin();

        /**
         * The second flag becomes the enabled state of load-more in WaybillFragment.
         */
        void ifLoadMore(boolean isRequest, boolean noMore);
    }

    public interface IModel {

        Observable<BaseBean> waybillOrderShipperList(OrderListPostBean postBean);


        Observable<BaseBean> confirm(ConfirmBean postBean);
        Observable<BaseBean> waybillOrderArrive(ArriveBean postBean);
        Observable<BaseBean> message();

        Observable<BaseBean> getAllCont();
    }
}
