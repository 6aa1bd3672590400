/*
 * Contract for a paged point-change log. The view supplies the request data and a type, the model
 * posts a BillListBean, and the view receives the entries and paging state.
 */
package cn.tellerex.driver.my.point.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ChangeLogListBean;
import cn.tellerex.driver.postBean.BillListBean;
import cn.tellerex.driver.postBean.BillPostBean;

import java.util.List;

import rx.Observable;

public interface PointContract {
    interface IView {

        void showLoadingDialog();

        void hideLoadingDialog();

        BillPostBean getBean();

        void setData(List<ChangeLogListBean.ListEntity> pointLogBeans);

        void ifLoadMore(boolean loadMoreState, boolean ifLoadMore);

        int getType();

        void toLogin();

    }

    interface IModel {
        /**
         * Returns an unparsed BaseBean, while setData on the view takes ChangeLogListBean entries.
         */
        Observable<BaseBean> changeLog(BillListBean taskBean);

    }

    interface IPresenter {
        void changeLog(boolean ifCanLoadMore);

    }

}
