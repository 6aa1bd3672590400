/*
 * Builds PersonalApiService requests for the credit summary and for one page of the credit change
 * log, each using the token stored through SPUtil under Constant.TOKEN, or an empty string when
 * none is stored.
 */
package cn.tellerex.driver.my.credit.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.my.credit.contract.MyCreditContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.PersonalApiService;
import cn.tellerex.driver.postBean.BillListBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class MyCreditModel implements MyCreditContract.IModel{
    @Override
    public Observable<BaseBean> getPoint() {
        // The token is read on every call, so a token saved after the model was created is used by
        // the next request.
        return ServiceFactory.findApiService(PersonalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .creditSummary();
    }

    @Override
    public Observable<BaseBean> changeLog(BillListBean bean) {
        // The BillListBean already carries the page, page size, year, month and optional change
        // type built by the presenter.
        return ServiceFactory.findApiService(PersonalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .creditChangeLog(bean);
    }
}
