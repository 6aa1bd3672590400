/*
 * Builds the two evaluation requests as Observables of BaseBean: submission through the personal
 * API service and configuration lookup through the universal one. Each call reads the token stored
 * under Constant.TOKEN, using "" when none is saved, and obtains the service with it. A token
 * saved later is therefore picked up by the next call.
 */
package cn.tellerex.driver.my.finished.evaluate;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.PersonalApiService;
import cn.tellerex.driver.net.apiservice.UniversalApiService;
import cn.tellerex.driver.postBean.ConfigDataPostBean;
import cn.tellerex.driver.postBean.EvaluatePostBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class EvaluateModel {

    public Observable<BaseBean> submitEvaluate(EvaluatePostBean evaluatePostBean) {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).submitEvaluate(evaluatePostBean);
    }

    public Observable<BaseBean> getConfigData(ConfigDataPostBean postBean) {
        return ServiceFactory.findApiService(UniversalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).configData(postBean);
    }
}
