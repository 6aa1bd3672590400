/*
 * Loads everything the invite screen shows: the invite rule text, the user's invite code and two
 * income summaries. initData starts all three chains without waiting on any reply. The summaries
 * are fetched one after the other, page 1 first; its result is held in the incomeSummary field
 * until page 2 arrives, and then both go to the view together. Every failure shows a toast, but
 * only the invite-code request sends the user to login on 验证失败.
 */
package cn.tellerex.driver.my.purse.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ContentDetailBean;
import cn.tellerex.driver.bean.IncomeSummaryBean;
import cn.tellerex.driver.bean.InviteCodeBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.purse.contract.AskContract;
import cn.tellerex.driver.my.purse.model.AskModel;
import cn.tellerex.driver.postBean.ContentDetailPostBean;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class AskPresenter extends MVPPresenter<AskContract.IView, AskModel> {

    /**
     * Holds the page 1 summary between the two chained requests. It is written before page 2 is
     * requested and read when page 2 replies.
     */
    private IncomeSummaryBean incomeSummary;
    @Override
    protected AskModel createModel() {
        return new AskModel();
    }

    @Override
    protected void initData() {
        // Each load is started independently; none of the three waits for another's reply.
        loadRule3();
        loadInviteCode();
        loadIncomeSummary(1);
    }

    /**
     * 获取收益详情
     */
    private void loadIncomeSummary(int page){
        addSubscription(((AskModel)model).incomeSummary(page),new RxSubscriber(){
            @Override
            protected void onSuccess(Object t) {
                handleResult((BaseBean) t);
            }

            protected void handleResult(BaseBean baseBean) {
                if(baseBean.isSuccess()){
                    // Page 1 is stored and page 2 is requested at once; when page 2 arrives, the
                    // stored page 1 and the new result are passed together. If page 1 fails, page
                    // 2 is never requested and refreshData is not called.
                    if(1 == page){
                        //司机
                        incomeSummary = JSONObject.parseObject(baseBean.getData(),IncomeSummaryBean.class);
                        loadIncomeSummary(2);
                    }else{
                        IncomeSummaryBean bean = JSONObject.parseObject(baseBean.getData(),IncomeSummaryBean.class);
                        view.refreshData(incomeSummary,bean);
                    }
                }else{
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {
                // There is no login redirect here, unlike in loadInviteCode.
                ToastUtil.showShortToastCenter(message);
            }
        });
    }


    /**
     * 获取邀请规则
     */
    private void loadRule3(){
        // Both this method and loadInviteCode show the loading dialog. This one hides it in
        // handleResult and onFailure, while the invite-code request hides it in onCompleted.
        view.showLoadingDialog();
        ContentDetailPostBean bean = new ContentDetailPostBean();
        //InviteNotice：ID
        bean.setAlias("InviteNotice");
        //分类编码：Rule
        bean.setCategoryCode("Rule");
        addSubscription(((AskModel)model).loadRule(bean),new RxSubscriber(){
            @Override
            protected void onSuccess(Object t) {
                handleResult((BaseBean) t);
            }

            protected void handleResult(BaseBean baseBean) {
                view.hideLoadingDialog();
                if(baseBean.isSuccess()){
                    ContentDetailBean bean = JSONObject.parseObject(baseBean.getData(),ContentDetailBean.class);
                    view.refreshRule(bean);
                }else{
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
            }
        });
    }

    /**
     * 获取邀请码
     */
    private void loadInviteCode(){
        view.showLoadingDialog();
        addSubscription(((AskModel)model).getCode(),new RxSubscriber(){

            @Override
            protected void onSuccess(Object t) {
                handleResult((BaseBean) t);
            }

            protected void handleResult(BaseBean baseBean) {
                if(baseBean.isSuccess()){
                    // The data string is parsed into InviteCodeBean before it is passed to
                    // showCode.
                    InviteCodeBean bean = JSONObject.parseObject(baseBean.getData(),InviteCodeBean.class);
                    view.showCode(bean);
                }else{
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {
                ToastUtil.showShortToastCenter(message);
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                view.hideLoadingDialog();
            }
        });
    }



}
