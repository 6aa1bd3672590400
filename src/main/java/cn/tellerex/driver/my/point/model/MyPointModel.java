/*
 * Provides the points-page calls: the balance and the hot-exchange page from PersonalApiService,
 * and rule content from CustomApiService. Each method reads the saved token from SPUtil, using an
 * empty string when none is stored, and returns the call's Observable.
 */
package cn.tellerex.driver.my.point.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.my.point.contract.MyPointContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.CustomApiService;
import cn.tellerex.driver.net.apiservice.PersonalApiService;
import cn.tellerex.driver.postBean.ContentDetailPostBean;
import cn.tellerex.driver.postBean.OnlyPageAndSize;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class MyPointModel implements MyPointContract.IModel {

    @Override
    public Observable<BaseBean> getPoint() {
        return ServiceFactory.findApiService(PersonalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).balance();
    }

    @Override
    public Observable<BaseBean> mallHotExchange(OnlyPageAndSize onlyPageAndSize) {
        return ServiceFactory.findApiService(PersonalApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .mallHotExchange(onlyPageAndSize);
    }

    /**
     * Sits outside MyPointContract.IModel, so it can only be reached through a MyPointModel
     * reference; the post bean selects the content by category and alias.
     */
    public Observable<BaseBean> loadRule(ContentDetailPostBean contentDetailPostBean) {
        return ServiceFactory.findApiService(CustomApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).contentDetail(contentDetailPostBean);
    }
}
