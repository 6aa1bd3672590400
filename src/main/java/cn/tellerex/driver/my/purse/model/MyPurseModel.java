/*
 * getData calls PersonalApiService.summary with the token stored under Constant.TOKEN, falling
 * back to an empty string. It returns the Observable for the caller to subscribe to.
 */
package cn.tellerex.driver.my.purse.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.my.purse.contract.MyPurseContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.PersonalApiService;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class MyPurseModel implements MyPurseContract.IModel {
    @Override
    public Observable<BaseBean> getData() {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).summary();
    }
}
