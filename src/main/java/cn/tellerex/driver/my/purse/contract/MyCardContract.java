/*
 * Declares the bank-card list screen's contract, using the same ListCard rows that MyCardsAdapter
 * displays. The view receives card pages and paging callbacks. The model lists cards for a page
 * and chooses, adds and deletes cards. The presenter deletes by a String id and loads cards with a
 * load-more flag.
 */
package cn.tellerex.driver.my.purse.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.MyCardBean;
import cn.tellerex.driver.postBean.BankCardAddBean;
import cn.tellerex.driver.postBean.BankCardDeleteBean;
import cn.tellerex.driver.postBean.OnlyPageAndSize;

import java.util.List;

import rx.Observable;

public interface MyCardContract {

    interface IView {
        void showLoadingDialog();

        void hideLoadingDialog();

        void ifLoadMore(boolean update, boolean enable);

        void setData(List<MyCardBean.ListCard> list);

        void toLogin();
    }

    interface IModel {
        Observable<BaseBean> getCards(OnlyPageAndSize page);

        Observable<BaseBean> chooseCards();

        Observable<BaseBean> addCards(BankCardAddBean postBean);

        Observable<BaseBean> deleteCards(BankCardDeleteBean postBean);

    }

    interface IPresenter {
        void deleteCard(String id);

        void getCards(boolean isLoadMore);
    }
}
