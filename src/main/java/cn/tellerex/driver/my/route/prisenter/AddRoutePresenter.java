/*
 * Drives the add and edit screen for a usual waybill line. Each public method shows the loading
 * dialog, hands the model's Observable to addSubscription with an RxSubscriber, and on the reply
 * shows a toast, updates the view and hides the dialog. The detail call fills the form by parsing
 * the response data into WaybillUsualLineAddBean, and both add and edit report success through
 * addOK. A failure message that exactly matches the fixed text checked in onFailure also sends the
 * view to login.
 */
package cn.tellerex.driver.my.route.prisenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.route.contarct.AddRouteContract;
import cn.tellerex.driver.my.route.model.AddRouteModel;
import cn.tellerex.driver.postBean.BankCardDeleteBean;
import cn.tellerex.driver.postBean.WaybillUsualLineAddBean;
import cn.tellerex.driver.postBean.WaybillUsualLineEditBean;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class AddRoutePresenter extends MVPPresenter<AddRouteContract.IView, AddRouteModel> implements AddRouteContract.IPresenter {


    /**
     * Makes no start-up request; the screen's data comes only from an explicit
     * waybillUsualLineDetail call.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected AddRouteModel createModel() {
        return new AddRouteModel();
    }


    @Override
    public void add(WaybillUsualLineAddBean bean) {
        // Shown before subscribing; every reply path below, whether success, server error or
        // failure, hides it again.
        view.showLoadingDialog();
        addSubscription(model.waybillUsualLineAdd(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }


            private void handleResult(BaseBean bean) {

                // isSuccess decides between the fixed success toast plus addOK and a toast of the
                // server's own message.
                if (bean.isSuccess()) {
                    ToastUtil.showShortToastCenter("添加成功");
                    view.addOK();
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
                view.hideLoadingDialog();


            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                // This is an exact string comparison, so only this message text triggers toLogin;
                // any other failure just shows its message.
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });


    }

    @Override
    public void waybillUsualLineDetail(BankCardDeleteBean bean) {
        view.showLoadingDialog();

        addSubscription(model.waybillUsualLineDetail(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }

            private void handleResult(BaseBean bean) {

                if (bean.isSuccess()) {
                    // The detail response is parsed into the add bean type, so the view receives
                    // the same type that add takes.
                    WaybillUsualLineAddBean bean1 = JSONObject.parseObject(bean.getData(), WaybillUsualLineAddBean.class);
                    view.initData(bean1);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
                view.hideLoadingDialog();


            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });

    }

    @Override
    public void waybillUsualLineEdit(WaybillUsualLineEditBean bean) {

        view.showLoadingDialog();
        addSubscription(model.waybillUsualLineEdit(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }

            private void handleResult(BaseBean bean) {

                if (bean.isSuccess()) {
                    ToastUtil.showShortToastCenter("保存成功");
                    // Edit success also calls addOK, so the view handles a saved edit the same way
                    // as a new line.
                    view.addOK();
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
                view.hideLoadingDialog();


            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });


    }
}
