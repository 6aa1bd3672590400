/*
 * Fetches one page of shop orders. Each call reads the saved token through SPUtil, with an empty
 * string when none is stored, builds a MillApiService with it through ServiceFactory, and returns
 * the order-list Observable for the presenter to subscribe to.
 */
package cn.tellerex.driver.my.shop.model;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.my.shop.contract.OrderListContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.MillApiService;
import cn.tellerex.driver.postBean.OnlyPageAndSize;
import cn.tellerex.driver.utils.SPUtil;

import rx.Observable;

public class OrderListModel implements OrderListContract.IModel{

    @Override
    public Observable<BaseBean> mallOrderList(OnlyPageAndSize request) {
        return ServiceFactory.findApiService(MillApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""))
                .mallOrderList(request);
    }
}
