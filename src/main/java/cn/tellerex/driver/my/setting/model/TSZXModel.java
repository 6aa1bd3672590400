/*
 * Sends the same three requests as FeedbackModel, each building UniversalApiService with the saved
 * token, plus getLogList for the paged feedback log. Every method only returns the Observable, and
 * subscribing is left to the caller.
 */
package cn.tellerex.driver.my.setting.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.my.setting.contract.TSZXContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.UniversalApiService;
import cn.tellerex.driver.postBean.AddFeedbackPostBean;
import cn.tellerex.driver.postBean.ConfigDataPostBean;
import cn.tellerex.driver.postBean.GetUploadPolicyBean;
import cn.tellerex.driver.postBean.TSZXLogPostBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class TSZXModel implements TSZXContract.IModel {


    @Override
    public Observable<BaseBean> getConfigData(ConfigDataPostBean bean) {
        // The token is fetched again for each call and is an empty string if none is stored.
        return ServiceFactory.findApiService(UniversalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).configData(bean);
    }

    @Override
    public Observable<BaseBean> getUploadPolicy(GetUploadPolicyBean bean) {
        // Calls getUploadPolicy2 on the service, the same endpoint FeedbackModel uses.
        return ServiceFactory.findApiService(UniversalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).getUploadPolicy2(bean);
    }

    @Override
    public Observable<BaseBean> addFeedback(AddFeedbackPostBean bean) {
        // Same feedbackAdd endpoint as FeedbackModel.addFeedback; any category value must already
        // be set on the bean.
        return ServiceFactory.findApiService(UniversalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).feedbackAdd(bean);
    }

    /**
     * Not in IModel; posts the given TSZXLogPostBean to feedbackList and returns its Observable.
     */
    public Observable<BaseBean> getLogList(TSZXLogPostBean bean) {
        return ServiceFactory.findApiService(UniversalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).feedbackList(bean);
    }
}
