/*
 * Declares the model, view and presenter roles for the paged credit change log screen. The model
 * returns raw BaseBean observables for the summary and for one page of the log; the view supplies
 * the year and month through getBean plus a change type, and receives the summary, the accumulated
 * records and the load-more state.
 */
package cn.tellerex.driver.my.credit.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ChangeLogListBean;
import cn.tellerex.driver.bean.CreditSummary;
import cn.tellerex.driver.postBean.BillListBean;
import cn.tellerex.driver.postBean.BillPostBean;

import java.util.List;

import rx.Observable;

public interface MyCreditContract {
    interface IModel{
        Observable<BaseBean> getPoint();
        Observable<BaseBean> changeLog(BillListBean bean);
    }

    interface IView{
        void showLoadingDialog();
        void hideLoadingDialog();
        void toLogin();
        BillPostBean getBean();
        int getChangeType();
        void initData(CreditSummary summary);
        /**
         * MyCreditPresenter passes whether the request succeeded first and whether another page
         * remains second.
         */
        void ifLoadMore(boolean status, boolean hasMoreDate);
        void setData(List<ChangeLogListBean.ListEntity> logs);
    }

    interface IPresenter{
        void changeLog(boolean refresh);
    }
}
