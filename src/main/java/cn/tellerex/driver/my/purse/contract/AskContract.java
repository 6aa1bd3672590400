/*
 * Declares the invite screen's view: a loading dialog, driver and shipper income summaries in one
 * call, rule content, the invite code and a login redirect. The model declares nothing.
 */
package cn.tellerex.driver.my.purse.contract;

import cn.tellerex.driver.bean.ContentDetailBean;
import cn.tellerex.driver.bean.IncomeSummaryBean;
import cn.tellerex.driver.bean.InviteCodeBean;

public interface AskContract {

    interface IView {
        void showLoadingDialog();

        void hideLoadingDialog();

        void refreshData(IncomeSummaryBean driverIncome, IncomeSummaryBean shipperIncome);

        void refreshRule(ContentDetailBean bean);

        void showCode(InviteCodeBean code);

        void toLogin();
    }

    interface IModel {
    }
}
