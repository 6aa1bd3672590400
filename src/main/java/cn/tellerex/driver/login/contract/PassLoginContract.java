/*
 * Declares a model with a single request, passwordLogin, sending a PassLoginBean and answering
 * with a BaseBean observable.
 */
package cn.tellerex.driver.login.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.postBean.PassLoginBean;

import rx.Observable;

/**
 * Login by password alone.
 */
public interface PassLoginContract {
    interface IModel {
        Observable<BaseBean> passwordLogin(PassLoginBean bean);
    }
}
