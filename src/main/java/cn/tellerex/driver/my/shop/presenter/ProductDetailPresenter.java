/*
 * Loads one product's details and places an order for it, and both requests are keyed by the id
 * the view returns from getId. initData requests the details as soon as the presenter starts, and
 * the view calls mallOrderAdd later. Each request shows the loading dialog and hides it on both
 * success and failure. A failure carrying one specific message sends the view to login.
 */
package cn.tellerex.driver.my.shop.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ProductDetailBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.shop.contract.ProductDetailContract;
import cn.tellerex.driver.my.shop.model.ProductDetailModel;
import cn.tellerex.driver.postBean.ProductDetailsBean;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class ProductDetailPresenter extends MVPPresenter<ProductDetailContract.IView, ProductDetailModel> implements ProductDetailContract.IPresenter {

	@Override
	protected ProductDetailModel createModel() {
		return new ProductDetailModel();
	}

	@Override
	protected void initData() {
		view.showLoadingDialog();
		addSubscription(model.productDetails(createDetailsBean()), new RxSubscriber() {
			@Override
			protected void onSuccess(Object o) {
				handleDetailResponse((BaseBean) o);
			}

			protected void handleDetailResponse(BaseBean bean) {
				view.hideLoadingDialog();

				if (bean.isSuccess()) {
					ProductDetailBean details = JSONObject.parseObject(bean.getData(), ProductDetailBean.class);
					view.setData(details);
				} else {
					ToastUtil.showShortToastCenter(bean.getMessage());
				}
			}

			@Override
			protected void onFailure(String message) {
				view.hideLoadingDialog();
				ToastUtil.showShortToastCenter(message);
				if (message.equals("\u9a8c\u8bc1\u5931\u8d25")) {
					view.toLogin();
				}
			}
		});
	}

	/**
	 * Builds a new bean on every call, so each request reads the view's id at the moment it is
	 * sent.
	 */
	private ProductDetailsBean createDetailsBean() {
		ProductDetailsBean details = new ProductDetailsBean();
		details.setId(view.getId());
		return details;
	}

	/**
	 * Both success and server rejection go to view.orderAdd, with an empty message on success and
	 * the server's message otherwise; only transport failures are shown as a toast here.
	 */
	public void mallOrderAdd(String priice) {
		view.showLoadingDialog();
		addSubscription(model.mallOrderAdd(createDetailsBean()), new RxSubscriber() {
			@Override
			protected void onSuccess(Object o) {
				handleOrderAddResponse((BaseBean) o);
			}

			protected void handleOrderAddResponse(BaseBean bean) {
				view.hideLoadingDialog();
				if (bean.isSuccess()) {
					view.orderAdd(true, "");
				} else {
					view.orderAdd(false, bean.getMessage());
				}
			}

			@Override
			protected void onFailure(String message) {
				view.hideLoadingDialog();
				ToastUtil.showShortToastCenter(message);
				if (message.equals("\u9a8c\u8bc1\u5931\u8d25")) {
					view.toLogin();
				}
			}
		});
	}
}
