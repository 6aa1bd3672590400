/*
 * Drives the driver home screen. Each request method gets an Observable from MainFragmentModel,
 * registers it through addSubscription with an RxSubscriber, and turns the BaseBean reply into
 * view calls, toasts or saved settings. initData starts the banner, global config and check-in
 * history requests; the splash advert request is chained to the end of the config request rather
 * than started directly. Replies with isSuccess false show the server message, and failures whose
 * text equals the escaped message constant send the user to login. Config values go into SPUtil
 * under fixed string keys, and banner data is saved through LayoutAdvBizImpl so it can be shown
 * when a later request fails.
 */
package cn.tellerex.driver.main;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.CheckInHistoryBean;
import cn.tellerex.driver.bean.ConfigDataGlobal;
import cn.tellerex.driver.bean.MainAdvertBean;
import cn.tellerex.driver.bean.UsualLineLIstBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.postBean.LayoutListBean;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import greendao.bean.LayoutAdvBean;
import greendao.impl.LayoutAdvBizImpl;

import java.util.List;

/**
 * view and model come from MVPPresenter, with the model built by createModel. The callbacks call
 * view without null checks, so they assume a view is attached when a reply arrives.
 */
public class MainFragmentPresenter extends MVPPresenter<MainFragmentContract.IView, MainFragmentModel> implements MainFragmentContract.IPresenter {
    @Override
    protected MainFragmentModel createModel() {
        return new MainFragmentModel();
    }

    /**
     * The three requests start in this order but run independently; nothing here waits for one to
     * finish before starting the next.
     */
    @Override
    protected void initData() {
        loadAdv();
        configDataGlobal();
        subscribeCheckInHistory();
    }

    private void subscribeCheckInHistory() {
        // The history is only shown, not saved. The data string is parsed as a JSON array of
        // CheckInHistoryBean and handed to refreshCheckIn as is.
        addSubscription(model.loadCheckInHistory(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleCheckInHistory((BaseBean) o);
            }

            protected void handleCheckInHistory(BaseBean data) {
                if(data.isSuccess()) {
                    List<CheckInHistoryBean> checkInHistoryList = JSONObject.parseArray(data.getData(), CheckInHistoryBean.class);
                    view.refreshCheckIn(checkInHistoryList);
                } else {
                    ToastUtil.showShortToastCenter(data.getMessage());
                }
            }

            @Override
            protected void onFailure(String e) {
                ToastUtil.showShortToastCenter(e);
                view.hideLoadingDialog();
                // The failure text must equal the escaped constant exactly to redirect to login;
                // any other failure only shows its text. e is dereferenced here, so this handler
                // relies on a non-null message.
                if(e.equals("\u9a8c\u8bc1\u5931\u8d25")){
                    view.toLogin();
                }
            }
        });
    }

    @Override
    public void configDataGlobal() {
        addSubscription(model.configDataGlobal(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleConfig((BaseBean) o);
            }

            protected void handleConfig(BaseBean data) {
                if(data.isSuccess()) {
                    // A null parse result skips every write below, so the settings saved by an
                    // earlier reply stay in place.
                    ConfigDataGlobal configDataGlobal = JSONObject.parseObject(data.getData(), ConfigDataGlobal.class);
                    if(configDataGlobal != null){
                        // Keys are plain strings, so any code reading these settings must use the
                        // same spelling. Values are saved exactly as the getters return them,
                        // unless a default is applied below.
                        SPUtil.put(BaseApplication.getAppContext(), "SignInEntrance_Home_Driver", configDataGlobal.getSignInEntrance_Home_Driver());
                        SPUtil.put(BaseApplication.getAppContext(), "SignInEntrance_MyPoints_Driver", configDataGlobal.getSignInEntrance_MyPoints_Driver());
                        SPUtil.put(BaseApplication.getAppContext(), "PageSizeDefault", configDataGlobal.getPageSize_Default());
                        SPUtil.put(BaseApplication.getAppContext(), "PageSizeFindCarList", configDataGlobal.getPageSize_FindCarList());
                        SPUtil.put(BaseApplication.getAppContext(), "PageSizeMessageList", configDataGlobal.getPageSize_MessageList());
                        SPUtil.put(BaseApplication.getAppContext(), "PageSizeUsualLineList", configDataGlobal.getPageSize_UsualLineList());
                        SPUtil.put(BaseApplication.getAppContext(), "PageSizeUsualWaybillList", configDataGlobal.getPageSize_UsualWaybillList());
                        SPUtil.put(BaseApplication.getAppContext(), "PageSizeWaybillInfoList", configDataGlobal.getPageSize_WaybillInfoList());
                        SPUtil.put(BaseApplication.getAppContext(), "PageSizeWaybillOrderList", configDataGlobal.getPageSize_WaybillOrderList());
                        SPUtil.put(BaseApplication.getAppContext(), "AreaDataFileUrl", configDataGlobal.getAreaDataFileUrl());
                        SPUtil.put(BaseApplication.getAppContext(), "DialogStyle", configDataGlobal.getDialogStyle());
                        SPUtil.put(BaseApplication.getAppContext(), "FindGoods_WaybillInfoType_Switch", configDataGlobal.getFindGoods_WaybillInfoType_Switch());
                        // A blank start image URL is saved as an empty string, so a blank value
                        // from the server also replaces any URL saved earlier.
                        SPUtil.put(BaseApplication.getAppContext(), "StartImageUrl", StringUtils.isBlank(configDataGlobal.getStartImageUrl())?"":configDataGlobal.getStartImageUrl());
                        SPUtil.put(BaseApplication.getAppContext(), "ViewWaybillInfoDeductionIntegral", configDataGlobal.getViewWaybillInfoDeductionIntegral());
                        SPUtil.put(BaseApplication.getAppContext(), "FindGoodsEndTime", configDataGlobal.getFindGoodsEndTime());
                        // The login error count is saved under the key failureCount, which does
                        // not follow the getter's name.
                        SPUtil.put(BaseApplication.getAppContext(), "failureCount", configDataGlobal.getLoginErrorCount());
                        SPUtil.put(BaseApplication.getAppContext(), "StartImageStartTime", configDataGlobal.getStartImageStartTime());
                        SPUtil.put(BaseApplication.getAppContext(), "StartImageEndTime", configDataGlobal.getStartImageEndTime());
                        // For this setting and the next three, a blank server value is replaced
                        // before saving. RechargeDescription becomes an empty string, UploadPhoto
                        // becomes "10240", PhotoCompress becomes "0" and LocationUploadInterval
                        // becomes "300".
                        SPUtil.put(BaseApplication.getAppContext(), "RechargeDescription", StringUtils.isBlank(configDataGlobal.getRechargeDescription()) ? "" : configDataGlobal.getRechargeDescription());
                        // 上传照片的限制大小 10M
                        SPUtil.put(BaseApplication.getAppContext(), "UploadPhoto", StringUtils.isBlank(configDataGlobal.getUploadPhoto()) ? "10240" : configDataGlobal.getUploadPhoto());
                        // 照片压缩大小 0
                        SPUtil.put(BaseApplication.getAppContext(), "PhotoCompress", StringUtils.isBlank(configDataGlobal.getPhotoCompress()) ? "0" : configDataGlobal.getPhotoCompress());
                        // 上传的时间间隔时间
                        SPUtil.put(BaseApplication.getAppContext(), "LocationUploadInterval", StringUtils.isBlank(configDataGlobal.getLocationUploadInterval()) ? "300" : configDataGlobal.getLocationUploadInterval());

                        // The "-1" default differs from a real version on first run, so the area
                        // file is fetched once. The new version is saved as soon as downLoad is
                        // called; a failed download sets it back to "-1". It is not requested
                        // again until the server reports a different version.
                        String areaDataFileVersion = (String) SPUtil.get(BaseApplication.getAppContext(), "AreaDataFileVersion", "-1");
                        // Example: a saved "-1" and a server value of "5" differ, so downLoad runs
                        // and "5" is saved. On the next launch both values are "5" and the
                        // download is skipped. A blank saved value also forces a download.
                        if(StringUtils.isBlank(areaDataFileVersion) || !areaDataFileVersion.equals(configDataGlobal.getAreaDataFileVersion())){
                            // downLoad is given the URL from this same reply, the same value saved
                            // under AreaDataFileUrl above.
                            view.downLoad(configDataGlobal.getAreaDataFileUrl());
                            SPUtil.put(BaseApplication.getAppContext(), "AreaDataFileVersion", configDataGlobal.getAreaDataFileVersion());
                        }
                        // These two agreement settings are saved whether or not the area file was
                        // requested.
                        SPUtil.put(BaseApplication.getAppContext(), "TransportAgreementSigningSwitch", configDataGlobal.getTransportAgreementSigningSwitch());
                        SPUtil.put(BaseApplication.getAppContext(), "AutoSignConsignmentAgreement", configDataGlobal.getAutoSignConsignmentAgreement());
                    }
                } else {
                    // A rejected reply writes nothing, so the last saved settings stay in effect.
                    ToastUtil.showShortToastCenter(data.getMessage());
                }
            }

            @Override
            protected void onFailure(String e) {
                ToastUtil.showShortToastCenter(e);
                view.hideLoadingDialog();
                if(e.equals("\u9a8c\u8bc1\u5931\u8d25")){
                    view.toLogin();
                }
            }

            @Override
            public void onCompleted() {
                // RxSubscriber calls onCompleted after onFailure too, so the splash advert is
                // requested once this request ends, whatever its outcome. initData never requests
                // it itself.
                super.onCompleted();
                // Passing true sends the parsed adverts to view.initAdvert rather than to
                // view.initUserAuth.
                initAdvert(true);//配置参数完成，开启广告
            }
        });
    }

    /**
     * initData does not call this. The dialog is shown in onStart and hidden in onCompleted, so
     * onFailure here leaves the hiding to onCompleted.
     */
    public void loadWaybillLineList() {//查询运单常用线路
        addSubscription(model.waybillUsualLineList(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleLines((BaseBean) o);
            }

            protected void handleLines(BaseBean data) {
                if(data.isSuccess()) {
                    // The parsed list goes straight to refreshLine and is not saved, so a failed
                    // request leaves the view with its earlier lines.
                    List<UsualLineLIstBean> beans = JSONObject.parseArray(data.getData(), UsualLineLIstBean.class);
                    view.refreshLine(beans);
                } else {
                    ToastUtil.showShortToastCenter(data.getMessage());
                }
            }

            @Override
            protected void onFailure(String e) {
                ToastUtil.showShortToastCenter(e);
                if(e.equals("\u9a8c\u8bc1\u5931\u8d25")){
                    view.toLogin();
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoadingDialog();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                view.hideLoadingDialog();
            }
        });
    }

    //首页
    public void loadAdv() {//查询广告信息列表
        // These two codes are the only fields set on the request; they select which advert slot
        // the server returns.
        LayoutListBean requestParam = new LayoutListBean();
        requestParam.setPageCode("Index_Driver");
        requestParam.setPositionCode("TopBanner");
        addSubscription(model.loadAdv(requestParam), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleAdv((BaseBean) o);
            }

            protected void handleAdv(BaseBean data) {
                if(data.isSuccess()) {
                    List<LayoutAdvBean> bean = JSONObject.parseArray(data.getData(), LayoutAdvBean.class);
                    // The view is refreshed before the list is saved, so a save error, caught
                    // below, never stops the display.
                    view.refreshData(bean);
                    // 保存到本地
                    try {
                        // The saved list is what the two find() calls below show when the server
                        // rejects the request or the request fails.
                        LayoutAdvBizImpl.getInstanse().saveNotice(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // On a rejected reply the saved banner list is shown first, then the
                        // server message. A cache error is only printed, and the banner stays as
                        // it was.
                        view.refreshData(LayoutAdvBizImpl.getInstanse().find());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ToastUtil.showShortToastCenter(data.getMessage());
                }
            }

            @Override
            protected void onFailure(String e) {
                ToastUtil.showShortToastCenter(e);
                // A login redirect skips the cache fallback; every other failure shows the saved
                // banners.
                if(e.equals("\u9a8c\u8bc1\u5931\u8d25")){
                    view.toLogin();
                } else {
                    try {
                        view.refreshData(LayoutAdvBizImpl.getInstanse().find());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoadingDialog();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                view.hideLoadingDialog();
            }
        });
    }

    //首页
    @Override
    public void initMassegeCount() {//获取最新公告
        // The reply's data string goes to view.initData unparsed.
        addSubscription(model.message(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleMessageCount((BaseBean) o);
            }

            protected void handleMessageCount(BaseBean data) {
                if(data.isSuccess()) {
                    view.initData(data.getData());
                }
                // The dialog is hidden for both outcomes, although this method never shows it. A
                // rejected reply shows no toast.
                view.hideLoadingDialog();
            }

            @Override
            protected void onFailure(String e) {
                ToastUtil.showShortToastCenter(e);
                view.hideLoadingDialog();
                if(e.equals("\u9a8c\u8bc1\u5931\u8d25")){
                    view.toLogin();
                }
            }
        });
    }

    //首页
    @Override
    public void initAdvert(boolean isHome) {//获取启动页广告
        // The dialog is shown before the request is registered. handleAdvert and onFailure both
        // hide it.
        view.showLoadingDialog();
        addSubscription(model.initAdvert(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleAdvert((BaseBean) o);
            }

            protected void handleAdvert(BaseBean data) {
                if(data.isSuccess()) {
                    List<MainAdvertBean> mainAdvertBean = JSONObject.parseArray(data.getData(), MainAdvertBean.class);
                    if(mainAdvertBean != null){
                        // isHome picks the receiver: true, as passed from configDataGlobal, goes
                        // to initAdvert, and false goes to initUserAuth. A null parse result calls
                        // neither.
                        if(isHome){
                            view.initAdvert(mainAdvertBean);
                        } else {
                            view.initUserAuth(mainAdvertBean);
                        }
                    }
                } else {
                    ToastUtil.showShortToastCenter(data.getMessage());
                }
                view.hideLoadingDialog();
            }

            @Override
            protected void onFailure(String e) {
                ToastUtil.showShortToastCenter(e);
                view.hideLoadingDialog();
                if(e.equals("\u9a8c\u8bc1\u5931\u8d25")){
                    view.toLogin();
                }
            }
        });
    }

    public void checkIn() {
        view.showLoadingDialog();
        addSubscription(model.checkIn(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleCheckIn((BaseBean) o);
            }

            protected void handleCheckIn(BaseBean data) {
                // The dialog is hidden before the result is checked, so it closes on both
                // outcomes.
                view.hideLoadingDialog();
                if(data.isSuccess()) {
                    view.checkInSuccess(data.getData());
                } else {
                    ToastUtil.showShortToastCenter(data.getMessage());
                }
            }

            @Override
            protected void onFailure(String e) {
                // Unlike the other handlers, this one shows no toast. A failure whose text differs
                // from the escaped constant only closes the dialog.
                view.hideLoadingDialog();
                if(e.equals("\u9a8c\u8bc1\u5931\u8d25")){
                    view.toLogin();
                }
            }
        });
    }
}
