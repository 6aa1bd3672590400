/*
 * Requests one content list through CustomApiService, sending the caller's ContentPostBean, and
 * hands back the BaseBean observable unparsed.
 */
package cn.tellerex.driver.custom.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.CustomApiService;
import cn.tellerex.driver.postBean.ContentPostBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class ContentModel {
    public Observable<BaseBean> loadContentList(ContentPostBean bean) {
        // The service is looked up on each call with the current TOKEN value; the cast assumes
        // that the stored value is a String.
        CustomApiService service = ServiceFactory.findApiService(CustomApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return service.contentList(bean);
    }
}
