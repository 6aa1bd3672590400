/*
 * Declares roles for the paged address list. The model fetches the page described by an
 * OnlyPageAndSize bean, and the view receives the entries plus two load-more flags.
 */
package cn.tellerex.driver.my.personal.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ShoppingAddressBean;
import cn.tellerex.driver.postBean.OnlyPageAndSize;

import java.util.List;

import rx.Observable;

public interface ShoppingAddressContract {
    interface IView{
        void initData(List<ShoppingAddressBean.ShopingAddress> list);
        void showLoadingDialog();
        void hideLoadingDialog();
        void ifLoadMore(boolean ifLoad, boolean more);
        void toLogin();
    }
    interface IPresenter{
        void getList(boolean ifReload);
    }
    interface IModel{
        Observable<BaseBean> getUserAddressList(OnlyPageAndSize postBean);
    }
}
