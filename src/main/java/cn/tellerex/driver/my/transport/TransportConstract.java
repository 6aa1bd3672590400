/*
 * Declares three view contracts that presenters for the transport screens call back into. Each
 * contract supplies its request body through a getter and handles the loading dialog and a
 * redirect to login. IView and RView share the paging hooks clearCount and ifLoadMore and differ
 * only in request and result types. DView instead covers a card list and a withdrawal request,
 * with separate success and error callbacks.
 */
package cn.tellerex.driver.my.transport;

import cn.tellerex.driver.bean.BankCardBean;
import cn.tellerex.driver.bean.DepositRecordPostBean;
import cn.tellerex.driver.bean.TransportBean;
import cn.tellerex.driver.bean.TransportOtherBean;
import cn.tellerex.driver.bean.TransportPostBean;
import cn.tellerex.driver.bean.TransportRecordBean;
import cn.tellerex.driver.postBean.TransportBankPostBean;
import cn.tellerex.driver.postBean.TransportMoneyWithdrawPostBean;

import java.util.List;

public interface TransportConstract {

    interface IView {
        TransportPostBean getPostBean();
        void refreshView(boolean isRefresh, TransportBean bean);
        void refreshOtherView(List<TransportOtherBean> otherBeans);
        void hideLoadingDialog();
        void ifLoadMore(boolean hasData,boolean refresh);
        void showLoadingDialog();
        void clearCount();
        void toLogin();
    }
    interface DView {
        TransportBankPostBean getPostBean();
        TransportMoneyWithdrawPostBean getMoneyWithdrawPostBean();

        /**
         * The element type BankCardBean.DataBean is the same one TransportCardDialog takes, so
         * these entries can be passed straight to it.
         */
        void refreshData(List<BankCardBean.DataBean> dataBeans);
        void refreshSuccess();
        void refreshError(String message);


        void hideLoadingDialog();
        void showLoadingDialog();
        void toLogin();
    }
    interface RView {
        DepositRecordPostBean getPostBean();
        void refreshView(boolean isRefresh, TransportRecordBean bean);
        void hideLoadingDialog();
        /**
         * DepositRecordPresenter calls this with false for both flags after a rejected response
         * and after a failed request alike.
         */
        void ifLoadMore(boolean hasData,boolean refresh);
        void showLoadingDialog();
        void clearCount();
        void toLogin();
    }
}
