/*
 * Declares a view with the same methods as the driver contract, in a different order. It covers a
 * loading dialog, paging callbacks, summary and page data, filter and page getters, and a login
 * redirect. Model and presenter are empty.
 */
package cn.tellerex.driver.my.purse.contract;

import cn.tellerex.driver.bean.DriverAndShipperData;
import cn.tellerex.driver.bean.IncomeSummaryBean;

public interface AskEarnShipperConstract {

    interface IView {
        void showLoadingDialog();

        void hideLoadingDialog();

        void ifLoadMore(boolean update, boolean enable);

        String getChangeType();

        void clearData();

        void refreshData(IncomeSummaryBean bean);

        String getName();

        String getPhone();

        void setData(DriverAndShipperData bean);

        int getCount();

        void toLogin();
    }

    interface IModel {

    }

    interface IPresenter {

    }
}
