/*
 * Loads a gas result as soon as the presenter initialises and drives the view around that single
 * request. It shows a loading dialog, subscribes to the model's result call, and on either outcome
 * hides the dialog before refreshing the view or showing a toast.
 */
package cn.tellerex.driver.my.gas.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.gas.contract.GasDetailContract;
import cn.tellerex.driver.my.gas.model.GasDetailModel;
import cn.tellerex.driver.utils.ToastUtil;

public class GasResultPresenter extends MVPPresenter<GasDetailContract.RView , GasDetailModel>{
    @Override
    protected GasDetailModel createModel() {
        return new GasDetailModel();
    }

    @Override
    protected void initData() {
        loadGasResult();
    }
    private void loadGasResult(){
        // The dialog is shown before subscribing, so both callbacks below must hide it.
        view.showLoadingDialog();
        addSubscription(model.loadResult(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
               handleSuccess((BaseBean)o);
            }
            protected void handleSuccess(BaseBean bean){
                view.hideLoadingDialog();
                // A response that arrives but is not flagged as successful leaves the view
                // unchanged and only shows its message.
                if(bean.isSuccess()){
                    view.refreshView();
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }
            @Override
            protected void onFailure(String errorMsg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(errorMsg);
                // Only this exact failure text sends the user to login; every other error just
                // shows the toast.
                if(errorMsg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }
}
