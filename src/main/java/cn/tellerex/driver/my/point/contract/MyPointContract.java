/*
 * Contract for the points page. The model fetches the balance and a paged hot-exchange list as
 * Observables, and the view receives the balance string, the list, rule content and paging state.
 */
package cn.tellerex.driver.my.point.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ContentDetailBean;
import cn.tellerex.driver.bean.MyPointShop;
import cn.tellerex.driver.postBean.OnlyPageAndSize;

import java.util.List;

import rx.Observable;

public interface MyPointContract {
    interface IView {

        void showLoadingDialog();

        void hideLoadingDialog();

        void initData(String data);

        void setData(List<MyPointShop> data);

        void refreshRule(ContentDetailBean detailBean);
        void ifLoadMore(boolean loadMoreState, boolean ifLoadMore);

        void toLogin();

    }

    /**
     * Neither call takes a token, because the implementation reads the saved one itself.
     */
    interface IModel {
        Observable<BaseBean> getPoint();

        Observable<BaseBean> mallHotExchange(OnlyPageAndSize onlyPageAndSize);

    }

    interface IPresenter {
        void initDatas();

        void changeLog(boolean ifCanLoadMore);

    }

}
