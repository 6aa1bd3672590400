/*
 * Declares the view that AskEarnDriverFragment implements. It covers loading and paging callbacks,
 * clearing and filling the list, and getters for the page number and filter values. The presenter
 * interface is empty.
 */
package cn.tellerex.driver.my.purse.contract;

import cn.tellerex.driver.bean.DriverAndShipperData;
import cn.tellerex.driver.bean.IncomeSummaryBean;

public interface AskEarnDriverConstract {

    interface IView {
        void showLoadingDialog();

        void hideLoadingDialog();

        void ifLoadMore(boolean update, boolean enable);

        void clearData();

        void refreshData(IncomeSummaryBean bean);

        String getName();

        String getPhone();

        String getChangeType();

        void setData(DriverAndShipperData bean);

        int getCount();

        void toLogin();
    }

    interface IPresenter {

    }
}
