/*
 * Sends bank-card add and update requests. Each method builds a PersonalApiService with the saved
 * login token and returns the request's Observable for the caller to subscribe to.
 */
package cn.tellerex.driver.my.purse.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.my.purse.contract.AddCardContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.PersonalApiService;
import cn.tellerex.driver.postBean.BankCardAddBean;
import cn.tellerex.driver.postBean.UpdateCarPostBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class AddCardModel implements AddCardContract.IModel {
    @Override
    public Observable<BaseBean> addCards(BankCardAddBean addBean) {
        // The token is read from SPUtil on every call, with an empty string when none is stored,
        // so each request carries the latest saved token.
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).add(addBean);
    }

    @Override
    public Observable<BaseBean> uplade(UpdateCarPostBean bean) {
        // uplade forwards the UpdateCarPostBean to the update endpoint.
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).update(bean);
    }
}
