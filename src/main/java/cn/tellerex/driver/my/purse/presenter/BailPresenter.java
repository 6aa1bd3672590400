/*
 * Shows the user's deposit amount and a paged list of deposit records, and can unfreeze a record.
 * initData fetches the deposit first and starts the list with getCards(true) only if that
 * succeeds. getCards grows the shared bails list page by page and advances page as long as fewer
 * rows are held than the server's total. After a successful unfreeze, the list is reloaded from
 * page 1.
 */
package cn.tellerex.driver.my.purse.presenter;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.BailBean;
import cn.tellerex.driver.bean.BailListsBean;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.purse.contract.BailContract;
import cn.tellerex.driver.my.purse.model.BailModel;
import cn.tellerex.driver.postBean.BankCardDeleteBean;
import cn.tellerex.driver.postBean.OnlyPageAndSize;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class BailPresenter extends MVPPresenter<BailContract.IView, BailModel> implements BailContract.IPresenter {
    /**
     * Next page to request. It is reset to 1 on refresh and raised only after a successful reply
     * that leaves rows outstanding.
     */
    private int page = 1;
    /**
     * Every row loaded since the last refresh; setData receives this same list each time.
     */
    private List<BailBean> bails = new ArrayList<>();

    @Override
    protected BailModel createModel() {
        return new BailModel();
    }

    @Override
    protected void initData() {
        view.showLoadingDialog();
        addSubscription(((BailModel)model).getBail(),new RxSubscriber(){

            @Override
            protected void onSuccess(Object t) {
                handleResult((BaseBean) t);
            }

            protected void handleResult(BaseBean baseBean) {
                // The dialog is hidden before getCards is called, and getCards shows it again for
                // the list request.
                view.hideLoadingDialog();
                if(baseBean.isSuccess()){
                    view.showBail(baseBean.getData());
                    //加载数据
                    getCards(true);
                }else{
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if(message.equals("验证失败")){
                    view.toLogin();
                }
            }
        });
    }

    @Override
    public void getCards(boolean ifRefresh) {
        if(ifRefresh){
            // A refresh resets paging and drops the loaded rows before the request, so the reply
            // starts the list anew.
            page = 1;
            bails.clear();
        }
        view.showLoadingDialog();
        addSubscription(((BailModel) model).depositList(buildPageBean()), new RxSubscriber() {
            @Override
            protected void onSuccess(Object t) {
                handleResult((BaseBean)t);
            }

            protected void handleResult(BaseBean baseBean) {
                // A refused reply leaves page and bails unchanged, so the next load-more asks for
                // the same page again.
                if (!baseBean.isSuccess()) {
                    view.ifLoadMore(false, false);
                    view.hideLoadingDialog();
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                    return;
                }
                BailListsBean bean = JSONObject.parseObject(baseBean.getData(),BailListsBean.class);
                bails.addAll(bean.getList());
                // For example, with totalCount 25 and size 10, replies of 10, 10 and 5 bring the
                // total to 10, then 20 (page becomes 2, then 3), and finally 25. At that point
                // more is reported as false and page stays 3.
                if (bails.size() < bean.getTotalCount()) {
                    //还有更多
                    page++;
                    view.ifLoadMore(true, true);
                } else {
                    //没有更多
                    view.ifLoadMore(true, false);
                }
                view.setData(bails);
                view.hideLoadingDialog();
            }

            @Override
            protected void onFailure(String message) {
                view.ifLoadMore(false, false);
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    /**
     * 解冻
     */
    @Override
    public void deleteCard(int id){
        view.showLoadingDialog();
        // The unfreeze request reuses BankCardDeleteBean and carries only the record id, as a
        // string.
        addSubscription(((BailModel)model).depositUnfreeze(buildDeleteBean(id)),new RxSubscriber(){

            @Override
            protected void onSuccess(Object t) {
                handleResult((BaseBean) t);
            }

            protected void handleResult(BaseBean baseBean) {
                view.hideLoadingDialog();
                // On success the whole list is reloaded from page 1 rather than updated in place.
                if(baseBean.isSuccess()){
                    ToastUtil.showShortToastCenter("解冻成功");
                    //重新加载
                    getCards(true);
                }else{
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if(message.equals("验证失败")){
                    view.toLogin();
                }
            }
        });
    }

    private BankCardDeleteBean buildDeleteBean(int id){
        BankCardDeleteBean bean = new BankCardDeleteBean();
        bean.setId(""+id);
        return bean;
    }

    private OnlyPageAndSize buildPageBean(){
        // The view supplies the bean, and page and size are set on that same object, so any other
        // fields the view set are sent unchanged.
        OnlyPageAndSize bean = view.getBean();
        bean.setCurrentPage(page);
        bean.setPageSize((String)SPUtil.get(BaseApplication.getAppContext(),"PageSizeDefault","10"));
        return bean;
    }

}
