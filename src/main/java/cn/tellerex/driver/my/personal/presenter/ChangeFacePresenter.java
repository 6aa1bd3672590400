/*
 * Presenter for changing the head image. Initialization requests the current change details with
 * type 1 and passes a non-null result to the view. Changing the image is a chain of steps:
 * getUploadPolicy fetches an upload credential and passes its data string as the key to
 * uploadChangeFace, which uploads the local file through UploadPictureUtil and reports either the
 * resulting URL or a failure to the view. commitChangeFace then submits a URL as a type 1 update
 * application. loadUserBean separately shows the locally stored user record.
 */
package cn.tellerex.driver.my.personal.presenter;

import android.content.Context;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.UpdateDetailBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.personal.contract.ChangeFaceContract;
import cn.tellerex.driver.my.personal.model.ChangeFaceModel;
import cn.tellerex.driver.postBean.GetUploadPolicyBean;
import cn.tellerex.driver.postBean.OnlyTypePostBean;
import cn.tellerex.driver.postBean.UpdateApplyPostBean;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.utils.UploadPictureUtil;

import com.alibaba.fastjson.JSONObject;

import greendao.bean.UserBean;
import greendao.impl.UserBizImpl;

import java.util.ArrayList;
import java.util.List;

public class ChangeFacePresenter extends MVPPresenter<ChangeFaceContract.IView, ChangeFaceModel> {
    @Override
    protected ChangeFaceModel createModel() {
        return new ChangeFaceModel();
    }

    @Override
    protected void initData() {
        loadUpdateDetail();
    }

    /**
     * 加载头像修改的详细信息
     */
    private void loadUpdateDetail() {
        view.showLoadingDialog();
        OnlyTypePostBean onlyTypePostBean = new OnlyTypePostBean();
        // commitChangeFace uses the same type value 1, so the detail query and the submitted
        // application refer to the same kind of change.
        onlyTypePostBean.setType(1);
        addSubscription(model.getUpdateDetail(onlyTypePostBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object obj) {
                handleResult((BaseBean) obj);
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

            protected void handleResult(BaseBean b) {
                view.hideLoadingDialog();
                if (b.isSuccess()) {
                    UpdateDetailBean updateDetailBean = JSONObject.parseObject(b.getData(), UpdateDetailBean.class);
                    // If a successful response's data parses to null, nothing is passed to the
                    // view.
                    if (updateDetailBean != null) {
                        view.updateDetailSuccess(updateDetailBean);
                    }
                } else {
                    ToastUtil.showShortToastCenter(b.getMessage());
                }
            }
        });
    }

    /**
     * 上传头像
     */
    public void uploadChangeFace(Context context, String filePath, String key) {
        UploadPictureUtil.upload(filePath, key, new UploadPictureUtil.UploadResult() {
            @Override
            public void onSuccess(String url) {
                view.uploadSuccess(url);
            }

            @Override
            public void onFailure() {
                view.uploadFailure();
            }
        }, context);
    }

    /**
     * 获取上传的凭证
     */
    public void getUploadPolicy(Context context, String filePath, String type) {
        view.showLoadingDialog();
        GetUploadPolicyBean getUploadPolicyBean = new GetUploadPolicyBean(type);
        // On the success path the dialog shown above is not hidden, so it stays up while the
        // upload runs; only a rejected or failed credential request hides it.
        addSubscription(model.getUploadPolicy(getUploadPolicyBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object obj) {
                handleResult((BaseBean) obj);
            }

            protected void handleResult(BaseBean b) {
                if (b.isSuccess()) {
                    // The credential string returned by the server becomes the upload key
                    // argument.
                    uploadChangeFace(context, filePath, b.getData());
                } else {
                    view.hideLoadingDialog();
                    ToastUtil.showShortToastCenter(b.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }


    /**
     * 提交更改头像
     */
    public void commitChangeFace(String headImgUrl) {
        UpdateApplyPostBean updateApplyPostBean = new UpdateApplyPostBean();
        updateApplyPostBean.setType(1);
        List<UpdateApplyPostBean.DataBean> list = new ArrayList<>();
        // The application carries exactly one detail, keyed HeadImageUrl, holding the new image
        // URL.
        UpdateApplyPostBean.DataBean dataBean = new UpdateApplyPostBean.DataBean("HeadImageUrl", headImgUrl);
        list.add(dataBean);
        updateApplyPostBean.setDetailList(list);
        addSubscription(model.updateApply(updateApplyPostBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object obj) {
                handleResult((BaseBean) obj);
            }

            // Unlike the other requests in this file, a failure here only shows a toast; no
            // message leads to the login screen.
            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
            }

            protected void handleResult(BaseBean b) {
                // This method shows no dialog itself, so this call hides any dialog still up, such
                // as the one getUploadPolicy leaves open on success.
                view.hideLoadingDialog();
                if (b.isSuccess()) {
                    view.updateSuccess();
                } else {
                    ToastUtil.showShortToastCenter(b.getMessage());
                }
            }
        });
    }


    /**
     * 从数据库加载数据
     */
    public void loadUserBean() {
        // Any exception from the lookup is caught and printed; the view is called only when a user
        // record is found.
        try {
            UserBean userBean = UserBizImpl.getInstanse().find();
            if (userBean != null) {
                view.setData(userBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
