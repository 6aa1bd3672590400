/*
 * Backs the order-confirmation screen. On start it fetches the user's addresses and shows the
 * first one, and mallOrderAdd submits an order bean that the caller has built. Both requests go
 * through ShopModel. The address load shows no loading dialog, while order submission shows one
 * and hides it on every outcome.
 */
package cn.tellerex.driver.my.shop.presenter;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ShoppingAddressBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.shop.contract.ProductOrderConstract;
import cn.tellerex.driver.my.shop.model.ShopModel;
import cn.tellerex.driver.postBean.OnlyPageAndSize;
import cn.tellerex.driver.postBean.ProductDetailsBean;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class ProductOrderPresenter extends MVPPresenter<ProductOrderConstract.IView, ShopModel> {

	private int currentPage = 1;//第一页

	@Override
	protected ShopModel createModel() {
		return new ShopModel();
	}

	@Override
	protected void initData() {
		loadAddressList(true);
	}

	/**
	 * The only caller is initData, which passes true, so the request is always for page 1; nothing
	 * here moves currentPage forward or restores it.
	 */
	private void loadAddressList(final boolean refresh) {
		if (refresh) {
			currentPage = 1;
		}
		OnlyPageAndSize params = new OnlyPageAndSize();
		params.setCurrentPage(currentPage);
		params.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
		addSubscription(model.getUserAddressList(params), new RxSubscriber() {
			@Override
			protected void onSuccess(Object o) {
				handleAddressResponse((BaseBean) o);
			}

			protected void handleAddressResponse(BaseBean bean) {
				if (bean.isSuccess()) {
					ShoppingAddressBean addressBean = JSONObject.parseObject(bean.getData(), ShoppingAddressBean.class);
					// When DataUtil.isEmpty reports the list as empty, the view is left as it is;
					// otherwise only the first address is passed on and the rest of the page is
					// ignored.
					if (!DataUtil.isEmpty(addressBean.getList()))
						view.refreshView(addressBean.getList().get(0));
				} else {
					ToastUtil.showShortToastCenter(bean.getMessage());
				}

			}

			@Override
			protected void onFailure(String message) {
				ToastUtil.showShortToastCenter(message);
				if (message.equals("\u9a8c\u8bc1\u5931\u8d25")) {
					view.toLogin();
				}
			}
		});

	}

	/**
	 * The request bean is sent as given. The result reaches the view through orderAdd: true with
	 * an empty message on success, or false with the server's message.
	 */
	public void mallOrderAdd(ProductDetailsBean request) {
		view.showLoadingDialog();
		addSubscription(model.mallOrderAdd(request), new RxSubscriber() {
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
