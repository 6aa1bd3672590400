/*
 * Presenter for the attachment view contract. Its only job is to supply a new OrderDetailModel
 * through createModel; its initData hook is empty, so it starts no requests of its own.
 */
package cn.tellerex.driver.waybill.presenter;

import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.waybill.contract.AttachmentConstract;
import cn.tellerex.driver.waybill.model.OrderDetailModel;

public class AttachmentPresenter extends MVPPresenter<AttachmentConstract.IView, OrderDetailModel> {
    /**
     * 创建model
     */
    @Override
    protected OrderDetailModel createModel() {
        return new OrderDetailModel();
    }


    /**
     * 初始化
     */
    @Override
    protected void initData() {
    }
}
