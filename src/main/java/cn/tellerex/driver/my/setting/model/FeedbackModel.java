/*
 * Network side of the feedback screens. Each method builds UniversalApiService through
 * ServiceFactory with the saved token and returns that endpoint's Observable without subscribing
 * to it. FeedbackPresenter uses the three contract methods, and FeedDetailPresenter uses
 * addFeedDetail to load a single record.
 */
package cn.tellerex.driver.my.setting.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.my.setting.contract.FeedbackContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.UniversalApiService;
import cn.tellerex.driver.postBean.AddFeedbackPostBean;
import cn.tellerex.driver.postBean.ConfigDataPostBean;
import cn.tellerex.driver.postBean.GetUploadPolicyBean;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class FeedbackModel implements FeedbackContract.IModel {


    @Override
    public Observable<BaseBean> getConfigData(ConfigDataPostBean bean) {
        // The token is read from SPUtil on every call and defaults to an empty string, so a newly
        // saved token applies to the next request.
        return ServiceFactory.findApiService(UniversalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).configData(bean);
    }

    @Override
    public Observable<BaseBean> getUploadPolicy(GetUploadPolicyBean bean) {
        return ServiceFactory.findApiService(UniversalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).getUploadPolicy2(bean);
    }

    @Override
    public Observable<BaseBean> addFeedback(AddFeedbackPostBean bean) {
        return ServiceFactory.findApiService(UniversalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).feedbackAdd(bean);
    }

    /**
     * Not part of IModel, so callers need the concrete type. It posts the given OnlyIdBean to
     * feedbackDetail.
     */
    public Observable<BaseBean> addFeedDetail(OnlyIdBean bean) {
        return ServiceFactory.findApiService(UniversalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).feedbackDetail(bean);
    }
}
