/*
 * Declares model, view and presenter interfaces, none of which has methods.
 */
package cn.tellerex.driver.my.purse.contract;

public interface InfoEarnContract {

    interface IModel{

    }

    interface IView {

    }

    interface IPresenter{

    }
}
