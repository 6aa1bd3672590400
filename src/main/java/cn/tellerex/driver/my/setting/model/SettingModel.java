/*
 * Requests for the settings area, each sent through a service from ServiceFactory that is
 * authorized with the saved token. SettingPresenter uses the two contract methods, and
 * ListWebPresenter uses loadAgreement for the paged agreements.
 */
package cn.tellerex.driver.my.setting.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.my.setting.contract.SettingContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.CommonApiService;
import cn.tellerex.driver.net.apiservice.UniversalApiService;
import cn.tellerex.driver.net.apiservice.WaybillApiService;
import cn.tellerex.driver.postBean.OnlyPageAndSize;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class SettingModel implements SettingContract.IModel {


    @Override
    public Observable<BaseBean> setRead() {
        // setRead is the only request here built on CommonApiService, and it calls that service's
        // logout endpoint.
        return ServiceFactory.findApiService(CommonApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).logout();
    }

    @Override
    public Observable<BaseBean> appVersionLatest() {
        return ServiceFactory.findApiService(UniversalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).appVersionLatest();
    }

    /**
     * Outside the contract; the caller's OnlyPageAndSize is posted as given, so page and size come
     * entirely from the caller.
     */
    public Observable<BaseBean> loadAgreement(OnlyPageAndSize postBean) {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).agreement(postBean);
    }
}
