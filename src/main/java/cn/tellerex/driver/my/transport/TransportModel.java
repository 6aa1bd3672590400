/*
 * Builds the network calls for transport data, deposit records, bank cards, content details,
 * withdrawals and virtual account balances. Every method reads the stored value under
 * Constant.TOKEN through SPUtil at call time. It asks ServiceFactory for the matching API service
 * interface built with that token and returns that call's Observable of BaseBean. Subscribing and
 * handling the result are left to callers such as DepositRecordPresenter.
 */
package cn.tellerex.driver.my.transport;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.DepositRecordPostBean;
import cn.tellerex.driver.bean.TransportPostBean;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.CustomApiService;
import cn.tellerex.driver.net.apiservice.PayApiService;
import cn.tellerex.driver.net.apiservice.PersonalApiService;
import cn.tellerex.driver.net.apiservice.WaybillApiService;
import cn.tellerex.driver.postBean.ContentDetailPostBean;
import cn.tellerex.driver.postBean.TransportBankPostBean;
import cn.tellerex.driver.postBean.TransportMoneyWithdrawPostBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class TransportModel {
    public Observable<BaseBean> transportData(TransportPostBean postBean){
        // The token is read again on every call, so a value stored later is used by the next
        // request; the cast requires the stored value to be a String.
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).transportData(postBean);
    }
    public Observable<BaseBean> transportOther(){
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).transportOther();
    }
    public Observable<BaseBean> depositRecord(DepositRecordPostBean postBean){
        // DepositRecordPresenter.getData subscribes to this, and on success parses the BaseBean's
        // data as TransportRecordBean.
        return ServiceFactory.findApiService(WaybillApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).depositRecord(postBean);
    }
    public Observable<BaseBean> getCards(TransportBankPostBean postBean){
        // Card listing and withdrawal go through PersonalApiService, while the transport and
        // deposit calls above go through WaybillApiService.
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).transportBanklist(postBean);
    }
    public Observable<BaseBean> loadExpain(ContentDetailPostBean postBean){
        // Content details are the only request here served by CustomApiService.
        return ServiceFactory.findApiService(CustomApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).contentDetail(postBean);
    }
    public Observable<BaseBean> moneyWithdraw(TransportMoneyWithdrawPostBean postBean){
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).transportMoneyWithdraw(postBean);
    }
    public Observable<BaseBean> userVirtualAccountMoneyList(){
        // Like transportOther, this takes no request body, so the service built with the token is
        // the only input.
        return ServiceFactory.findApiService(PayApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN,"")).userVirtualAccountMoneyList();
    }
}
