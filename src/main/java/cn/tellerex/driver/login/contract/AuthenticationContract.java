/*
 * Splits step 1 of driver authentication into view, model and presenter roles: the presenter takes
 * the user's input, calls the model's requests, each an rx Observable, and reports back through
 * the view's dialog, result and navigation callbacks.
 */
package cn.tellerex.driver.login.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.UploadBean;
import cn.tellerex.driver.bean.UserAuthBean;
import cn.tellerex.driver.postBean.GetUploadPolicyBean;
import cn.tellerex.driver.postBean.IdCarNoPostBean;

import rx.Observable;

/**
 * Driver authentication, step 1: name, ID number and three photos.
 */
public interface AuthenticationContract {
    interface IView {
        void showLoadingDialog();

        void hideLoadingDialog();

        void userAuthSuccess(UserAuthBean bean);

        void idCardOk();

        /** Uploads the file under the object key the server gave. */
        void upload(String filePath, String key);

        void toLogin();
    }

    interface IModel {
        Observable<BaseBean> loadUserAuth();

        Observable<BaseBean> userAuthCheckIdCardNo(IdCarNoPostBean bean);

        Observable<BaseBean> getUploadPolicy(GetUploadPolicyBean bean);

        /**
         * Same name as the request above but with no argument and a typed UploadBean result
         * instead of a BaseBean.
         */
        Observable<UploadBean> getUploadPolicy();
    }

    interface IPresenter {
        void userAuthCheckIdCardNo(IdCarNoPostBean bean);

        void getUploadPolicy(String filePath, GetUploadPolicyBean bean);

        void getUploadPolicy();
    }
}
