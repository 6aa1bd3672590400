/*
 * Supplies the balance screen's network calls: each method looks up the personal API service with
 * the login token stored in preferences and returns its Observable, leaving subscription and
 * result handling to the presenter.
 */
package cn.tellerex.driver.my.balance.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.my.balance.contract.BalanceContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.PersonalApiService;
import cn.tellerex.driver.postBean.BillListBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class BalanceModel implements BalanceContract.IModel {
    @Override
    public Observable<BaseBean> getData() {
        // The token is read from shared preferences, with an empty default, on every call, so a
        // token saved after login is used by the next request.
        return ServiceFactory.findApiService(PersonalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).summary();
    }

    @Override
    public Observable<BaseBean> changeLog(BillListBean billListBean) {
        // Sends the filter and page request built by the presenter unchanged.
        return ServiceFactory.findApiService(PersonalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).changeLog(billListBean);
    }

    @Override
    public Observable<BaseBean> userVirtualAccountList() {
        return ServiceFactory.findApiService(PersonalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).userVirtualAccountList();
    }
}
