/*
 * Issues the requests behind a profile change: user details, an upload policy, change details and
 * the change application. Each call reads the saved token from SPUtil when invoked, gets the
 * matching service from ServiceFactory and returns its Observable unsubscribed. Only getDetail
 * belongs to ChangeFaceContract.IModel, so callers need the concrete class for the other three.
 */
package cn.tellerex.driver.my.personal.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.my.personal.contract.ChangeFaceContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.PersonalApiService;
import cn.tellerex.driver.net.apiservice.UniversalApiService;
import cn.tellerex.driver.postBean.GetUploadPolicyBean;
import cn.tellerex.driver.postBean.OnlyTypePostBean;
import cn.tellerex.driver.postBean.UpdateApplyPostBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class ChangeFaceModel implements ChangeFaceContract.IModel {

    @Override
    public Observable<BaseBean> getDetail() {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).userInfoUsualAddressDetails();
    }
    public Observable<BaseBean> getUploadPolicy(GetUploadPolicyBean postBean) {
        // Uses UniversalApiService's getUploadPolicy2, not the getUploadPolicy that
        // ChangePhoneModel2 calls.
        return ServiceFactory.findApiService(UniversalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).getUploadPolicy2(postBean);
    }
    public Observable<BaseBean> getUpdateDetail(OnlyTypePostBean postBean) {
        // This is the same updateDetail endpoint that PersonalModel.userAccountDetail calls.
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).updateDetail(postBean);
    }

    public Observable<BaseBean> updateApply(UpdateApplyPostBean postBean) {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).updateApply(postBean);
    }
}
