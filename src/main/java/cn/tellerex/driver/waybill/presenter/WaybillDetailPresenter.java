/*
 * Loads one waybill's detail and deletes a waybill, passing each asynchronous result back to the
 * view. Each public action shows the loading dialog and then subscribes its own observer to the
 * model call through addSubscription. That observer hides the dialog through its result handler on
 * success, or directly on failure. A failure whose message matches the fixed authentication text
 * also sends the view to login.
 */
package cn.tellerex.driver.waybill.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.GoodsDetailBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.waybill.contract.WaybillDetailContract;
import cn.tellerex.driver.waybill.model.WaybillDetailModel;

import com.alibaba.fastjson.JSONObject;

public class WaybillDetailPresenter extends MVPPresenter<WaybillDetailContract.IView, WaybillDetailModel> implements WaybillDetailContract.IPresenter {

    @Override
    protected WaybillDetailModel createModel() {
        return new WaybillDetailModel();
    }

    @Override
    protected void initData() {
    }

    /**
     * Casts every emitted item to BaseBean, so the model call must emit BaseBean.
     */
    private class DetailObserver extends RxSubscriber {
        @Override
        protected void onSuccess(Object o) {
            handleDetailResult((BaseBean) o);
        }

        @Override
        protected void onFailure(String errorMsg) {
            view.hideLoadingDialog();
            ToastUtil.showShortToastCenter(errorMsg);
            // session expired: go back to login
            if(errorMsg.equals("验证失败")){
                view.toLogin();
            }
        }
    }

    @Override
    public void waybillInfoShipperDetails(OnlyIdBean id) {
        view.showLoadingDialog();
        addSubscription(model.waybillInfoShipperDetails(id), new DetailObserver());
    }

    /**
     * The dialog is hidden before the success check, so it closes on every outcome; a JSON payload
     * that parses to null leaves the view unchanged without a toast.
     */
    protected void handleDetailResult(BaseBean baseBean) {
        view.hideLoadingDialog();
        if (baseBean.isSuccess()) {
            GoodsDetailBean bean = JSONObject.parseObject(baseBean.getData(), GoodsDetailBean.class);
            if (bean != null) {
                view.initData(bean);
            }
        } else {
            ToastUtil.showShortToastCenter(baseBean.getMessage());
        }
    }


    /**
     * Mirrors DetailObserver for the delete request, including the redirect to login on the
     * authentication failure text.
     */
    private class DeleteObserver extends RxSubscriber {
        @Override
        protected void onSuccess(Object o) {
            handleDeleteResult((BaseBean) o);
        }

        @Override
        protected void onFailure(String errorMsg) {
            view.hideLoadingDialog();
            ToastUtil.showShortToastCenter(errorMsg);
            if(errorMsg.equals("验证失败")){
                view.toLogin();
            }
        }
    }

    @Override
    public void delete(OnlyIdBean id) {
        view.showLoadingDialog();
        addSubscription(model.waybillOrderShipperDelete(id), new DeleteObserver());
    }

    /**
     * On success the toast comes before view.delete(), so the message is queued even if the view
     * closes itself.
     */
    protected void handleDeleteResult(BaseBean baseBean) {
        view.hideLoadingDialog();
        if (baseBean.isSuccess()) {
            ToastUtil.showShortToastCenter("删除成功!");
            view.delete();
        } else {
            ToastUtil.showShortToastCenter(baseBean.getMessage());
        }
    }
}
