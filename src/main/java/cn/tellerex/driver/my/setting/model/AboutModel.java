/*
 * Builds the waybill API service with the stored token and returns the agreement-type request for
 * AboutPresenter to subscribe to.
 */
package cn.tellerex.driver.my.setting.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.WaybillApiService;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class AboutModel {

    /**
     * The token is read on each call and defaults to an empty string when none is stored.
     */
    public Observable<BaseBean> agreementType() {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).agreementType();
    }
}
