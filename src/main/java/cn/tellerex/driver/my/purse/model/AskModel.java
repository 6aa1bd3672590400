/*
 * Builds AskApiService or CustomApiService calls with the token stored under Constant.TOKEN and
 * returns them as Observables for the caller.
 */
package cn.tellerex.driver.my.purse.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.AskApiService;
import cn.tellerex.driver.net.apiservice.CustomApiService;
import cn.tellerex.driver.postBean.ContentDetailPostBean;
import cn.tellerex.driver.postBean.UserTypePostBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class AskModel {

    /**
     * Calls the askList endpoint with no request body.
     */
    public Observable<BaseBean> getCode() {
        return ServiceFactory.findApiService(AskApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).askList();
    }

    /**
     * Loads content through CustomApiService.contentDetail using the caller's bean.
     */
    public Observable<BaseBean> loadRule(ContentDetailPostBean bean) {
        return ServiceFactory.findApiService(CustomApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).contentDetail(bean);
    }


    /**
     * Wraps the given id as the user type of a new UserTypePostBean, so callers pass a plain int
     * instead of building the bean.
     */
    public Observable<BaseBean> incomeSummary(int id) {
        UserTypePostBean postBean = new UserTypePostBean();
        postBean.setUserType(id);
        return ServiceFactory.findApiService(AskApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).incomeSummary(postBean);
    }
}
