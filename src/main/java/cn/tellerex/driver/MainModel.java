/*
 * Builds each main-screen request through ServiceFactory, passing the login token saved under
 * Constant.TOKEN, or an empty string when none has been saved.
 */
package cn.tellerex.driver;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.RouteBean;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.LayoutApiService;
import cn.tellerex.driver.net.apiservice.UniversalApiService;
import cn.tellerex.driver.postBean.DeviceTokenBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class MainModel implements MainContract.IModel {

    @Override
    public Observable<BaseBean> bindDeviceToken(DeviceTokenBean bean) {
        // The token is read again on every call, so a login or logout between calls takes effect
        // on the next request.
        return ServiceFactory.findApiService(UniversalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).bindDeviceToken(bean);
    }

    @Override
    public Observable<BaseBean> appVersionLatest() {
        // The version check passes an empty token instead of the saved one.
        return ServiceFactory.findApiService(UniversalApiService.class, "").appVersionLatest();
    }

    @Override
    public Observable<BaseBean> layoutMeuserIndexShipperIndexDatanu() {
        // Fetches the user record that MainPresenter.initDatas parses into a UserBean.
        return ServiceFactory.findApiService(LayoutApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).userIndexShipperIndexData();
    }

    @Override
    public Observable<BaseBean> areaConvert(RouteBean beans) {
        return ServiceFactory.findApiService(UniversalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).areaConvert(beans);
    }
}
