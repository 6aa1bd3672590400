/*
 * Declares the order list screen's roles: a view for loading state, rows, paging and login
 * redirect, a presenter that loads or extends the list, and a model returning an Observable
 * request.
 */
package cn.tellerex.driver.my.shop.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.OrderListBean;
import cn.tellerex.driver.postBean.OnlyPageAndSize;

import java.util.List;

import rx.Observable;

public interface OrderListContract {
    interface IView {
        void showLoadingDialog();

        void hideLoadingDialog();

        void setData(List<OrderListBean.ListEntity> data);

        void ifLoadMore(boolean isNext, boolean canLoadMore);

        void toLogin();
    }

    interface IPresenter {
        void changeLog(boolean isLoadMore);
    }

    interface IModel {
        Observable<BaseBean> mallOrderList(OnlyPageAndSize body);
    }
}
