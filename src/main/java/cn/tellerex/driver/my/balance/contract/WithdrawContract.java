/*
 * Declares the withdraw screen roles. The view shows AccountMoneyBean lists, card data and rule
 * content, reports errors or success, and supplies the amount, account id and card id a withdrawal
 * needs. The presenter requests the account money list.
 */
package cn.tellerex.driver.my.balance.contract;

import cn.tellerex.driver.bean.AccountMoneyBean;
import cn.tellerex.driver.bean.ContentDetailBean;
import cn.tellerex.driver.bean.MyCardBean;

import java.util.List;

public interface WithdrawContract {

    interface IView {

        void initData(List<AccountMoneyBean> myBankCardBeanList);

        void refreshData(MyCardBean myBankCardBean, boolean ifClear);

        void refreshError(String msg);

        void refreshSuccess();

        void refreshRule(ContentDetailBean bean);

        void clearData();

        void showLoadingDialog();

        void hideLoadingDialog();

        String getMoney();

        String getRealAccountId();

        String getBackCardId();

        void toLogin();

        void ifLoadMore(boolean ifLoadMore, boolean hasMore);

    }

    interface IPresenter {


        void userVirtualAccountMoneyList();


    }

    interface IModel {


    }


}
