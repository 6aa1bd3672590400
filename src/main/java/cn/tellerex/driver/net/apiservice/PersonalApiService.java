/*
 * Declares the Retrofit POST calls for a driver's personal center. They cover bank cards,
 * enterprise bank cards, withdrawals, money, score, credit and deposit logs and summaries,
 * check-in and its rankings, bills, addresses, evaluations, driver auth, profile update
 * applications, message read state, waybill sharing and the usual address. Each call returns an rx
 * Observable of BaseBean. Paged lists take OnlyPageAndSize. BillListBean is shared by changeLog,
 * billList, creditChangeLog and scoreChangeLog. AddAddressPostBean serves both address add and
 * update, and BankCardDeleteBean serves both card deletion and deposit unfreeze.
 */
package cn.tellerex.driver.net.apiservice;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ShareWaybillInfoPostBean;
import cn.tellerex.driver.net.UrlEnum;
import cn.tellerex.driver.net.YUrl;
import cn.tellerex.driver.postBean.AddAddressPostBean;
import cn.tellerex.driver.postBean.BankCardAddBean;
import cn.tellerex.driver.postBean.BankCardDeleteBean;
import cn.tellerex.driver.postBean.BillListBean;
import cn.tellerex.driver.postBean.BillPostBean;
import cn.tellerex.driver.postBean.DriverAddBean;
import cn.tellerex.driver.postBean.EvaluatePostBean;
import cn.tellerex.driver.postBean.EvaluatePublishDetailPostBean;
import cn.tellerex.driver.postBean.EvaluatePublishPostBean;
import cn.tellerex.driver.postBean.EvaluateReceiveDetailPostBean;
import cn.tellerex.driver.postBean.MoneyWithdrawPostBean;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.postBean.OnlyPageAndSize;
import cn.tellerex.driver.postBean.OnlyTypePostBean;
import cn.tellerex.driver.postBean.SetReadBean;
import cn.tellerex.driver.postBean.TransportBankPostBean;
import cn.tellerex.driver.postBean.TransportMoneyWithdrawPostBean;
import cn.tellerex.driver.postBean.UpdateApplyPostBean;
import cn.tellerex.driver.postBean.UpdateCarPostBean;
import cn.tellerex.driver.postBean.UserInfoUsualAddressUpdateBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 个人中心
 */
@YUrl(UrlEnum.URL)
public interface PersonalApiService {

    /**
     * 银行卡 列表
     */
    @POST("BankCard/List")
    Observable<BaseBean> list(@Body OnlyPageAndSize onlyPageAndSize);

    /**
     * 银行卡 添加
     */
    @POST("BankCard/Add")
    Observable<BaseBean> add(@Body BankCardAddBean bean);

    /**
     * 银行卡 更改
     */
    @POST("BankCard/Update")
    Observable<BaseBean> update(@Body UpdateCarPostBean bean);

    /**
     * 银行卡 删除
     */
    @POST("BankCard/Delete")
    Observable<BaseBean> delete(@Body BankCardDeleteBean bean);

    /**
     * 提现
     */
    @POST("Money/Withdraw")
    Observable<BaseBean> moneyWithdraw(@Body MoneyWithdrawPostBean bean);

    /**
     * 历史收益点击
     */
    @POST("Money/ChangeLog")
    Observable<BaseBean> changeLog(@Body BillListBean bean);


    /**
     * 提现明细点击
     */
    @POST("Money/WithdrawLog")
    Observable<BaseBean> withdrawLog(@Body OnlyPageAndSize onlyPageAndSize);

    /**
     * 积分点击
     */
    @POST("Score/Balance")
    Observable<BaseBean> balance();

    /**
     * 积分兑换列表  热门点击
     */
    @POST("Mall/HotExchange")
    Observable<BaseBean> mallHotExchange(@Body OnlyPageAndSize onlyPageAndSize);

    /**
     * 签到入口
     */
    @POST("CheckIn/Submit")
    Observable<BaseBean> checkIn();

    /**
     * 签到纪录查看
     */
    @POST("CheckIn/History")
    Observable<BaseBean> checkInHistory();

    /**
     * 签到排行榜入口
     */
    @POST("CheckIn/RankingFirst")
    Observable<BaseBean> rankingFirst();

    /**
     * 最早签到左
     */
    @POST("CheckIn/EarliestList")
    Observable<BaseBean> earliestRanking(@Body OnlyPageAndSize onlyPageAndSize);

    /**
     * 最长签到右
     */
    @POST("CheckIn/LongestList")
    Observable<BaseBean> longestRanking(@Body OnlyPageAndSize onlyPageAndSize);

    /**
     * 账单
     */
    @POST("Bill/Summary")
    Observable<BaseBean> billSummary(@Body BillPostBean postBean);

    /**
     * 账单列表
     */
    @POST("Bill/List")
    Observable<BaseBean> billList(@Body BillListBean listBean);


    /**
     * 公司转账卡
     */
    @POST("TransportEnterpriseBank/List")
    Observable<BaseBean> transportBanklist(@Body TransportBankPostBean postBean);


    /**
     *金额提现（公司）
     */
    @POST("TransportEnterpriseMoney/Withdraw")
    Observable<BaseBean> transportMoneyWithdraw(@Body TransportMoneyWithdrawPostBean postBean);

    /**
     * 商户的地址
     */
    @POST("UserAddress/List")
    Observable<BaseBean> userAddressList(@Body OnlyPageAndSize onlyPageAndSize);

    /**
     * 地址添加
     */
    @POST("UserAddress/Add")
    Observable<BaseBean> userAddressAdd(@Body AddAddressPostBean bean);

    /**
     * 地址修改
     */
    @POST("UserAddress/Update")
    Observable<BaseBean> userAddressUpdate(@Body AddAddressPostBean bean);

    /**
     * 地址删除
     */
    @POST("UserAddress/Delete")
    Observable<BaseBean> userAddressDelete(@Body OnlyIdBean bean);

    /**
     * 地址详情
     */
    @POST("UserAddress/Detail")
    Observable<BaseBean> userAddressDetail(@Body OnlyIdBean bean);

    /**
     * evaluatePublishDetail posts to TransportEnterpriseBank/List, the same path that
     * transportBanklist and evaluateReceiverDetail use. Only the body type differs; here it is an
     * EvaluatePublishDetailPostBean. Changing the path of one of these methods leaves the others
     * on TransportEnterpriseBank/List.
     */
    @POST("TransportEnterpriseBank/List")
    Observable<BaseBean> evaluatePublishDetail(@Body EvaluatePublishDetailPostBean detailPostBean);

    /**
     * evaluateReceiverDetail also posts to TransportEnterpriseBank/List, with an
     * EvaluateReceiveDetailPostBean body. It is the only method in this interface that takes that
     * bean type.
     */
    @POST("TransportEnterpriseBank/List")
    Observable<BaseBean> evaluateReceiverDetail(@Body EvaluateReceiveDetailPostBean detailPostBean);


    /**
     * evaluatePublish and evaluateReceiver take the same EvaluatePublishPostBean type and differ
     * only in path: Publication/Evaluation/List here, and Receive/Evaluation/List below.
     */
    @POST("Publication/Evaluation/List")
    Observable<BaseBean> evaluatePublish(@Body EvaluatePublishPostBean publishPostBean);

    /**
     * The receive list reuses the EvaluatePublishPostBean type even though its parameter is named
     * receivePostBean. Any field added to that bean for one list is therefore also sent with the
     * other.
     */
    @POST("Receive/Evaluation/List")
    Observable<BaseBean> evaluateReceiver(@Body EvaluatePublishPostBean receivePostBean);

    /**
     * 司机提交资料
     */
    @POST("UserAuth/Driver/Add")
    Observable<BaseBean> driverAdd(@Body DriverAddBean bean);

    /**
     * 用户资料申请修改
     */
    @POST("UserAccount/Update/Apply")
    Observable<BaseBean> updateApply(@Body UpdateApplyPostBean bean);

    /**
     * 用户资料最近一次修改申请详情
     */
    @POST("UserAccount/Update/Apply/Detail")
    Observable<BaseBean> updateDetail(@Body OnlyTypePostBean bean);

    /**
     * 用户资料修改失败的申请列表
     */
    @POST("UserAccount/Update/Failed/List")
    Observable<BaseBean> updateFailed();


    /**
     * 提交评价
     */
    @POST("Waybill/Order/AddEvaluation")
    Observable<BaseBean> submitEvaluate(@Body EvaluatePostBean bean);


    /**
     * 设置已读
     */
    @POST("Message/SetRead")
    Observable<BaseBean> setRead(@Body SetReadBean bean);

    /**
     * 信用分简介
     */
    @POST("Credit/Summary")
    Observable<BaseBean> creditSummary();

    /**
     * 信用分提升方法
     */
    @POST("Credit/CreditImproveMethods")
    Observable<BaseBean> creditImproveMethods();


    /**
     * 积分 充值
     */
    @POST("Score/RechargeItem")
    Observable<BaseBean> scoreRechargeItem();

    /**
     * 金额 账户
     */
    @POST("Money/Summary")
    Observable<BaseBean> summary();

    /**
     * 积分  账户
     */
    @POST("UserVirtualAccount/List")
    Observable<BaseBean> userVirtualAccountList();


    /**
     * 信用分 变更记录
     */
    @POST("Credit/ChangeLog")
    Observable<BaseBean> creditChangeLog(@Body BillListBean bean);

    /**
     * 积分 变更记录
     */
    @POST("Score/ChangeLog")
    Observable<BaseBean> scoreChangeLog(@Body BillListBean bean);

    /**
     * 保证金汇总
     */
    @POST("Deposit/Summary")
    Observable<BaseBean> depositSummary();

    /**
     * 保证金解冻
     */
    @POST("Deposit/Unfreeze")
    Observable<BaseBean> depositUnfreeze(@Body BankCardDeleteBean bean);

    /**
     * 保证金列表
     */
    @POST("Deposit/List")
    Observable<BaseBean> depositList(@Body OnlyPageAndSize onlyPageAndSize);

    /**
     * This is the only body in this interface imported from cn.tellerex.driver.bean rather than
     * cn.tellerex.driver.postBean.
     */
    @POST("Share/WaybillInfo")
    Observable<BaseBean> shareWaybillInfo(@Body ShareWaybillInfoPostBean shareWaybillInfoPostBean);

    /**
     * userInfoUsualAddressDetails takes no body. Its counterpart below shares the
     * UserInfo/UsualAddress path prefix and posts the update.
     */
    @POST("UserInfo/UsualAddress/Details")
    Observable<BaseBean> userInfoUsualAddressDetails();

    /**
     * Unlike the UserAddress add and update calls above, which share one AddAddressPostBean type,
     * this usual-address update sends its own UserInfoUsualAddressUpdateBean body.
     */
    @POST("UserInfo/UsualAddress/Update")
    Observable<BaseBean> userInfoUsualAddressUpdate(@Body UserInfoUsualAddressUpdateBean userInfoUsualAddressUpdateBean);

}
