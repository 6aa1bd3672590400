/*
 * Splits the create-order screen into three roles. The presenter takes post beans, calls the
 * matching model method, and reports back to the view. Each model call returns an Observable of
 * BaseBean. The presenter's getConfigData takes no argument while the model's takes a
 * ConfigDataPostBean, so the presenter must build that bean itself. The presenter's
 * waybillOrderStart gets a type string, and the model's version takes a string named path.
 */
package cn.tellerex.driver.waybill.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ConfigDataBean;
import cn.tellerex.driver.bean.RouteNeedAdapterBean;
import cn.tellerex.driver.bean.WaybillDetail;
import cn.tellerex.driver.postBean.ConfigDataPostBean;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.postBean.OrderStartPostBean;
import cn.tellerex.driver.postBean.WaybillParamAddBean;
import cn.tellerex.driver.postBean.WaybillParamPostBean;

import java.util.List;

import rx.Observable;

public interface CreateOrderContract {
    public interface IPresenter {

        void waybillParamAdd(WaybillParamAddBean postBean);

        void getConfigData();

        void waybillOrderStart(OrderStartPostBean postBean, String type);

        void waybillInfoShipperDetails(OnlyIdBean postBean);

        void delete(OnlyIdBean postBean);

        void waybillParamDelete(OnlyIdBean postBean);
        void getPayType();
    }

    public interface IView {

        void showLoadingDialog();

        void hideLoadingDialog();

        /**
         * Overloaded with initData(WaybillDetail); this one receives the config list, the other a
         * loaded waybill detail.
         */
        void initData(List<ConfigDataBean> datas);

        void initPayType(List<RouteNeedAdapterBean> datas);

        void initData(WaybillDetail data);

        void  delete();

        void toLogin();
    }

    public interface IModel {

        Observable<BaseBean> waybillParamAdd(WaybillParamAddBean postBean);

        Observable<BaseBean> getConfigData(ConfigDataPostBean postBean );

        /**
         * The second argument is a path string passed through with the post bean.
         */
        Observable<BaseBean> waybillOrderStart(OrderStartPostBean postBean, String path);

        Observable<BaseBean> waybillInfoShipperDetails(OnlyIdBean postBean);

        Observable<BaseBean> waybillOrderShipperDelete(OnlyIdBean postBean);

        Observable<BaseBean> waybillParamDelete(OnlyIdBean postBean);

        Observable<BaseBean> waybillParamList(WaybillParamPostBean postBean);
    }
}
