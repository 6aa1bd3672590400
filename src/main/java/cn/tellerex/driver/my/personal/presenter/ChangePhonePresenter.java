/*
 * Presenter for the first step of changing the phone number. Initialization shows the locally
 * stored user record, and updateCheck sends a check request before the change is made. A failed
 * check shows a toast and, for one message, sends the user to login.
 */
package cn.tellerex.driver.my.personal.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.personal.contract.ChangePhoneContract;
import cn.tellerex.driver.my.personal.model.ChangePhoneModel;
import cn.tellerex.driver.postBean.UpdateCheckPostBean;
import cn.tellerex.driver.utils.ToastUtil;

import greendao.bean.UserBean;
import greendao.impl.UserBizImpl;

public class ChangePhonePresenter extends MVPPresenter<ChangePhoneContract.IView, ChangePhoneModel> {
    @Override
    protected ChangePhoneModel createModel() {
        return new ChangePhoneModel();
    }

    @Override
    protected void initData() {
        loadUserBean();
    }

    /**
     * 从数据库加载数据
     */
    private void loadUserBean() {
        // Lookup errors are caught and printed, and a missing record is skipped, so setData runs
        // only when a record is found.
        try {
            UserBean userBean = UserBizImpl.getInstanse().find();
            if (userBean != null) {
                view.setData(userBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改前校验
     */
    public void updateCheck(UpdateCheckPostBean postBean) {
        view.showLoadingDialog();
        // The dialog is hidden in both callbacks before anything else reaches the view.
        addSubscription(model.updateCheck(postBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object obj) {
                 handleResult((BaseBean) obj);
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

            protected void handleResult(BaseBean b) {
                view.hideLoadingDialog();
                if (b.isSuccess()) {
                    // On success the view gets back the same bean it sent; nothing from the
                    // response data is used.
                    view.refreshView(postBean);
                } else {
                    ToastUtil.showShortToastCenter(b.getMessage());
                }
            }

        });
    }

}
