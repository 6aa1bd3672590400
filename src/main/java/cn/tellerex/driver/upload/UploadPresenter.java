/*
 * Presenter with an empty initData, whose createModel hands MVPPresenter a new UploadModel each
 * time it is called.
 */
package cn.tellerex.driver.upload;

import cn.tellerex.driver.framework.mvp.MVPPresenter;

public class UploadPresenter extends MVPPresenter<UploadContract.IView, UploadModel> implements UploadContract.IPresenter {

    @Override
    protected void initData() {

    }

    @Override
    protected UploadModel createModel() {
        return new UploadModel();
    }
}
