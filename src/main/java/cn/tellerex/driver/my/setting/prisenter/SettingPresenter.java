/*
 * Runs the settings screen's two requests through SettingModel. Initialization checks the latest
 * app version and passes the parsed VersionBean to versions. If the check fails, the presenter
 * shows a toast, and it sends the user to login when the message is exactly "验证失败". setRead shows
 * a dialog and ends in showInvite.
 */
package cn.tellerex.driver.my.setting.prisenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.VersionBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.setting.contract.SettingContract;
import cn.tellerex.driver.my.setting.model.SettingModel;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class SettingPresenter extends MVPPresenter<SettingContract.IView, SettingModel> implements SettingContract.IPresenter {


    @Override
    protected SettingModel createModel() {
        return new SettingModel();
    }

    @Override
    protected void initData() {
        appVersionLatest();
    }

    @Override
    public void appVersionLatest() {
        // The dialog is shown before subscribing and hidden first in each callback, so it closes
        // whatever the outcome.
        view.showLoadingDialog();
        addSubscription(model.appVersionLatest(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleVersionResult((BaseBean) o);
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                // The login redirect happens after the toast, and only for this exact message.
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

            protected void handleVersionResult(BaseBean result) {
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    // The data is parsed as one VersionBean object and passed on as it is; this
                    // presenter compares no version numbers.
                    VersionBean bean = JSONObject.parseObject(result.getData(), VersionBean.class);
                    view.versions(bean);
                } else {
                    // An unsuccessful result toasts its message and does not call versions.
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }
        });
    }

    /**
     * The response body is ignored. Both callbacks only hide the loading dialog and call
     * showInvite, so no toast or login redirect comes from this request.
     */
    @Override
    public void setRead() {
        view.showLoadingDialog();
        // Shows the invite whether or not the request succeeds
        addSubscription(model.setRead(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleSetReadResult((BaseBean) o);
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                view.showInvite();
            }

            protected void handleSetReadResult(BaseBean result) {
                view.hideLoadingDialog();
                view.showInvite();
            }
        });
    }
}
