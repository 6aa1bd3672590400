/*
 * Declares the shop screen's view, presenter and model roles. The model fetches product categories
 * as an Observable, and the view takes category lists and layout advertisement data.
 */
package cn.tellerex.driver.my.shop.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.Category;

import greendao.bean.LayoutAdvBean;

import java.util.List;

import rx.Observable;

public interface ShopContract {
    interface IView {
        void setData(List<Category> shopList);

        void showLoadingDialog();

        void hideLoadingDialog();

        void refreshData(List<LayoutAdvBean> data);

        void toLogin();
    }

    interface IPresenter {
        void getCards();
    }

    interface IModel {
        Observable<BaseBean> productCategory();
    }
}
