/*
 * Supplies the single password login request. It sends the bean to CommonApiService without the
 * saved token, as LoginModel's passLogin also does.
 */
package cn.tellerex.driver.login.model;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.login.contract.PassLoginContract;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.CommonApiService;
import cn.tellerex.driver.postBean.PassLoginBean;

import rx.Observable;

public class PassLoginModel implements PassLoginContract.IModel {

    @Override
    public Observable<BaseBean> passwordLogin(PassLoginBean bean) {
        return ServiceFactory.findApiService(CommonApiService.class, "").passwordLogin(bean);
    }
}
