/*
 * Builds the network requests for the identity authentication screen. Each method gets a service
 * interface from ServiceFactory and returns its Observable for the presenter to subscribe to.
 * Three of the four requests pass the token saved in shared preferences, and the parameterless
 * upload policy request does not read it.
 */
package cn.tellerex.driver.login.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.UploadBean;
import cn.tellerex.driver.login.contract.AuthenticationContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.LayoutApiService;
import cn.tellerex.driver.net.apiservice.UniversalApiService;
import cn.tellerex.driver.postBean.GetUploadPolicyBean;
import cn.tellerex.driver.postBean.IdCarNoPostBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class AuthenticationModel implements AuthenticationContract.IModel{
    /**
     * Fetches the user's authentication record through LayoutApiService, while the other requests
     * here use UniversalApiService.
     */
    public Observable<BaseBean> loadUserAuth() {
        // The token is read again on every call, with an empty string as the default when none is
        // saved, so a token saved later is used without rebuilding the model.
        return ServiceFactory.findApiService(LayoutApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).loadUserAuth();
    }

    @Override
    public Observable<BaseBean> userAuthCheckIdCardNo(IdCarNoPostBean bean) {
        return ServiceFactory.findApiService(UniversalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).userAuthCheckIdCardNo(bean);
    }

    @Override
    public Observable<BaseBean> getUploadPolicy(GetUploadPolicyBean bean) {
        return ServiceFactory.findApiService(UniversalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).getUploadPolicy(bean);
    }

    @Override
    public Observable<UploadBean> getUploadPolicy() {
        // Unlike the overload above, this request does not read the stored token, and it returns
        // an UploadBean rather than a BaseBean.
        return ServiceFactory.findApiService(UniversalApiService.class,"").getUploadPolicy();
    }
}
