/*
 * Declares roles for a profile-change screen. Besides showing a UserBean, the view gets separate
 * callbacks for change details, an upload result (a URL or a failure) and a finished update. The
 * presenter and model expose only getDetail.
 */
package cn.tellerex.driver.my.personal.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.UpdateDetailBean;

import greendao.bean.UserBean;

import rx.Observable;

public interface ChangeFaceContract {
    interface IView{
        void setData(UserBean userBean);
        void updateDetailSuccess(UpdateDetailBean bean);
        void uploadSuccess(String Url);
        void uploadFailure();
        void updateSuccess();
        void showLoadingDialog();
        void hideLoadingDialog();
        void toLogin();
    }
    interface IPresenter{
        void getDetail();
    }
    interface IModel{
        Observable<BaseBean> getDetail();
    }
}
