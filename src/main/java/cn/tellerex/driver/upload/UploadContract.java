/*
 * Declares nested interfaces, of which only IView has methods: showing and hiding the loading
 * dialog.
 */
package cn.tellerex.driver.upload;

public interface UploadContract {
    interface IModel {
    }

    interface IView {
        void showLoadingDialog();
        void hideLoadingDialog();
    }

    interface IPresenter {
    }
}
