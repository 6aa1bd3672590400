/*
 * Presenter for one address record: getList loads its data by id, and delete, save and update
 * change it on the server. All four methods follow the same pattern: show the loading dialog,
 * subscribe to a model request through addSubscription, then hide the dialog in whichever callback
 * runs. When the server accepts a request, the view is either filled or shown a toast and told to
 * finish through view.tofinish(); when it rejects one, the server's message is toasted. A request
 * failure toasts its text and, for one specific message, sends the user to login.
 */
package cn.tellerex.driver.my.personal.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.personal.contract.AddAddressContract;
import cn.tellerex.driver.my.personal.model.AddAddressModel;
import cn.tellerex.driver.postBean.AddAddressPostBean;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class AddAddressPresenter extends MVPPresenter<AddAddressContract.IView, AddAddressModel> implements AddAddressContract.IPresenter {
    @Override
    protected AddAddressModel createModel() {
        return new AddAddressModel();
    }

    @Override
    protected void initData() {
    }

    @Override
    public void getList(String seqId) {
        // Shown before subscribing; onFailure hides it directly and handleResult hides it first
        // thing, so it is dismissed on every outcome.
        view.showLoadingDialog();
        addSubscription(model.getUserAddressList(new OnlyIdBean(seqId)), new RxSubscriber() {
            @Override
            protected void onSuccess(Object obj) {
                handleResult((BaseBean) obj);
            }

            @Override
            protected void onFailure(String msg) {
                ToastUtil.showShortToastCenter(msg);
                view.hideLoadingDialog();
                // Only an exact match of this message text leads to the login screen; any other
                // failure just leaves the toast.
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

            // Runs for every response that reaches onSuccess, whether the server accepted the
            // request or not; isSuccess decides between the two branches.
            protected void handleResult(BaseBean b) {
                view.hideLoadingDialog();
                if (b.isSuccess()) {
                    // The data string is parsed into the same AddAddressPostBean type that save
                    // and update send, so the view can fill its form from the object it will later
                    // post.
                    AddAddressPostBean addAddressPostBean = JSONObject.parseObject(b.getData(), AddAddressPostBean.class);
                    view.initData(addAddressPostBean);
                } else {
                    ToastUtil.showShortToastCenter(b.getMessage());
                }
            }
        });
    }

    @Override
    public void delete(String ID) {
        view.showLoadingDialog();
        // The id is sent wrapped in OnlyIdBean, the same body type getList uses.
        addSubscription(model.delete(new OnlyIdBean(ID)), new RxSubscriber() {
            @Override
            protected void onSuccess(Object obj) {
                handleResult((BaseBean) obj);
            }

            @Override
            protected void onFailure(String msg) {
                ToastUtil.showShortToastCenter(msg);
                view.hideLoadingDialog();
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

            protected void handleResult(BaseBean b) {
                view.hideLoadingDialog();
                if (b.isSuccess()) {
                    ToastUtil.showShortToastCenter("删除成功！");
                    view.tofinish();
                } else {
                    ToastUtil.showShortToastCenter(b.getMessage());
                }
            }
        });
    }

    @Override
    public void save(AddAddressPostBean postbean) {
        view.showLoadingDialog();
        // The caller's bean is sent as is; save and update differ only in the model call and the
        // success toast text.
        addSubscription(model.save(postbean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object obj) {
                handleResult((BaseBean) obj);
            }

            @Override
            protected void onFailure(String msg) {
                ToastUtil.showShortToastCenter(msg);
                view.hideLoadingDialog();
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

            protected void handleResult(BaseBean b) {
                view.hideLoadingDialog();
                if (b.isSuccess()) {
                    ToastUtil.showShortToastCenter("添加成功！");
                    view.tofinish();
                } else {
                    ToastUtil.showShortToastCenter(b.getMessage());
                }
            }
        });
    }

    @Override
    public void update(AddAddressPostBean postbean) {
        view.showLoadingDialog();
        addSubscription(model.update(postbean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object obj) {
                handleResult((BaseBean) obj);
            }

            @Override
            protected void onFailure(String msg) {
                ToastUtil.showShortToastCenter(msg);
                view.hideLoadingDialog();
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

            protected void handleResult(BaseBean b) {
                view.hideLoadingDialog();
                if (b.isSuccess()) {
                    ToastUtil.showShortToastCenter("编辑成功！");
                    view.tofinish();
                } else {
                    ToastUtil.showShortToastCenter(b.getMessage());
                }
            }
        });
    }
}
