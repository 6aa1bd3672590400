/*
 * Declares two Retrofit POST calls: a message list filtered by a MessageNotifyPostBean body, and a
 * message clear.
 */
package cn.tellerex.driver.net.apiservice;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.net.UrlEnum;
import cn.tellerex.driver.net.YUrl;
import cn.tellerex.driver.postBean.MessageNotifyPostBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 消息
 */
@YUrl(UrlEnum.URL)
public interface MessageApiService {

    @POST("Message/List")
    Observable<BaseBean> loadMessage(@Body MessageNotifyPostBean bean);

    /**
     * messageClear takes no body, so the clear request carries no filter and no message ids.
     */
    @POST("Message/Clear")
    Observable<BaseBean> messageClear();


}
