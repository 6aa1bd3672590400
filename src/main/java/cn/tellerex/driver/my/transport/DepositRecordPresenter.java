/*
 * Loads deposit records through TransportModel and passes the outcome to an RView. initData starts
 * with a refresh. getData shows the loading dialog, takes the request body from the view and
 * subscribes to the model's Observable. Each of the three outcomes (success, rejected response,
 * failed request) hides the dialog, and the last two also end the view's load-more state.
 */
package cn.tellerex.driver.my.transport;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.DepositRecordPostBean;
import cn.tellerex.driver.bean.TransportRecordBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

public class DepositRecordPresenter extends MVPPresenter<TransportConstract.RView, TransportModel> {

    @Override
    protected TransportModel createModel() {
        return new TransportModel();
    }

    @Override
    protected void initData() {
        getData(true);
    }

    public void getData(final boolean isRefresh) {
        view.showLoadingDialog();
        // clearCount runs before getPostBean, so a refresh resets the view's count before the
        // request body is taken from it.
        if (isRefresh) {
            view.clearCount();
        }
        DepositRecordPostBean postBean=view.getPostBean();
        addSubscription(model.depositRecord(postBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object obj) {
                handleResult((BaseBean)obj);
            }

            protected void handleResult(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // The response's data string is parsed as JSON into TransportRecordBean, and
                    // isRefresh is passed on so the view can tell a refresh from a load-more.
                    TransportRecordBean transportRecordBean=JSONObject.parseObject(bean.getData(),TransportRecordBean.class);
                    view.refreshView(isRefresh,transportRecordBean);

                } else {
                    view.ifLoadMore(false, false);
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String errorMsg) {
                view.ifLoadMore( false, false);
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(errorMsg);
                // The toast has already shown the message; only an exact match with this fixed
                // string also sends the user to login.
                if(errorMsg.equals("验证失败")){
                    view.toLogin();
                }
            }
        });
    }
}
