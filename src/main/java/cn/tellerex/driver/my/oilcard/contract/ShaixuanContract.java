/*
 * Declares the MVP roles for the filter options screen. The presenter requests config data with a
 * ConfigDataPostBean and hands the returned ConfigDataBean list to the view through initType.
 */
package cn.tellerex.driver.my.oilcard.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ConfigDataBean;
import cn.tellerex.driver.postBean.ConfigDataPostBean;

import java.util.List;

import rx.Observable;

public interface ShaixuanContract {
    interface IPresenter {
        void getConfigData(ConfigDataPostBean bean);
    }

    interface IModel {
        Observable<BaseBean> getConfigData(ConfigDataPostBean bean);
    }

    interface IView {
        /**
         * 显示等待框
         */
        void showLoadingDialog();

        /**
         * 隐藏等待框
         */
        void hideLoadingDialog();

        void initType(List<ConfigDataBean> items);
        void toLogin();
    }
}
