/*
 * Declares roles for the personal-info screen. The view shows either a UserBean or a DetailsBean
 * through overloaded setData, and reports an update success as a string or a failure as a list of
 * strings.
 */
package cn.tellerex.driver.my.personal.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.DetailsBean;

import greendao.bean.UserBean;

import java.util.List;

import rx.Observable;

public interface PersonalContract{
    interface IView{
        void setData(UserBean userBean);
        void setData(DetailsBean bean);
        void updateDetailSuccess(String str);
        void updateFailed(List<String> list);
        void showLoadingDialog();
        void hideLoadingDialog();
        void toLogin();
    }
    interface IPresenter{
        void getDetail();
    }
    interface IModel{
        Observable<BaseBean> getDetail();
    }
}
