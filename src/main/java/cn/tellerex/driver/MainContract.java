/*
 * Groups the three roles of the main screen: the view shows loading state, version prompts and the
 * login redirect, the presenter starts the requests, and the model returns each backend call as an
 * Observable of BaseBean for the presenter to subscribe to.
 */
package cn.tellerex.driver;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.RouteBean;
import cn.tellerex.driver.bean.VersionBean;
import cn.tellerex.driver.postBean.DeviceTokenBean;

import rx.Observable;

public interface MainContract {
    interface IView {

        void showLoadingDialog();

        void hideLoadingDialog();

        void versions(VersionBean bean);

        void toLogin();
    }

    interface IModel {
        Observable<BaseBean> bindDeviceToken(DeviceTokenBean bean);

        Observable<BaseBean> appVersionLatest();

        Observable<BaseBean> layoutMeuserIndexShipperIndexDatanu();

        Observable<BaseBean> areaConvert(RouteBean beans);
    }

    interface IPresenter {

        void initDatas();

        void appVersionLatest();

        void bindDeviceToken(String deviceToken);

        void areaConvert(RouteBean beans);
    }
}
