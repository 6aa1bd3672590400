/*
 * Issues the requests for the second phone-change step: an SMS code, the change application and an
 * upload policy. It reads the saved token from SPUtil on every call, resolves the service through
 * ServiceFactory and returns the Observable without subscribing.
 */
package cn.tellerex.driver.my.personal.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.CommonApiService;
import cn.tellerex.driver.net.apiservice.PersonalApiService;
import cn.tellerex.driver.net.apiservice.UniversalApiService;
import cn.tellerex.driver.postBean.GetSmsVerifyCodeBean;
import cn.tellerex.driver.postBean.GetUploadPolicyBean;
import cn.tellerex.driver.postBean.UpdateApplyPostBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class ChangePhoneModel2 {
    public Observable<BaseBean> getSmsVerifyCode(GetSmsVerifyCodeBean postBean) {
        return ServiceFactory.findApiService(CommonApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).accountGetSmsVerifyCode(postBean);
    }
    public Observable<BaseBean> getChangePhone(UpdateApplyPostBean postBean) {
        // Submits the UpdateApplyPostBean through PersonalApiService.updateApply, the same
        // endpoint that ChangeFaceModel.updateApply uses.
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).updateApply(postBean);
    }
    public Observable<BaseBean> getUploadPolicy(GetUploadPolicyBean postBean) {
        // Calls getUploadPolicy, not the getUploadPolicy2 variant that ChangeFaceModel uses.
        return ServiceFactory.findApiService(UniversalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).getUploadPolicy(postBean);
    }
}
