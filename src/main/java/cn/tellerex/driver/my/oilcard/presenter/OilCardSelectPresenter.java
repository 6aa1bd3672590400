/*
 * Drives the screen that lists the user's oil cards and sets one as the default. initData shows
 * the dialog and loads the cards. setDefault sends the chosen id and, on success, loads the cards
 * again, so the view always refreshes from the server instead of changing its data locally.
 */
package cn.tellerex.driver.my.oilcard.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.UserOilCard;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.oilcard.contract.OilCardContract;
import cn.tellerex.driver.my.oilcard.model.OilCardModel;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class OilCardSelectPresenter extends
        MVPPresenter<OilCardContract.SView, OilCardModel> {
    @Override
    protected OilCardModel createModel() {
        return new OilCardModel();
    }

    @Override
    protected void initData() {
        // loadOilCard does not show the dialog itself, so callers open it first.
        view.showLoadingDialog();
        loadOilCard();
    }

    public void setDefault(String id) {
        view.showLoadingDialog();
        // OnlyIdBean carries only the card id for the set-default request.
        addSubscription(model.setD(new OnlyIdBean(id)), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleSetDefaultResult((BaseBean) data);
            }

            protected void handleSetDefaultResult(BaseBean data) {
                // On success the dialog stays up; the loadOilCard that follows hides it when the
                // card list arrives.
                if (data.isSuccess()) {
                    loadOilCard();
                } else {
                    view.hideLoadingDialog();
                    ToastUtil.showShortToastCenter(data.getMessage());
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

    /**
     * Expects the loading dialog to be open already. Both the success path and the failure path of
     * this subscriber hide it.
     */
    public void loadOilCard() {
        addSubscription(model.oilCards(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleCardResult((BaseBean) data);
            }

            protected void handleCardResult(BaseBean data) {
                view.hideLoadingDialog();
                if (data.isSuccess()) {
                    UserOilCard userOilCard = JSONObject.parseObject(data.getData(), UserOilCard.class);
                    view.refreshView(userOilCard);
                } else {
                    ToastUtil.showShortToastCenter(data.getMessage());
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
