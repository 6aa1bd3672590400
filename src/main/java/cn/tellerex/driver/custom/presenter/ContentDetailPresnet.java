/*
 * Loads the detail of one content item as soon as the presenter initializes, building the request
 * from the id and category code the view supplies. A single subscriber shows the loading dialog on
 * start and hides it on completion. On success it parses the payload into a detail bean for the
 * view; otherwise it toasts the server message. A failure whose message matches the fixed string
 * below sends the user to login.
 */
package cn.tellerex.driver.custom.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ContentDetailBean;
import cn.tellerex.driver.custom.constract.ContentDetailConstract;
import cn.tellerex.driver.custom.model.ContentDetailModel;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.postBean.ContentDetailPostBean;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class ContentDetailPresnet extends MVPPresenter<ContentDetailConstract.IView, ContentDetailModel> implements ContentDetailConstract.IPresenter {
    @Override
    protected ContentDetailModel createModel() {
        return new ContentDetailModel();
    }

    @Override
    protected void initData() {
        // The request is built and sent right away, so the view must already answer getId and
        // getCategoryCode by the time initData runs.
        addSubscription(model.loadContentDetail(buildPostBean()), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }

            protected void handleResult(BaseBean bean) {
                if (bean.isSuccess()) {
                    // The data field is a JSON string that is parsed here into the detail bean.
                    ContentDetailBean data = JSONObject.parseObject(bean.getData(), ContentDetailBean.class);
                    view.refreshData(data);
                } else  {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String info) {
                ToastUtil.showShortToastCenter(info);
                // Only an exact match of this message redirects to login; any other failure just
                // shows the toast.
                if(info.equals("验证失败")) view.toLogin();
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoadingDialog();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // The dialog is hidden here in onCompleted rather than in onSuccess.
                view.hideLoadingDialog();
            }
        });
    }

    private ContentDetailPostBean buildPostBean() {
        ContentDetailPostBean bean = new ContentDetailPostBean();
        bean.setId(view.getId());
        bean.setCategoryCode(view.getCategoryCode());
        return bean;
    }
}
