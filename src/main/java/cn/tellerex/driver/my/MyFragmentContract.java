/*
 * Defines the contract between the profile screen's view, presenter and model. The presenter turns
 * each model response into a view call, such as a menu list, user profile, message-count text,
 * invite code or list of failed items. The view also has dialog and login hooks so the presenter
 * can react to loading and to authentication failure.
 */
package cn.tellerex.driver.my;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.InviteCodeBean;
import cn.tellerex.driver.postBean.LayoutListBean;

import greendao.bean.LayoutBean;
import greendao.bean.UserBean;

import java.util.List;

import rx.Observable;

public interface MyFragmentContract {
    interface IView {
        void showLoadingDialog();
        void hideLoadingDialog();
        void toLogin();

        void initData(List<LayoutBean> data);
        void initData(UserBean data);
        /**
         * Receives the response's data string as it came from the message-count request, with no
         * parsing.
         */
        void initData(String data);
        void initData2(UserBean data);

        void showCode(InviteCodeBean inviteCodeBean);
        void showAuditFailue(UserBean userBean);

        void updateFailed(List<String> failedItems);
    }

    interface IModel {
        /**
         * Each request returns the server's BaseBean wrapper, and the presenter checks its success
         * flag before reading the data.
         */
        Observable<BaseBean> layoutMenu(LayoutListBean request); //获取菜单的列表
        Observable<BaseBean> getCode();//获取当前邀请码
        Observable<BaseBean> layoutMeuserIndexShipperIndexDatanu();
        Observable<BaseBean> message();
    }

    interface IPresenter {
        void layoutMenu(); //获取菜单的列表
        void getData();//获取当前邀请码
        void initDatas();
        void initMassegeCount();

    }
}
