/*
 * Fetches filter configuration data. getConfigData builds a UniversalApiService with the stored
 * token on each call and returns its configData Observable for the presenter to subscribe to.
 */
package cn.tellerex.driver.my.oilcard.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.my.oilcard.contract.ShaixuanContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.UniversalApiService;
import cn.tellerex.driver.postBean.ConfigDataPostBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class ShaixuanModel implements ShaixuanContract.IModel {

    @Override
    public Observable<BaseBean> getConfigData(ConfigDataPostBean bean) {
        UniversalApiService mApiService = ServiceFactory.findApiService(UniversalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return mApiService.configData(bean);
    }
}
