/*
 * Drives the profile screen: each public method subscribes to one request through addSubscription
 * and turns the BaseBean result into a view call. Successful responses are parsed with fastjson,
 * and the menu and user profile are also written to the local greenDAO stores. initMassegeCount
 * chains into layoutMenu, so the unread count arrives before the service menu. Most failure
 * handlers show the message as a toast, and when it equals the fixed authentication-failure text
 * they send the user to login.
 */
package cn.tellerex.driver.my;

import android.util.Log;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.InviteCodeBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.postBean.LayoutListBean;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import greendao.bean.LayoutBean;
import greendao.bean.UserBean;
import greendao.impl.LayoutBizImpl;
import greendao.impl.UserBizImpl;

import java.util.List;

import rx.Observable;

public class MyFragmentPresenter extends MVPPresenter<MyFragmentContract.IView, MyFragmentModel>
        implements MyFragmentContract.IPresenter {

    @Override
    protected MyFragmentModel createModel() {
        return new MyFragmentModel();
    }

    @Override
    protected void initData() {
        // Fills the view straight from the locally stored user, with no network request.
        view.initData(UserBizImpl.getInstanse().find());
    }

    @Override
    public void layoutMenu() {
        addSubscription(model.layoutMenu(buildMenuRequest()), new RxSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean baseBean) {
                handleLayoutMenu(baseBean);
            }

            // Hides the dialog but never shows it, because it relies on a caller such as initDatas
            // to have shown it first. On a non-success response the view is left unchanged.
            protected void handleLayoutMenu(BaseBean baseBean) {
                view.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    List<LayoutBean> list = JSONObject.parseArray(baseBean.getData(), LayoutBean.class);
                    // A failure to save is only printed, so the view still receives the parsed
                    // list.
                    try {
                        LayoutBizImpl.getInstanse().saveNotice(list);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    view.initData(list);
                }
            }

            @Override
            protected void onFailure(String message) {
                ToastUtil.showShortToastCenter(message);
                view.hideLoadingDialog();
                // This exact string comparison is the only thing that routes to login, so a
                // changed server message would just show a toast.
                if (message.equals("验证失败")){
                    view.toLogin();
                }
            }
        });
    }

    @Override
    public void initMassegeCount() {
        addSubscription(model.message(), new RxSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean baseBean) {
                handleMessageCount(baseBean);
            }

            protected void handleMessageCount(BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    // The data string goes to the view unparsed, which picks the initData(String)
                    // overload.
                    view.initData(baseBean.getData());
                }
                // Runs whether or not the count succeeded, so the menu loads after every
                // successful response. If the count request fails, no menu request is made.
                layoutMenu();
            }

            @Override
            protected void onFailure(String message) {
                ToastUtil.showShortToastCenter(message);
                view.hideLoadingDialog();
                if (message.equals("验证失败")){
                    view.toLogin();
                }
            }
        });

    }

    @Override
    public void initDatas() {
        // Shown here and hidden in both onSuccess and onFailure.
        view.showLoadingDialog();
        addSubscription(model.layoutMeuserIndexShipperIndexDatanu(), new RxSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean baseBean) {
                handleUserIndex(baseBean);
            }

            protected void handleUserIndex(BaseBean baseBean) {
                view.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    UserBean userBean = JSONObject.parseObject(baseBean.getData(), UserBean.class);
                    // The save, the auth status update and the view update share one try block, so
                    // an exception in either of the first two skips view.initData.
                    try {
                        UserBizImpl.getInstanse().saveNotice(userBean);
                        BaseApplication.getInstance().setAuthStatus(userBean.getAuthStatus());
                        view.initData(userBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            protected void onFailure(String message) {
                ToastUtil.showShortToastCenter(message);
                view.hideLoadingDialog();
                if (message.equals("验证失败")){
                    view.toLogin();
                }
            }
        });

    }



    @Override
    public void getData() {
        view.showLoadingDialog();
        addSubscription(model.getCode(), new RxSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean baseBean) {
                handleInviteCode(baseBean);
            }

            // A non-success response shows the server's message and does not call the view.
            protected void handleInviteCode(BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    InviteCodeBean inviteCodeBean = JSONObject.parseObject(baseBean.getData(), InviteCodeBean.class);
                    view.showCode(inviteCodeBean);
                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {
                ToastUtil.showShortToastCenter(message);
                if (message.equals("验证失败")){
                    view.toLogin();
                }
            }

            // The dialog is hidden here rather than in onSuccess. super.onCompleted() runs first
            // so the base subscriber still completes its own handling.
            @Override
            public void onCompleted() {
                super.onCompleted();
                view.hideLoadingDialog();
            }
        });

    }

    //获取菜单的请求参数
    private LayoutListBean buildMenuRequest() {
        // These fixed page and position codes pick which menu the server returns. Items come back
        // as LayoutBean, which MyServiceAdapter then shows.
        LayoutListBean request = new LayoutListBean();
        request.setPageCode("UserCenter_Index_Driver");
        request.setPositionCode("ServiceCenter");
        return request;
    }

    public void findUserInfo() {
        // Observable.just takes a value that already exists, so the local lookup runs on the
        // calling thread when this method is called, not when the subscription starts. A null user
        // is only logged.
        addSubscription(Observable.just(UserBizImpl.getInstanse().find()), new RxSubscriber<UserBean>() {
            @Override
            protected void onSuccess(UserBean userBean) {
                handleUserInfo(userBean);
            }

            protected void handleUserInfo(UserBean userBean) {
                if (userBean != null) {
                    view.showAuditFailue(userBean);
                } else {
                    Log.i("MyFragmentPresenter", "用户信息获取失败");
                }
            }

            @Override
            protected void onFailure(String message) {
                ToastUtil.showShortToastCenter(message);
                if (message.equals("验证失败")){
                    view.toLogin();
                }
            }
        });
    }

    public void initUpdateFailed() {
        addSubscription(model.updateFailed(),new RxSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean baseBean) {
                handleUpdateFailed(baseBean);
            }

            protected void handleUpdateFailed(BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    // The data is read as a JSON array of strings. A missing data value may give a
                    // null list, and that list is passed on to the view as it is.
                    List<String> failedItems = JSONArray.parseArray(baseBean.getData(), String.class);
                    view.updateFailed(failedItems);
                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {
                ToastUtil.showShortToastCenter(message);
                if (message.equals("验证失败")){
                    view.toLogin();
                }
            }
        });
    }
}
