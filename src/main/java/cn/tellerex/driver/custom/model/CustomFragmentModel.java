/*
 * Supplies the three requests behind the screen in CustomFragmentContract: a top list, a category
 * list and an adv list. Each method builds its service on the spot with the TOKEN value read
 * through SPUtil, and returns the BaseBean observable unparsed. The methods share no state and can
 * be called in any order.
 */
package cn.tellerex.driver.custom.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.custom.constract.CustomFragmentContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.CustomApiService;
import cn.tellerex.driver.net.apiservice.LayoutApiService;
import cn.tellerex.driver.postBean.CustomCategoryPostBean;
import cn.tellerex.driver.postBean.LayoutListBean;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class CustomFragmentModel implements CustomFragmentContract.IModel {

    /**
     * Takes no request body; the caller passes nothing to filter the top list.
     */
    public Observable<BaseBean> loadTopList() {
        CustomApiService service = ServiceFactory.findApiService(CustomApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return service.topList();
    }

    /**
     * Sends the caller's CustomCategoryPostBean unchanged.
     */
    public Observable<BaseBean> loadCategoryList(CustomCategoryPostBean bean) {
        CustomApiService service = ServiceFactory.findApiService(CustomApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return service.categoryList(bean);
    }

    /**
     * Uses LayoutApiService instead of CustomApiService, with the same token lookup.
     */
    public Observable<BaseBean> loadAdv(LayoutListBean bean) {
        LayoutApiService service = ServiceFactory.findApiService(LayoutApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        return service.adv(bean);
    }
}
