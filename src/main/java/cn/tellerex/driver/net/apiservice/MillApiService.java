/*
 * Declares the Retrofit POST calls for a mall: product categories, a product list, product
 * details, a paged list of exchange orders, and adding an exchange order. productDetails and
 * mallOrderAdd take the same ProductDetailsBean body type, so one bean of that type fits both
 * calls.
 */
package cn.tellerex.driver.net.apiservice;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.net.UrlEnum;
import cn.tellerex.driver.net.YUrl;
import cn.tellerex.driver.postBean.OnlyPageAndSize;
import cn.tellerex.driver.postBean.ProductDetailsBean;
import cn.tellerex.driver.postBean.ProductListBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Every call here returns an rx Observable of BaseBean, the same return type as the other service
 * interfaces in this package.
 */
@YUrl(UrlEnum.URL)
public interface MillApiService {
    /**
     * 商品类型列表
     */
    @POST("Mall/ProductCategory")
    Observable<BaseBean> productCategory();

    /**
     * 商品列表
     */
    @POST("Mall/ProductList")
    Observable<BaseBean> productList(@Body ProductListBean listBean);

    /**
     * 商品详情
     */
    @POST("Mall/ProductDetails")
    Observable<BaseBean> productDetails(@Body ProductDetailsBean detailsBean);

    /**
     * 兑换订单列表
     */
    @POST("Mall/Order/List")
    Observable<BaseBean> mallOrderList(@Body OnlyPageAndSize onlyPageAndSize);

    /**
     * 兑换
     */
    @POST("Mall/Order/Add")
    Observable<BaseBean> mallOrderAdd(@Body ProductDetailsBean detailsBean);
}
