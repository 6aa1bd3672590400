/*
 * Drives the points screen. Start-up fetches one rule content item with a fixed alias and
 * category. initDatas loads the point balance and, only after that succeeds, requests the first
 * page of MyPointShop items through changeLog(true). The presenter keeps the page number and the
 * accumulated item list between calls, so each successful page is appended to shops and the view
 * receives that whole list. Each page request combines currentPage with a page size held in shared
 * preferences. Unsuccessful responses and failures both end in a centered toast.
 */
package cn.tellerex.driver.my.point.presenter;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ContentDetailBean;
import cn.tellerex.driver.bean.MyPointShop;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.point.contract.MyPointContract;
import cn.tellerex.driver.my.point.model.MyPointModel;
import cn.tellerex.driver.postBean.ContentDetailPostBean;
import cn.tellerex.driver.postBean.OnlyPageAndSize;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MyPointPresenter extends MVPPresenter<MyPointContract.IView,MyPointModel> implements MyPointContract.IPresenter {
    /**
     * 1-based page for the next list request; reset to 1 on refresh and advanced only after a page
     * of 10 or more items arrives.
     */
    private int currentPage = 1;
    /**
     * Items from every page loaded since the last refresh; the same list instance is handed to
     * view.setData each time.
     */
    private List<MyPointShop> shops = new ArrayList<>();

    @Override
    protected MyPointModel createModel() {
        return new MyPointModel();
    }

    @Override
    protected void initData() {
        // Only the rule is fetched here; the balance and the list start from initDatas.
        loadRule2();
    }


    private void loadRule2(){
        view.showLoadingDialog();
        ContentDetailPostBean bean=new ContentDetailPostBean();
        bean.setAlias("InviteNotice");
        bean.setCategoryCode("Rule");
        addSubscription(model.loadRule(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResponse(((BaseBean) o));
            }

            protected void handleResponse(BaseBean data){
                // The dialog is hidden before the success check, so both branches close it.
                view.hideLoadingDialog();
                if (data.isSuccess()) {
                    // The payload is a JSON string, parsed with fastjson into the rule bean.
                    ContentDetailBean bean=JSONObject.parseObject(data.getData(),ContentDetailBean.class);
                    view.refreshRule(bean);
                }else {
                    ToastUtil.showShortToastCenter(data.getMessage());
                }
            }
            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
            }
        });
    }
    @Override
    public void changeLog(boolean isRefresh) {
        // Refresh only resets the page here; shops is cleared later inside a successful response,
        // so a failed refresh keeps the old items.
        if (isRefresh){
            currentPage=1;
        }
        view.showLoadingDialog();
        // Parameters are built now, so the request carries the currentPage value at the moment of
        // the call.
        addSubscription(model.mallHotExchange(buildPageParams()), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResponse(((BaseBean) o));
            }

            protected void handleResponse(BaseBean data) {
                if (data.isSuccess()) {
                    if (isRefresh){
                        shops.clear();
                    }
                    List<MyPointShop> list = JSONObject.parseArray(data.getData(), MyPointShop.class);
                    if (list != null) {
                        shops.addAll(list);
                        // A page shorter than 10 is treated as the last: 7 items stop loading and
                        // leave currentPage unchanged, while 10 items move currentPage from 1 to
                        // 2.
                        if (list == null || list.size() < 10) {
                            view.ifLoadMore(true, false);
                        } else {
                            currentPage++;
                            view.ifLoadMore(true, true);
                        }
                    } else {
                        // A null parse result ends loading without touching currentPage.
                        view.ifLoadMore(true, false);
                    }
                    // Called even when the parsed list was null, so a refresh still shows the
                    // cleared list.
                    view.setData(shops);
                } else {
                    ToastUtil.showShortToastCenter(data.getMessage());
                }
                view.hideLoadingDialog();
            }
            @Override
            protected void onFailure(String message) {
                // currentPage is untouched on failure, so the next call asks for the same page
                // again.
                view.ifLoadMore(false, false);
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if (message.equals("验证失败")) {//身份验证失败，跳转登陆页
                    view.toLogin();

                }
            }

        });

    }
    @Override
    public void initDatas() {
        view.showLoadingDialog();
        addSubscription(model.getPoint(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResponse(((BaseBean) o));
            }

            protected void handleResponse(BaseBean data){
                view.hideLoadingDialog();
                if (data.isSuccess()) {
                    // The raw data string goes straight to the view; the list refresh is chained
                    // here, so if the balance fails the list is never requested.
                    view.initData(data.getData());
                    changeLog(true);
                }else {
                    ToastUtil.showShortToastCenter(data.getMessage());
                }
            }
            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if (message.equals("验证失败")) {//身份验证失败，跳转登陆页
                    view.toLogin();
                }
            }
        });
    }

    public void checkInRemind(boolean isRemind) {
    }




    //构建分页参数
    private OnlyPageAndSize buildPageParams() {
        OnlyPageAndSize onlyPageAndSize = new OnlyPageAndSize();
        onlyPageAndSize.setCurrentPage(currentPage);
        // Page size is stored as a String under this key, with "10" when nothing is stored; the
        // cast expects that stored type.
        onlyPageAndSize.setPageSize( (String)SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
        return onlyPageAndSize;
    }
}
