/*
 * Serves MessageContract.IView with two MessageModel calls. setRead sends model.message() and, on
 * success, passes the response data to view.initData. clearMessage sends model.messageClear() and,
 * on success, calls the no-argument view.initData. Both send the user to login when the error text
 * is "验证失败". setRead shows no toast on failure, while clearMessage toasts the server message or
 * the error text.
 */
package cn.tellerex.driver.my.message;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.utils.ToastUtil;

public class MessagePresenter extends MVPPresenter<MessageContract.IView, MessageModel> implements MessageContract.IPresenter {

    @Override
    protected MessageModel createModel() {
        return new MessageModel();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setRead() {
        // Takes no ids and sends model.message() with no arguments. The view is refreshed from the
        // returned data.
        addSubscription(model.message(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object response) {
                onResult((BaseBean) response);
            }

            protected void onResult(BaseBean response) {
                // A response that is not a success is ignored here: no toast and no view update.
                if(response.isSuccess()) {
                    //以及阅读，刷新数据
                    view.initData(response.getData());
                }
            }

            @Override
            protected void onFailure(String ex) {
                if(ex.equals("验证失败")){
                    view.toLogin();
                }
            }
        });
    }

    @Override
    public void clearMessage() {
        addSubscription(model.messageClear(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object response) {
                onResult((BaseBean) response);
            }

            protected void onResult(BaseBean response) {
                if(response.isSuccess()){
                    //清空数据
                    view.initData();
                }else{
                    ToastUtil.showShortToastCenter(response.getMessage());
                }
            }

            @Override
            protected void onFailure(String ex) {
                ToastUtil.showShortToastCenter(ex);
                if(ex.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }
}
