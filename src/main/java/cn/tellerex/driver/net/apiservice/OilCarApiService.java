/*
 * Declares the Retrofit POST calls for oil cards and gas stations: order records, oil card change
 * logs, station lists and details, pay QR codes, recharge card types, favourite stations, and the
 * user's oil card binding, default, detail, SKU, list and province-city queries. Several methods
 * share a path: UserOilOrder/List backs loadOrderType, oilCards and loadOrder, Gas/List backs
 * balance and gasList, and UserOil/Open backs both userOilOpen overloads. Methods on a shared path
 * differ only in whether they send a body and which bean type it is.
 */
package cn.tellerex.driver.net.apiservice;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.net.UrlEnum;
import cn.tellerex.driver.net.YUrl;
import cn.tellerex.driver.postBean.CollectGasPostBean;
import cn.tellerex.driver.postBean.GasCollectPostBean;
import cn.tellerex.driver.postBean.GasDetailPostBean;
import cn.tellerex.driver.postBean.GasListPostBean;
import cn.tellerex.driver.postBean.GasOrderPostBean;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.postBean.RechargeListPostBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 油卡
 */
@YUrl(UrlEnum.URL)
public interface OilCarApiService {

    /**
     * 获取加油记录
     */
    @POST("UserOilOrder/List")
    Observable<BaseBean> loadOrderType();


    /**
     * 油卡变更记录
     */
    @POST("UserOilChangeLog/List")
    Observable<BaseBean> UserOilChangeLogList(@Body RechargeListPostBean postBean);
    
    
    
    /**
     * oilCards posts to UserOilOrder/List with no body, which is the same request that
     * loadOrderType sends.
     */
    @POST("UserOilOrder/List")
    Observable<BaseBean> oilCards(); // 油卡列表
    @POST("Gas/List")
    /**
     * 油卡余额
     */
    Observable<BaseBean> balance();
    
    
    /**
     * gasList posts to the same Gas/List path as balance, but sends a GasListPostBean as the body.
     */
    @POST("Gas/List")
    Observable<BaseBean> gasList(@Body GasListPostBean listPostBean);


    /**
     * loadOrder shares the UserOilOrder/List path but sends a GasOrderPostBean body.
     */
    @POST("UserOilOrder/List")
    Observable<BaseBean> loadOrder(@Body GasOrderPostBean bean);

    @POST("UserOil/QRCode")
    Observable<BaseBean> loadPay(@Body OnlyIdBean postBean);


    /**
     * loadRechargeType takes no arguments and posts an empty body.
     */
    @POST("UserOil/GetUserOilCardList")
    Observable<BaseBean> loadRechargeType(); // 获取充值卡种类

    /**
     * 点击充值
     */
    @POST("UserOil/Open")
    Observable<BaseBean> userOilOpen();


    /**
     * 收藏的加油站列表
     */
    @POST("UserFavOilStation/List")
    Observable<BaseBean> loadCollect(@Body GasCollectPostBean postBean);

    /**
     * 收藏加油站
     */
    @POST("UserFavOilStation/Add")
    Observable<BaseBean> collectGasAdd(@Body CollectGasPostBean bean);

    /**
     * 取消收藏
     */
    @POST("UserFavOilStation/Cancel")
    Observable<BaseBean> collectGasCancel(@Body CollectGasPostBean bean);

    /**
     * 加油站详情
     */
    @POST("Gas/Detail")
    Observable<BaseBean> loadDetail(@Body GasDetailPostBean bean);
    
    /**
     * 用户绑定状态
     */
    @POST("UserOil/Open")
    Observable<BaseBean> userOilOpen(@Body OnlyIdBean bean);
    /**
     * 设置默认油卡
     */
    @POST("UserOil/SetDefault")
    Observable<BaseBean> userOilSetDefault(@Body OnlyIdBean bean);
    
    /**
     * 油卡详情
     */
    @POST("UserOil/GetDetail")
    Observable<BaseBean> userOilDetail(@Body OnlyIdBean bean);
    
    
    /**
     * 油卡规格列表
     */
    @POST("UserOil/SkuList")
    Observable<BaseBean> userOilSkuList();
    
    /**
     * 用户绑定的油卡
     */
    @POST("UserOil/List")
    Observable<BaseBean> userOilList();
    /**
     * 油卡省市
     */
    @POST("UserOil/ProvinceCity")
    Observable<BaseBean> userOilProvinceCity();
    
    
}
