/*
 * Builds one network request per method, for the profile screen's menu, user summary, invite data,
 * unread-message count and failed-update list. Each call reads the saved token from shared
 * preferences, with an empty string as the default, and asks ServiceFactory for the matching API
 * service. The returned Observable is handed to the presenter, which subscribes to it.
 */
package cn.tellerex.driver.my;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.AskApiService;
import cn.tellerex.driver.net.apiservice.LayoutApiService;
import cn.tellerex.driver.net.apiservice.PersonalApiService;
import cn.tellerex.driver.postBean.LayoutListBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class MyFragmentModel implements MyFragmentContract.IModel {


    @Override
    public Observable<BaseBean> layoutMenu(LayoutListBean request) {
       // The token is read again on every call, so a token saved after login is used by the next
       // request.
       return ServiceFactory.findApiService(LayoutApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).menu(request);

    }

    @Override
    public Observable<BaseBean> layoutMeuserIndexShipperIndexDatanu() {
        return  ServiceFactory.findApiService(LayoutApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).userIndexShipperIndexData();

    }

    @Override
    public Observable<BaseBean> getCode() {
        return ServiceFactory.findApiService(AskApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).askList();

    }

    /**
     * This request is not part of IModel, so only callers that hold the concrete MyFragmentModel
     * type can reach it, as the presenter does through its generic type.
     */
    public Observable<BaseBean> updateFailed() {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).updateFailed();
    }

    @Override
    public Observable<BaseBean> message() {
        return  ServiceFactory.findApiService(LayoutApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).messageUnreadCount();
    }
}
