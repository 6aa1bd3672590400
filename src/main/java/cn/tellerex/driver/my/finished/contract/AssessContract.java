/*
 * Declares the model, view and presenter roles for submitting an assessment. The model returns the
 * submit result as an Observable of BaseBean, and the view exposes login redirection, finishing
 * and loading-dialog control.
 */
package cn.tellerex.driver.my.finished.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.postBean.AssessPostBean;

import rx.Observable;

public interface AssessContract {
    interface IModel {
        Observable<BaseBean> waybillOrderAddEvaluation(AssessPostBean postBean);
    }

    interface IView {
        void toLogin();

        void finishs();

        void showLoadingDialog();

        void hideLoadingDialog();
    }

    interface IPresenter {
        void waybillOrderAddEvaluation(AssessPostBean postBean);
    }
}
