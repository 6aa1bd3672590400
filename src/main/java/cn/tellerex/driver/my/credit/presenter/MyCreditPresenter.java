/*
 * Runs the credit change log screen. initData loads the credit summary, hands it to the view and,
 * only when that succeeds, starts the first log page. changeLog then requests pages one at a time,
 * keeping currentPage and the accumulated changeLogs list between calls and passing that same list
 * to the view after each successful page. Failures restore the page number saved before the
 * request, so a retry asks for the same page again.
 */
package cn.tellerex.driver.my.credit.presenter;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ChangeLogListBean;
import cn.tellerex.driver.bean.CreditSummary;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.credit.contract.MyCreditContract;
import cn.tellerex.driver.my.credit.model.MyCreditModel;
import cn.tellerex.driver.postBean.BillListBean;
import cn.tellerex.driver.postBean.BillPostBean;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MyCreditPresenter extends MVPPresenter<MyCreditContract.IView, MyCreditModel>
        implements MyCreditContract.IPresenter{

    /**
     * Page sent in the next request; it starts at 1 and advances only after a successful page that
     * leaves records still to load.
     */
    private int currentPage = 1;

    /**
     * Holds records from every page loaded so far; it is cleared only when a refresh succeeds.
     */
    private List<ChangeLogListBean.ListEntity> changeLogs = new ArrayList<>();
    @Override
    protected MyCreditModel createModel() {
        return new MyCreditModel();
    }

    @Override
    protected void initData() {
        view.showLoadingDialog();
        addSubscription(model.getPoint(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleSummary((BaseBean) o);
            }

            @Override
            protected void onFailure(String error) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(error);

                // Only this exact error text sends the user to login; any other error just shows
                // the toast.
                if (error.equals("验证失败")) {
                    view.toLogin();
                }
            }

            protected void handleSummary(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    CreditSummary summary = JSONObject.parseObject(bean.getData(), CreditSummary.class);
                    view.initData(summary);
                    // Starting the log here makes it wait for a successful summary, and it always
                    // begins as a refresh from page 1.
                    changeLog(true);
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }
        });
    }

    @Override
    public void changeLog(boolean refresh){
        // Saved before a refresh resets the page to 1, so both failure paths can put it back.
        final int previousPage = currentPage;
        if (refresh){
            currentPage = 1;
        }
        view.showLoadingDialog();
        // The body is built after the reset, so a refresh asks for page 1 and a load-more asks for
        // the page advanced by the last success.
        addSubscription(model.changeLog(buildBillListBean()), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleChangeLog((BaseBean) o);
            }

            @Override
            protected void onFailure(String error) {
                currentPage = previousPage;
                view.ifLoadMore(false, false);
                view.hideLoadingDialog();

                ToastUtil.showShortToastCenter(error);

                if (error.equals("验证失败")) {
                    view.toLogin();
                }
            }

            protected void handleChangeLog(BaseBean bean) {
                if (bean.isSuccess()) {
                    // Clearing waits for a successful response, so the rows already shown stay in
                    // place if a refresh fails.
                    if (refresh){
                        changeLogs.clear();
                    }

                    ChangeLogListBean changeLogListBean = JSONObject.parseObject(bean.getData(), ChangeLogListBean.class);
                    if (changeLogListBean.getList() != null) {
                        changeLogs.addAll(changeLogListBean.getList());
                        // Paging stops once the stored count reaches the total; with a total of 25
                        // and 10 per page, pages 1 and 2 leave 10 and 20 stored and move
                        // currentPage to 2 and 3, and page 3 brings the count to 25, which ends
                        // load-more with currentPage left at 3.
                        if (changeLogs.size() < changeLogListBean.getTotalCount()){
                            currentPage ++;
                            view.ifLoadMore(true, true);
                        }else {
                            view.ifLoadMore(true, false);
                        }
                        view.setData(changeLogs);

                    } else {
                        // A null list ends paging without calling setData, so the view keeps its
                        // previous rows even when a refresh has just cleared changeLogs.
                        view.ifLoadMore(true, false);
                    }
                } else {
                    // A failure reported by the server restores the page as onFailure does, but
                    // here ifLoadMore is not called.
                    currentPage = previousPage;
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
                view.hideLoadingDialog();

            }
        });
    }

    private BillListBean buildBillListBean(){
        BillPostBean bean = view.getBean();
        BillListBean changeLogBean = new BillListBean();
        changeLogBean.setCurrentPage(currentPage);
        // The page size is read from SPUtil under "PageSizeDefault" as a string, defaulting to
        // "10".
        changeLogBean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
        changeLogBean.setYear(bean.getYear());
        changeLogBean.setMonth(bean.getMonth());
        // A change type of 0 leaves the filter unset so no type restriction is sent; any other
        // value is sent as its decimal string.
        if (view.getChangeType() != 0){
            changeLogBean.setChangeType(String.valueOf(view.getChangeType()));
        }
        return changeLogBean;
    }
}
