/*
 * Declares the bill screen's contract. The view supplies its summary request bean and two
 * change-type values, one int and one String, and receives a summary, type entries and bill rows.
 * The model lists bills, fetches a summary and lists the user's virtual accounts.
 */
package cn.tellerex.driver.my.purse.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.BillBean;
import cn.tellerex.driver.bean.BillTypeBean;
import cn.tellerex.driver.bean.BillsBean;
import cn.tellerex.driver.postBean.BillListBean;
import cn.tellerex.driver.postBean.BillPostBean;

import java.util.List;

import rx.Observable;

public interface BillContract {

    interface IView {
        void showLoadingDialog();

        void hideLoadingDialog();

        void ifLoadMore(boolean update, boolean enable);

        BillPostBean getBean();

        void setData(BillBean bean);

        int getChangeType();

        String getChangeType2();

        /**
         * An overload of setData: a List fills the type entries, while a BillBean fills the
         * summary.
         */
        void setData(List<BillTypeBean> list);

        void setDataList(List<BillsBean.ListBean> bean);

        void toLogin();
    }

    interface IModel {
        Observable<BaseBean> billList(BillListBean bean);

        Observable<BaseBean> billSummary(BillPostBean bean);

        Observable<BaseBean> userVirtualAccountList();
    }

    interface IPresenter {
        void getCards(boolean isLoadMore);

        void billSummary();

        void userVirtualAccountList();
    }
}
