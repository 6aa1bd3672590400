/*
 * Sends the usual-address update and the area-conversion requests. Each method reads the saved
 * token from SPUtil when called, resolves the service through ServiceFactory and returns the
 * Observable without subscribing.
 */
package cn.tellerex.driver.my.personal.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.RouteBean;
import cn.tellerex.driver.my.personal.contract.LocalityContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.PersonalApiService;
import cn.tellerex.driver.net.apiservice.UniversalApiService;
import cn.tellerex.driver.postBean.UserInfoUsualAddressUpdateBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class LocalityModel implements LocalityContract.IModel {
    @Override
    public Observable<BaseBean> getDetail(UserInfoUsualAddressUpdateBean bean) {
        // Posts the bean to userInfoUsualAddressUpdate, an update endpoint, through
        // PersonalApiService.
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).userInfoUsualAddressUpdate(bean);
    }

    @Override
    public Observable<BaseBean> areaConvert(RouteBean bean) {
        // Area conversion goes to UniversalApiService rather than PersonalApiService.
        return ServiceFactory.findApiService(UniversalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).areaConvert(bean);
    }
}
