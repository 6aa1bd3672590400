/*
 * Requests the credit summary from PersonalApiService, calling the same creditSummary endpoint as
 * MyCreditModel, with the token stored through SPUtil under Constant.TOKEN.
 */
package cn.tellerex.driver.my.credit.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.my.credit.contract.UseCreditContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.PersonalApiService;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class UseCreditModel implements UseCreditContract.IModel{
    @Override
    public Observable<BaseBean> getPoint() {
        // The token is looked up on every call, so a token saved after this model was built is
        // used by the next request.
        return ServiceFactory.findApiService(PersonalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .creditSummary();
    }
}
