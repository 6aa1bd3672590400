/*
 * Declares the deposit screen's contract. The view shows deposit text, takes pages of deposit
 * records and supplies its paging bean. The model fetches the deposit, lists records for a page
 * and unfreezes one through a card delete bean. The presenter's deleteCard takes an int id.
 */
package cn.tellerex.driver.my.purse.contract;

import cn.tellerex.driver.bean.BailBean;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.postBean.BankCardDeleteBean;
import cn.tellerex.driver.postBean.OnlyPageAndSize;

import java.util.List;

import rx.Observable;

public interface BailContract {

    interface IView {
        void showLoadingDialog();

        void hideLoadingDialog();

        void ifLoadMore(boolean update, boolean enable);

        void showBail(String str);

        void setData(List<BailBean> list);

        OnlyPageAndSize getBean();

        void toLogin();
    }

    interface IModel {
        Observable<BaseBean> getBail();

        Observable<BaseBean> depositList(OnlyPageAndSize bean);

        Observable<BaseBean> depositUnfreeze(BankCardDeleteBean bean);
    }

    interface IPresenter {
        void deleteCard(int id);

        void getCards(boolean isLoadMore);
    }
}
