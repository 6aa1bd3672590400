/*
 * Resolves the user's usual area. initData starts a location request through MapLocationUtil under
 * the key "UsualAddress", and a successful fix is sent to the server through areaConvert. The
 * converted province, city and district are stored on the application and shown in the view.
 * getDetail saves a chosen province, city and district through the model and calls the view's
 * no-argument setData on success. Each request failure shows its message as a toast and goes to
 * login on "验证失败".
 */
package cn.tellerex.driver.my.personal.presenter;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.RouteBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.personal.contract.LocalityContract;
import cn.tellerex.driver.my.personal.model.LocalityModel;
import cn.tellerex.driver.postBean.UserInfoUsualAddressUpdateBean;
import cn.tellerex.driver.utils.MapLocationUtil;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;

/**
 * 选择地区
 *
 */

public class LocalityPresenter extends MVPPresenter<LocalityContract.IView, LocalityModel> implements LocalityContract.IPresenter {
    @Override
    protected LocalityModel createModel() {
        return new LocalityModel();
    }

    @Override
    public void initData() {
//        用坐标换取所在城市
        MapLocationUtil.getInstanse().init(new MapLocationUtil.BackMap() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null location is ignored, and the view is not updated at all.
                if (aMapLocation != null) {
                    // Error code 0 marks a successful fix; any other code blanks the three fields
                    // by passing empty strings.
                    if (aMapLocation.getErrorCode() == 0) {
                        areaConvert(new RouteBean(aMapLocation.getProvince(), aMapLocation.getCity(), aMapLocation.getDistrict()));
                        //定位成功回调信息，设置相关消息
                    } else {
                        //定位失败
                        view.setData("", "", "");
                    }
                }
            }
        }, "UsualAddress");
    }

    @Override
    public void areaConvert(RouteBean routeBean) {
        addSubscription(model.areaConvert(routeBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleAreaResult((BaseBean) data);
            }

            protected void handleAreaResult(BaseBean bean) {
                // An unsuccessful response is dropped without any toast, unlike in getDetail,
                // which shows the server message.
                if (bean.isSuccess()) {
                    // The server's converted route replaces the raw located names; a null parse
                    // result leaves both the application-wide route and the view unchanged.
                    RouteBean routeBean = JSONObject.parseObject(bean.getData(), RouteBean.class);
                    if (routeBean != null) {
                        // The converted route is kept on the application singleton as well as
                        // shown, so both hold the same values.
                        BaseApplication.getInstance().setRouteBean(routeBean);
                        view.setData(routeBean.getProvince(), routeBean.getCity(), routeBean.getDistrict());
                    }
                }
            }

            @Override
            protected void onFailure(String e) {
                ToastUtil.showShortToastCenter(e);
                if (e.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    @Override
    public void getDetail(String province, String city, String district) {
        view.showLoadingDialog();
        addSubscription(model.getDetail(new UserInfoUsualAddressUpdateBean(province, city, district)), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleDetailResult((BaseBean) data);
            }

            protected void handleDetailResult(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    view.setData();
                } else {
                    // Prefixing an empty string turns a null message into the text "null" instead
                    // of passing null to the toast.
                    ToastUtil.showShortToastCenter("" + bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String e) {
                ToastUtil.showShortToastCenter(e);
                view.hideLoadingDialog();
                if (e.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

}
