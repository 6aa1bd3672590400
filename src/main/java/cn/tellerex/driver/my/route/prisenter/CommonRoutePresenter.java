/*
 * Loads the usual waybill line list and applies listen-edit and delete changes to it. The list
 * call parses the response data into a List of UsualLineLIstBean for initData. The edit and delete
 * calls show the loading dialog and, on success, chain into the list call, so the dialog stays up
 * until the refreshed list arrives. Server errors and failures show the message in a toast and
 * hide the dialog, and the fixed failure text checked in onFailure also sends the view to login.
 */
package cn.tellerex.driver.my.route.prisenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.UsualLineLIstBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.route.contarct.CommonRouteContract;
import cn.tellerex.driver.my.route.model.CommonRouteModel;
import cn.tellerex.driver.postBean.BankCardDeleteBean;
import cn.tellerex.driver.postBean.ListenBean;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class CommonRoutePresenter extends MVPPresenter<CommonRouteContract.IView, CommonRouteModel> implements CommonRouteContract.IPresenter {


    /**
     * Nothing is requested on start; the list is loaded only when waybillUsualLineList is called.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected CommonRouteModel createModel() {
        return new CommonRouteModel();
    }


    @Override
    public void waybillUsualLineList() {


        // Unlike the other two methods, this one does not show the loading dialog. It only hides
        // it, which ends the dialog opened by a chained edit or delete.
        addSubscription(model.waybillUsualLineList(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }


            private void handleResult(BaseBean bean) {
                // Hidden before isSuccess is checked, so the dialog closes on both a good and a
                // bad reply.
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    List<UsualLineLIstBean> list = JSONObject.parseArray(bean.getData(), UsualLineLIstBean.class);
                    view.initData(list);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }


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
    public void waybillUsualLineEditListen(ListenBean bean) {
        view.showLoadingDialog();

        addSubscription(model.waybillUsualLineEditListen(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }

            private void handleResult(BaseBean bean) {
                if (bean.isSuccess()) {
                    // Success reloads the list instead of hiding the dialog here; the list call's
                    // reply hides it.
                    waybillUsualLineList();
                } else {
                    view.hideLoadingDialog();
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }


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
    public void waybillUsualLineDelete(BankCardDeleteBean bean) {
        view.showLoadingDialog();

        addSubscription(model.waybillUsualLineDelete(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }

            private void handleResult(BaseBean bean) {
                if (bean.isSuccess()) {
                    // Same chaining as the edit: the deleted line disappears from the view only
                    // once the reload returns.
                    waybillUsualLineList();
                } else {
                    view.hideLoadingDialog();
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }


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
