/*
 * Issues the four evaluation requests: the received and published lists, and a detail for each.
 * Every method reads the saved token from SPUtil at call time, resolves PersonalApiService through
 * ServiceFactory and returns the endpoint's Observable unsubscribed.
 */
package cn.tellerex.driver.my.personal.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.PersonalApiService;
import cn.tellerex.driver.postBean.EvaluatePublishDetailPostBean;
import cn.tellerex.driver.postBean.EvaluatePublishPostBean;
import cn.tellerex.driver.postBean.EvaluateReceiveDetailPostBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class EvaluateManageModel {
    /**
     * Takes an EvaluatePublishPostBean even for received evaluations, matching the bean that the
     * received-list view in EvaluateManageContract supplies through getPostBean.
     */
    public Observable<BaseBean> evaluateReceiver(EvaluatePublishPostBean postBean) {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).evaluateReceiver(postBean);
    }
    public Observable<BaseBean> evaluatePublish(EvaluatePublishPostBean postBean) {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).evaluatePublish(postBean);
    }
    /**
     * Each detail call takes its own post bean type, EvaluateReceiveDetailPostBean here and
     * EvaluatePublishDetailPostBean below, matching what ERDView and EPDView supply.
     */
    public Observable<BaseBean> evaluateReceiverDetail(EvaluateReceiveDetailPostBean postBean) {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).evaluateReceiverDetail(postBean);
    }
    public Observable<BaseBean> evaluatePublishDetail(EvaluatePublishDetailPostBean postBean) {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).evaluatePublishDetail(postBean);
    }

}
