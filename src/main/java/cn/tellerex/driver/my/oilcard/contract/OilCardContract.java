/*
 * Declares the MVP roles for the oil card screens. Presenters call IModel methods that return rx
 * Observables of BaseBean. They then push the parsed results back through IView, or through SView
 * for the card selection screen.
 */
package cn.tellerex.driver.my.oilcard.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.GasListBean;
import cn.tellerex.driver.bean.OilRouteBean;
import cn.tellerex.driver.bean.OilTypeBean;
import cn.tellerex.driver.bean.UserOilCard;
import cn.tellerex.driver.postBean.GasListPostBean;

import java.util.List;

import rx.Observable;

public interface OilCardContract {
    interface IPresenter {
        void userOilDetail();
        void changeLog(boolean refreshData);
        void userOilSkuList();
        void userOilProvinceCity(boolean showDiqu);
    }

    interface IModel {
        Observable<BaseBean> userOilDetail();

        Observable<BaseBean> changeLog(GasListPostBean bean);

        Observable<BaseBean> userOilSkuList();

        Observable<BaseBean> userOilProvinceCity();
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

        /**
         * The presenter takes this bean and sets its page number and page size on it before
         * sending the gas list request.
         */
        GasListPostBean getBean();

        void setData(List<GasListBean.ListEntity> data);

        void setData(UserOilCard card);

        /**
         * The first flag reports whether the request succeeded, and the second whether more pages
         * remain.
         */
        void ifLoadMore(boolean succed, boolean hasMore);

        void toLogin();

        /**
         * showDiqu is passed through unchanged from userOilProvinceCity.
         */
        void initData(List<OilRouteBean> list, boolean showDiqu);

        void setData2(List<OilTypeBean> data);

        void showDiqu(boolean isCheck);
    }

    interface SView {
        void hideLoadingDialog();
        void refreshView(UserOilCard data);
        void toLogin();
        void showLoadingDialog();
        void clearData();
        void ifLoadMore(boolean succed, boolean hasMore);
    }
}
