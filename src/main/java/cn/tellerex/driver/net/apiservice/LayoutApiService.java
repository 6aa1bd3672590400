/*
 * Declares the Retrofit POST calls for global config, index config, the driver's auth status, the
 * unread message count, personal-center index data, a paged list of assigned waybill orders, and
 * layout ads and menus. Every call returns an rx Observable of BaseBean.
 */
package cn.tellerex.driver.net.apiservice;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.net.UrlEnum;
import cn.tellerex.driver.net.YUrl;
import cn.tellerex.driver.postBean.LayoutListBean;
import cn.tellerex.driver.postBean.OnlyPageAndSize;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * adv and menu take the same LayoutListBean body type and differ only in path, Layout/Adv versus
 * Layout/Menu.
 */
@YUrl(UrlEnum.URL)
public interface LayoutApiService {

    /**
     * 全局配置数据
     */
    @POST("ConfigData/Global")
    Observable<BaseBean> configDataGlobal();

    /**
     * 获取用户实名认证状态
     */
    @POST("UserAuth/Driver/Details")
    Observable<BaseBean> loadUserAuth();


    /**
     * 未读消息数量
     */
    @POST("Message/UnreadCount")
    Observable<BaseBean> messageUnreadCount();

    /**
     * 首页配置
     */
    @POST("Index/Config")
    Observable<BaseBean> indexConfig();

    /**
     * 用户首页个人中心数据
     */
    @POST("UserCenter/Driver/IndexData")
    Observable<BaseBean> userIndexShipperIndexData();

    /**
     * 指派订单列表
     */
    @POST("Waybill/Order/Assigned/List")
    Observable<BaseBean> waybillOrderAssignedList(@Body OnlyPageAndSize onlyPageAndSize);

    /**
     * 广告位
     */
    @POST("Layout/Adv")
    Observable<BaseBean> adv(@Body LayoutListBean layoutListBean);

    /**
     * 菜单
     */
    @POST("Layout/Menu")
    Observable<BaseBean> menu(@Body LayoutListBean layoutListBean);


}
