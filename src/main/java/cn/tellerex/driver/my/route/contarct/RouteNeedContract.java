/*
 * Declares the roles for loading two parameter lists and for adding or deleting entries. The
 * presenter fills the view through initChechang and initChexing, and both add and delete are
 * followed by a reload of the list passed to initChechang.
 */
package cn.tellerex.driver.my.route.contarct;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.CreditSummary;
import cn.tellerex.driver.bean.RouteNeedAdapterBean;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.postBean.WaybillParamAddBean;
import cn.tellerex.driver.postBean.WaybillParamPostBean;

import java.util.List;

import rx.Observable;

public interface RouteNeedContract {
    interface IView {
        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();

        void initdata(String gaibian);
        void initData(CreditSummary bean);
        void initChechang(List<RouteNeedAdapterBean> list);
        void initChexing(List<RouteNeedAdapterBean> list);
    }


    interface IModel {


        Observable<BaseBean> configData(WaybillParamPostBean bean);

        Observable<BaseBean> waybillParamAdd(WaybillParamAddBean bean);

        Observable<BaseBean> waybillParamDelete(OnlyIdBean bean);

    }


    interface IPresenter {

        /**
         * When the flag is true, the second list is fetched after the first one succeeds; when it
         * is false, only the first list is reloaded.
         */
        void initData(boolean isinit);

        void waybillParamAdd(WaybillParamAddBean bean);

        void delete(int id, String value);

    }

}
