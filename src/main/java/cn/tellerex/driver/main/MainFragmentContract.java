/*
 * Declares the roles of the home screen's MVP split: IView holds the callbacks that bring data to
 * the screen, IPresenter the requests the screen can make, and IModel the server calls, each of
 * which returns an rx Observable of BaseBean. MainFragment implements IView. Its presenter is also
 * asked for loadAdv, loadWaybillLineList and checkIn, which IPresenter does not declare.
 */
package cn.tellerex.driver.main;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.CheckInHistoryBean;
import cn.tellerex.driver.bean.MainAdvertBean;
import cn.tellerex.driver.bean.UsualLineLIstBean;

import greendao.bean.LayoutAdvBean;

import java.util.List;

import rx.Observable;

/**
 * Function: 首页
 */
public interface MainFragmentContract {

    interface IView {

        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();

        void refreshData(List<LayoutAdvBean> advs);

        void initData(String msgCount);
        void refreshLine(List<UsualLineLIstBean> datas);

        void initAdvert(List<MainAdvertBean> adverts);

        void initUserAuth(List<MainAdvertBean> adverts);

        void refreshCheckIn(List<CheckInHistoryBean> checkInHistory);
        void checkInSuccess(String tip);

        void downLoad(String url);
    }

    interface IPresenter {

        void initMassegeCount();

        void configDataGlobal();

        void initAdvert(boolean needCm);
    }

    interface IModel {

        Observable<BaseBean> message();


        Observable<BaseBean> configDataGlobal();

        Observable<BaseBean> initAdvert();
    }
}
