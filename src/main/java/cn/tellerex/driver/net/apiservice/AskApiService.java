package cn.tellerex.driver.net.apiservice;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.net.UrlEnum;
import cn.tellerex.driver.net.YUrl;
import cn.tellerex.driver.postBean.AskEarningsBean;
import cn.tellerex.driver.postBean.UserTypePostBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 邀请好友接口
 */
@YUrl(UrlEnum.URL)
public interface AskApiService {

    /**
     * 获取邀请码
     */
    @POST("Invite/Code")
    Observable<BaseBean> askList();
    /**
     * 累计收益
     */
    @POST("Invite/Income/Summary")
    Observable<BaseBean> incomeSummary(@Body UserTypePostBean userTypePostBean);
    /**
     * 收益记录
     */
    @POST("Invite/Income/List")
    Observable<BaseBean> askEarnList(@Body AskEarningsBean askEarningsBean );

}
