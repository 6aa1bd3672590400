/*
 * Loads two sets of data for a transport screen: a list of TransportOtherBean items, and a
 * TransportBean built from a view-supplied post bean that supports refresh and load-more. Both
 * calls show a loading dialog, subscribe to the model's observable and parse the BaseBean data
 * string with fastjson. Nothing loads on its own because initData is empty, so the view must call
 * these methods.
 */
package cn.tellerex.driver.my.transport.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.TransportBean;
import cn.tellerex.driver.bean.TransportOtherBean;
import cn.tellerex.driver.bean.TransportPostBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.transport.TransportConstract;
import cn.tellerex.driver.my.transport.TransportModel;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class TransportPresenter extends MVPPresenter<TransportConstract.IView, TransportModel> {
    @Override
    protected TransportModel createModel() {
        return new TransportModel();
    }

    public void loadTransportOther() {
        view.showLoadingDialog();
        // This request takes no post bean from the view.
        addSubscription(model.transportOther(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object bean) {
                handleBean((BaseBean) bean);
            }

            protected void handleBean(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    List<TransportOtherBean> beanList = JSONObject.parseArray(bean.getData(), TransportOtherBean.class);
                    view.refreshOtherView(beanList);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if (message.equals("验证失败"))
                    view.toLogin();
            }
        });
    }

    public void loadTransportData(boolean refresh) {
        view.showLoadingDialog();

        // On refresh the view's count is cleared before the post bean is read, so the request is
        // built from the reset count; reversing these steps would send the old count.
        if (refresh)
            view.clearCount();
        TransportPostBean transportPostBean = view.getPostBean();
        addSubscription(model.transportData(transportPostBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object bean) {
                handleBean((BaseBean) bean);
            }

            protected void handleBean(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // The data string is parsed as a single JSON object, not an array.
                    TransportBean infoBean = JSONObject.parseObject(bean.getData(), TransportBean.class);
                    // The refresh flag is passed back so the view can tell a refresh result from a
                    // load-more result.
                    view.refreshView(refresh, infoBean);
                } else {
                    // Both the rejected and failed paths call ifLoadMore(false, false); the
                    // success path never does.
                    view.ifLoadMore(false, false);
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {
                view.ifLoadMore(false, false);
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if (message.equals("验证失败"))
                    view.toLogin();
            }
        });
    }

    /**
     * Left empty, so neither load starts until the view asks.
     */
    @Override
    protected void initData() {

    }

}
