/*
 * Declares the card-adding screen's view callbacks, including a loading dialog, a name, added data
 * as a JSON string and a login redirect, and its two model calls.
 */
package cn.tellerex.driver.my.purse.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.postBean.BankCardAddBean;
import cn.tellerex.driver.postBean.UpdateCarPostBean;

import rx.Observable;

public interface AddCardContract {
    interface IView{
        void showLoadingDialog();

        void hideLoadingDialog();

        void initName(String name);

        void addData(String json);

        void toLogin();
    }

    interface IModel{
        Observable<BaseBean> uplade(UpdateCarPostBean postBean);

        Observable<BaseBean> addCards(BankCardAddBean postBean);
    }
}
