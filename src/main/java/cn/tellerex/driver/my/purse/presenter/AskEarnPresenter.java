/*
 * Presenter for the invitation earnings host screen; it only creates its AskEarnModel.
 */
package cn.tellerex.driver.my.purse.presenter;

import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.my.purse.contract.AskEarnContract;
import cn.tellerex.driver.my.purse.model.AskEarnModel;

public class AskEarnPresenter extends MVPPresenter<AskEarnContract.IView, AskEarnModel> implements AskEarnContract.IPresenter {
    @Override
    protected AskEarnModel createModel() {
        return new AskEarnModel();
    }

    /**
     * initData is left empty, so this presenter sends no request of its own.
     */
    @Override
    protected void initData() {

    }
}
