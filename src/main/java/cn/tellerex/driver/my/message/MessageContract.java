/*
 * Groups the message screen's view and presenter methods; the model interface declares nothing.
 */
package cn.tellerex.driver.my.message;

public interface MessageContract {
    interface IModel{

    }
    interface IView {

        void initData();

        void toLogin();

        void initData(String typeCode);
    }


    interface IPresenter {
        void clearMessage();
        void setRead();
    }
}
