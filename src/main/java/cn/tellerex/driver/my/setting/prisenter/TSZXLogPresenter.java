/*
 * Loads a list of configuration entries for a given class code and pages through a feedback log
 * list, passing results to the view. getList keeps a page counter and an accumulated list that
 * persist across calls. A refresh resets the counter to 1 and clears the list, but the list is
 * cleared only once the response succeeds. Each successful page that leaves items remaining
 * advances the counter. A failed response restores the counter to its value before the call. In
 * either request, a failure message matching the fixed check string sends the view to login.
 */
package cn.tellerex.driver.my.setting.prisenter;

import cn.tellerex.driver.bean.BalanceListBean;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ConfigDataBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.setting.contract.TSZXContract;
import cn.tellerex.driver.my.setting.model.TSZXModel;
import cn.tellerex.driver.postBean.ConfigDataPostBean;
import cn.tellerex.driver.postBean.TSZXLogPostBean;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class TSZXLogPresenter extends MVPPresenter<TSZXContract.IViewLog, TSZXModel> implements TSZXContract.IPresenterLog {

    /**
     * Page number sent with the next request. It starts at 1 and advances only after a page that
     * still leaves entries on the server.
     */
    private int currentPage = 1;
    /**
     * Every entry loaded so far. refreshView always receives this whole list, not just the newest
     * page.
     */
    private List<BalanceListBean.ListEntity> logs = new ArrayList<>();

    @Override
    protected TSZXModel createModel() {
        return new TSZXModel();
    }

    @Override
    protected void initData() {
    }

    /**
     * 请求帮助与反馈类型
     */
    public void getFeedback(String classCode) {
        ConfigDataPostBean postBean = new ConfigDataPostBean(classCode);
        addSubscription(model.getConfigData(postBean), new RxSubscriber() {

            @Override
            protected void onSuccess(Object t) {
                handleConfigResult((BaseBean) t);
            }

            protected void handleConfigResult(BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    List<ConfigDataBean> data = JSONObject.parseArray(baseBean.getData(), ConfigDataBean.class);
                    view.initData(data);
                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

        });
    }

    /**
     * 获取反馈记录
     */
    public void getList(final boolean ifRef) {
        view.showLoadingDialog();
        // Saved so a failure can undo a refresh reset. For example, at page 3 a refresh sets 1; if
        // the call fails, the counter goes back to 3.
        final int previousPage = currentPage;
        if (ifRef) {
            currentPage = 1;
        }
        // applyPaging writes the current page and size into the view's own bean before it is sent.
        addSubscription(model.getLogList(applyPaging(view.getBean())), new RxSubscriber() {

            @Override
            protected void onSuccess(Object t) {
                handleLogResult((BaseBean) t);
            }

            protected void handleLogResult(BaseBean baseBean) {
                view.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    if (ifRef) {
                        // Cleared only on success, so a failed refresh keeps the old entries on
                        // screen.
                        logs.clear();
                    }
                    BalanceListBean balanceListBean = JSONObject.parseObject(baseBean.getData(), BalanceListBean.class);
                    if (balanceListBean.getList() != null) {
                        logs.addAll(balanceListBean.getList());
                        // Example with totalCount 25: after pages 1 and 2 there are 20 entries, so
                        // the counter becomes 3 and load-more stays on. After page 3 there are 25
                        // entries, so load-more turns off.
                        if (logs.size() < balanceListBean.getTotalCount()) {
                            currentPage++;
                            view.ifLoadMore(true, true);
                        } else {
                            view.ifLoadMore(true, false);
                        }
                    } else {
                        // A null list is treated as the end of the data.
                        view.ifLoadMore(true, false);
                    }
                    view.refreshView(logs);
                } else {
                    // Rolls back the refresh reset so the next load-more asks for the same page as
                    // before.
                    currentPage = previousPage;
                    view.ifLoadMore(false, false);
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                currentPage = previousPage;
                view.ifLoadMore(false, false);
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }

        });
    }

    /**
     * Mutates and returns the same bean. Page size is fixed at 10, which the counter arithmetic
     * above relies on.
     */
    private TSZXLogPostBean applyPaging(TSZXLogPostBean bean) {
        bean.setCurrentPage(currentPage);
        bean.setPageSize(10);
        return bean;
    }
}
