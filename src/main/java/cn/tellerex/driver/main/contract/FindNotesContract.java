/*
 * Defines the model, presenter and view of the notes list screen. The model lists goods notes by
 * page and size. It also offers look-up, usual-line and contact calls, of which the presenter
 * declares only contact. The view receives the list entries, load-more state and the contact
 * callback.
 */
package cn.tellerex.driver.main.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.GoodsNotesBean;
import cn.tellerex.driver.postBean.BankCardDeleteBean;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.postBean.OnlyPageAndSize;

import java.util.List;

import rx.Observable;

/**
 * 查询票据页面-契约类
 * 订制了查看接口
 */

public interface FindNotesContract {

    interface IView {

        //展示loading
        void showLoadingDialog();

        //关闭loading
        void hideLoadingDialog();

        //登录失效
        void toLogin();

        /**
         * 查询运单列表初始化设置
         */
        void initData(List<GoodsNotesBean.ListEntity> data);

        //包含下拉刷新功能
        void ifLoadMore(boolean isNull, boolean isAll);

        /**
         * 查询运单页面-联系货主
         */
        void waybillInfoContact();
    }

    interface IPresenter {

        /**
         * 查看运单-【查询运单信息列表】
         */
        void waybillInfoShipperList(boolean isPullRefresh);


        /**
         * 查询运单页面-联系货主
         */
        void waybillInfoContact(OnlyIdBean bean);

    }

    /**
     * The list request carries only paging, unlike the search screen's InfoListPostBean. The other
     * three calls use the same request types as FindContract.IModel.
     */
    interface IModel {

        /**
         * 查看运单-【查询运单信息列表】
         */
        Observable<BaseBean> findGoodsList(OnlyPageAndSize bean);

        //查看运单信息
        Observable<BaseBean> waybillInfoLook(OnlyIdBean bean);

        //查询最新的常用线路
        Observable<BaseBean> waybillUsualLineDetail(BankCardDeleteBean bean);

        //联系货主
        Observable<BaseBean> waybillInfoContact(OnlyIdBean bean);
    }
}
