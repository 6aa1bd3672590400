/*
 * Declares the model, view and presenter roles for the waybill list. The model fetches list pages
 * and cancels a waybill by id, both as Observables. The view supplies the request bean and change
 * flag and receives list entries and load-more state.
 */
package cn.tellerex.driver.my.finished.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.FinishedListBean;
import cn.tellerex.driver.postBean.FinishedOrderPostBean;
import cn.tellerex.driver.postBean.OnlyIdBean;

import java.util.List;

import rx.Observable;

public interface FinishedContract {
    interface IModel {

        Observable<BaseBean> waybillOrderCancel(OnlyIdBean onlyIdBean);

        Observable<BaseBean> waybillOrderShipperList(FinishedOrderPostBean postBean);
    }

    interface IView {
        void toLogin();

        FinishedOrderPostBean getBean();

        void setData(List<FinishedListBean.ListEntity> data);

        void ifLoadMore(boolean down, boolean getData);

        void showLoadingDialog();

        void hideLoadingDialog();

        /**
         * 得到当前变更标志
         */
        int getChangeType();
    }

    interface IPresenter {
        void getData(boolean more);

        void cancel(OnlyIdBean id);
    }
}
