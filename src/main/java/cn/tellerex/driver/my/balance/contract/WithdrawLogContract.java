/*
 * Declares the withdrawal log view: it supplies a count, shows a WithdrawLogBean, clears its data,
 * toggles loading and paging, and can go to login.
 */
package cn.tellerex.driver.my.balance.contract;

import cn.tellerex.driver.bean.WithdrawLogBean;

public interface WithdrawLogContract {

    interface IView {

        int getCount();

        void refreshView(WithdrawLogBean bean);

        void clearData();

        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();

        void ifLoadMore(boolean ifLoadMore, boolean hasMore);


    }

    interface IPresenter {


    }

    interface IModel {


    }


}
