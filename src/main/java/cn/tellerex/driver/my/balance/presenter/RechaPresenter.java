/*
 * Handles recharge in two steps: layoutMenu creates a recharge order and hands the returned
 * payment data to the view, and moneyRechargeCheckResult then confirms the payment with the
 * server. A loading dialog covers each request and is hidden before the result is examined. A
 * confirmed payment sets a flag on the application instance and closes the screen. Other failures
 * are toasted, and the verification-failed message sends the user to login.
 */
package cn.tellerex.driver.my.balance.presenter;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.PayBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.balance.contract.RechargeContract;
import cn.tellerex.driver.my.balance.model.RechargeModel;
import cn.tellerex.driver.postBean.PayEndPostBean;
import cn.tellerex.driver.postBean.PayMoneyPostBean;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class RechaPresenter extends MVPPresenter<RechargeContract.IView, RechargeModel>
        implements RechargeContract.IPresenter {
    @Override
    protected RechargeModel createModel() {
        return new RechargeModel();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void layoutMenu(final PayMoneyPostBean payBean) {
        view.showLoadingDialog();
        addSubscription(model.layoutMenu(payBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handlePayResult((BaseBean) data);
            }

            protected void handlePayResult(BaseBean result) {
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    // AliPay responses are parsed into a PayBean; any other pay type gets the raw
                    // data string.
                    if (payBean.getPayType().equals("AliPay")) {
                        // From here on this local shadows the parameter, so inside this branch the
                        // name means the parsed response; the check above still reads the request.
                        PayBean payBean = JSONObject.parseObject(result.getData(), PayBean.class);
                        // A response that parses to null is dropped without a message.
                        if (payBean != null)
                            view.pay(payBean);
                    } else {
                        view.pay(result.getData());
                    }
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    @Override
    public void moneyRechargeCheckResult(PayEndPostBean bean) {
        view.showLoadingDialog();
        addSubscription(model.moneyRechargeCheckResult(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleCheckResult((BaseBean) data);
            }

            protected void handleCheckResult(BaseBean result) {
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    // Sets ifRef to true on the application instance before the screen closes, so
                    // the change outlives this presenter.
                    BaseApplication.getInstance().setIfRef(true);
                    ToastUtil.showShortToastCenter("支付成功");

                    // The screen closes only on success; a failed check keeps the user here and
                    // able to retry.
                    view.finishs();
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }
}
