/*
 * Declares three empty nested interfaces for model, view and presenter classes to implement.
 */
package cn.tellerex.driver.shop;

public interface ShopFragmentContract {
    interface IModel {
    }

    interface IView {
    }

    interface IPresenter {
    }
}
