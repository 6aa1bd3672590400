/*
 * Declares the calls the evaluation presenter makes on its screen: login redirect, the two
 * refreshView forms and loading-dialog control.
 */
package cn.tellerex.driver.my.finished.evaluate;

import cn.tellerex.driver.bean.ConfigDataBean;

import java.util.List;

public interface EvaluateContract {

    interface IView {
        void toLogin();

        void refreshView();

        void refreshView(List<ConfigDataBean> configDatas);

        void showLoadingDialog();

        void hideLoadingDialog();


    }

}
