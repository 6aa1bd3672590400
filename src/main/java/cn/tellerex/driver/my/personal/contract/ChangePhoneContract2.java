/*
 * Declares the view for a second phone-change step with timer, upload and success callbacks. SView
 * declares no methods.
 */
package cn.tellerex.driver.my.personal.contract;

public interface ChangePhoneContract2 {
    interface IView {
        void startTimer();
        void upload(String imgPath, String phone);
        void changeSuccess();
        void showLoadingDialog();
        void hideLoadingDialog();
        void toLogin();
    }

    interface SView{

    }
}
