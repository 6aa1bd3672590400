/*
 * Loads one page of goods. getGoods passes its ProductListBean to the MillApiService product-list
 * call, using a service built on each call from the saved token, or from an empty string when none
 * is saved.
 */
package cn.tellerex.driver.my.shop.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.my.shop.contract.ShopFragmentContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.MillApiService;
import cn.tellerex.driver.postBean.ProductListBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class ShopFragmentModel implements ShopFragmentContract.IModel {

    @Override
    public Observable<BaseBean> getGoods(ProductListBean bean) {
        return ServiceFactory.findApiService(MillApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .productList(bean);
    }
}
