/*
 * Loads one list of UpCreditBean items when the presenter initialises and hands it to the view.
 * The loading dialog is hidden on every outcome, and any error or server failure message is shown
 * as a toast.
 */
package cn.tellerex.driver.my.credit.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.UpCreditBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.credit.contract.UpCreditContract;
import cn.tellerex.driver.my.credit.model.UpCreditModel;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class UpCreditPresenter extends MVPPresenter<UpCreditContract.IView, UpCreditModel>
        implements UpCreditContract.IPresenter{
    @Override
    protected UpCreditModel createModel() {
        return new UpCreditModel();
    }

    @Override
    protected void initData() {
        view.showLoadingDialog();
        addSubscription(model.getPoint(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleUpCredit((BaseBean) o);
            }

            @Override
            protected void onFailure(String error) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(error);
            }

            protected void handleUpCredit(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // The data field is parsed as a JSON array and handed to the view in one
                    // piece, with no paging.
                    List<UpCreditBean> upCreditBeans = JSONObject.parseArray(bean.getData(), UpCreditBean.class);
                    view.initData(upCreditBeans);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }
        });
    }
}
