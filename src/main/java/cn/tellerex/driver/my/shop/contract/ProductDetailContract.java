/*
 * Declares the product detail screen's view, presenter and model roles. The view supplies the
 * product id through getId, and the model offers detail lookup and order creation, each as an
 * Observable of BaseBean.
 */
package cn.tellerex.driver.my.shop.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ProductDetailBean;
import cn.tellerex.driver.postBean.ProductDetailsBean;

import rx.Observable;

public interface ProductDetailContract {
    interface IView {
        void showLoadingDialog();

        void hideLoadingDialog();

        void setData(ProductDetailBean data);

        void orderAdd(boolean success, String msg);

        void toLogin();

        String getId();
    }

    interface IPresenter {

    }

    interface IModel {
        Observable<BaseBean> productDetails(ProductDetailsBean body);

        Observable<BaseBean> mallOrderAdd(ProductDetailsBean body);
    }
}
