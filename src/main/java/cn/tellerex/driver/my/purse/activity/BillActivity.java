/*
 * Runs the bill statement screen: a month summary of total, income and expenditure above a paged
 * list of entries. The list can be filtered by month, by flow type and by account. Picking a month
 * calls presenter.billSummary, while the type and account pickers call getCards(true). The account
 * picker takes two steps: userVirtualAccountList asks for the accounts, and the reply arrives in
 * setData(List<BillTypeBean>), which builds and shows the picker. getBean, getChangeType and
 * getChangeType2 expose the current year-month, flow direction and account id.
 */
package cn.tellerex.driver.my.purse.activity;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.BillBean;
import cn.tellerex.driver.bean.BillTypeBean;
import cn.tellerex.driver.bean.BillsBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.purse.adapter.BillAdapter;
import cn.tellerex.driver.my.purse.contract.BillContract;
import cn.tellerex.driver.my.purse.presenter.BillPresenter;
import cn.tellerex.driver.postBean.BillPostBean;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.TimeDialogUtil;
import cn.tellerex.driver.view.SingleOptionPicker;

import com.bigkoo.pickerview.TimePickerView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 账单明细
 */

public class BillActivity extends MVPActivity<BillContract.IView, BillPresenter> implements BillContract.IView {

    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.fist)
    LinearLayout fist;
    /**
     * On this screen tvBail shows the selected year-month, and tapping it opens the month picker.
     */
    @BindView(R.id.tv_bail)
    TextView tvBail;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_shouru)
    TextView tvShouru;
    @BindView(R.id.tv_zhichu)
    TextView tvZhichu;
    @BindView(R.id.order_recycler_view)
    RecyclerView orderRecyclerView;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R.id.tv_change_type)
    TextView tvChangeType;
    @BindView(R.id.tv_change_type2)
    TextView tvChangeType2;
    private Dialog loadingDialog;
    private BillAdapter adapter;
    /**
     * The flow-type label as picked. getChangeType turns it into 1, -1 or 0.
     */
    private String changeType = "全部";
    /**
     * An empty string means no account filter. It is set only by the account picker in
     * setData(List<BillTypeBean>).
     */
    private String accountId = "";
    /**
     * Defaults to the current month when the activity is constructed. The +1 turns Calendar's
     * 0-based month into 1 to 12.
     */
    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH) + 1;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_bill));
        // Seeds the month and type labels so they match the defaults the getters report.
        tvBail.setText(year + "-" + month);
        tvChangeType.setText(changeType);

        QMUIStatusBarHelper.setStatusBarDarkMode(this);

        // A pull-down passes true to restart the list; load-more passes false to append the next
        // page.
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getCards(true);
            }
        });

        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.getCards(false);
            }
        });

        orderRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        adapter = new BillAdapter(this, new ArrayList<>());
        orderRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected BillPresenter createPresenter() {
        return new BillPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.iv_title_back2, R.id.tv_bail, R.id.tv_change_type, R.id.tv_change_type2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_bail:
                // Updates year and month and asks only for the summary; this handler does not
                // reload the entry list.
                TimeDialogUtil.getTimeYearAndMonth(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        calendar.setTime(date);
                        year = calendar.get(Calendar.YEAR);
                        month = calendar.get(Calendar.MONTH) + 1;
                        tvBail.setText(year + "-" + month);
                        presenter.billSummary();
                    }
                });
                break;
            case R.id.tv_change_type://流水种类
                // The labels come from the same resources that getChangeType compares against, so
                // the picked text maps back to a direction code.
                List<String> filterOptions = new ArrayList<>();
                filterOptions.add(getResources().getString(R.string.ask_status));
                filterOptions.add(getResources().getString(R.string.balance_income));
                filterOptions.add(getResources().getString(R.string.expend));
                SingleOptionPicker.showPick(this, filterOptions, new SingleOptionPicker.OperationListener() {

                    @Override
                    public void operater(int position, String option) {
                        changeType = option;
                        tvChangeType.setText(option);
                        presenter.getCards(true);
                    }

                    @Override
                    public void onWheeled(int position, String option) {
                        // Wheel movement changes nothing until the choice is confirmed.
                    }
                });
                break;
            case R.id.tv_change_type2://所属账户
                // No picker opens here. The account list is requested first, and the picker
                // appears once it arrives in setData(List<BillTypeBean>).
                presenter.userVirtualAccountList();
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setData(BillBean bean) {
        // Each amount is shown as received, prefixed with the yuan sign.
        tvAll.setText("¥ " + bean.getTotal());
        tvShouru.setText("¥ " + bean.getIncome());
        tvZhichu.setText("¥ " + bean.getExpenditure());
    }

    @Override
    public void setDataList(List<BillsBean.ListBean> bean) {
        // Shows or hides the empty-state layout; the list reaches the adapter either way.
        if (DataUtil.isEmpty(bean)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText(getResources().getString(R.string.empty_bill));
        } else emptyLayout.setVisibility(View.GONE);
        adapter.setData(bean);
    }

    @Override
    public void setData(final List<BillTypeBean> types) {
        // "全部账户" is prepended, so every picker position sits one higher than its index in types.
        final List<String> filterOptions = new ArrayList<>();
        filterOptions.add("全部账户");
        for (int i = 0; i < types.size(); i++) {
            filterOptions.add(types.get(i).getDisplayName());
        }
        SingleOptionPicker.showPick(this, filterOptions, new SingleOptionPicker.OperationListener() {

            @Override
            public void operater(int position, String option) {
                // Position 0 clears the account filter. Any other position n reads types.get(n -
                // 1): the third entry (position 2) selects the real account id of types.get(1).
                if (position != 0) accountId = types.get(position - 1).getRealAccountId();
                else accountId = "";
                tvChangeType2.setText(option);
                presenter.getCards(true);
            }

            @Override
            public void onWheeled(int position, String option) {
            }
        });
    }

    @Override
    @TargetApi(Build.VERSION_CODES.N)
    public BillPostBean getBean() {
        // If either field is -1, both are reset to the current year and month before the request
        // is built.
        if (year == -1 || month == -1) {
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
        }
        return new BillPostBean(year, month);
    }

    @Override
    public int getChangeType() {
        // Income gives 1 and expenditure gives -1. Any other label, including the all option,
        // gives 0.
        if (TextUtils.equals(changeType, getResources().getString(R.string.balance_income))) {
            return 1;
        } else if (TextUtils.equals(changeType, getResources().getString(R.string.expend))) {
            return -1;
        } else return 0;
    }

    @Override
    public String getChangeType2() {
        // Returns the empty string when no specific account has been picked.
        return accountId;
    }

    @Override
    public void ifLoadMore(boolean ifLoadMore, boolean ifActivity) {
        // Stops both spinners whichever request finished. Paging is re-enabled or disabled per
        // ifActivity only when ifLoadMore is true.
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        if (ifLoadMore) refreshView.setEnableLoadMore(ifActivity);
    }

}
