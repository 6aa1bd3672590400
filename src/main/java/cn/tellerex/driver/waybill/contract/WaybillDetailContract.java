/*
 * Splits the waybill detail screen into roles. The presenter loads details or deletes by id
 * through model Observables of BaseBean. The view receives a GoodsDetailBean and a delete
 * callback.
 */
package cn.tellerex.driver.waybill.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.GoodsDetailBean;
import cn.tellerex.driver.postBean.OnlyIdBean;

import rx.Observable;

public interface WaybillDetailContract {
    public interface IPresenter {
            void waybillInfoShipperDetails(OnlyIdBean postBean);
            void delete(OnlyIdBean postBean);
    }

    public interface IView {

        void showLoadingDialog();
        void hideLoadingDialog();

        /**
         * Gets a GoodsDetailBean, not the WaybillDetail used by the order contracts.
         */
        void initData(GoodsDetailBean data);

        void  delete();

        void toLogin();
    }

    public interface IModel {

        Observable<BaseBean> waybillInfoShipperDetails(OnlyIdBean postBean);
        Observable<BaseBean> waybillOrderShipperDelete(OnlyIdBean postBean);
    }
}
