/*
 * Declares a model that fetches one list and a view that receives it as UpCreditBean items, with
 * an empty presenter role.
 */
package cn.tellerex.driver.my.credit.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.UpCreditBean;

import java.util.List;

import rx.Observable;

public interface UpCreditContract {
    interface IModel{
        Observable<BaseBean> getPoint();
    }

    interface IView{
        void showLoadingDialog();
        void hideLoadingDialog();
        void initData(List<UpCreditBean> beans);
    }

    interface IPresenter{}
}
