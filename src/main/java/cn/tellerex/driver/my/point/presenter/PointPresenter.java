/*
 * Loads a paged list of point-change records, filtered by the year, month and change type that the
 * view currently reports. currentPage and records carry state between calls: a refresh starts
 * again from page 1 with an empty list, and each successful page appends to records. Whether more
 * pages exist is decided by comparing the accumulated count with the server's totalCount. Failures
 * show a toast, and the auth-failure message sends the view to login.
 */
package cn.tellerex.driver.my.point.presenter;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ChangeLogListBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.point.contract.PointContract;
import cn.tellerex.driver.my.point.model.PointModel;
import cn.tellerex.driver.postBean.BillListBean;
import cn.tellerex.driver.postBean.BillPostBean;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class PointPresenter extends MVPPresenter<PointContract.IView,PointModel> implements PointContract.IPresenter {
    private int currentPage = 1;
    private List<ChangeLogListBean.ListEntity> records = new ArrayList<>();

    @Override
    protected PointModel createModel() {
        return new PointModel();
    }

    @Override
    protected void initData() {
        // The first page is requested as soon as the presenter initializes.
        changeLog(true);
    }

    @Override
    public void changeLog(boolean isRefresh) {
        if (isRefresh){
            currentPage=1;
            // Records are cleared before the response arrives, so after a failed refresh the
            // presenter holds an empty list even though the view is not updated.
            records.clear();
        }
        view.showLoadingDialog();
        addSubscription(model.changeLog(buildBillQuery()), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResponse(((BaseBean) o));
            }

            protected void handleResponse(BaseBean data) {
                if (data.isSuccess()) {
                    // The payload is a JSON string holding the page list and a totalCount.
                    ChangeLogListBean bean=JSONObject.parseObject(data.getData(),ChangeLogListBean.class);
                    if (bean.getList() != null) {
                        records.addAll(bean.getList());
                        // With a totalCount of 25 and pages of 10, records reach 10 and then 20
                        // (page advances each time), then 25, where loading stops.
                        if (records.size()<bean.getTotalCount()){
                            currentPage++;
                            view.ifLoadMore(true,true);
                        }else {
                            view.ifLoadMore(true,false);
                        }
                        view.setData(records);
                    } else {
                        // With a null list, setData is skipped and the view keeps what it last
                        // showed.
                        view.ifLoadMore(true,false);
                    }
                } else {
                    ToastUtil.showShortToastCenter(data.getMessage());
                }
                view.hideLoadingDialog();
            }
            @Override
            protected void onFailure(String message){
                view.ifLoadMore(false,false);
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if (message.equals("验证失败")) {//身份验证失败，跳转登陆页
                    view.toLogin();
                }
            }
        });
    }



    //构建账单列表请求参数
    private BillListBean buildBillQuery() {
        // The view supplies the filter values, so it must be ready whenever changeLog runs.
        BillPostBean type = view.getBean();
        BillListBean query = new BillListBean();
        query.setCurrentPage(currentPage);
        query.setPageSize( (String)SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
        query.setYear(type.getYear());
        query.setMonth(type.getMonth());
        // Type 0 means no filter and leaves changeType unset; any other value is sent as its
        // decimal string, e.g. 2 becomes "2".
        if (view.getType() != 0) {
            query.setChangeType(String.valueOf(view.getType()));
        }
        return query;
    }
}
