/*
 * Sends a new evaluation to the waybill service, building the service client with the token kept
 * in shared preferences, or an empty string when none is stored. The token is read again on every
 * call, so a newly saved token is used at once.
 */
package cn.tellerex.driver.my.finished.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.my.finished.contract.AssessContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.WaybillApiService;
import cn.tellerex.driver.postBean.AssessPostBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class AssessModel implements AssessContract.IModel {
    @Override
    public Observable<BaseBean> waybillOrderAddEvaluation(AssessPostBean postBean) {
        WaybillApiService service = ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return service.waybillOrderAddEvaluation(postBean);
    }
}
