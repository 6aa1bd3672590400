/*
 * Loads the pay detail list page by page, ten rows per request. Each page goes to the view
 * together with a flag saying whether more rows remain. currentPage holds the next page to fetch
 * and shown counts the rows loaded so far; both advance only on a successful reply. A rejected or
 * failed request restores the page it started from. initData begins with a refresh.
 */
package cn.tellerex.driver.waybill.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.postBean.PayDetailPostBean;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.waybill.bean.OrderPayDetailBean;
import cn.tellerex.driver.waybill.contract.OrderDetailContract;
import cn.tellerex.driver.waybill.model.PayDetailModel;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class PayDetailPresenter extends MVPPresenter<OrderDetailContract.PView, PayDetailModel> {
    /**
     * The next page to request, counting from 1.
     */
    private int currentPage = 1;
    // rows loaded so far
    private int shown;

    /**
     * 创建model
     */
    @Override
    protected PayDetailModel createModel() {
        return new PayDetailModel();
    }

    /**
     * 初始化
     */
    @Override
    protected void initData() {
        loadDetail(true);
    }


    public void loadDetail(final boolean refresh) {
        view.showLoadingDialog();
        // Saved before a refresh resets the page, so a failed request can undo the reset. For
        // example, a refresh started while on page 4 that then fails leaves currentPage at 4.
        final int previousPage = currentPage;
        if (refresh) {
            // The view is cleared before the request is sent, so the list is already empty while
            // the first page loads.
            view.clearData();
            currentPage = 1;
        }
        PayDetailPostBean postBean = new PayDetailPostBean(currentPage, "10");
        addSubscription(model.payDetail(postBean), new RxSubscriber() {

            @Override
            protected void onSuccess(Object result) {
                handleDetailPage((BaseBean) result);
            }

            protected void handleDetailPage(final BaseBean result) {
                view.hideLoadingDialog();
                if (result.isSuccess()) {
                    JSONObject page = JSONObject.parseObject(result.getData());
                    List<OrderPayDetailBean> list = page.getJSONArray("list").toJavaList(OrderPayDetailBean.class);
                    // A refresh starts the count from zero. With totalCount 25, pages of 10, 10
                    // and 5 rows bring shown to 10, 20 and 25. More rows are reported while shown
                    // < 25, so the third page ends loading more.
                    shown = (refresh ? 0 : shown) + list.size();
                    currentPage++;
                    view.addData(list, refresh);
                    view.ifLoadMore(true, shown < page.getIntValue("totalCount"));
                    view.refreshView(false);
                } else {
                    currentPage = previousPage;
                    ToastUtil.showShortToastCenter(result.getMessage());
                    view.ifLoadMore(false, false);
                }
            }

            @Override
            protected void onFailure(String msg) {
                currentPage = previousPage;
                view.hideLoadingDialog();
                view.ifLoadMore(false, false);
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }
}
