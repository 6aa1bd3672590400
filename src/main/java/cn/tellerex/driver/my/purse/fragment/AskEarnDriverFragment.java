/*
 * Lists the people invited by the driver account in a RecyclerView that supports pull-to-refresh
 * and paging, with summary counts above it and a filter screen opened from the change-type label.
 * The presenter drives loading, and this view answers it with the page number and filter values.
 * It receives summaries through refreshData and pages through setData, and ifLoadMore stops the
 * refresh and load-more animations. count holds the next page to request and items holds the rows
 * given to the adapter; clearData and setData keep both up to date.
 */
package cn.tellerex.driver.my.purse.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.DriverAndShipperData;
import cn.tellerex.driver.bean.IncomeSummaryBean;
import cn.tellerex.driver.framework.mvp.MVPFragment;
import cn.tellerex.driver.my.purse.activity.FiltrateActivity;
import cn.tellerex.driver.my.purse.adapter.DriverAndShipperDataAdapter;
import cn.tellerex.driver.my.purse.contract.AskEarnDriverConstract;
import cn.tellerex.driver.my.purse.presenter.AskEarnDriverPresenter;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的钱包：邀请赚钱-司机账号
 * */
public class AskEarnDriverFragment extends MVPFragment<AskEarnDriverConstract.IView,AskEarnDriverPresenter> implements AskEarnDriverConstract.IView {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.tv_change_type)
    TextView tvChangeType;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R.id.tv_people)
    TextView tv_people;
    @BindView(R.id.tv_type_register)
    TextView tv_type_register;
    @BindView(R.id.tv_type_auth)
    TextView tv_type_auth;
    @BindView(R.id.tv_type_order)
    TextView tv_type_order;


    private DriverAndShipperDataAdapter adapter;
    private Dialog loadingDialog;
    private String userName;
    private String userPhone;
    /**
     * Null until a filter result arrives; together with userName and userPhone it is reported
     * through the getters as the current filter.
     */
    private String changeType;
    /**
     * The list handed to the adapter in initView; setData adds rows here and then notifies the
     * adapter.
     */
    List<DriverAndShipperData.ListBean> items = new ArrayList<>();
    /**
     * Page number, starting at 1; setData moves it forward only while more rows remain.
     */
    public int count = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_ask_earn_driver;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(getActivity());

        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Goes back to page 1 before reloading, so a refresh does not continue from the
                // page that load-more had reached.
                count = 1;
                presenter.getData(false);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // count was already advanced by the last setData, so this asks for the following
                // page.
                presenter.getData(true);
            }
        });
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DriverAndShipperDataAdapter(getActivity(),items);
        rvData.setAdapter(adapter);
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        // The first data load happens on lazy load, not in initView.
        presenter.getData(false);
    }

    @Override
    protected AskEarnDriverPresenter createPresenter() {
        return new AskEarnDriverPresenter();
    }

    @Override
    public void ifLoadMore(boolean update, boolean enable) {
        if (refreshView != null){
            // Both are finished because either gesture may have started the request.
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        // When update is false only the animations stop and the load-more setting is left
        // unchanged.
        if (update) refreshView.setEnableLoadMore(enable);
    }

    @Override
    public void clearData() {
        count = 1;
        items.clear();
    }

    @Override
    public void refreshData(IncomeSummaryBean bean) {
        tv_people.setText(bean.getTotalCount());
        tv_type_register.setText(String.format(getResources().getString(R.string.people_num),bean.getRegisteredCount()));
        tv_type_auth.setText(String.format(getResources().getString(R.string.people_num),bean.getAuthenticateCount()));
        tv_type_order.setText(String.format(getResources().getString(R.string.people_num),bean.getFirstOrderCount()));
    }

    @Override
    public String getName() {
        return userName;
    }

    @Override
    public String getPhone() {
        return userPhone;
    }

    @Override
    public void setData(DriverAndShipperData bean) {
        // A null result or an empty page switches load-more off and leaves count and items as they
        // were.
        if (bean == null || DataUtil.isEmpty(bean.getList())) {
            ifLoadMore(true,false);
        }else {
            items.addAll(bean.getList());
            // With a total of 25 and 10 rows held after the first page, 10 < 25, so count becomes
            // 2 and load-more stays on; once 25 rows are held the check fails and load-more is
            // switched off.
            if (items.size() < bean.getTotalCount()) {
                count++;
                ifLoadMore(true,true);
            }else ifLoadMore(true,false);
        }
        // Tests the whole accumulated list, so an empty later page still leaves earlier rows on
        // screen.
        if (DataUtil.isEmpty(items)){
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText(getResources().getString(R.string.empty_askearn_driver));
        }else {
            emptyLayout.setVisibility(View.GONE);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadingDialog() {
        // The first call only builds the dialog through the utility; later calls show the existing
        // one.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(getActivity(), "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public String getChangeType() {
        return changeType;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismisses the dialog when the fragment stops so it does not stay over another screen.
        hideLoadingDialog();
    }

    @OnClick(R.id.tv_change_type)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change_type:       //筛选
                // The current filter goes out as extras so the filter screen starts from it;
                // request code 208 is matched in onActivityResult.
                Intent intent = new Intent(mContext, FiltrateActivity.class);
                intent.putExtra("name",userName);
                intent.putExtra("phone",userPhone);
                intent.putExtra("userType",changeType);
                startActivityForResult(intent,208);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 207 for request 208 is taken as a new filter; any other result leaves
        // the filter and the list unchanged.
        if (208 == requestCode && 207 == resultCode){
            userName = data.getStringExtra("name");
            userPhone = data.getStringExtra("phone");
            changeType = data.getStringExtra("userType");
            // The label takes the second colour when any of the three filter values is non-empty,
            // and returns to the first when all are empty.
            if (TextUtils.isEmpty(userName) && TextUtils.isEmpty(userPhone) && TextUtils.isEmpty(changeType))
                tvChangeType.setTextColor(getResources().getColor(R.color.color_333333));
            else tvChangeType.setTextColor(getResources().getColor(R.color.color_15D075));
            // Requests the list again as a non-load-more call, without resetting count here.
            presenter.getData(false);
        }
    }
}
