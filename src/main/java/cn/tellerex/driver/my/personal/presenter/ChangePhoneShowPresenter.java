/*
 * Presenter with no behavior of its own: it pairs the SView of ChangePhoneContract2 with a new
 * ChangePhoneModel and does nothing on initialization.
 */
package cn.tellerex.driver.my.personal.presenter;

import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.my.personal.contract.ChangePhoneContract2;
import cn.tellerex.driver.my.personal.model.ChangePhoneModel;

public class ChangePhoneShowPresenter extends MVPPresenter<ChangePhoneContract2.SView, ChangePhoneModel> {
    @Override
    protected ChangePhoneModel createModel() {
        return new ChangePhoneModel();
    }

    @Override
    protected void initData() {

    }
}
