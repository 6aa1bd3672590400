/*
 * Declares the balance screen roles. IView shows change-log entries, bill types and a Summary,
 * toggles loading, reports the selected type and paging state, and supplies the BillPostBean.
 * IPresenter loads the change log and the virtual account list. IModel returns each request as an
 * rx Observable of BaseBean.
 */
package cn.tellerex.driver.my.balance.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.BillTypeBean;
import cn.tellerex.driver.bean.ChangeLogListBean;
import cn.tellerex.driver.bean.Summary;
import cn.tellerex.driver.postBean.BillListBean;
import cn.tellerex.driver.postBean.BillPostBean;

import java.util.List;

import rx.Observable;

public interface BalanceContract {

    interface IView {
        void setData(List<ChangeLogListBean.ListEntity> title);

        void setData2(List<BillTypeBean> title);

        void changeData(Summary summary);

        void showLoadingDialog();

        void hideLoadingDialog();

        int getChangeType();//获取当前选中的类型

        String getChangeType2();

        void ifLoadMore(boolean ifLoadMore, boolean hasMore);

        BillPostBean getBean();

        void toLogin();


    }

    interface IPresenter {

        void changeLog(boolean ifLoadMore);

        void userVirtualAccountList();

    }

    interface IModel {

        Observable<BaseBean> changeLog(BillListBean postBean);

        Observable<BaseBean> getData();

        Observable<BaseBean> userVirtualAccountList();

    }


}
