/*
 * Declares the view, presenter and model roles of a paged goods list. The view stores an id
 * through setId and returns it from get, and the presenter's getGoods takes a load-more flag plus
 * that id. The model issues the request as an Observable.
 */
package cn.tellerex.driver.my.shop.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ShopListBean;
import cn.tellerex.driver.postBean.ProductListBean;

import java.util.List;

import rx.Observable;

public interface ShopFragmentContract {
    interface IView {
        void showLoadingDialog();

        void hideLoadingDialog();

        void setData(List<ShopListBean.Goods> data);

        void ifLoadMore(boolean isNext, boolean canLoadMore);

        void setId(String id);

        String get();

        void toLogin();
    }

    interface IPresenter {
        void getGoods(boolean isLoadMore, String id);
    }

    interface IModel {
        Observable<BaseBean> getGoods(ProductListBean body);
    }
}
