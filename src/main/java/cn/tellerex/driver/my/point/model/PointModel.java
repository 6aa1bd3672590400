/*
 * Fetches the point change log. It reads the saved token from SPUtil, using an empty string when
 * none is stored, builds PersonalApiService with it, and returns the scoreChangeLog Observable for
 * the given request, keeping no state.
 */
package cn.tellerex.driver.my.point.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.my.point.contract.PointContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.PersonalApiService;
import cn.tellerex.driver.postBean.BillListBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class PointModel implements PointContract.IModel {
    @Override
    public Observable<BaseBean> changeLog(BillListBean taskBean) {
        return ServiceFactory.
                findApiService(PersonalApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .scoreChangeLog(taskBean);
    }
}
