/*
 * Loads the paged agreement list into the web-list view, starting with a refresh when initialized.
 * getData clears the view on refresh and posts whatever OnlyPageAndSize the view returns from
 * getPostBean. It passes the parsed ListAgreementBean, with the same isRefresh flag, to
 * refreshView, and it turns off load-more on any failure.
 */
package cn.tellerex.driver.my.setting.prisenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ListAgreementBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.setting.contract.ListWebContract;
import cn.tellerex.driver.my.setting.model.SettingModel;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class ListWebPresenter extends MVPPresenter<ListWebContract.IView, SettingModel> {

    @Override
    protected SettingModel createModel() {
        return new SettingModel();
    }

    @Override
    protected void initData() {
        getData(true);
    }

    /**
     * This method never changes the page, so any page change must be made in the view's bean
     * before calling.
     */
    public void getData(boolean isRefresh) {
        view.showLoadingDialog();
        if (isRefresh) {
            // The list is cleared before the request, so it stays empty if the refresh fails.
            view.clearData();
        }
        addSubscription(model.loadAgreement(view.getPostBean()), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleAgreementListResult((BaseBean) o);
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                // Setting both flags to false disables manual and automatic load-more after an
                // error.
                view.ifLoadMore(false, false);
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

            protected void handleAgreementListResult(BaseBean result) {
                if (result.isSuccess()) {
                    view.hideLoadingDialog();
                    ListAgreementBean bean = JSONObject.parseObject(result.getData(), ListAgreementBean.class);
                    view.refreshView(bean, isRefresh);
                } else {
                    view.hideLoadingDialog();
                    view.ifLoadMore(false, false);
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }
        });
    }

}
