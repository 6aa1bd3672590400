/*
 * Loads the list of cards to choose from as soon as the presenter initialises and hands it to the
 * view. The request starts from initData, and the reply is parsed into ConfigDataBean items.
 * Failures show a toast, and one fixed message also sends the user to login.
 */
package cn.tellerex.driver.my.purse.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ConfigDataBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.purse.contract.ChooseCardContract;
import cn.tellerex.driver.my.purse.model.MyCardModel;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class ChooseCardPresenter extends MVPPresenter<ChooseCardContract.IView, MyCardModel> implements ChooseCardContract.IPresenter {

    @Override
    protected MyCardModel createModel() {
        return new MyCardModel();
    }

    @Override
    protected void initData() {
        addSubscription(model.chooseCards()
                , new RxSubscriber() {
                    @Override
                    protected void onSuccess(Object data) {
                        handleResponse((BaseBean) data);
                    }

                    @Override
                    protected void onFailure(String message) {
                        ToastUtil.showShortToastCenter(message);
                        if (message.equals("\u9a8c\u8bc1\u5931\u8d25")) {
                            view.toLogin();
                        }
                    }

                    // Here the loading dialog follows the subscriber's lifecycle: it is shown when
                    // the subscription starts and hidden on completion, not inside each handler.
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        view.hideLoadingDialog();
                    }

                    protected void handleResponse(BaseBean model) {
                        if (model.isSuccess()) {
                            // The parsed list goes to the view as is, even when it is empty.
                            List<ConfigDataBean> list = JSONObject.parseArray(model.getData(), ConfigDataBean.class);
                            view.refreshData(list);
                        } else {
                            ToastUtil.showShortToastCenter(model.getMessage());
                        }
                    }
                });
    }

    @Override
    public void addCard(String name, String cardNumber) {

    }
}
