/*
 * Runs three requests for a deposit-payment screen through GoodsDetailModel: a qualification check
 * when the screen starts, a deposit payment and a balance check. Each request is started with
 * addSubscription. Each shows the loading dialog before subscribing and hides it in both the
 * success and failure callbacks, then reports the outcome to the view. Transport failures also
 * show a centered toast.
 */
package cn.tellerex.driver.main.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.main.contract.BailPaymentContract;
import cn.tellerex.driver.main.model.GoodsDetailModel;
import cn.tellerex.driver.postBean.PayDepositBean;
import cn.tellerex.driver.utils.ToastUtil;

public class BailPaymentPresenter extends MVPPresenter<BailPaymentContract.IView, GoodsDetailModel> {

    @Override
    protected GoodsDetailModel createModel() {
        return new GoodsDetailModel();
    }

    @Override
    protected void initData() {
        // The qualification check runs only when the view reports type 1. Any other type starts
        // the screen with no request.
        if(1 == view.getWaybillInfoType()){
            verifyQualification();
        }
    }

    /**
     * 验证资质
     */
    private void verifyQualification() {
        view.showLoadingDialog();
        addSubscription(model.checkQualification(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                // The cast assumes the model's observable emits a BaseBean.
                handleQualification((BaseBean) o);
            }

            /**
             * 处理资质验证
             */
            protected void handleQualification(BaseBean bean) {
                view.hideLoadingDialog();
                // The view receives the success flag itself, so it learns of both passing and
                // failing checks, not only passing ones.
                view.qualificationOk(bean.isSuccess());
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                // Only this exact failure text sends the user to login. Any other failure stops at
                // the toast.
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    /**
     * 缴纳保证金
     */
    public void waybillInfoPayDeposit(PayDepositBean payDepositBean, int op) {
        // op is passed unchanged to the model along with the bean. A reply whose isSuccess is
        // false opens the failure dialog with the server message rather than a toast.
        view.showLoadingDialog();
        addSubscription(model.waybillInfoPayDeposit(payDepositBean, op), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handlePayDeposit((BaseBean) o);
            }

            /**
             * 处理缴纳保证金
             */
            protected void handlePayDeposit(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    view.PayOk();
                } else {
                    view.failureDialog(bean.getMessage());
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


    public void checkBalance(PayDepositBean payfordepositBean) {

        view.showLoadingDialog();
        // Unlike the other two requests, the whole reply is handed to the view to judge. A failure
        // here never redirects to login, whatever its message.
        addSubscription(model.checkBalance(payfordepositBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleBalance((BaseBean) o);
            }

            protected void handleBalance(BaseBean bean) {
                view.hideLoadingDialog();
                view.checkResult(bean);
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
            }
        });

    }

}
