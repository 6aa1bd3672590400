/*
 * Fetches the user's bank card list and submits money withdrawals, each time reading the request
 * body from the view, showing a loading dialog and subscribing to the model's observable. A
 * successful result arrives as a BaseBean whose data string is parsed with fastjson. Rejected
 * results and call failures are reported to the view or as a centered toast, and one exact failure
 * message sends the user to login.
 */
package cn.tellerex.driver.my.transport.presenter;

import cn.tellerex.driver.bean.BankCardBean;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.transport.TransportConstract;
import cn.tellerex.driver.my.transport.TransportModel;
import cn.tellerex.driver.postBean.TransportBankPostBean;
import cn.tellerex.driver.postBean.TransportMoneyWithdrawPostBean;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class TransportDepositPresenter extends MVPPresenter<TransportConstract.DView, TransportModel> {
    @Override
    protected TransportModel createModel() {
        return new TransportModel();
    }

    @Override
    protected void initData() {
        // The card list is requested as soon as data initialisation runs.
        loadBankCardList();
    }

    public void loadBankCardList() {
        view.showLoadingDialog();
        // The post bean is read from the view at call time, so whatever the view holds now is what
        // gets sent.
        TransportBankPostBean transportPostBean = view.getPostBean();
        addSubscription(model.getCards(transportPostBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object bean) {
                // The result comes in as a plain Object; the cast assumes the model's observable
                // emits a BaseBean, and any other type throws ClassCastException here.
                handleBean((BaseBean) bean);
            }

            protected void handleBean(BaseBean bean) {
                // The dialog is hidden before the branch so it closes on both success and
                // rejection.
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // The data string is parsed as a JSON array, one BankCardBean.DataBean per
                    // element.
                    List<BankCardBean.DataBean> bank_list = JSONObject.parseArray(bean.getData(), BankCardBean.DataBean.class);
                    view.refreshData(bank_list);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                // Only an exact match of this literal goes to login; any other message just shows
                // the toast.
                if (message.equals("验证失败"))
                    view.toLogin();
            }
        });
    }

    public void moneyWithdraw() {
        view.showLoadingDialog();
        TransportMoneyWithdrawPostBean transportPostBean = view.getMoneyWithdrawPostBean();
        addSubscription(model.moneyWithdraw(transportPostBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object bean) {
                handleBean((BaseBean) bean);
            }

            protected void handleBean(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    view.refreshSuccess();
                } else {
                    // Unlike the card load, a rejected withdrawal passes the server message to the
                    // view instead of showing a toast.
                    view.refreshError(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if (message.equals("验证失败"))
                    view.toLogin();
            }
        });
    }

}
