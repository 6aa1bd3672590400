/*
 * Declares the callback interfaces that the gas detail and payment presenters drive. Each exposes
 * methods to show and hide the loading dialog, a toLogin hop and refresh methods that receive
 * parsed server results, plus getters the presenters call to build request bodies. IView serves
 * GasDetailPresenter and PView serves GasPayPresenter.
 */
package cn.tellerex.driver.my.gas.contract;

import android.graphics.Bitmap;

import cn.tellerex.driver.bean.GasDetailBean;
import cn.tellerex.driver.bean.OilCardBean;
import cn.tellerex.driver.bean.UserOilCard;
import cn.tellerex.driver.bean.UserOilQRCodeBean;
import cn.tellerex.driver.postBean.GasDetailPostBean;

public interface GasDetailContract {

    interface IView {

        void refreshData(GasDetailBean data);

        void refreshCollect(boolean ifCollect);
        void userOilDetail(UserOilCard bean);
        /**
         * GasDetailPresenter calls this before every detail request and sends the returned bean as
         * the request body.
         */
        GasDetailPostBean getLoadDetailPostBean();

        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();
    }

    interface PView {


        void refreshView(UserOilQRCodeBean details);

        void refreshBarCode(Bitmap bitmap);

        void refreshQRCode(Bitmap bitmap);

        void reFreshData(OilCardBean oilCardBean);

        String getID();

        void showLoadingDialog();

        void hideLoadingDialog();
        void toLogin();
    }

    interface RView {

        void refreshView();

        void showLoadingDialog();

        void hideLoadingDialog();
        void toLogin();
    }
}
