/*
 * Declares the screen side of a content detail: getters for id, alias and category code, a hook
 * for a loaded ContentDetailBean, and an empty IPresenter.
 */
package cn.tellerex.driver.custom.constract;

import cn.tellerex.driver.bean.ContentDetailBean;

public interface ContentDetailConstract {

    public interface IView {
        void showLoadingDialog();

        void hideLoadingDialog();

        String getId();

        String getAlias();

        String getCategoryCode();

        void refreshData(ContentDetailBean bean);

        void toLogin();
    }

    public interface IPresenter {

    }
}
