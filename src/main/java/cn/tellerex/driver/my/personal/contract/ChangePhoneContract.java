/*
 * Declares the view role for a phone-change check: user data, a refresh with an
 * UpdateCheckPostBean, a loading dialog and a login redirect.
 */
package cn.tellerex.driver.my.personal.contract;

import cn.tellerex.driver.postBean.UpdateCheckPostBean;

import greendao.bean.UserBean;

public interface ChangePhoneContract {
    interface IView {
        void setData(UserBean userBean);
        void refreshView(UpdateCheckPostBean bean);
        void showLoadingDialog();

        void hideLoadingDialog();
        void toLogin();
    }


}
