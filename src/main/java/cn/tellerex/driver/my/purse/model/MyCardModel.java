/*
 * Bank-card requests. Listing, adding and deleting cards go through PersonalApiService, while the
 * bank choices come from UniversalApiService. Each call carries the token stored under
 * Constant.TOKEN, or an empty string when none is saved, and returns an Observable.
 */
package cn.tellerex.driver.my.purse.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.my.purse.contract.MyCardContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.PersonalApiService;
import cn.tellerex.driver.net.apiservice.UniversalApiService;
import cn.tellerex.driver.postBean.BankCardAddBean;
import cn.tellerex.driver.postBean.BankCardDeleteBean;
import cn.tellerex.driver.postBean.OnlyPageAndSize;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class MyCardModel implements MyCardContract.IModel {

    @Override
    public Observable<BaseBean> getCards(OnlyPageAndSize onlyPageAndSize) {
        // OnlyPageAndSize selects the page of cards requested.
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).list(onlyPageAndSize);
    }

    @Override
    public Observable<BaseBean> addCards(BankCardAddBean addBean) {
        // This is the same add request that AddCardModel.addCards sends, so either model can add a
        // card.
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).add(addBean);
    }

    @Override
    public Observable<BaseBean> deleteCards(BankCardDeleteBean deleteBean) {
        // Deletion sends a BankCardDeleteBean, the body type BailModel also uses for unfreezing.
        return ServiceFactory.findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).delete(deleteBean);
    }

    @Override
    public Observable<BaseBean> chooseCards() {
        // Takes no argument and calls the bankList endpoint of UniversalApiService instead of the
        // personal service.
        return ServiceFactory.findApiService(UniversalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).bankList();
    }
}
