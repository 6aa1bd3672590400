/*
 * Reads the stored user once at initialisation and hands it to the view's title refresh through
 * the shared subscription helper; failures are ignored.
 */
package cn.tellerex.driver.my.gas.presenter;

import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.gas.contract.MyGasContract;
import cn.tellerex.driver.my.gas.model.MyGasModel;

import greendao.bean.UserBean;
import greendao.impl.UserBizImpl;

import rx.Observable;

public class MyGasPresenter extends MVPPresenter<MyGasContract.IView,MyGasModel>{
    @Override
    protected MyGasModel createModel() {
        return new MyGasModel();
    }

    @Override
    protected void initData() {
        // The user is looked up right when this line runs, not when the subscription starts,
        // because Observable.just receives an already computed value.
        addSubscription(Observable.just(UserBizImpl.getInstanse().find()), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleUser((UserBean) o);
            }
            @Override
            protected void onFailure(String errorMsg) {
            }
            protected void handleUser(UserBean bean){
                view.refreshTitle(bean);
            }
        });
    }
}
