/*
 * Splits picture upload into roles. The presenter fetches an upload policy for a file path, then
 * submits arrive or package posts. The view reports results through uploadOK and finished, and
 * supplies the id through getId. The model has two getUploadPolicy overloads with different result
 * types.
 */
package cn.tellerex.driver.waybill.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.UploadBean;
import cn.tellerex.driver.postBean.ArriveBean;
import cn.tellerex.driver.postBean.GetUploadPolicyBean;
import cn.tellerex.driver.postBean.PackagePostBean;

import rx.Observable;

public interface PictureUploadConstract {
    public interface IPresenter {
        void getUploadPolicy(String path, GetUploadPolicyBean postBean);

        void waybillOrderArrive(ArriveBean postBean);


        void waybillOrderPackage(PackagePostBean postBean);

    }

    public interface IView {

        void showLoadingDialog();

        void hideLoadingDialog();

        /**
         * The flag and url give the result of one upload.
         */
        void uploadOK(boolean b, String url);

        void finished();

        /**
         * Takes a local file path and a target folder name.
         */
        void upLoad(String path, String folder);

        String getId();

        void toLogin();
    }

        public interface IModel {

        Observable<BaseBean> waybillOrderArrive(ArriveBean postBean);


        /**
         * The no-argument overload yields UploadBean, while the one taking GetUploadPolicyBean
         * yields BaseBean.
         */
        Observable<UploadBean> getUploadPolicy();

        Observable<BaseBean> getUploadPolicy(GetUploadPolicyBean postBean);

        Observable<BaseBean> waybillOrderPackage(PackagePostBean postBean);

    }

}
