/*
 * Declares only a view role for placing a product order: a loading dialog, the order result, a
 * login redirect and showing a shipping address.
 */
package cn.tellerex.driver.my.shop.contract;

import cn.tellerex.driver.bean.ShoppingAddressBean;

public interface ProductOrderConstract {
    interface IView {
        void showLoadingDialog();

        void hideLoadingDialog();

        void orderAdd(boolean success, String msg);

        void toLogin();

        void refreshView(ShoppingAddressBean.ShopingAddress addressBean);
    }
}
