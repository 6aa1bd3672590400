package cn.tellerex.driver.login.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.postBean.DriverAddBean;
import cn.tellerex.driver.postBean.GetUploadPolicyBean;

import rx.Observable;

/**
 * Driver authentication, step 2: plate number and licence photos, then the submit.
 */
public interface AuthenticationContractTwo {
    interface IView {
        void showLoadingDialog();

        void hideLoadingDialog();

        /** Uploads the file under the object key the server gave. */
        void upload(String filePath, String key);

        void showDialogSuccess();

        void toLogin();
    }

    interface IModel {
        Observable<BaseBean> getUploadPolicy(GetUploadPolicyBean bean);

        Observable<BaseBean> driverAdd(DriverAddBean bean);
    }

    interface IPresenter {
        void getUploadPolicy(String filePath, GetUploadPolicyBean bean);

        void driverAdd(DriverAddBean bean);
    }
}
