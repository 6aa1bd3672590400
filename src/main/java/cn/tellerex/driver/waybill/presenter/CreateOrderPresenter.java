/*
 * Runs the server calls for the order creation screen: starting or editing an order, loading a
 * waybill's details, deleting it, managing pay-type parameters and reading deposit config. Most
 * methods first show the loading dialog, then pass a model request to addSubscription with an
 * RxSubscriber. The success handler casts the reply to BaseBean, hides the dialog, and either
 * parses its data string with fastjson for the view or toasts the server message. Adding or
 * deleting a pay-type parameter reloads the list through getPayType, which closes the dialog the
 * first call opened.
 */
package cn.tellerex.driver.waybill.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ConfigDataBean;
import cn.tellerex.driver.bean.WaybillDetail;
import cn.tellerex.driver.bean.WaybillParamBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.postBean.ConfigDataPostBean;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.postBean.OrderStartPostBean;
import cn.tellerex.driver.postBean.WaybillParamAddBean;
import cn.tellerex.driver.postBean.WaybillParamPostBean;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.waybill.contract.CreateOrderContract;
import cn.tellerex.driver.waybill.model.CreateOrderModel;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class CreateOrderPresenter extends MVPPresenter<CreateOrderContract.IView, CreateOrderModel> implements CreateOrderContract.IPresenter {

    /**
     * 创建model
     */
    @Override
    protected CreateOrderModel createModel() {
        return new CreateOrderModel();
    }

    /**
     * 初始化
     */
    @Override
    protected void initData() {

    }

    /**
     * The type string goes to the model request and also picks the success toast.
     */
    @Override
    public void waybillOrderStart(OrderStartPostBean bean, final String type) {
        view.showLoadingDialog();
        addSubscription(model.waybillOrderStart(bean, type), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                handleOrderStart((BaseBean) result);
            }

            protected void handleOrderStart(BaseBean result) {
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    // Type "0" toasts the publish text and "1" toasts the modify text. Any other
                    // value shows no toast, but view.delete() still runs after every successful
                    // start.
                    switch (type) {
                        case "0":
                            ToastUtil.showShortToastCenter("发布成功");
                            break;
                        case "1":
                            ToastUtil.showShortToastCenter("修改成功");
                            break;
                    }
                    view.delete();
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                // Every failure callback in these presenters handles a message the same way: only
                // a message exactly equal to "验证失败" sends the user to login, and any other text is
                // just toasted.
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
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
                    // fastjson's parseObject returns null when the data text is null or empty; the
                    // check then leaves the view untouched instead of calling initData.
                    WaybillDetail waybillDetail = JSONObject.parseObject(bean.getData(), WaybillDetail.class);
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
    public void delete(OnlyIdBean bean) {
        view.showLoadingDialog();
        // On success the screen closes through the same view.delete() hook that waybillOrderStart
        // uses, after a fixed delete toast.
        addSubscription(model.waybillOrderShipperDelete(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                handleDelete((BaseBean) result);
            }

            protected void handleDelete(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    ToastUtil.showShortToastCenter("删除成功!");
                    view.delete();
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
    public void getPayType() {
        // No loading dialog is opened here because getPayType also runs as the follow-up of
        // waybillParamAdd and waybillParamDelete. The hideLoadingDialog calls below close the
        // dialog those calls left open.
        addSubscription(model.waybillParamList(new WaybillParamPostBean("4")), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                handlePayTypeList((BaseBean) result);
            }

            protected void handlePayTypeList(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    WaybillParamBean waybillParamBean = JSONObject.parseObject(bean.getData(), WaybillParamBean.class);
                    // The list held inside the parsed WaybillParamBean is what reaches the view.
                    // The wrapper bean itself is not passed on.
                    view.initPayType(waybillParamBean.getList());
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
    public void waybillParamAdd(WaybillParamAddBean bean) {
        view.showLoadingDialog();
        addSubscription(model.waybillParamAdd(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                handleParamAdd((BaseBean) result);
            }

            protected void handleParamAdd(BaseBean bean) {
                // The dialog stays open on success: getPayType reloads the list and hides the
                // dialog when its own reply arrives. Only the rejected branch hides the dialog
                // here.
                if (bean.isSuccess()) {
                    getPayType();
                } else {
                    view.hideLoadingDialog();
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
    public void waybillParamDelete(OnlyIdBean bean) {
        view.showLoadingDialog();
        addSubscription(model.waybillParamDelete(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                handleParamDelete((BaseBean) result);
            }

            protected void handleParamDelete(BaseBean bean) {
                // Same chaining as waybillParamAdd: a successful delete refreshes the pay-type
                // list, and that refresh closes the dialog.
                if (bean.isSuccess()) {
                    getPayType();
                } else {
                    view.hideLoadingDialog();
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
    public void getConfigData() {
        view.showLoadingDialog();
        // Requests the config entries stored under the key "WaybillDeposit". The reply data is a
        // JSON array, parsed into ConfigDataBean items for the list overload of view.initData.
        addSubscription(model.getConfigData(new ConfigDataPostBean("WaybillDeposit")), new RxSubscriber() {
            @Override
            protected void onSuccess(Object result) {
                handleConfigData((BaseBean) result);
            }

            protected void handleConfigData(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    List<ConfigDataBean> configDataBeans = JSONObject.parseArray(bean.getData(), ConfigDataBean.class);
                    view.initData(configDataBeans);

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
