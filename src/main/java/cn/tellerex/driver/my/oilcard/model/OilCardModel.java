/*
 * Wraps the oil card network calls. Each method builds an OilCarApiService through ServiceFactory,
 * using the token stored in shared preferences, and returns the service's Observable for the
 * presenter to subscribe to. The token is read again on every call rather than kept in a field.
 */
package cn.tellerex.driver.my.oilcard.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.my.oilcard.contract.OilCardContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.OilCarApiService;
import cn.tellerex.driver.postBean.GasListPostBean;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class OilCardModel implements OilCardContract.IModel {

    @Override
    public Observable<BaseBean> userOilDetail() {
        OilCarApiService mApiService = ServiceFactory.findApiService(OilCarApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        // Goes to the same userOilList endpoint that oilCards uses.
        return mApiService.userOilList();
    }

    @Override
    public Observable<BaseBean> changeLog(GasListPostBean bean) {
        OilCarApiService mApiService = ServiceFactory.findApiService(OilCarApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        // The bean carries the paging fields that OilCardPresenter.buildPostBean sets.
        return mApiService.gasList(bean);
    }


    @Override
    public Observable<BaseBean> userOilSkuList() {
        OilCarApiService mApiService = ServiceFactory.findApiService(OilCarApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return mApiService.userOilSkuList();
    }

    @Override
    public Observable<BaseBean> userOilProvinceCity() {
        OilCarApiService mApiService = ServiceFactory.findApiService(OilCarApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return mApiService.userOilProvinceCity();
    }

    /**
     * Not part of IModel. OilCardSelectPresenter calls it, and it can do so because it holds the
     * concrete OilCardModel type.
     */
    public Observable<BaseBean> oilCards() {
        OilCarApiService mApiService = ServiceFactory.findApiService(OilCarApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return mApiService.userOilList();
    }

    /**
     * OilCardSelectPresenter.setDefault calls this with the chosen card id wrapped in an
     * OnlyIdBean.
     */
    public Observable<BaseBean> setD(OnlyIdBean bean) {
        OilCarApiService mApiService = ServiceFactory.findApiService(OilCarApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return mApiService.userOilSetDefault(bean);
    }

}
