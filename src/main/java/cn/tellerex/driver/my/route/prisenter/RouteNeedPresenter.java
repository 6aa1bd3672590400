/*
 * Loads two parameter lists one after the other and refreshes them after an entry is added or
 * deleted. Both lists come from the model's configData: the request built with "2" feeds
 * initChechang, and the one built with "3" feeds initChexing, each parsed as WaybillParamBean.
 * Start-up shows the loading dialog and runs initData(true), which requests the second list only
 * after the first succeeds. The dialog is hidden by the last request in the chain or by any error.
 * Add and delete reload just the first list through initData(false).
 */
package cn.tellerex.driver.my.route.prisenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.WaybillParamBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.route.contarct.RouteNeedContract;
import cn.tellerex.driver.my.route.model.RouteNeedModel;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.postBean.WaybillParamAddBean;
import cn.tellerex.driver.postBean.WaybillParamPostBean;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class RouteNeedPresenter extends MVPPresenter<RouteNeedContract.IView, RouteNeedModel> implements RouteNeedContract.IPresenter {


    @Override
    protected void initData() {
        // Shown once here; the chained requests below hide it, so initData(boolean) itself never
        // shows it.
        view.showLoadingDialog();
        initData(true);

    }


    @Override
    protected RouteNeedModel createModel() {
        return new RouteNeedModel();
    }

    /**
     * Fetches only the second list and always hides the dialog, since it is the last step of the
     * start-up chain.
     */
    protected void initData2() {


        addSubscription(model.configData(new WaybillParamPostBean("3")), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }

            private void handleResult(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    WaybillParamBean bean1 = JSONObject.parseObject(bean.getData(), WaybillParamBean.class);
                    view.initChexing(bean1.getList());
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
    public void initData(boolean loadChexing) {


        // Subscribed from start-up, add and delete. Each caller shows the dialog first, because
        // this method never shows it.
        addSubscription(model.configData(new WaybillParamPostBean("2")), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }

            private void handleResult(BaseBean bean) {

                if (bean.isSuccess()) {
                    WaybillParamBean bean1 = JSONObject.parseObject(bean.getData(), WaybillParamBean.class);
                    view.initChechang(bean1.getList());
                    // With loadChexing true, the dialog stays up and initData2 hides it; with
                    // false, this is the last step, so the dialog is hidden now.
                    if(loadChexing){
                        initData2();
                    }else {
                        view.hideLoadingDialog();
                    }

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
    public void waybillParamAdd(WaybillParamAddBean bean) {
        view.showLoadingDialog();
        addSubscription(model.waybillParamAdd(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }

            private void handleResult(BaseBean bean) {
                if (bean.isSuccess()) {

                    // On success the dialog is left open and the reload of the first list closes
                    // it; the second list is not requested again.
                    initData(false);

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
    public void delete(int id, String gaibian) {
        view.showLoadingDialog();
        // The int id is sent as its decimal string; for example, 42 becomes "42".
        addSubscription(model.waybillParamDelete(new OnlyIdBean(id + "")), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }

            private void handleResult(BaseBean bean) {
                if (bean.isSuccess()) {

                    initData(false);
                    // Runs right after the reload is subscribed, without waiting for the reload's
                    // reply, so the view gets gaibian before the first list is refreshed.
                    view.initdata(gaibian);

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
