/*
 * Loads the shipper tab of the invitation earnings screen: an income summary for user type 2 on
 * init, and pages of invited shippers (type 2) through getData. It reuses AskEarnDriverModel, so
 * both tabs make the same model calls and differ only in the type codes they send. The page
 * number, filters and loaded rows all live in the view. The presenter only builds requests from
 * the view's current state and hands each parsed reply back.
 */
package cn.tellerex.driver.my.purse.presenter;

import android.text.TextUtils;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.DriverAndShipperData;
import cn.tellerex.driver.bean.IncomeSummaryBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.purse.contract.AskEarnShipperConstract;
import cn.tellerex.driver.my.purse.model.AskEarnDriverModel;
import cn.tellerex.driver.postBean.AskEarningsBean;
import cn.tellerex.driver.postBean.UserTypePostBean;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class AskEarnShipperPresenter extends MVPPresenter<AskEarnShipperConstract.IView, AskEarnDriverModel> implements AskEarnShipperConstract.IPresenter {
    @Override
    protected AskEarnDriverModel createModel() {
        return new AskEarnDriverModel();
    }

    @Override
    protected void initData() {
        // Only the summary is fetched here; the first list page waits for a getData call.
        loadIncomeSummary();
    }

    /**
     * 加载收益汇总
     */
    private void loadIncomeSummary() {
        UserTypePostBean bean = new UserTypePostBean();
        // Type 2 picks the shipper summary from the shared incomeSummary call.
        bean.setUserType(2);
        addSubscription(((AskEarnDriverModel) model).incomeSummary(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object t) {
                handleResult((BaseBean) t);
            }

            protected void handleResult(BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    IncomeSummaryBean bean = JSONObject.parseObject(baseBean.getData(), IncomeSummaryBean.class);
                    view.refreshData(bean);
                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {
                // Summary errors only toast; a 验证失败 message does not redirect to login on this
                // path.
                ToastUtil.showShortToastCenter(message);
            }
        });
    }

    /**
     * 加载数据
     */
    public void getData(boolean ifLoadMore){
        // A false ifLoadMore means a fresh load, so the view's rows are cleared before the new
        // page arrives.
        if(!ifLoadMore){
            view.clearData();
        }
        addSubscription(((AskEarnDriverModel)model).askEarnList(buildEarningsBean()), new RxSubscriber() {
            @Override
            protected void onSuccess(Object t) {
                handleResult((BaseBean) t);
            }

            protected void handleResult(BaseBean baseBean) {
                if(baseBean.isSuccess()){
                    // On success the whole parsed page goes to setData; deciding whether more
                    // pages exist is left to the view.
                    DriverAndShipperData data = JSONObject.parseObject(baseBean.getData(),DriverAndShipperData.class);
                    view.setData(data);
                }else{
                    view.ifLoadMore(false,false);
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {
                view.ifLoadMore(false,false);
                ToastUtil.showShortToastCenter(message);
                // This is an exact match on the message text; any other failure only toasts.
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
            }


            @Override
            public void onStart() {
                super.onStart();
                // The dialog appears when the subscription starts and is hidden only in
                // onCompleted.
                view.showLoadingDialog();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                view.hideLoadingDialog();
            }
        });

    }

    private AskEarningsBean buildEarningsBean(){
        AskEarningsBean bean = new AskEarningsBean();
        bean.setCurrentPage(""+view.getCount());
        bean.setPageSize((String)SPUtil.get(BaseApplication.getAppContext(),"PageSizeDefault","10"));
        // Invited user type 2 limits the list to shippers. Page and size are built as on the
        // driver tab: getCount 3 with no stored size sends page "3" and size "10".
        bean.setInvitedUserType(2);
        String changeType = view.getChangeType();
        if(!TextUtils.isEmpty(changeType)) {
            bean.setInvitedUserTaskStatus(changeType);
        }
        bean.setInvitedUserName(view.getName());
        bean.setInvitedUserMobile(view.getPhone());
        return bean;
    }
}
