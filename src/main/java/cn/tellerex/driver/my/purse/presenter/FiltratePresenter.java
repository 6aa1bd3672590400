/*
 * Presenter that only creates an AskModel; initData starts no request.
 */
package cn.tellerex.driver.my.purse.presenter;

import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.my.purse.contract.FiltrateContract;
import cn.tellerex.driver.my.purse.model.AskModel;

public class FiltratePresenter extends MVPPresenter<FiltrateContract.IView, AskModel> {
    @Override
    protected AskModel createModel() {
        return new AskModel();
    }

    @Override
    protected void initData() {

    }

}
