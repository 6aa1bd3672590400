/*
 * Handles an upload flow and the submissions that follow it. getUploadPolicy requests an upload
 * policy and, on success, gives its data string and the caller's type to view.upLoad while leaving
 * the loading dialog open. waybillOrderPackage and waybillOrderArrive open no dialog themselves
 * but hide one when they reply, closing a dialog left open by an earlier call. A policy rejection
 * or failure reports uploadOK(false, "") to the view.
 */
package cn.tellerex.driver.waybill.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.postBean.ArriveBean;
import cn.tellerex.driver.postBean.GetUploadPolicyBean;
import cn.tellerex.driver.postBean.PackagePostBean;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.waybill.contract.PictureUploadConstract;
import cn.tellerex.driver.waybill.model.PictureUploadModel;

public class PictureUploadPresenter extends MVPPresenter<PictureUploadConstract.IView, PictureUploadModel> implements PictureUploadConstract.IPresenter {
    /**
     * 创建model
     */
    @Override
    protected PictureUploadModel createModel() {
        return new PictureUploadModel();
    }

    /**
     * 初始化
     */
    @Override
    protected void initData() {

    }

    @Override
    public void getUploadPolicy(final String type, GetUploadPolicyBean postBean) {
        // On success this dialog stays open; it is closed by a later reply or by the failure paths
        // below.
        view.showLoadingDialog();
        addSubscription(model.getUploadPolicy(postBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                handleUploadPolicy((BaseBean) result);
            }

            protected void handleUploadPolicy(BaseBean result) {
                if (result.isSuccess()) {
                    // The type string is not sent with the request. It only travels back to upLoad
                    // together with the policy data.
                    view.upLoad(type, result.getData());
                } else {
                    view.hideLoadingDialog();
                    // Both the rejected and the failed policy paths report the outcome to the view
                    // with an empty second argument, besides the toast.
                    view.uploadOK(false, "");
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                view.uploadOK(false, "");
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    @Override
    public void waybillOrderPackage(PackagePostBean postBean) {
        // There is no showLoadingDialog here. The hideLoadingDialog in both callbacks closes
        // whatever dialog is open, such as the one getUploadPolicy left on success.
        addSubscription(model.waybillOrderPackage(postBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                handlePackage((BaseBean) result);
            }

            protected void handlePackage(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    ToastUtil.showShortToastCenter("上传成功!");
                    view.finished();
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

    @Override
    public void waybillOrderArrive(ArriveBean arriveBean) {
        addSubscription(model.waybillOrderArrive(arriveBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                handleArrive((BaseBean) result);
            }

            protected void handleArrive(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // Follows the same pattern as waybillOrderPackage with a different toast:
                    // success calls view.finished().
                    ToastUtil.showShortToastCenter("确认成功!");
                    view.finished();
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
}
