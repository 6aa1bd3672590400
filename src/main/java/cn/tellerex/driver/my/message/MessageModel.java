/*
 * Builds the message and read-state network calls. Each method reads the saved token from shared
 * preferences, defaulting to an empty string. It then gets the matching API service for that token
 * and returns the service's observable unchanged for the caller to subscribe to.
 */
package cn.tellerex.driver.my.message;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.LayoutApiService;
import cn.tellerex.driver.net.apiservice.MessageApiService;
import cn.tellerex.driver.net.apiservice.PersonalApiService;
import cn.tellerex.driver.postBean.MessageNotifyPostBean;
import cn.tellerex.driver.postBean.SetReadBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class MessageModel {
    public Observable<BaseBean> setRead(SetReadBean bean){
        // The token is read on every call rather than cached, so a token saved after login is used
        // by the next request.
        return ServiceFactory.findApiService(PersonalApiService.class,(String) SPUtil.get(BaseApplication.getAppContext(),Constant.TOKEN,"")).setRead(bean);
    }
    public Observable<BaseBean> loadMessage(MessageNotifyPostBean bean){
        return ServiceFactory.findApiService(MessageApiService.class,(String) SPUtil.get(BaseApplication.getAppContext(),Constant.TOKEN,"")).loadMessage(bean);
    }
    /**
     * The unread count comes from the layout service, while loading and clearing messages go
     * through the message service.
     */
    public Observable<BaseBean> message(){
        return ServiceFactory.findApiService(LayoutApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(),Constant.TOKEN,"")).messageUnreadCount();
    }
    public Observable<BaseBean> messageClear(){
        return ServiceFactory.findApiService(MessageApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(),Constant.TOKEN,"")).messageClear();
    }
}
