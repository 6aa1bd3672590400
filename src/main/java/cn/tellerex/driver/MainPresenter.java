/*
 * Drives the main screen's startup requests: initData runs the version check once per app session
 * and, while the stored auth status is 0, refreshes the user record. Each request is registered
 * through addSubscription, and its RxSubscriber parses the BaseBean data with fastjson and writes
 * the result into BaseApplication, the view or the local user store. Failures show a toast, and
 * the authentication-failure message sends the view to login.
 */
package cn.tellerex.driver;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.RouteBean;
import cn.tellerex.driver.bean.VersionBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.postBean.DeviceTokenBean;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import greendao.bean.UserBean;
import greendao.impl.UserBizImpl;

public class MainPresenter extends MVPPresenter<MainContract.IView, MainModel> implements MainContract.IPresenter {


    @Override
    protected MainModel createModel() {
        return new MainModel();
    }

    @Override
    protected void initData() {
        // The ifupload flag is set after the first version response, so later initData calls skip
        // the check.
        if (!BaseApplication.getInstance().isIfupload()) {
            appVersionLatest();
        }
        if(BaseApplication.getInstance().getAuthStatus()==0){
            initDatas();
        }

    }

    /** 查询状态信息 */
    @Override
    public void initDatas() {
        addSubscription(model.layoutMeuserIndexShipperIndexDatanu(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object bean) {
                onUserInfo((BaseBean) bean);
            }
            protected void onUserInfo(BaseBean bean) {
                if (bean.isSuccess()) {//接口请求成功
                    UserBean user = JSONObject.parseObject(bean.getData(), UserBean.class);
                    // A null parse result or a failing save is caught here; the catch only hides
                    // the loading dialog, and a null user leaves the previous auth status in place
                    // because getAuthStatus throws before it is stored.
                    try {
                        BaseApplication.getInstance().setAuthStatus(user.getAuthStatus());
                        UserBizImpl.getInstanse().saveNotice(user);
                    } catch (Exception e) {
                        view.hideLoadingDialog();
                        e.printStackTrace();
                    }
                }
            }

            @Override
            protected void onFailure(String msg) {
                ToastUtil.showShortToastCenter(msg);
                // Only this exact server message, meaning authentication failed, redirects to
                // login; any other failure just shows a toast.
                if(msg.equals("验证失败")){
                    view.toLogin();
                }

            }
        });
    }
    /**  转换区域信息并保存路线  */
    @Override
    public void areaConvert(RouteBean beans) {
        addSubscription(model.areaConvert(beans), new RxSubscriber() {
            @Override
            protected void onSuccess(Object bean) {
                onAreaConverted((BaseBean) bean);
            }
            protected void onAreaConverted(BaseBean bean) {
                if (bean.isSuccess()) {//接口请求成功
                    RouteBean route = JSONObject.parseObject(bean.getData(), RouteBean.class);
                    // A null result leaves the previously stored route unchanged; an unsuccessful
                    // response or a failure is ignored silently.
                    if (route != null) {
                        BaseApplication.getInstance().setRouteBean(route);
                    }
                }
            }

            @Override
            protected void onFailure(String msg) {

            }
        });
    }

    /**  绑定 DeviceToken  */
    @Override
    public void bindDeviceToken(String deviceToken) {
        addSubscription(model.bindDeviceToken(new DeviceTokenBean(deviceToken)), new RxSubscriber() {
            @Override
            protected void onSuccess(Object bean) {
                onBindResult((BaseBean) bean);
            }

            // The bind response is not inspected; both success and failure end silently.
            protected void onBindResult(BaseBean bean) {
            }

            @Override
            protected void onFailure(String msg) {

            }
        });
    }

    /** 查询最新的版本 */
    @Override
    public void appVersionLatest() {
        // Both the success and failure paths hide this dialog.
        view.showLoadingDialog();

        addSubscription(model.appVersionLatest(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object bean) {
                onVersionLatest((BaseBean) bean);
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if(msg.equals("验证失败")){
                    view.toLogin();
                }
            }

            protected void onVersionLatest(BaseBean bean) {
                // Set before isSuccess is checked, so even an unsuccessful body ends the checks
                // for this session, while onFailure leaves the flag false and the next initData
                // retries.
                BaseApplication.getInstance().setIfupload(true);
                view.hideLoadingDialog();
                if (bean.isSuccess()) {//接口请求成功
                    VersionBean version = JSONObject.parseObject(bean.getData(), VersionBean.class);
                    // A needUpgrade of 0 means no prompt; any other value, for example 1, hands
                    // the bean to view.versions.
                    if (version != null && version.getNeedUpgrade() != 0) {
                        view.versions(version);
                    }
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }

            }

        });

    }
}
