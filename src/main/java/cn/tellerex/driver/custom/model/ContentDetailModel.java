/*
 * Fetches one content detail through CustomApiService and returns the raw BaseBean observable,
 * leaving subscription and parsing to the caller.
 */
package cn.tellerex.driver.custom.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.CustomApiService;
import cn.tellerex.driver.postBean.ContentDetailPostBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class ContentDetailModel {
    public Observable<BaseBean> loadContentDetail(ContentDetailPostBean bean) {
        // The TOKEN value is read through SPUtil on every call, so a token stored after this model
        // was created is still used.
        CustomApiService service = ServiceFactory.findApiService(CustomApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return service.contentDetail(bean);
    }
}
