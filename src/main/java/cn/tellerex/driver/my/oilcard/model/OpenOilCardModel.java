/*
 * Provides the two requests behind the open oil card screen: opening the card through
 * OilCarApiService and loading a content entry through CustomApiService. Both build their service
 * with the stored token on each call.
 */
package cn.tellerex.driver.my.oilcard.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.my.oilcard.contract.OpenOilCardContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.CustomApiService;
import cn.tellerex.driver.net.apiservice.OilCarApiService;
import cn.tellerex.driver.postBean.ContentDetailPostBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class OpenOilCardModel implements OpenOilCardContract.IModel{

    @Override
    public Observable<BaseBean> userOilOpen() {
        OilCarApiService mApiService = ServiceFactory.findApiService(OilCarApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return mApiService.userOilOpen();
    }

    /**
     * Outside the IModel contract. OpenOilCardPresenter.initData calls it with fixed keys to load
     * the rule text.
     */
    public Observable<BaseBean> loadExpain(ContentDetailPostBean bean) {
        CustomApiService mApiService = ServiceFactory.findApiService(CustomApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return mApiService.contentDetail(bean);
    }

}
