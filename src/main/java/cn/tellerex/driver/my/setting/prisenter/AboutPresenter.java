/*
 * Loads the agreement types for the about screen as soon as the presenter's data is initialized.
 * The AboutModel request is subscribed through addSubscription. On success the data is parsed as
 * an AgreementBean list and passed to refreshView; a failure or an unsuccessful result only shows
 * a toast.
 */
package cn.tellerex.driver.my.setting.prisenter;

import cn.tellerex.driver.bean.AgreementBean;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.setting.contract.AboutContract;
import cn.tellerex.driver.my.setting.model.AboutModel;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class AboutPresenter extends MVPPresenter<AboutContract.IView, AboutModel> {

    @Override
    protected AboutModel createModel() {
        return new AboutModel();
    }

    @Override
    protected void initData() {
        loadAgreement();
    }

    private void loadAgreement() {
        // The dialog shown here is hidden on both the failure path and the success path below.
        view.showLoadingDialog();
        addSubscription(model.agreementType(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleAgreementResult((BaseBean) o);
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                // Only an exact "验证失败" message sends the user to login; other failures just show
                // the toast.
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

            protected void handleAgreementResult(BaseBean result) {
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    List<AgreementBean> list = JSON.parseArray(result.getData(), AgreementBean.class);
                    view.refreshView(list);
                } else {
                    // The server rejected the request: its message is toasted and the view is left
                    // as it was.
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }
        });
    }

}
