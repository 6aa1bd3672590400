/*
 * Contract for a feedback flow and a paged log screen. Its IView, IModel and IPresenter declare
 * the same methods as their FeedbackContract counterparts. IViewLog supplies a request bean, takes
 * rows of BalanceListBean.ListEntity and toggles load-more.
 */
package cn.tellerex.driver.my.setting.contract;

import cn.tellerex.driver.bean.BalanceListBean;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ConfigDataBean;
import cn.tellerex.driver.postBean.AddFeedbackPostBean;
import cn.tellerex.driver.postBean.ConfigDataPostBean;
import cn.tellerex.driver.postBean.GetUploadPolicyBean;
import cn.tellerex.driver.postBean.TSZXLogPostBean;

import java.util.List;

import rx.Observable;

public interface TSZXContract {

    interface IView {

        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();

        void initData(List<ConfigDataBean> list);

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

    /**
     * getBean returns a TSZXLogPostBean, which is the type that TSZXModel.getLogList posts, and
     * refreshView receives the resulting rows.
     */
    interface IViewLog {

        void showLoadingDialog();

        void hideLoadingDialog();

        void toLogin();

        TSZXLogPostBean getBean();

        void refreshView(List<BalanceListBean.ListEntity> list);

        void ifLoadMore(boolean ifLoadMore, boolean ifAutoLoad);

        void initData(List<ConfigDataBean> list);

    }

    interface IPresenterLog {

    }

}
