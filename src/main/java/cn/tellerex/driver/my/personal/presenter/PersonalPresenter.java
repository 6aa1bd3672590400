/*
 * Supplies the personal info screen. initData first fills the view from the locally stored user
 * record, and getDetail later shows server details through the DetailsBean overload of setData.
 * initUpdateFailed fetches a list of strings for the view's updateFailed. loadUserAccountDetail
 * requests account details with type 2 and hands the raw data string to the view. Each network
 * call handles failure the same way: it toasts the message and goes to login when the message
 * equals "验证失败".
 */
package cn.tellerex.driver.my.personal.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.DetailsBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.personal.contract.PersonalContract;
import cn.tellerex.driver.my.personal.model.PersonalModel;
import cn.tellerex.driver.postBean.OnlyTypePostBean;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import greendao.bean.UserBean;
import greendao.impl.UserBizImpl;

import java.util.List;

/**
 * 个人信息
 */

public class PersonalPresenter extends MVPPresenter<PersonalContract.IView, PersonalModel> implements PersonalContract.IPresenter {
    @Override
    protected PersonalModel createModel() {
        return new PersonalModel();
    }

    @Override
    protected void initData() {
        loadLocalUser();
    }

    private void loadLocalUser() {
        // Any exception while reading the local store is only printed, so the screen starts
        // without data; a null user also leaves the view untouched.
        try {
            UserBean userBean = UserBizImpl.getInstanse().find();
            if (userBean != null) {
                view.setData(userBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getDetail() {
        // The loading dialog is hidden in both the success and failure paths, so every completed
        // request dismisses it.
        view.showLoadingDialog();
        addSubscription(model.getDetail(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleDetail((BaseBean) data);
            }

            protected void handleDetail(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // The data is converted with toString before parsing, while the other handlers
                    // pass getData() directly.
                    DetailsBean bean1 = JSONObject.parseObject(bean.getData().toString(), DetailsBean.class);
                    view.setData(bean1);
                } else {
                    ToastUtil.showShortToastCenter("" + bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String e) {
                ToastUtil.showShortToastCenter(e);
                view.hideLoadingDialog();
                if (e.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    public void initUpdateFailed() {
        addSubscription(model.updateFailed(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleUpdateFailed((BaseBean) data);
            }

            // Unlike the other requests, this one neither shows nor hides a loading dialog.
            protected void handleUpdateFailed(BaseBean bean) {
                if (bean.isSuccess()) {
                    // The data is parsed as a JSON array of strings; an empty array gives an empty
                    // list, which is still passed to updateFailed.
                    List<String> list = JSONArray.parseArray(bean.getData(), String.class);
                    view.updateFailed(list);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String e) {
                ToastUtil.showShortToastCenter(e);
                if (e.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    /**
     * 加载用户账户详情
     */
    public void loadUserAccountDetail() {
        view.showLoadingDialog();
        OnlyTypePostBean typePostBean = new OnlyTypePostBean();
        // Type is fixed at 2, and no other field of the post bean is set before the request.
        typePostBean.setType(2);
        addSubscription(model.userAccountDetail(typePostBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleDetail((BaseBean) data);
            }

            protected void handleDetail(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // The data string is forwarded unparsed, so interpreting it is left to the
                    // view.
                    view.updateDetailSuccess(bean.getData());
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String e) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(e);
                if (e.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }
}
