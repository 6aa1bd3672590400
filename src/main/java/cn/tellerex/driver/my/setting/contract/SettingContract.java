/*
 * Settings screen contract: the presenter fetches the latest app version into versions, and
 * setRead ends in showInvite after its request returns, whatever the outcome.
 */
package cn.tellerex.driver.my.setting.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.VersionBean;

import rx.Observable;

public interface SettingContract {

    interface IView {

        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();

        void versions(VersionBean bean);

        void showInvite();
    }

    interface IModel {

        Observable<BaseBean> setRead();

        Observable<BaseBean> appVersionLatest();

    }

    interface IPresenter {

        void appVersionLatest();

        void setRead();
    }
}
