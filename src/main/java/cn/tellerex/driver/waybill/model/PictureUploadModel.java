/*
 * Serves the picture-upload flow: two overloads get upload policy data from UniversalApiService,
 * and the other methods post package and arrival updates to WaybillApiService. Each method builds
 * its service through ServiceFactory on every call and returns the Observable without subscribing.
 */
package cn.tellerex.driver.waybill.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.UploadBean;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.UniversalApiService;
import cn.tellerex.driver.net.apiservice.WaybillApiService;
import cn.tellerex.driver.postBean.ArriveBean;
import cn.tellerex.driver.postBean.GetUploadPolicyBean;
import cn.tellerex.driver.postBean.PackagePostBean;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.waybill.contract.PictureUploadConstract;

import rx.Observable;

//上传图片
public class PictureUploadModel implements PictureUploadConstract.IModel {
    @Override
    public Observable<BaseBean> getUploadPolicy(GetUploadPolicyBean bean) {
        // This overload sends a GetUploadPolicyBean to getUploadPolicy2 with the stored token.
        return ServiceFactory.findApiService(UniversalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).getUploadPolicy2(bean);
    }

    @Override
    public Observable<BaseBean> waybillOrderPackage(PackagePostBean bean) {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillOrderPackage(bean);
    }

    @Override
    public Observable<UploadBean> getUploadPolicy() {
        // Unlike every other method here, it passes a literal empty string instead of the stored
        // token, and it yields UploadBean rather than BaseBean.
        return ServiceFactory.findApiService(UniversalApiService.class, "").getUploadPolicy();
    }

    @Override
    public Observable<BaseBean> waybillOrderArrive(ArriveBean bean) {
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).waybillOrderArrive(bean);
    }
}
