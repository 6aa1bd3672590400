/*
 * Deposit requests against PersonalApiService: the summary, unfreezing a deposit, and a paged
 * deposit list. Each is sent with the token stored under Constant.TOKEN, or an empty string when
 * none is saved, and returned as an Observable.
 */
package cn.tellerex.driver.my.purse.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.my.purse.contract.BailContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.PersonalApiService;
import cn.tellerex.driver.postBean.BankCardDeleteBean;
import cn.tellerex.driver.postBean.OnlyPageAndSize;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class BailModel implements BailContract.IModel {
    @Override
    public Observable<BaseBean> getBail() {
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).depositSummary();
    }

    @Override
    public Observable<BaseBean> depositUnfreeze(BankCardDeleteBean bankCardDeleteBean) {
        // The unfreeze request takes a BankCardDeleteBean as its body, the same type MyCardModel
        // sends to delete a card.
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).depositUnfreeze(bankCardDeleteBean);
    }

    @Override
    public Observable<BaseBean> depositList(OnlyPageAndSize onlyPageAndSize) {
        // OnlyPageAndSize carries the paging for the list request.
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).depositList(onlyPageAndSize);
    }


}
