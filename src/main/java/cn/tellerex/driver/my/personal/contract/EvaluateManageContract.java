/*
 * Declares four view roles for evaluations: a received list, a published list, and a detail view
 * for each.
 */
package cn.tellerex.driver.my.personal.contract;

import cn.tellerex.driver.bean.EvaluatePublishBean;
import cn.tellerex.driver.bean.EvaluatePublishItemBean;
import cn.tellerex.driver.bean.EvaluateReceiveBean;
import cn.tellerex.driver.postBean.EvaluatePublishDetailPostBean;
import cn.tellerex.driver.postBean.EvaluatePublishPostBean;
import cn.tellerex.driver.postBean.EvaluateReceiveDetailPostBean;

public interface EvaluateManageContract {
    /**
     * Received-list view. Its getPostBean returns EvaluatePublishPostBean, the same type IPView
     * returns, so both lists build their requests from one bean type.
     */
    interface IRView{
        void initDatas(float charPrice);
        void refreshView(EvaluateReceiveBean list, boolean ifAdd);
        void clearData();
        void showLoadingDialog();
        void hideLoadingDialog();
        void toLogin();
        EvaluatePublishPostBean getPostBean();
        void ifLoadMore(boolean ifLoad, boolean more);
    }
    interface IPView{
        void refreshView(EvaluatePublishBean list, boolean ifAdd);
        void clearData();
        void showLoadingDialog();
        void hideLoadingDialog();
        void toLogin();
        EvaluatePublishPostBean getPostBean();
        void ifLoadMore(boolean ifLoad, boolean more);
    }

    /**
     * Detail view for a received evaluation. Its refreshView takes a single String rather than a
     * bean, unlike EPDView, which receives an EvaluatePublishItemBean.
     */
    interface ERDView{
        void refreshView(String str);
        void showLoadingDialog();
        void hideLoadingDialog();
        void toLogin();
        EvaluateReceiveDetailPostBean getPostBean();
    }

    interface EPDView{
        void refreshView(EvaluatePublishItemBean list);
        void showLoadingDialog();
        void hideLoadingDialog();
        void toLogin();
        EvaluatePublishDetailPostBean getPostBean();
    }
}
