/*
 * Drives a list screen through FindModel with five requests: a paged goods list, a saved usual
 * line's detail, a status lookup, a look request made before opening an item's detail, and a
 * contact request. initData chooses the first request from the view's id. A blank id loads page 1
 * of the list; any other id fetches the usual-line detail. pageNumber and goods carry the list
 * across calls, and fillPageParams writes the current page into the view's bean just before each
 * list request. Every request shows the loading dialog, hides it in both callbacks, and toasts
 * failure messages, sending one fixed failure text to login.
 */
package cn.tellerex.driver.main.presenter;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.GoodsListBean;
import cn.tellerex.driver.bean.WaybillInfoStatusH5Bean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.main.contract.FindContract;
import cn.tellerex.driver.main.model.FindModel;
import cn.tellerex.driver.postBean.BankCardDeleteBean;
import cn.tellerex.driver.postBean.InfoListPostBean;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.postBean.WaybillUsualLineAddBean;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class FindPresenter extends MVPPresenter<FindContract.IView, FindModel> implements FindContract.IPresenter {

    /**
     * Page to request next. It is reset to 1 on refresh and advanced only while loaded items fall
     * short of totalCount.
     */
    private int pageNumber = 1;
    /**
     * Items accumulated since the last refresh, passed whole to view.initData together with the
     * reply message.
     */
    private List<GoodsListBean.Goods> goods = new ArrayList<>();

    @Override
    protected FindModel createModel() {
        return new FindModel();
    }

    @Override
    protected void initData() {
        // Any non-blank id is wrapped in a BankCardDeleteBean and sent as the usual-line detail
        // request instead of loading the list.
        if (StringUtils.isBlank(view.getId()))waybillInfoShipperList(true);
        else waybillUsualLineDetail(new BankCardDeleteBean(view.getId()));
    }

    /**
     * id is captured so the parsed status bean can be handed back to the view with the id it was
     * requested for.
     */
    public void waybillInfoStatusH5(final String id){
        view.showLoadingDialog();
        addSubscription(model.waybillInfoStatusH5(new OnlyIdBean(id)), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleStatusH5((BaseBean) o);
            }

            protected void handleStatusH5(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    WaybillInfoStatusH5Bean statusH5Bean = JSONObject.parseObject(bean.getData(),WaybillInfoStatusH5Bean.class);
                    view.SuccessTips(statusH5Bean,id);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    @Override
    public void waybillInfoShipperList(final boolean refresh) {
        view.showLoadingDialog();
        if (refresh) {
            // Unlike the notes list, goods is emptied before the request is sent. A failed refresh
            // therefore leaves it empty while pageNumber is already back at 1.
            pageNumber = 1;
            goods.clear();
        }
        addSubscription(model.waybillInfoShipperList(fillPageParams(view.getBean())), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleShipperList((BaseBean) o);
            }

            /**
             * 处理货源列表
             */
            protected void handleShipperList(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    GoodsListBean listBean = JSONObject.parseObject(bean.getData(),GoodsListBean.class);
                    if(listBean.getList() != null){
                        goods.addAll(listBean.getList());
                        // Example with page size 10 and totalCount 15: page 1 gives 10 items, so
                        // pageNumber becomes 2 and load-more stays on. Page 2 brings the list to
                        // 15, so load-more turns off and pageNumber stays 2.
                        if (goods.size() < listBean.getTotalCount()){
                            pageNumber++;
                            view.ifLoadMore(true,true);
                        }
                        else view.ifLoadMore(true,false);
                        // The reply's message text is passed along with the list, even on success.
                        view.initData(bean.getMessage(),goods);
                    }else {
                        view.ifLoadMore(true,false);
                    }
                } else {
                    view.ifLoadMore(true,false);
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                // false as the first flag marks that no reply was received at all.
                view.ifLoadMore(false,false);
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    @Override
    public void waybillInfoLook(final OnlyIdBean bean, final int position) {
        view.showLoadingDialog();
        addSubscription(model.waybillInfoLook(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleLook((BaseBean)o);
            }

            protected void handleLook(BaseBean result) {
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    // Blank reply data is replaced with an empty string before it reaches the
                    // view.
                    view.toGoodsDetail(bean.getId(),position,StringUtils.isBlank(result.getData()) ? "" : result.getData());
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    @Override
    public void waybillUsualLineDetail(BankCardDeleteBean bean) {
        view.showLoadingDialog();
        addSubscription(model.waybillUsualLineDetail(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleUsualLineDetail((BaseBean) o);
            }

            /**
             * 处理常用线路明细
             */
            protected void handleUsualLineDetail(BaseBean bean) {
                // Here the dialog is hidden after the view is updated rather than before, in both
                // branches.
                if (bean.isSuccess()) {
                    WaybillUsualLineAddBean lineAddBean = JSONObject.parseObject(bean.getData(),WaybillUsualLineAddBean.class);
                    view.initData(lineAddBean);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
                view.hideLoadingDialog();
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    @Override
    public void waybillInfoContact(OnlyIdBean bean) {
        view.showLoadingDialog();
        addSubscription(model.waybillInfoContact(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleContact((BaseBean) o);
            }

            /**
             * 处理一键联系
             */
            protected void handleContact(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    view.waybillInfoContact();
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    /**
     * Mutates and returns the same bean the view supplied, so the view's object carries the latest
     * page number and size after each call.
     */
    private InfoListPostBean fillPageParams(InfoListPostBean listBean) {
        listBean.setCurrentPage(pageNumber);
        // Page size falls back to "10" when nothing is stored under this key. A stored value that
        // is not a String would fail the cast.
        listBean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeWaybillInfoList", "10"));
        return listBean;
    }

}
