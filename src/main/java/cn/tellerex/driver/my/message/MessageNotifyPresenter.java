/*
 * Loads pages of messages and marks messages read for MessageNotifyContract.IView, each as an
 * RxSubscriber subscription on MessageModel. Request parameters are read from the view when the
 * call is made: the page from getCount, the type from getMessageTypeCode, and the page size from
 * shared preferences. Successful results go back to refreshView or refreshReadView. Failures show
 * a toast, stop the view's spinners for loads, and send the user to login when the error text is
 * "验证失败".
 */
package cn.tellerex.driver.my.message;

import android.util.Log;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.MessageDataBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.postBean.MessageNotifyPostBean;
import cn.tellerex.driver.postBean.SetReadBean;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class MessageNotifyPresenter extends MVPPresenter<MessageNotifyContract.IView, MessageModel> implements MessageNotifyContract.IPresenter {
    private String TAG = "MessageNotifyPresenter.class";

    @Override
    protected MessageModel createModel() {
        return new MessageModel();
    }

    @Override
    protected void initData() {
        // Only the "Notify" type loads here at start-up. Other types depend on the view calling
        // getData.
        if ("Notify".equals(view.getMessageTypeCode())){
            getData(false);
        }
    }

    /*   Activies 活动
     *   Notify  通知
     */
    private MessageNotifyPostBean buildPostBean() {
        MessageNotifyPostBean bean = new MessageNotifyPostBean();
        // buildPostBean runs when getData is called, so the view must set its page before the
        // call.
        bean.setCurrentPage(view.getCount());
        // The page size is stored as a string under "PageSizeMessageList" and defaults to "10".
        bean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeMessageList", "10"));
        bean.setMessageTypeCode(view.getMessageTypeCode());
        return bean;
    }

    public void getData(final boolean isMore) {
        addSubscription(model.loadMessage(buildPostBean()), new RxSubscriber() {
            @Override
            protected void onSuccess(Object response) {
                onResult((BaseBean) response);
            }

            protected void onResult(BaseBean response) {
                if (response.isSuccess()) {
                    // The data field is JSON text parsed into MessageDataBean. isMore is passed
                    // through so the view decides between replacing and appending.
                    MessageDataBean messageDataBean = JSONObject.parseObject(response.getData(), MessageDataBean.class);
                    view.refreshView(messageDataBean, isMore);
                } else {
                    // Passing false for isLoad stops the spinners but keeps the current load-more
                    // setting.
                    view.ifLoadMore(false, false);
                    ToastUtil.showShortToastCenter(response.getMessage());
                }
            }

            @Override
            protected void onFailure(String ex) {
                view.ifLoadMore(false, false);
                ToastUtil.showShortToastCenter(ex);
                if (ex.equals("验证失败")) {
                    view.toLogin();
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                // The loading dialog is shown before the request starts, and onCompleted hides it.
                view.showLoadingDialog();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                view.hideLoadingDialog();
            }
        });
    }

    public void setRead(List<String> ids, final int position) {
        SetReadBean postBean = new SetReadBean();
        postBean.setIds(ids);
        addSubscription(model.setRead(postBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object response) {
                onResult((BaseBean) response);
            }

            protected void onResult(BaseBean response) {
                if (response.isSuccess()) {
                    Log.i(TAG, "标为已读");
                    // position is passed back so the view can open the tapped row's action. -1
                    // means there is no row to open.
                    view.refreshReadView(position);
                } else {
                    ToastUtil.showShortToastCenter(response.getMessage());
                }
            }

            @Override
            protected void onFailure(String ex) {
                ToastUtil.showShortToastCenter(ex);
                if (ex.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }
}
