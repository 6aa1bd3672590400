/*
 * Serves the notes screen in the same way as FindModel. Each method reads the token through
 * SPUtil, asks ServiceFactory for a WaybillApiService with it, and returns the service call's
 * Observable. Only findGoodsList is specific to notes; the other three use the same service
 * methods as FindModel.
 */
package cn.tellerex.driver.main.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.main.contract.FindNotesContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.WaybillApiService;
import cn.tellerex.driver.postBean.BankCardDeleteBean;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.postBean.OnlyPageAndSize;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class FindNotesModel implements FindNotesContract.IModel {
    @Override
    public Observable<BaseBean> findGoodsList(OnlyPageAndSize bean) {
        // Paging comes entirely from the OnlyPageAndSize bean. The model keeps no page counter, so
        // the caller must move to the next page itself.
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .findGoodsList(bean);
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

}
