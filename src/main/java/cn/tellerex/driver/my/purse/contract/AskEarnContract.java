/*
 * Declares view, model and presenter interfaces that have no methods.
 */
package cn.tellerex.driver.my.purse.contract;

public interface AskEarnContract {

    interface IView {

    }

    interface IModel {

    }

    interface IPresenter {

    }
}
