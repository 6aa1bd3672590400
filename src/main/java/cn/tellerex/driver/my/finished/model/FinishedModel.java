/*
 * Serves the finished-order list and the delete action through the waybill service, each call
 * building its client with the currently stored token.
 */
package cn.tellerex.driver.my.finished.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.my.finished.contract.FinishedContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.WaybillApiService;
import cn.tellerex.driver.postBean.FinishedOrderPostBean;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class FinishedModel implements FinishedContract.IModel {
    @Override
    public Observable<BaseBean> waybillOrderShipperList(FinishedOrderPostBean bean) {
        WaybillApiService service = ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return service.waybillOrderDriverFinishedList(bean);
    }

    @Override
    public Observable<BaseBean> waybillOrderCancel(OnlyIdBean onlyIdBean) {
        WaybillApiService service = ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return service.waybillOrderDriverDelete(onlyIdBean);
    }
}
