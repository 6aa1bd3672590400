/*
 * Declares the view callbacks for the gas order, favourites and recharge-log screens. OView is
 * driven by GasOrderPresenter, CView by GasCollectPresenter and RView by GasRechargePresenter.
 * Each presenter reads its request bean from the view, shows the loading dialog, then pushes
 * parsed results or paging state back through these methods.
 */
package cn.tellerex.driver.my.gas.contract;

import cn.tellerex.driver.bean.GasCollectBean;
import cn.tellerex.driver.bean.GasOrderBean;
import cn.tellerex.driver.bean.GasRechargeLogBean;
import cn.tellerex.driver.bean.RechargeTypeBean;
import cn.tellerex.driver.postBean.GasCollectPostBean;
import cn.tellerex.driver.postBean.GasOrderPostBean;
import cn.tellerex.driver.postBean.RechargeListPostBean;

import greendao.bean.UserBean;

import java.util.List;

public interface MyGasContract {

    interface IView {
        void refreshTitle(UserBean bean);
    }

    interface OView {
        void refreshType(List<RechargeTypeBean> data);
        void refreshOrder(boolean ifLoadMore, GasOrderBean data);

        void showLoadingDialog();

        void hideLoadingDialog();

        /**
         * Presenters pass (false, false) after a failed list request. GasRechargePresenter passes
         * true first on any server reply, with the second value true only when more rows remain.
         */
        void ifLoadMore(boolean ifList, boolean ifLoad);

        void clearData();
        void toLogin();

        GasOrderPostBean getPostBean();
    }

    interface CView {


        void refreshData(boolean ifLoadMore, GasCollectBean data);

        void showLoadingDialog();

        void hideLoadingDialog();

        void ifLoadMore(boolean ifList, boolean ifLoad);

        void clearData();

        void toLogin();

        GasCollectPostBean getPostBean();
    }

    interface RView {
        void refreshData(List<GasRechargeLogBean.ListEntity> list);
        void refreshType(List<RechargeTypeBean> data);

        void showLoadingDialog();

        void hideLoadingDialog();

        void ifLoadMore(boolean ifList, boolean ifLoad);

        void clearData();

        void toLogin();

        RechargeListPostBean getBean();

    }
}
