/*
 * Builds the network requests behind the main screen. Each method looks up an API service
 * interface from ServiceFactory using the token currently saved through SPUtil. It returns that
 * service's call as an rx Observable of BaseBean without subscribing to it. Nothing is kept
 * between calls, so a token saved later is used by the next request.
 */
package cn.tellerex.driver.main;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.LayoutApiService;
import cn.tellerex.driver.net.apiservice.PersonalApiService;
import cn.tellerex.driver.net.apiservice.WaybillApiService;
import cn.tellerex.driver.postBean.LayoutListBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class MainFragmentModel implements MainFragmentContract.IModel{
    /**
     * The token is read again on every call, with an empty string as the default given to SPUtil.
     * The cast to String assumes the value was saved as a String.
     */
    public Observable<BaseBean> waybillUsualLineList() {//查询运单常用线路
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).waybillUsualLineList();
    }
    /**
     * requestParam is passed on unchanged; loadAdv in the presenter sets its page and position
     * codes before calling this.
     */
    public Observable<BaseBean> loadAdv(LayoutListBean requestParam) {//查询公告列表
        return ServiceFactory.findApiService(LayoutApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).adv(requestParam);
    }
    @Override
    public Observable<BaseBean> message() {//获取最新消息
        return ServiceFactory.findApiService(LayoutApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).messageUnreadCount();
    }
    @Override
    public Observable<BaseBean> initAdvert() {//启动页广告
        return ServiceFactory.findApiService(LayoutApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).indexConfig();
    }
    @Override
    public Observable<BaseBean> configDataGlobal() {//全局配置信息
        return ServiceFactory.findApiService(LayoutApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).configDataGlobal();
    }

    public Observable<BaseBean> loadCheckInHistory() {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).checkInHistory();
    }
    public Observable<BaseBean> checkIn() {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).checkIn();
    }
}
