/*
 * View callbacks AboutPresenter drives: loading dialog toggles, the parsed agreement list, and a
 * login redirect.
 */
package cn.tellerex.driver.my.setting.contract;

import cn.tellerex.driver.bean.AgreementBean;

import java.util.List;

public interface AboutContract {

    interface IView {

        void showLoadingDialog();

        void hideLoadingDialog();

        void refreshView(List<AgreementBean> list);

        void toLogin();
    }

}
