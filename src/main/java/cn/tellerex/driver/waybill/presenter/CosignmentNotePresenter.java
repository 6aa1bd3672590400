/*
 * Presenter for the consignment note view contract. It only supplies a new CosignmentNoteModel
 * through createModel and leaves initData empty, so it has no server calls or state of its own.
 */
package cn.tellerex.driver.waybill.presenter;

import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.waybill.contract.CosignmentNoteContract;
import cn.tellerex.driver.waybill.model.CosignmentNoteModel;

public class CosignmentNotePresenter extends MVPPresenter<CosignmentNoteContract.IView,CosignmentNoteModel>{
    /**
     * 创建model
     */
    @Override
    protected CosignmentNoteModel createModel() {
        return new CosignmentNoteModel();
    }


    /**
     * 初始化
     */
    @Override
    protected void initData() {
    }
}
