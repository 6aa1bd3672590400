/*
 * Declares the Retrofit POST calls for recharging points and money, plus a list of the user's
 * virtual money accounts. Each recharge kind has a CreateOrder call and a CheckResult call. Both
 * CheckResult calls take the same PayEndPostBean body type.
 */
package cn.tellerex.driver.net.apiservice;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.net.UrlEnum;
import cn.tellerex.driver.net.YUrl;
import cn.tellerex.driver.postBean.PayEndPostBean;
import cn.tellerex.driver.postBean.PayMoneyPostBean;
import cn.tellerex.driver.postBean.PayPointPostBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 充值
 */
@YUrl(UrlEnum.URL)
public interface PayApiService {

    /**
     * The two CreateOrder calls take different body types: PayPointPostBean here and
     * PayMoneyPostBean for the money recharge.
     */
    @POST("ScoreRecharge/CreateOrder")
    Observable<BaseBean> scoreRechargeCreateOrder(@Body PayPointPostBean bean);

    @POST("ScoreRecharge/CheckResult")
    Observable<BaseBean> scoreRechargeCheckResult(@Body PayEndPostBean bean);

    @POST("MoneyRecharge/CreateOrder")
    Observable<BaseBean> moneyRechargeCreateOrder(@Body PayMoneyPostBean bean);

    @POST("MoneyRecharge/CheckResult")
    Observable<BaseBean> moneyRechargeCheckResult(@Body PayEndPostBean bean);

    @POST("UserVirtualAccount/Money/List")
    Observable<BaseBean> userVirtualAccountMoneyList();


}
