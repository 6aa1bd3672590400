/*
 * Drives the gas station detail screen: it fetches the station when the presenter initialises and
 * toggles the station's favourite state on request. Both requests show the loading dialog and hide
 * it when a response or failure arrives. They toast the server message when the reply is
 * unsuccessful. A failure whose message is exactly the checked text also sends the view to login.
 */
package cn.tellerex.driver.my.gas.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.GasDetailBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.gas.contract.GasDetailContract;
import cn.tellerex.driver.my.gas.model.GasDetailModel;
import cn.tellerex.driver.postBean.CollectGasPostBean;
import cn.tellerex.driver.postBean.GasDetailPostBean;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class GasDetailPresenter extends MVPPresenter<GasDetailContract.IView, GasDetailModel> {



    /**
     * The detail load starts at once, so getLoadDetailPostBean must already return a filled bean
     * when initData runs.
     */
    @Override
    protected void initData() {
        loadDetail();
    }


    @Override
    protected GasDetailModel createModel() {
        return new GasDetailModel();
    }

    private void loadDetail() {
        view.showLoadingDialog();
        GasDetailPostBean bean = view.getLoadDetailPostBean();

        addSubscription(model.loadDetail(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object object) {
                BaseBean bean = (BaseBean) object;
                handleSuccess( bean);

            }
            protected void handleSuccess(BaseBean bean) {
                view.hideLoadingDialog();
                if(bean.isSuccess()) {
                    // The data field is parsed as one GasDetailBean and handed to the view whole.
                    GasDetailBean data = JSONObject.parseObject(bean.getData(), GasDetailBean.class);
                    view.refreshData(data);
                }else{
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }


            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if(msg.equals("验证失败")){
                    view.toLogin();
                }
            }
        });
    }


    /**
     * ifCollect is the state before the toggle. The model picks cancel or add from it, and on
     * success the same unchanged value goes to refreshCollect.
     */
    public void collectGas(final boolean ifCollect ,CollectGasPostBean bean) {

        view.showLoadingDialog();

        addSubscription(model.collectGas(ifCollect ,bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object object) {
                BaseBean bean = (BaseBean) object;
                handleSuccess( bean);

            }
            protected void handleSuccess(BaseBean bean) {
                view.hideLoadingDialog();
                if(bean.isSuccess()) {
                    view.refreshCollect(ifCollect);
                }else{
                    // On an unsuccessful reply refreshCollect is not called, and only the server
                    // message is shown.
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }


            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if(msg.equals("验证失败")){
                    view.toLogin();
                }
            }
        });
    }
}
