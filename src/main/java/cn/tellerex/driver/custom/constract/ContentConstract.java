/*
 * Declares the screen side of a content list: the view exposes values through getters and receives
 * pages of ContentBean.ListBean with a needCilear flag, while IPresenter declares nothing.
 */
package cn.tellerex.driver.custom.constract;

import cn.tellerex.driver.bean.ContentBean;

import greendao.bean.CustomCategoryBean;

import java.util.List;

public interface ContentConstract {

    public interface IView {
        void showLoadingDialog();

        void hideLoadingDialog();

        int getCount();

        int getIndex();

        CustomCategoryBean getCode();

        void clearData();

        void refreshView(List<ContentBean.ListBean> dataList, boolean needCilear);

        void toLogin();
    }

    public interface IPresenter {

    }
}
