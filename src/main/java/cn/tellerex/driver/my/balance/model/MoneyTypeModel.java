/*
 * Wraps two calls for the account-money screen: the list of virtual-account money entries from the
 * pay service and a content-detail lookup from the custom service. Both are authenticated with the
 * token stored in preferences.
 */
package cn.tellerex.driver.my.balance.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.my.balance.contract.MoneyTypeContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.CustomApiService;
import cn.tellerex.driver.net.apiservice.PayApiService;
import cn.tellerex.driver.postBean.ContentDetailPostBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class MoneyTypeModel implements MoneyTypeContract.IModel {
    public MoneyTypeModel() {
    }

    public Observable<BaseBean> userVirtualAccountMoneyList() {
        return ServiceFactory.findApiService(PayApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).userVirtualAccountMoneyList();
    }

    public Observable<BaseBean> loadExpain(ContentDetailPostBean cpBean) {
        // Returns whatever content the request bean names; the presenter sets its category and
        // alias.
        return ServiceFactory.findApiService(CustomApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).contentDetail(cpBean);
    }
}
