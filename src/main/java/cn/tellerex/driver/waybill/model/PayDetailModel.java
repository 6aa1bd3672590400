/*
 * Fetches payment details by reading the stored token from SPUtil and calling payDetail on a
 * UniversalApiService built for that token.
 */
package cn.tellerex.driver.waybill.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.UniversalApiService;
import cn.tellerex.driver.postBean.PayDetailPostBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

//支付详情
public class PayDetailModel {
    /**
     * This class is not tied to any contract interface, so callers hold the concrete class, and
     * the returned Observable is not subscribed here.
     */
    public Observable<BaseBean> payDetail(PayDetailPostBean bean) {
        return ServiceFactory.findApiService(UniversalApiService.class, (String)
                SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, "")).payDetail(bean);
    }
}
