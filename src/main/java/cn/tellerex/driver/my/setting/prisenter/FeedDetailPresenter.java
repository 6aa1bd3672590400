/*
 * Fetches one feedback record for the detail view on demand. initData does nothing, so nothing
 * loads until getDetail is called with an id. The id is wrapped in OnlyIdBean and sent through
 * FeedbackModel.addFeedDetail, and a successful result is parsed into a FeedDetailBean for
 * initData.
 */
package cn.tellerex.driver.my.setting.prisenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.FeedDetailBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.setting.contract.FeedbackContract;
import cn.tellerex.driver.my.setting.model.FeedbackModel;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class FeedDetailPresenter extends MVPPresenter<FeedbackContract.IViewD, FeedbackModel> implements FeedbackContract.IPresenterD {

    @Override
    protected FeedbackModel createModel() {
        return new FeedbackModel();
    }

    /**
     * Left empty, so creating the presenter issues no request.
     */
    @Override
    protected void initData() {

    }


    @Override
    public void getDetail(String id) {
        view.showLoadingDialog();
        addSubscription(model.addFeedDetail(new OnlyIdBean(id)), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleDetailResult((BaseBean) o);
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                // An exact match on this literal sends the user to login after the toast.
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

            protected void handleDetailResult(BaseBean result) {
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    // The data is parsed as a single JSON object, not as a list like on the
                    // submission screen.
                    FeedDetailBean bean = JSONObject.parseObject(result.getData(), FeedDetailBean.class);
                    view.initData(bean);
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }
        });
    }
}
