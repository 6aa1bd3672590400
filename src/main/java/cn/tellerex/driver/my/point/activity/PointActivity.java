/*
 * Lists point changes for one month, filtered by whether points were gained, used or either, with
 * pull-to-refresh and paging. The filter lives in the year, month and changeType fields;
 * PointPresenter reads it back through getBean and getType whenever changeLog runs, and returns
 * results through setData and ifLoadMore. Picking a month or confirming a type updates the fields
 * and labels first and then reloads from the first page, so the presenter sees the new filter.
 */
package cn.tellerex.driver.my.point.activity;

import android.app.Dialog;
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
import cn.tellerex.driver.bean.ChangeLogListBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.credit.adapter.CreditAdapter;
import cn.tellerex.driver.my.point.contract.PointContract;
import cn.tellerex.driver.my.point.presenter.PointPresenter;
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

public class PointActivity extends MVPActivity<PointContract.IView, PointPresenter> implements PointContract.IView {
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.order_recycler_view)
    RecyclerView orderRecyclerView;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.tv_change_time)
    TextView tvChangeTime;
    @BindView(R.id.tv_change_type)
    TextView tvChangeType;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;

    /**
     * Holds the text of the chosen picker option. Its start value matches neither the get nor the
     * use label, so getType returns 0 until a type is picked.
     */
    private String changeType = "全部";//账单类型
    /**
     * calendar starts at the current time; month adds 1 because Calendar.MONTH counts from 0, so
     * March gives 2 + 1 = 3.
     */
    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH) + 1;

    private CreditAdapter creditAdapter;
    private Dialog loadingDialog;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_point));
        tvChangeType.setText(changeType);
        // The label is the year, a dash and the unpadded month, so month 3 shows as "-3", not
        // "-03".
        tvChangeTime.setText(year + "-" + month);

        QMUIStatusBarHelper.setStatusBarDarkMode(this);

        // Same split as MyPointActivity: true for a pull refresh, false for a load-more.
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.changeLog(true);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.changeLog(false);
            }
        });
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Reuses the credit screen's CreditAdapter, typed for ChangeLogListBean entries, starting
        // empty.
        creditAdapter = new CreditAdapter(this, new ArrayList<ChangeLogListBean.ListEntity>());
        orderRecyclerView.setAdapter(creditAdapter);
    }

    @Override
    protected PointPresenter createPresenter() {
        return new PointPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_point;
    }

    /**
     * Resuming only reapplies the dark status bar; unlike MyPointActivity it does not start a load
     * here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }

    @OnClick({R.id.iv_title_back2, R.id.tv_change_time, R.id.tv_change_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_change_time:
                TimeDialogUtil.getTimeYearAndMonth(PointActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked date is written into the shared calendar and year and month
                        // are read back before the reload, because getBean builds its request from
                        // these fields.
                        calendar.setTime(date);
                        year = calendar.get(Calendar.YEAR);
                        month = calendar.get(Calendar.MONTH) + 1;
                        tvChangeTime.setText(year + "-" + month);
                        presenter.changeLog(true);
                    }
                });
                break;
            case R.id.tv_change_type:
                // Option order is ask_status, get, use; getType matches on this text, so the
                // ask_status option maps to 0.
                List<String> list = new ArrayList<>();
                list.add(getResources().getString(R.string.ask_status));
                list.add(getResources().getString(R.string.get));
                list.add(getResources().getString(R.string.use));
                SingleOptionPicker.showPick(PointActivity.this, list, new SingleOptionPicker.OperationListener() {
                    @Override
                    public void operater(int ctp, String type) {
                        // Confirming a type stores it, updates the label and reloads from the
                        // first page.
                        changeType = type;
                        tvChangeType.setText(changeType);
                        presenter.changeLog(true);
                    }

                    @Override
                    public void onWheeled(int ctp, String type) {
                        changeType = type;
                        tvChangeType.setText(changeType);
                    }
                });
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
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void setData(List<ChangeLogListBean.ListEntity> creditLists) {
        // When DataUtil.isEmpty reports the result empty, the empty tip is shown; the list is
        // passed to the adapter in both cases.
        if (DataUtil.isEmpty(creditLists)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText(getResources().getString(R.string.empty_point));
        } else emptyLayout.setVisibility(View.GONE);


        creditAdapter.setData(creditLists);
    }

    @Override
    public BillPostBean getBean() {
        // Builds the request filter from the current year and month fields, with month already
        // 1-based.
        return new BillPostBean(year, month);
    }

    @Override
    public int getType() {
        // Maps the stored label to a number by comparing it with the localized strings: the get
        // label gives 1, the use label -1, and anything else, including the start value, 0.
        if (TextUtils.equals(changeType, getResources().getString(R.string.get))) return 1;
        else if (TextUtils.equals(changeType, getResources().getString(R.string.use))) return -1;
        else return 0;
    }

    @Override
    public void ifLoadMore(boolean isPull, boolean loadMore) {
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        if (isPull)
            refreshView.setEnableLoadMore(loadMore);

    }
}
