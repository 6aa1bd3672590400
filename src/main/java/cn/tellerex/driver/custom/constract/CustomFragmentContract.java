/*
 * Declares a screen fed three lists, of CustomTopBean, CustomCategoryBean and LayoutAdvBean, each
 * with its own refresh method; IPresenter and IModel declare nothing, so implementing IModel only
 * marks a type.
 */
package cn.tellerex.driver.custom.constract;

import greendao.bean.CustomCategoryBean;
import greendao.bean.CustomTopBean;
import greendao.bean.LayoutAdvBean;

import java.util.List;

public interface CustomFragmentContract {

    public interface IView {
        void showLoadingDialog();

        void hideLoadingDialog();

        void refreshTop(List<CustomTopBean> dataList);

        void refreshCategory(List<CustomCategoryBean> dataList);

        void refreshData(List<LayoutAdvBean> dataList);

        void toLogin();
    }

    public interface IPresenter {

    }

    public interface IModel {

    }
}
