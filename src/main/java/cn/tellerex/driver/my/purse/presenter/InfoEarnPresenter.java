/*
 * Presenter that only creates an InfoEarnModel; initData starts no request and no other method is
 * defined.
 */
package cn.tellerex.driver.my.purse.presenter;

import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.my.purse.contract.InfoEarnContract;
import cn.tellerex.driver.my.purse.model.InfoEarnModel;

public class InfoEarnPresenter extends MVPPresenter<InfoEarnContract.IView, InfoEarnModel> implements InfoEarnContract.IPresenter{

    @Override
    protected InfoEarnModel createModel() {
        return new InfoEarnModel();
    }

    @Override
    protected void initData() {

    }
}
