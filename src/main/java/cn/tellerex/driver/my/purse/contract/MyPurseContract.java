/*
 * Declares the wallet screen's contract: the model fetches data as an Observable of BaseBean, the
 * view shows a Summary through changeData, and initDatas starts the presenter's load.
 */
package cn.tellerex.driver.my.purse.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.Summary;

import rx.Observable;

public interface MyPurseContract {
    interface IView{
        void showLoadingDialog();

        void hideLoadingDialog();

        void changeData(Summary summary);

        void toLogin();
    }

    interface IModel{
        Observable<BaseBean> getData();
    }

    interface IPresenter{
        void initDatas();
    }
}
