/*
 * Bill requests against PersonalApiService with the token stored under Constant.TOKEN. billSummary
 * and billList forward their post beans, while userVirtualAccountList takes no arguments. Each
 * returns the call's Observable for the caller to subscribe to.
 */
package cn.tellerex.driver.my.purse.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.my.purse.contract.BillContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.PersonalApiService;
import cn.tellerex.driver.postBean.BillListBean;
import cn.tellerex.driver.postBean.BillPostBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class BillModel implements BillContract.IModel {
    @Override
    public Observable<BaseBean> billSummary(BillPostBean billPostBean) {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).billSummary(billPostBean);
    }

    @Override
    public Observable<BaseBean> billList(BillListBean billListBean) {
        // The list uses BillListBean, a separate request type from the BillPostBean that
        // billSummary sends.
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).billList(billListBean);
    }

    @Override
    public Observable<BaseBean> userVirtualAccountList() {
        // This call sends no request body, only the token.
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).userVirtualAccountList();
    }
}
