/*
 * View side of the paged agreement list. ListWebPresenter reads the page request from getPostBean,
 * clears the list on refresh, and either passes results on or disables loading more.
 */
package cn.tellerex.driver.my.setting.contract;

import cn.tellerex.driver.bean.ListAgreementBean;
import cn.tellerex.driver.postBean.OnlyPageAndSize;

public interface ListWebContract {

    interface IView {

        void showLoadingDialog();

        void hideLoadingDialog();

        void refreshView(ListAgreementBean bean, boolean isRefresh);

        void ifLoadMore(boolean ifloadmore, boolean ifautoloadmore);

        OnlyPageAndSize getPostBean();

        void clearData();

        void toLogin();
    }

}
