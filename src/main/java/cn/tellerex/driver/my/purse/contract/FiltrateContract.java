/*
 * Declares a view interface that has no methods.
 */
package cn.tellerex.driver.my.purse.contract;

public interface FiltrateContract {

    interface IView {

    }
}
