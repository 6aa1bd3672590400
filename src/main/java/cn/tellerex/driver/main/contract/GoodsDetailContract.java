/*
 * Defines the model, presenter and view of the waybill detail screen. The presenter fetches
 * details and contacts the shipper by id through the model's Observables. The view shows a
 * GoodsDetailBean and gets contact and ignore-success callbacks.
 */
package cn.tellerex.driver.main.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.GoodsDetailBean;
import cn.tellerex.driver.postBean.OnlyIdBean;

import rx.Observable;

/**
 * 运单详情页面-契约类
 */

public interface GoodsDetailContract {

    interface IView {

        //展示loading
        void showLoadingDialog();

        //关闭loading
        void hideLoadingDialog();

        //登录失效
        void toLogin();

        void initData(GoodsDetailBean bean);

        //查询运单联系货主
        void waybillInfoContact();

        //忽略成功回调
        void assignedIgnoreSuccess();


    }

    /**
     * Both calls take only the waybill id, wrapped in an OnlyIdBean.
     */
    interface IPresenter {

        //运单详情-【运单详情】
        void waybillInfoShipperDetails(OnlyIdBean bean);

        /**
         * 查询运单页面-联系货主
         */
        void waybillInfoContact(OnlyIdBean bean);

    }

    interface IModel {
        /**
         * 运单详情-【运单详情】
         */
        Observable<BaseBean> waybillInfoShipperDetails(OnlyIdBean bean);

        /**
         * 查询运单页面-联系货主
         */
        Observable<BaseBean> waybillInfoContact(OnlyIdBean bean);


    }
}
