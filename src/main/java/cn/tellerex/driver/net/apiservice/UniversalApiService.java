package cn.tellerex.driver.net.apiservice;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.MapBean;
import cn.tellerex.driver.bean.RouteBean;
import cn.tellerex.driver.bean.UploadBean;
import cn.tellerex.driver.net.UrlEnum;
import cn.tellerex.driver.net.YUrl;
import cn.tellerex.driver.postBean.AddFeedbackPostBean;
import cn.tellerex.driver.postBean.ConfigDataPostBean;
import cn.tellerex.driver.postBean.DeviceTokenBean;
import cn.tellerex.driver.postBean.GetUploadPolicyBean;
import cn.tellerex.driver.postBean.IdCarNoPostBean;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.postBean.PayDetailPostBean;
import cn.tellerex.driver.postBean.TSZXLogPostBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 通用
 */
@YUrl(UrlEnum.URL)
public interface UniversalApiService {

    /**
     * 最新版本
     */
    @POST("AppVersion/Latest")
    Observable<BaseBean> appVersionLatest();

    /**
     * 上传凭证
     */
    @POST("AppUpload/GetUploadPolicy")
    Observable<UploadBean> getUploadPolicy();

    /**
     * 上传文件名
     */
    @POST("AppUpload/GetUploadFileName")
    Observable<BaseBean> getUploadPolicy(@Body GetUploadPolicyBean bean);

    /**
     * 上传文件名
     */
    @POST("AppUpload/GetUploadFileName2")
    Observable<BaseBean> getUploadPolicy2(@Body GetUploadPolicyBean bean);

    /**
     * 校验身份证号
     */
    @POST("UserAuth/CheckIdCardNo")
    Observable<BaseBean> userAuthCheckIdCardNo(@Body IdCarNoPostBean bean);

    /**
     * 绑定 DeviceToken
     */
    @POST("UserDevice/Bind")
    Observable<BaseBean> bindDeviceToken(@Body DeviceTokenBean bean);

    /**
     * 区域转换
     */
    @POST("Area/Convert")
    Observable<BaseBean> areaConvert(@Body RouteBean bean);

    /**
     * 上传位置
     */
    @POST("Location/Upload")
    Observable<BaseBean> locationUpload(@Body MapBean bean);

    /**
     * 银行列表
     */
    @POST("Bank/List")
    Observable<BaseBean> bankList();

    /**
     * 配置数据
     */
    @POST("ConfigData/List")
    Observable<BaseBean> configData(@Body ConfigDataPostBean bean);

    /**
     * 意见反馈 添加
     */
    @POST("Feedback/Add")
    Observable<BaseBean> feedbackAdd(@Body AddFeedbackPostBean bean);

    /**
     * 意见反馈 详情
     */
    @POST("Feedback/Details")
    Observable<BaseBean> feedbackDetail(@Body OnlyIdBean bean);

    /**
     * 意见反馈 列表
     */
    @POST("Feedback/List")
    Observable<BaseBean> feedbackList(@Body TSZXLogPostBean bean);

    /**
     * 支付详情
     */
    @POST("Waybill/Order/PayDetail")
    Observable<BaseBean> payDetail(@Body PayDetailPostBean bean);
}
