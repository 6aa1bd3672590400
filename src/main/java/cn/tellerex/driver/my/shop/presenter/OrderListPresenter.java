/*
 * Drives the paged shop order list. changeLog requests a page through OrderListModel, appends the
 * results to a list kept across calls, and tells the view whether more pages remain. currentPage
 * is the cursor shared between calls: a refresh resets it to 1, it moves forward only when a page
 * arrives and entries are still unloaded, and it goes back to its earlier value when the request
 * fails or the server reports failure. initData starts with a refresh.
 */
package cn.tellerex.driver.my.shop.presenter;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.OrderListBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.shop.contract.OrderListContract;
import cn.tellerex.driver.my.shop.model.OrderListModel;
import cn.tellerex.driver.postBean.OnlyPageAndSize;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class OrderListPresenter extends MVPPresenter<OrderListContract.IView, OrderListModel> implements OrderListContract.IPresenter {

    /**
     * Page number sent with the next request; after a successful partial load it already points at
     * the following page.
     */
    private int currentPage = 1;//第一页
    /**
     * Orders from every page loaded since the last refresh; the view receives this same list
     * instance each time.
     */
    private List<OrderListBean.ListEntity> orderList = new ArrayList<>();

    @Override
    protected OrderListModel createModel() {
        return new OrderListModel();
    }

    @Override
    protected void initData() {
        changeLog(true);
    }

    @Override
    public void changeLog(final boolean refresh) {
        // Kept so that a failed refresh does not leave the cursor at page 1 while the old list is
        // still on screen.
        final int previousPage = currentPage;
        if(refresh){
            currentPage = 1;
        }
        view.showLoadingDialog();
        addSubscription(model.mallOrderList(createPageParams()), new RxSubscriber(){
            @Override
            protected void onSuccess(Object o) {
                handleOrderListResponse((BaseBean) o);
            }

            protected void handleOrderListResponse(BaseBean bean) {
                if(bean.isSuccess()) {
                    if(refresh){
                        orderList.clear();
                    }
                    OrderListBean orderBean = JSONObject.parseObject(bean.getData(), OrderListBean.class);
					if(orderBean.getList()!=null){
						orderList.addAll(orderBean.getList());
						// Example with page size 10 and totalCount 25: after the first page the
						// list holds 10, and 10 < 25, so the page becomes 2 and load-more stays
						// on. After the third page the list holds 25, which is not less than 25,
						// so load-more is turned off.
						if(orderList.size() < orderBean.getTotalCount()){
							currentPage++;
							view.ifLoadMore(true, true);
						}else{
							view.ifLoadMore(true, false);
						}
					}else{
						view.ifLoadMore(true, false);
					}

                    view.setData(orderList);
                }else{
                    currentPage = previousPage;
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
                view.hideLoadingDialog();
            }
            @Override
            protected void onFailure(String message) {
                currentPage = previousPage;
                view.ifLoadMore(false,false);
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                // Only this exact message sends the user to login; any other failure just shows
                // the toast.
                if(message.equals("\u9a8c\u8bc1\u5931\u8d25")){
                    view.toLogin();
                }
            }
        });

    }

    private OnlyPageAndSize createPageParams() {
        OnlyPageAndSize params = new OnlyPageAndSize();
        params.setCurrentPage(currentPage);
        params.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
        return params;
    }
}
