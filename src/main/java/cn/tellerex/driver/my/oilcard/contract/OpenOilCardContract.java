/*
 * Declares the MVP roles for opening an oil card. The presenter asks the model to open the card,
 * then tells the view about a successful open, a loaded rule text, or the need to log in.
 */
package cn.tellerex.driver.my.oilcard.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ContentDetailBean;

import rx.Observable;

public interface OpenOilCardContract {
    interface IPresenter{
        void userOilOpen();
    }
    interface IModel{
        Observable<BaseBean> userOilOpen();
    }
    interface IView{
        /**
         * 显示等待框
         */
        void showLoadingDialog();
        /**
         * 隐藏等待框
         */
        void hideLoadingDialog();
        void openOK();

        void refreshRule(ContentDetailBean result);

        void toLogin();
    }
}
