/*
 * Issues the requests for a phone-change check: user details, an SMS verification code and an
 * update check. Each call reads the saved token from SPUtil when invoked, gets the service from
 * ServiceFactory and returns its Observable unsubscribed. The class implements no contract
 * interface.
 */
package cn.tellerex.driver.my.personal.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.CommonApiService;
import cn.tellerex.driver.net.apiservice.PersonalApiService;
import cn.tellerex.driver.postBean.GetSmsVerifyCodeBean;
import cn.tellerex.driver.postBean.UpdateCheckPostBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class ChangePhoneModel {
    public Observable<BaseBean> getDetail() {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).userInfoUsualAddressDetails();
    }
    public Observable<BaseBean> getSmsVerifyCode(GetSmsVerifyCodeBean postBean) {
        // The SMS request and the check request go to CommonApiService, while getDetail uses
        // PersonalApiService.
        return ServiceFactory.findApiService(CommonApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).accountGetSmsVerifyCode(postBean);
    }
    public Observable<BaseBean> updateCheck(UpdateCheckPostBean postBean) {
        return ServiceFactory.findApiService(CommonApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).updateCheck(postBean);
    }
}
