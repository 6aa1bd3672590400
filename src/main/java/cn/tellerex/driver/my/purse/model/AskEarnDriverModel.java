/*
 * askEarnList and incomeSummary pass their request beans to the AskApiService endpoints of the
 * same names. Each call is built with the token stored under Constant.TOKEN, falling back to an
 * empty string, and is returned as an Observable for the caller.
 */
package cn.tellerex.driver.my.purse.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.AskApiService;
import cn.tellerex.driver.postBean.AskEarningsBean;
import cn.tellerex.driver.postBean.UserTypePostBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class AskEarnDriverModel {
    public Observable<BaseBean> askEarnList(AskEarningsBean askEarningsBean) {
        return ServiceFactory.findApiService(AskApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).askEarnList(askEarningsBean);
    }

    public Observable<BaseBean> incomeSummary(UserTypePostBean userTypeBean) {
        return ServiceFactory.findApiService(AskApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).incomeSummary(userTypeBean);
    }

}
