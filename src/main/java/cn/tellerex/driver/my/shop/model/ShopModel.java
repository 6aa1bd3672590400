/*
 * Collects the requests used by the shop home and order-confirmation screens: product categories,
 * the user's address list, order creation and advertisement banners. The calls span three API
 * service types, MillApiService, PersonalApiService and LayoutApiService, and each one is looked
 * up through ServiceFactory with the token read fresh from SPUtil. Only productCategory is marked
 * as overriding the contract; callers reach the other three through the concrete ShopModel type.
 */
package cn.tellerex.driver.my.shop.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.my.shop.contract.ShopContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.LayoutApiService;
import cn.tellerex.driver.net.apiservice.MillApiService;
import cn.tellerex.driver.net.apiservice.PersonalApiService;
import cn.tellerex.driver.postBean.LayoutListBean;
import cn.tellerex.driver.postBean.OnlyPageAndSize;
import cn.tellerex.driver.postBean.ProductDetailsBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class ShopModel implements ShopContract.IModel {

    @Override
    public Observable<BaseBean> productCategory() {
        return ServiceFactory.findApiService(MillApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .productCategory();
    }

    /**
     * Takes the same paging bean as the order list; ProductOrderPresenter always asks for page 1
     * and uses only the first address.
     */
    public Observable<BaseBean> getUserAddressList(OnlyPageAndSize request) {
        return ServiceFactory.findApiService(PersonalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .userAddressList(request);
    }

    public Observable<BaseBean> mallOrderAdd(ProductDetailsBean request) {
        return ServiceFactory.findApiService(MillApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .mallOrderAdd(request);
    }

    public Observable<BaseBean> loadAdv(LayoutListBean bean) {
        return ServiceFactory.findApiService(LayoutApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .adv(bean);
    }
}
