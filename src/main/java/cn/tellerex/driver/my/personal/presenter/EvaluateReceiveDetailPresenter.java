/*
 * Presenter with no requests or state of its own: it binds the ERDView of EvaluateManageContract
 * to a new EvaluateManageModel, and initialization does nothing.
 */
package cn.tellerex.driver.my.personal.presenter;

import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.my.personal.contract.EvaluateManageContract;
import cn.tellerex.driver.my.personal.model.EvaluateManageModel;

public class EvaluateReceiveDetailPresenter extends MVPPresenter<EvaluateManageContract.ERDView, EvaluateManageModel> {
    @Override
    protected EvaluateManageModel createModel() {
        return new EvaluateManageModel();
    }

    @Override
    protected void initData() {

    }
}
