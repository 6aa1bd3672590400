/*
 * Sends the two requests of the product detail screen: loading one product's details and creating
 * an order for it. Both methods read the saved token on every call, so a token stored after login
 * is used by the next request without recreating the model.
 */
package cn.tellerex.driver.my.shop.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.my.shop.contract.ProductDetailContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.MillApiService;
import cn.tellerex.driver.postBean.ProductDetailsBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class ProductDetailModel implements ProductDetailContract.IModel {

	@Override
	public Observable<BaseBean> productDetails(ProductDetailsBean bean) {
		return ServiceFactory.findApiService(MillApiService.class,
				(String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
				.productDetails(bean);
	}

	@Override
	public Observable<BaseBean> mallOrderAdd(ProductDetailsBean request) {
		// Sends the same ProductDetailsBean type that productDetails uses, so the order is
		// identified by whatever fields the caller set on that bean.
		return ServiceFactory.findApiService(MillApiService.class,
				(String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
				.mallOrderAdd(request);
	}
}
