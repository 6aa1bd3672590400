/*
 * Turns each search-screen request into a WaybillApiService call. Every method reads the saved
 * token through SPUtil, gets a service for it from ServiceFactory, and returns that call's
 * Observable as it is. Nothing is cached between calls. Two more methods outside the contract
 * fetch the H5 status and the simple details.
 */
package cn.tellerex.driver.main.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.main.contract.FindContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.WaybillApiService;
import cn.tellerex.driver.postBean.BankCardDeleteBean;
import cn.tellerex.driver.postBean.InfoListPostBean;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class FindModel implements FindContract.IModel {
    @Override
    public Observable<BaseBean> waybillInfoShipperList(InfoListPostBean bean) {
        // The token is read again on every call, so a token saved after login is used by the next
        // request.
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .waybillInfoShipperList(bean);
    }

    @Override
    public Observable<BaseBean> waybillInfoLook(OnlyIdBean bean) {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .waybillInfoLook(bean);
    }

    @Override
    public Observable<BaseBean> waybillUsualLineDetail(BankCardDeleteBean bean) {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .waybillUsualLineDetail(bean);
    }

    @Override
    public Observable<BaseBean> waybillInfoContact(OnlyIdBean bean) {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .waybillInfoContact(bean);
    }


    /**
     * This method is not in FindContract.IModel, so a caller needs the concrete FindModel type to
     * reach it.
     */
    public Observable<BaseBean> waybillInfoStatusH5(OnlyIdBean bean) {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .waybillInfoStatusH5(bean);
    }

    /**
     * 查询运单信息简单
     */
    public Observable<BaseBean> waybillInfoDetailsSimple(OnlyIdBean idBean) {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .waybillInfoDetailsSimple(idBean);
    }
}
