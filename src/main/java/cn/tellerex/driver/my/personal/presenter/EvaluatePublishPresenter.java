/*
 * Presenter for the list of published evaluations. getData requests a page using the post bean the
 * view supplies, parses the response into an EvaluatePublishBean, and passes it to the view
 * together with the refresh flag. Initialization makes the first call with refresh set. On a
 * rejected or failed request it calls ifLoadMore(false, false) and shows the message as a toast.
 */
package cn.tellerex.driver.my.personal.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.EvaluatePublishBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.personal.contract.EvaluateManageContract;
import cn.tellerex.driver.my.personal.model.EvaluateManageModel;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class EvaluatePublishPresenter extends MVPPresenter<EvaluateManageContract.IPView, EvaluateManageModel> {
    @Override
    protected EvaluateManageModel createModel() {
        return new EvaluateManageModel();
    }

    @Override
    protected void initData() {
        getData(true);
    }


    public void getData(boolean refresh) {
        view.showLoadingDialog();
        // A refresh clears the view's data before the request is sent, so the old entries are gone
        // even if the request then fails.
        if (refresh){
            view.clearData();
        }
        // The request body is read from the view at call time, so whatever parameters the view
        // holds at that moment are the ones sent.
        addSubscription(model.evaluatePublish(view.getPostBean()), new RxSubscriber() {
            @Override
            protected void onSuccess(Object obj) {
                 handleResult((BaseBean) obj);
            }

            @Override
            protected void onFailure(String msg) {
                view.ifLoadMore(false, false);
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

            protected void handleResult(BaseBean b) {
                view.hideLoadingDialog();
                if (b.isSuccess()) {
                    EvaluatePublishBean evaluatePublishBean = JSONObject.parseObject(b.getData(), EvaluatePublishBean.class);
                    view.refreshView(evaluatePublishBean,refresh);
                } else {
                    view.ifLoadMore(false, false);
                    ToastUtil.showShortToastCenter(b.getMessage());
                }
            }
        });
    }
}
