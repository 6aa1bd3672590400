/*
 * Pages through the user's shipping addresses. getList requests the current page, built from
 * pageIndex and a page size read from shared preferences. It adds the results to addresses and
 * tells the view whether more pages remain. Refresh and load-more calls share pageIndex and
 * addresses, so the index only advances after a successful page and is restored when a request
 * fails.
 */
package cn.tellerex.driver.my.personal.presenter;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ShoppingAddressBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.personal.contract.ShoppingAddressContract;
import cn.tellerex.driver.my.personal.model.ShoppingAddressModel;
import cn.tellerex.driver.postBean.OnlyPageAndSize;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址管理
 */

public class ShoppingAddressPresenter extends MVPPresenter<ShoppingAddressContract.IView, ShoppingAddressModel> implements ShoppingAddressContract.IPresenter {
    /**
     * One-based page to request next; it starts at 1 and is reset to 1 on refresh.
     */
    private int pageIndex = 1;
    /**
     * All addresses loaded so far across pages; the same list instance is handed to the view after
     * each successful page.
     */
    private List<ShoppingAddressBean.ShopingAddress> addresses;

    public ShoppingAddressPresenter() {
        addresses = new ArrayList<>();
    }

    @Override
    protected ShoppingAddressModel createModel() {
        return new ShoppingAddressModel();
    }

    @Override
    protected void initData() {
    }

    @Override
    public void getList(final boolean update) {
        // Saved so that a failed refresh keeps the load-more position: at page 3, a refresh sets
        // the index to 1, and a failure restores 3.
        final int previousPageIndex = pageIndex;
        if (update) {
            pageIndex = 1;
        }
        view.showLoadingDialog();
        addSubscription(model.getUserAddressList(buildPageRequest()), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleAddressList((BaseBean) data);
            }

            protected void handleAddressList(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    ShoppingAddressBean shoppingAddressBean = JSONObject.parseObject(bean.getData(), ShoppingAddressBean.class);
                    // Clearing waits for a successful response, so a failed refresh keeps the old
                    // entries.
                    if (update) {
                        addresses.clear();
                    }
                    if (shoppingAddressBean.getList() != null) {
                        addresses.addAll(shoppingAddressBean.getList());
                        // With totalCount 25 and pages of 10, two pages give 20 < 25, so pageIndex
                        // becomes 3 and load-more stays on; the third page brings the total to 25
                        // and turns it off.
                        if (addresses.size() < shoppingAddressBean.getTotalCount()) {
                            pageIndex++;
                            view.ifLoadMore(true, true);
                        } else {
                            view.ifLoadMore(true, false);
                        }
                    } else {
                        view.ifLoadMore(true, false);
                    }
                    view.initData(addresses);
                } else {
                    pageIndex = previousPageIndex;
                    ToastUtil.showShortToastCenter("" + bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String e) {
                pageIndex = previousPageIndex;
                view.ifLoadMore(false, false);
                ToastUtil.showShortToastCenter(e);
                view.hideLoadingDialog();
                if (e.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    private OnlyPageAndSize buildPageRequest() {
        OnlyPageAndSize postBean = new OnlyPageAndSize();
        postBean.setCurrentPage(pageIndex);
        // Page size comes from the preference "PageSizeDefault", defaulting to "10", and is sent
        // as a string.
        postBean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
        return postBean;
    }
}
