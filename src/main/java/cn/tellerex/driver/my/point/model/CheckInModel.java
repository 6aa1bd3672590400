/*
 * Wraps the check-in endpoints of PersonalApiService. Each method reads the saved login token from
 * SPUtil, using an empty string when none is stored, builds the service through ServiceFactory
 * with it, and returns that call's Observable. The class holds no state, so the token is read
 * afresh on every call and a new login applies at once.
 */
package cn.tellerex.driver.my.point.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.PersonalApiService;
import cn.tellerex.driver.postBean.OnlyPageAndSize;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class CheckInModel {
    public Observable<BaseBean> checkIn() {
        return ServiceFactory.
                findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .checkIn();
    }

    public Observable<BaseBean> loadCheckInHistory() {
        return ServiceFactory.
                findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .checkInHistory();
    }

    /**
     * The ranking type picks the endpoint: 1 asks for earliestRanking, and any other value, such
     * as 2, asks for longestRanking, both with the same page request.
     */
    public Observable<BaseBean> ranking(OnlyPageAndSize onlyPageAndSize,int i) {
        if(i==1)
            return ServiceFactory.
                    findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                    .earliestRanking(onlyPageAndSize);
        else
            return ServiceFactory.
                    findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                    .longestRanking(onlyPageAndSize);
    }

    public Observable<BaseBean> rankingFirst() {
            return ServiceFactory.
                    findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                    .rankingFirst();
    }
}
