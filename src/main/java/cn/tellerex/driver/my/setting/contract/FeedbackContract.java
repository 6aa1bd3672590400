/*
 * Contract between the feedback screens, their presenters and their model. IView, IPresenter and
 * IModel serve the submission screen: config options arrive through initData, an image goes
 * through getUploadPolicy and then upLoad or uploadOK, and a submitted form ends in addFeedbackOK.
 * IViewD and IPresenterD serve a single-record detail screen that getDetail fills.
 */
package cn.tellerex.driver.my.setting.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ConfigDataBean;
import cn.tellerex.driver.bean.FeedDetailBean;
import cn.tellerex.driver.postBean.AddFeedbackPostBean;
import cn.tellerex.driver.postBean.ConfigDataPostBean;
import cn.tellerex.driver.postBean.GetUploadPolicyBean;

import java.util.List;

import rx.Observable;

public interface FeedbackContract {

    interface IViewD {

        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();

        void initData(FeedDetailBean bean);
    }

    interface IView {

        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();

        void initData(List<ConfigDataBean> list);

        /**
         * Receives the image path and the raw policy data string when the policy request succeeds.
         */
        void upLoad(String imgPath, String data);

        void uploadOK(boolean b, String imgUrl);

        void addFeedbackOK();
    }

    interface IModel {

        Observable<BaseBean> getConfigData(ConfigDataPostBean bean);

        Observable<BaseBean> getUploadPolicy(GetUploadPolicyBean bean);

        Observable<BaseBean> addFeedback(AddFeedbackPostBean bean);

    }

    interface IPresenter {

        void getFeedback();

        void getUploadPolicy(String imgPath, GetUploadPolicyBean bean);

        void addFeedback(AddFeedbackPostBean bean);

    }

    interface IPresenterD {

        void getDetail(String id);

    }
}
