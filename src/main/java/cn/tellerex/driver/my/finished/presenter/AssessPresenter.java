/*
 * Submits an evaluation through AssessModel while a loading dialog is shown, then closes the view
 * on success or shows the server's message otherwise.
 */
package cn.tellerex.driver.my.finished.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.finished.contract.AssessContract;
import cn.tellerex.driver.my.finished.model.AssessModel;
import cn.tellerex.driver.postBean.AssessPostBean;
import cn.tellerex.driver.utils.ToastUtil;

public class AssessPresenter extends MVPPresenter<AssessContract.IView, AssessModel> implements AssessContract.IPresenter {

    @Override
    protected AssessModel createModel() {
        return new AssessModel();
    }

    @Override
    protected void initData() {
    }

    @Override
    public void waybillOrderAddEvaluation(AssessPostBean postBean) {
        // The dialog is hidden on every outcome below, both in handleResult and in onFailure.
        view.showLoadingDialog();
        addSubscription(model.waybillOrderAddEvaluation(postBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                handleResult((BaseBean) result);
            }

            protected void handleResult(BaseBean bean) {
                view.hideLoadingDialog();
                // A reply that arrives but reports failure only shows its message; the view stays
                // open.
                if (bean.isSuccess()) {
                    view.finishs();
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                // Only a failure message exactly equal to this fixed string sends the user to
                // login; any other message just shows a toast.
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }
}
