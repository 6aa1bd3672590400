/*
 * Declares the Retrofit HTTP endpoints for drivers, waybill info, cargo types, usual lines, orders
 * and their deposits and freight, agreements, goods search and transport enterprises. Each method
 * maps to one relative path, sends its request bean as the body through @Body (or sends no body)
 * and returns an rx Observable<BaseBean>. The HTTP call runs only when a caller subscribes, and
 * the caller has to unpack BaseBean itself. Every call except waybillUsualLineList is a POST,
 * including the ones that only read data. Request beans are shared across endpoints, so changing a
 * field in OnlyIdBean, PayDepositBean or BankCardDeleteBean changes every request built from that
 * bean.
 */
package cn.tellerex.driver.net.apiservice;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.DepositRecordPostBean;
import cn.tellerex.driver.bean.TransportPostBean;
import cn.tellerex.driver.net.UrlEnum;
import cn.tellerex.driver.net.YUrl;
import cn.tellerex.driver.postBean.ArriveBean;
import cn.tellerex.driver.postBean.AssessPostBean;
import cn.tellerex.driver.postBean.BailorTransportPostBean;
import cn.tellerex.driver.postBean.BankCardDeleteBean;
import cn.tellerex.driver.postBean.CancelReasonBean;
import cn.tellerex.driver.postBean.ChangeBZJPostBean;
import cn.tellerex.driver.postBean.ConfirmBean;
import cn.tellerex.driver.postBean.FindCarPostBean;
import cn.tellerex.driver.postBean.FinishedOrderPostBean;
import cn.tellerex.driver.postBean.InfoListPostBean;
import cn.tellerex.driver.postBean.ListenBean;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.postBean.OnlyPageAndSize;
import cn.tellerex.driver.postBean.OnlyWaylbillIdBean;
import cn.tellerex.driver.postBean.OrderListPostBean;
import cn.tellerex.driver.postBean.OrderStartPostBean;
import cn.tellerex.driver.postBean.PackagePostBean;
import cn.tellerex.driver.postBean.PayDepositBean;
import cn.tellerex.driver.postBean.WaybillInfoAddBean;
import cn.tellerex.driver.postBean.WaybillParamAddBean;
import cn.tellerex.driver.postBean.WaybillParamPostBean;
import cn.tellerex.driver.postBean.WaybillUsualLineAddBean;
import cn.tellerex.driver.postBean.WaybillUsualLineEditBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

/**
 * YUrl with UrlEnum.URL sits on the interface, so it covers every endpoint below. The paths have
 * no leading slash, so Retrofit appends them to the base URL's path instead of replacing that
 * path.
 */
@YUrl(UrlEnum.URL)
public interface WaybillApiService {

    /**
     * 司机分页列表
     */
    @POST("Driver/List")
    Observable<BaseBean> driverDetails(@Body FindCarPostBean bean);

    /**
     * 司机详情
     */
    @POST("Driver/Details")
    Observable<BaseBean> details(@Body OnlyIdBean bean);

    /**
     * 分页获取货主信息列表(app)
     */
    @POST("Waybill/Info/Driver/List")
    Observable<BaseBean> waybillInfoShipperList(@Body InfoListPostBean bean);

    /**
     * 获取货物类型列表
     */
    @POST("Waybill/Param/List")
    Observable<BaseBean> waybillParamList(@Body WaybillParamPostBean bean);

    /**
     * 添加修改删除货物类型
     */
    @POST("Waybill/Param/Add")
    Observable<BaseBean> waybillParamAdd(@Body WaybillParamAddBean bean);

    /**
     * 删除货物类型
     */
    @POST("Waybill/Param/Delete")
    Observable<BaseBean> waybillParamDelete(@Body OnlyIdBean bean);

    /**
     * 获取货物常用地址分页列表
     */
    @GET("Waybill/UsualLine/List")
    Observable<BaseBean> waybillUsualLineList();

    /**
     * 添加修改货物常用地址
     */
    @POST("Waybill/UsualLine/Add")
    Observable<BaseBean> waybillUsualLineAdd(@Body WaybillUsualLineAddBean bean);

    /**
     * 编辑常用地址
     */
    @POST("Waybill/UsualLine/Edit")
    Observable<BaseBean> waybillUsualLineEdit(@Body WaybillUsualLineEditBean bean);

    /**
     * 获取货主常用地址详情
     */
    @POST("Waybill/UsualLine/Detail")
    Observable<BaseBean> waybillUsualLineDetail(@Body BankCardDeleteBean bean);

    /**
     * 删除常用地址
     */
    @POST("Waybill/UsualLine/Delete")
    Observable<BaseBean> waybillUsualLineDelete(@Body BankCardDeleteBean bean);

    /**
     * 添加修改删除货物常用地址监听
     */
    @POST("Waybill/UsualLine/EditListen")
    Observable<BaseBean> waybillUsualLineEditListen(@Body ListenBean bean);

    /**
     * 查询运单数据概览
     */
    @POST("Waybill/Order/Stat")
    Observable<BaseBean> getAllCount();

    /**
     * 货主货车运单列表
     */
    @POST("Waybill/Order/Driver/List")
    Observable<BaseBean> waybillOrderShipperList(@Body OrderListPostBean bean);

    /**
     * 车主平台看车
     */
    @POST("Waybill/Info/Look")
    Observable<BaseBean> waybillInfoLook(@Body OnlyIdBean bean);

    /**
     * 车主平台联系货主
     */
    @POST("Waybill/Info/Contact")
    Observable<BaseBean> waybillInfoContact(@Body OnlyIdBean bean);

    /**
     * Posts an OnlyIdBean to Waybill/Info/Driver/Details. Despite "Shipper" in the name, the path
     * is the Driver route under Waybill/Info. It is a separate route from
     * Waybill/Order/Driver/Details, which waybillOrderShipperDetails uses.
     */
    @POST("Waybill/Info/Driver/Details")
    Observable<BaseBean> waybillInfoShipperDetails(@Body OnlyIdBean bean);

    /**
     * 运单管理-已完成行车管理详情
     */
    @POST("Waybill/Order/Driver/FinishedList")
    Observable<BaseBean> waybillOrderDriverFinishedList(@Body FinishedOrderPostBean bean);

    /**
     * 抢单未开始运单删除
     */
    @POST("Waybill/Order/Driver/Delete")
    Observable<BaseBean> waybillOrderDriverDelete(@Body OnlyIdBean bean);

    /**
     * 司机端点击已送达后节点
     */
    @POST("Waybill/Order/Arrive")
    Observable<BaseBean> waybillOrderArrive(@Body ArriveBean bean);

    /**
     * 司机确认节点送货单包装参数
     */
    @POST("Waybill/Order/Package")
    Observable<BaseBean> waybillOrderPackage(@Body PackagePostBean bean);

    @POST("Shipper/TransportEnterprise/List")
    Observable<BaseBean> transportOther();

    /**
     * Submits an AssessPostBean to Waybill/Order/AddEvaluation. No other endpoint in this
     * interface takes AssessPostBean, so its fields shape this request alone.
     */
    @POST("Waybill/Order/AddEvaluation")
    Observable<BaseBean> waybillOrderAddEvaluation(@Body AssessPostBean bean);

    /**
     * Posts an OnlyIdBean to Waybill/Order/Driver/Details. Many endpoints here share this bean
     * type, so the id's meaning depends on the path it is sent to, not on the bean.
     */
    @POST("Waybill/Order/Driver/Details")
    Observable<BaseBean> waybillOrderShipperDetails(@Body OnlyIdBean bean);

    /**
     * 运单管理-发货单详情
     */
    @POST("ShippingOrder/Detail")
    Observable<BaseBean> shippingOrderDetail(@Body OnlyWaylbillIdBean bean);

    /**
     * 运单管理-电子运单二维码
     */
    @POST("Waybill/Info/Status")
    Observable<BaseBean> waybillInfoStatusH5(@Body OnlyIdBean bean);

    /**
     * 删除系统匹配运单
     */
    @POST("Waybill/Order/Assigned/Ignore")
    Observable<BaseBean> waybillAssignedIgnore(@Body OnlyIdBean bean);

    /**
     * 司机车主登单相关
     * 车主登单
     */
    @POST("Waybill/Info/Add")
    Observable<BaseBean> waybillInfoAdd(@Body WaybillInfoAddBean bean);

    /**
     * 关闭运单操作
     */
    @POST("Waybill/Order/Cancel")
    Observable<BaseBean> waybillOrderCancel(@Body CancelReasonBean bean);


    /**
     * 车主登单相关
     * 自动生成非平台运单
     */
    @POST("Waybill/Usual/Add")
    Observable<BaseBean> waybillUsualAdd(@Body WaybillInfoAddBean bean);

    /**
     * 车主登单相关
     * 查询车主的运单详情
     */
    @POST("Waybill/Info/Details/Simple")
    Observable<BaseBean> waybillInfoDetailsSimple(@Body OnlyIdBean bean);

    /**
     * 车主登单相关
     * 刷新/重发运单
     */
    @POST("Waybill/Info/Refresh")
    Observable<BaseBean> waybillInfoRefresh(@Body OnlyIdBean bean);

    /**
     * 车主登单相关
     * 车主运单预交保证金
     */
    @POST("Waybill/Info/PayDeposit")
    Observable<BaseBean> waybillInfoPayDeposit(@Body PayDepositBean bean);

    /**
     * 运单管理-描述备注修改
     */
    @POST("Waybill/Order/Update")
    Observable<BaseBean> waybillOrderUpdate(@Body OrderStartPostBean bean);

    /**
     * 司机车主订单相关
     * 车主预交抢单保证金
     */
    @POST("Waybill/Order/Assigned/PayDeposit")
    Observable<BaseBean> waybillOrderAssignedPayDeposit(@Body PayDepositBean bean);

    /**
     * 司机车主订单相关
     * 车主检查帐户余额
     */
    @POST("Waybill/Driver/PayDeposit/CheckBalance")
    Observable<BaseBean> waybillCheckBalance(@Body PayDepositBean bean);

    /**
     * 司机车主订单相关
     */
    @POST("Waybill/Driver/PayDeposit/CheckQualification")
    Observable<BaseBean> waybillCheckQualification();

    /**
     * 抢单
     */
    @POST("Waybill/Order/Start")
    Observable<BaseBean> waybillOrderStart(@Body OrderStartPostBean bean);

    /**
     * Sends a ConfirmBean to Waybill/Order/Confirm. No other endpoint here takes ConfirmBean.
     */
    @POST("Waybill/Order/Confirm")
    Observable<BaseBean> waybillOrderConfirm(@Body ConfirmBean bean);

    /**
     * 行车管理-确认提货
     */
    @POST("Waybill/Order/ConfirmPackage")
    Observable<BaseBean> waybillOrderConfirmPackage(@Body OnlyIdBean bean);

    /**
     * 行车管理-查看运费凭证已上传
     */
    @POST("Waybill/Order/ConfirmMoney")
    Observable<BaseBean> waybillOrderConfirmMoney(@Body OnlyIdBean bean);

    /**
     * 行车管理-确认交付运费
     */
    @POST("Waybill/Order/PayFreight")
    Observable<BaseBean> waybillOrderPayFreight(@Body ChangeBZJPostBean bean);

    /**
     * 行车管理-修改保证金
     */
    @POST("Waybill/Order/UpdateDeposit")
    Observable<BaseBean> waybillOrderUpdateDeposit(@Body ChangeBZJPostBean bean);

    /**
     * 我的-电子合同列表
     */
    @POST("Agreement/List")
    Observable<BaseBean> agreement(@Body OnlyPageAndSize bean);

    /**
     * 找货列表
     */
    @POST("Find/Goods/List")
    Observable<BaseBean> findGoodsList(@Body OnlyPageAndSize bean);

    /**
     * Posts a TransportPostBean to TransportEnterprise/ChangeLogList. This bean, like
     * DepositRecordPostBean, is imported from the bean package rather than postBean, where most
     * request types here come from.
     */
    @POST("TransportEnterprise/ChangeLogList")
    Observable<BaseBean> transportData(@Body TransportPostBean bean);

    /**
     * 运输企业账号验证
     */
    @POST("Check/UserAccount/TransportEnterpriseStatus")
    Observable<BaseBean> checkTransportStatus();

    /**
     * 合同类型
     */
    @POST("AgreementType/List")
    Observable<BaseBean> agreementType();

    /**
     * Posts a BailorTransportPostBean to Bailor/TransportEnterpriseList. This is a different route
     * from transportOther's Shipper/TransportEnterprise/List, which takes no body.
     */
    @POST("Bailor/TransportEnterpriseList")
    Observable<BaseBean> transportList(@Body BailorTransportPostBean bean);

    /**
     * 运输公司电子合同是否签订成功轮询
     */
    @POST("TransportAgreement/CheckSign")
    Observable<BaseBean> transportAgreementCheckSign(@Body OnlyWaylbillIdBean bean);

    /**
     * 运输公司提现记录
     */
    @POST("TransportEnterpriseWithdrawLog/List")
    Observable<BaseBean> depositRecord(@Body DepositRecordPostBean bean);
}
