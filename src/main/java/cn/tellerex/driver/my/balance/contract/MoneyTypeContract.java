/*
 * Declares the money type screen roles: the presenter requests the virtual account money list, and
 * the view receives AccountMoneyBean items and rule content, toggles loading and can go to login.
 */
package cn.tellerex.driver.my.balance.contract;

import cn.tellerex.driver.bean.AccountMoneyBean;
import cn.tellerex.driver.bean.ContentDetailBean;

import java.util.List;

public interface MoneyTypeContract {


    interface IView {

        void initData(List<AccountMoneyBean> myBankCardBeanList);

        void refreshRule(ContentDetailBean bean);

        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();


    }

    interface IPresenter {


        void userVirtualAccountMoneyList();


    }

    interface IModel {


    }


}
