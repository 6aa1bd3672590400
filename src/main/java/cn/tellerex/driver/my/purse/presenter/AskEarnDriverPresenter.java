/*
 * Drives the driver tab of the invitation earnings screen. On init it fetches an income summary
 * for user type 1, and getData pages through invited users of type 1, filtered by the status, name
 * and phone the view currently holds. Paging state lives in the view: it supplies the page number
 * through getCount and receives each page through setData, or an ifLoadMore(false, false) on
 * failure. The presenter keeps no list of its own, and AskEarnShipperPresenter mirrors it with
 * type 2.
 */
package cn.tellerex.driver.my.purse.presenter;

import android.text.TextUtils;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.DriverAndShipperData;
import cn.tellerex.driver.bean.IncomeSummaryBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.purse.contract.AskEarnDriverConstract;
import cn.tellerex.driver.my.purse.model.AskEarnDriverModel;
import cn.tellerex.driver.postBean.AskEarningsBean;
import cn.tellerex.driver.postBean.UserTypePostBean;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class AskEarnDriverPresenter extends MVPPresenter<AskEarnDriverConstract.IView, AskEarnDriverModel> implements AskEarnDriverConstract.IPresenter {
    @Override
    protected AskEarnDriverModel createModel() {
        return new AskEarnDriverModel();
    }

    @Override
    protected void initData() {
        // The first page is asked for by the fragment's lazyLoadData, as on the shipper tab.
        loadIncomeSummary();
    }

    /**
     * 加载收益汇总
     */
    private void loadIncomeSummary() {
        // User type 1 selects the driver summary; the shipper presenter sends 2 to the same
        // incomeSummary call.
        UserTypePostBean bean = new UserTypePostBean();
        bean.setUserType(1);
        addSubscription(((AskEarnDriverModel) model).incomeSummary(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object t) {
                handleResult((BaseBean) t);
            }

            protected void handleResult(BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    // The data field is parsed as JSON into IncomeSummaryBean. Errors here only
                    // toast, with no login redirect, unlike getData.
                    IncomeSummaryBean bean = JSONObject.parseObject(baseBean.getData(), IncomeSummaryBean.class);
                    view.refreshData(bean);
                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {
                ToastUtil.showShortToastCenter(message);
            }
        });
    }

    /**
     * 加载数据
     */
    public void getData(boolean ifLoadMore){
        // A fresh load clears the view's rows before the request so the reply replaces them rather
        // than extending them; a load-more keeps them.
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
                    DriverAndShipperData data = JSONObject.parseObject(baseBean.getData(),DriverAndShipperData.class);
                    view.setData(data);
                }else{
                    // The same ifLoadMore(false, false) call is made here and in onFailure, so a
                    // refused reply and a request error look alike to the view.
                    view.ifLoadMore(false,false);
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {
                view.ifLoadMore(false,false);
                ToastUtil.showShortToastCenter(message);
                if (message.equals("验证失败")) {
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

    private AskEarningsBean buildEarningsBean(){
        AskEarningsBean bean = new AskEarningsBean();
        // The page number is taken from the view's getCount and turned into a string; a count of 2
        // sends "2".
        bean.setCurrentPage(""+view.getCount());
        // Page size is read from shared preferences under PageSizeDefault and falls back to "10";
        // the cast assumes a string was stored there.
        bean.setPageSize((String)SPUtil.get(BaseApplication.getAppContext(),"PageSizeDefault","10"));
        bean.setInvitedUserType(1);
        String changeType = view.getChangeType();
        // An empty or null change type leaves the task status unset rather than sending an empty
        // filter. Name and phone are sent exactly as the view returns them.
        if(!TextUtils.isEmpty(changeType)) {
            bean.setInvitedUserTaskStatus(changeType);
        }
        bean.setInvitedUserName(view.getName());
        bean.setInvitedUserMobile(view.getPhone());
        return bean;
    }
}
