/*
 * Defines the model, presenter and view of the waybill search screen. The model wraps each server
 * call in an Observable of BaseBean. The presenter starts those calls and sends results, loading
 * state and login expiry to the view. The view also supplies inputs through getId and getBean.
 * Four presenter calls match four model calls of the same names.
 */
package cn.tellerex.driver.main.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.GoodsListBean;
import cn.tellerex.driver.bean.WaybillInfoStatusH5Bean;
import cn.tellerex.driver.postBean.BankCardDeleteBean;
import cn.tellerex.driver.postBean.InfoListPostBean;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.postBean.WaybillUsualLineAddBean;

import java.util.List;

import rx.Observable;

/**
 * 查询运单页面-契约类
 * 订制了查看接口
 */

public interface FindContract {

    /**
     * The two initData overloads are chosen by argument type: one takes a message and a goods
     * list, the other takes a usual-line bean.
     */
    interface IView {

        //展示loading
        void showLoadingDialog();

        //关闭loading
        void hideLoadingDialog();

        //登录失效
        void toLogin();

        /**
         * 查询运单列表初始化设置
         * @param msg
         * @param newZHGoodsListBeanList
         */
        void initData(String msg, List<GoodsListBean.Goods> newZHGoodsListBeanList);

        //查看运单-点击运单,跳到运单详情【需要参数id type】
        void toGoodsDetail(String type,int state,String status);

        //获取Id
        String getId();

        //获取查询参数
        InfoListPostBean getBean();

        //包含下拉刷新功能
        void ifLoadMore(boolean isNull, boolean isAll);

        /**
         * 查看最新的常用线路
         * @param bean
         */
        void initData(WaybillUsualLineAddBean bean);

        /**
         * 查询运单联系货主
         */
        void waybillInfoContact();

        //联系货主，判断是否成功回调
        void SuccessTips(WaybillInfoStatusH5Bean bean,String callTel);
    }

    /**
     * Presenter methods return nothing, so every result reaches the screen only through IView
     * callbacks. waybillInfoLook also carries a row position along with the id.
     */
    interface IPresenter {

        /**
         * 查看运单-【查询运单信息列表】
         */
        void waybillInfoShipperList(boolean isPullRefresh);


        /**
         * 查看运单-【有货源，查询运单信息列表】
         */
        void waybillInfoLook(OnlyIdBean bean, int position);


        /**
         * 查询最新的常用线路
         */
        void waybillUsualLineDetail(BankCardDeleteBean bean);

        /**
         * 查询运单页面-联系货主
         */
        void waybillInfoContact(OnlyIdBean bean);

    }

    /**
     * Each call gives back an Observable for the presenter to subscribe to. The list request uses
     * InfoListPostBean, the same type that IView.getBean returns.
     */
    interface IModel {

        /**
         * 查看运单-【查询运单信息列表】
         */
        Observable<BaseBean> waybillInfoShipperList(InfoListPostBean bean);

        /**
         * 查看运单-【有货源，查询运单信息列表】
         */
        Observable<BaseBean> waybillInfoLook(OnlyIdBean bean);


        /**
         * 查询最新的常用线路
         */
        Observable<BaseBean> waybillUsualLineDetail(BankCardDeleteBean bean);

        /**
         * 查询运单页面-联系货主
         */
        Observable<BaseBean> waybillInfoContact(OnlyIdBean bean);


    }
}
