/*
 * Runs the server calls for the order detail screen: loading a waybill's details, confirming
 * money, getCheckSign, confirming the order and openOilCar. Each method shows the loading dialog
 * and subscribes to one model request. Its RxSubscriber casts the reply to BaseBean, hides the
 * dialog, and passes parsed data or an outcome to the view, or else toasts the server message. A
 * confirm rejection that mentions the oil card goes to confirmOilCard instead of a toast, and
 * openOilCar reports both of its outcomes through OpenOilCard.
 */
package cn.tellerex.driver.waybill.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.WaybillDetail;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.postBean.ConfirmBean;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.postBean.OnlyWaylbillIdBean;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.waybill.contract.OrderDetailContract;
import cn.tellerex.driver.waybill.model.OrderDetailModel;

import com.alibaba.fastjson.JSONObject;

/**
 * 订单详情P层
 *
 */
public class OrderDetailPresenter extends MVPPresenter<OrderDetailContract.IView, OrderDetailModel> implements OrderDetailContract.IPresenter {


    /**
     * 创建model
     */
    @Override
    protected OrderDetailModel createModel() {
        return new OrderDetailModel();
    }

    /**
     * 初始化
     */
    @Override
    protected void initData() {

    }

    @Override
    public void waybillInfoShipperDetails(OnlyIdBean bean) {
        view.showLoadingDialog();
        addSubscription(model.waybillInfoShipperDetails(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                handleShipperDetails((BaseBean) result);
            }

            protected void handleShipperDetails(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    WaybillDetail waybillDetail = JSONObject.parseObject(bean.getData(), WaybillDetail.class);
                    // Same null guard as the creation screen: empty or null detail data skips
                    // initData.
                    if (waybillDetail != null)
                        view.initData(waybillDetail);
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
    public void waybillOrderConfirmMoney(OnlyIdBean onlyIdBean) {
        view.showLoadingDialog();
        addSubscription(model.waybillOrderConfirmMoney(onlyIdBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                handleConfirmMoney((BaseBean) result);
            }

            protected void handleConfirmMoney(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // The view receives 2 on this path and 1 after a successful confirm. The same
                    // delete hook can therefore tell the two completions apart.
                    view.delete(2);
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
     * Wraps the bare waybillId in an OnlyWaylbillIdBean, because the model call takes that bean
     * rather than the string.
     */
    public void getCheckSign(String waybillId) {
        view.showLoadingDialog();
        addSubscription(model.getCheckSign(new OnlyWaylbillIdBean(waybillId)), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                handleCheckSign((BaseBean) result);
            }

            protected void handleCheckSign(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // Boolean.valueOf(String) gives true only when the data equals "true",
                    // ignoring case. Null or any other text, for example "1", gives false.
                    view.checkSign(Boolean.valueOf(bean.getData()));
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
    public void confirm(ConfirmBean bean) {
        view.showLoadingDialog();
        addSubscription(model.confirm(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                handleConfirm((BaseBean) result);
            }

            protected void handleConfirm(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    ToastUtil.showShortToastCenter("确认成功!");
                    view.delete(1);
                } else {
                    // A substring test, not equality: any rejection message containing "油卡未开通"
                    // goes whole to confirmOilCard, and every other message is toasted.
                    if (bean.getMessage().contains("油卡未开通")) {
                        view.confirmOilCard(bean.getMessage());
                    } else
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
     * Unlike the other handlers, this one never toasts a rejection message. It hands the message
     * to the view instead.
     */
    public void openOilCar(OnlyIdBean bean) {
        view.showLoadingDialog();
        addSubscription(model.openOilCar(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                handleOpenOilCar((BaseBean) result);
            }

            protected void handleOpenOilCar(BaseBean bean) {
                if (bean.isSuccess()) {
                    // Success passes null as the message; failure passes the server message. The
                    // dialog is hidden only after the view has been told.
                    view.OpenOilCard(true, null);
                } else {
                    view.OpenOilCard(false, bean.getMessage());
                }
                view.hideLoadingDialog();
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
