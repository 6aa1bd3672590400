/*
 * Backs an item detail screen with three requests through GoodsDetailModel: loading the detail,
 * sending a contact request and ignoring an assignment. Each call shows the loading dialog and
 * subscribes via addSubscription. In both the success and failure callbacks it hides the dialog
 * first. Replies whose isSuccess is false only produce a toast with the server message. initData
 * starts nothing, so the view must call waybillInfoShipperDetails itself to load any content.
 */
package cn.tellerex.driver.main.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.GoodsDetailBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.main.contract.GoodsDetailContract;
import cn.tellerex.driver.main.model.GoodsDetailModel;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class GoodsDetailPresenter extends MVPPresenter<GoodsDetailContract.IView,GoodsDetailModel> implements GoodsDetailContract.IPresenter{

    @Override
    protected GoodsDetailModel createModel() {
        return new GoodsDetailModel();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void waybillInfoShipperDetails(OnlyIdBean bean) {
        view.showLoadingDialog();
        addSubscription(model.waybillInfoShipperDetails(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                // The cast assumes the model's observable emits a BaseBean.
                handleShipperDetails((BaseBean) o);
            }

            /**
             * 处理货源详细信息
             */
            protected void handleShipperDetails(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // The data string is parsed with fastjson into the detail bean. If parsing
                    // yields null, the view is not updated and no message is shown.
                    GoodsDetailBean detailBean = JSONObject.parseObject(bean.getData(), GoodsDetailBean.class);
                    if (detailBean != null) view.initData(detailBean);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                // Only a failure message exactly equal to "验证失败" redirects to login. Other
                // failures stop at the toast.
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    @Override
    public void waybillInfoContact(OnlyIdBean bean) {
        view.showLoadingDialog();
        addSubscription(model.waybillInfoContact(bean),new RxSubscriber(){
            @Override
            protected void onSuccess(Object o) {
                handleContact((BaseBean)o);
            }

            /**
             * 处理一键联系
             */
            protected void handleContact(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // The view is told only that contact succeeded; nothing from the reply data is
                    // passed on.
                    view.waybillInfoContact();
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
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

    /**
     * The plain id is wrapped in an OnlyIdBean because the model's ignore request takes that bean.
     */
    public void assignedIgnore(String id) {
        view.showLoadingDialog();
        addSubscription(model.waybillAssignedIgnore(new OnlyIdBean(id)), new RxSubscriber(){
            @Override
            protected void onSuccess(Object o) {
                handleAssignedIgnore((BaseBean)o);
            }

            /**
             * 处理忽略指派
             */
            protected void handleAssignedIgnore(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // On success the view gets a callback with no data, leaving any screen update
                    // to it.
                    view.assignedIgnoreSuccess();
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                // As in the other requests, only the exact text "验证失败" leads to login.
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }
}
