/*
 * Fetches the purse summary and hands the parsed Summary to the view. The public entry point is
 * initDatas, which the view has to call; initData does nothing. Failures show a toast, and one
 * fixed message also sends the user to login.
 */
package cn.tellerex.driver.my.purse.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.Summary;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.purse.contract.MyPurseContract;
import cn.tellerex.driver.my.purse.model.MyPurseModel;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class MyPursePresenter extends MVPPresenter<MyPurseContract.IView, MyPurseModel> implements MyPurseContract.IPresenter {

    @Override
    protected MyPurseModel createModel() {
        return new MyPurseModel();
    }

    /**
     * Opens the loading dialog, then requests the summary; every reply or failure closes it again.
     */
    @Override
    public void initDatas() {
        view.showLoadingDialog();
        addSubscription(
                model.getData()
                , new RxSubscriber() {
                    @Override
                    protected void onSuccess(Object data) {
                        handleResponse((BaseBean) data);
                    }

                    @Override
                    protected void onFailure(String message) {
                        view.hideLoadingDialog();
                        ToastUtil.showShortToastCenter(message);
                        if (message.equals("\u9a8c\u8bc1\u5931\u8d25")) {
                            view.toLogin();
                        }
                    }

                    protected void handleResponse(BaseBean model) {
                        // The dialog closes before parsing, so it is gone even if the error branch
                        // only shows a toast.
                        view.hideLoadingDialog();
                        if (model.isSuccess()) {
                            view.changeData(JSONObject.parseObject(model.getData(), Summary.class));
                        } else {
                            ToastUtil.showShortToastCenter(model.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void initData() {

    }
}
