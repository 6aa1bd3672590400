/*
 * Declares the card-choosing screen's contract. The view handles a loading dialog, a name, a
 * no-argument add callback and a list of config entries. The model fetches these with a
 * ConfigDataPostBean, and the presenter adds a card from two strings.
 */
package cn.tellerex.driver.my.purse.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ConfigDataBean;
import cn.tellerex.driver.postBean.ConfigDataPostBean;

import java.util.List;

import rx.Observable;

public interface ChooseCardContract {
    interface IView {
        void showLoadingDialog();

        void hideLoadingDialog();

        void initName(String name);

        void addData();

        void refreshData(List<ConfigDataBean> list);

        void toLogin();

    }

    interface IModel {
        Observable<BaseBean> chooseCards(ConfigDataPostBean postBean);
    }

    interface IPresenter {
        void addCard(String str, String id);

    }
}
