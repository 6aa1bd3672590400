/*
 * Loads the credit summary when the presenter initialises and passes the parsed CreditSummary to
 * the view. Network errors show a toast and one specific message sends the user to login; a
 * server-side failure shows the server's message instead.
 */
package cn.tellerex.driver.my.credit.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.CreditSummary;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.credit.contract.UseCreditContract;
import cn.tellerex.driver.my.credit.model.UseCreditModel;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class UseCreditPresenter extends MVPPresenter<UseCreditContract.IView, UseCreditModel>
        implements UseCreditContract.IPresenter{
    @Override
    protected UseCreditModel createModel() {
        return new UseCreditModel();
    }

    @Override
    protected void initData() {
        view.showLoadingDialog();
        addSubscription(model.getPoint(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleUseCredit((BaseBean) o);
            }

            @Override
            protected void onFailure(String error) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(error);

                // Only this exact error text triggers the login screen; any other failure just
                // shows the toast.
                if (error.equals("验证失败")) {
                    view.toLogin();
                }
            }

            protected void handleUseCredit(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // The data string is parsed into CreditSummary only after isSuccess, so a
                    // failed response never reaches the view as a summary.
                    CreditSummary summary = JSONObject.parseObject(bean.getData(), CreditSummary.class);
                    view.initData(summary);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }
        });
    }
}
