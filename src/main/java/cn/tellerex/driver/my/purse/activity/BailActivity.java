/*
 * Runs the deposit screen: a paged list of deposit records filtered by year-month and by status,
 * plus the available deposit amount. Pull-to-refresh, load-more, the month picker and the status
 * picker all end in presenter.getCards. They pass true to restart the list and false to fetch the
 * next page. The year, month and statusFilter fields are the state shared between the pickers and
 * getBean, which turns them into the request object the contract exposes. Results come back
 * through setData, showBail and ifLoadMore, which fill the list, the amount label and the refresh
 * layout.
 */
package cn.tellerex.driver.my.purse.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.WebActivity;
import cn.tellerex.driver.bean.BailBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.purse.adapter.BailAdapter;
import cn.tellerex.driver.my.purse.contract.BailContract;
import cn.tellerex.driver.my.purse.presenter.BailPresenter;
import cn.tellerex.driver.postBean.OnlyPageAndSize;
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
 * 保证金
 */

public class BailActivity extends MVPActivity<BailContract.IView, BailPresenter> implements BailContract.IView {

    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_bail)
    TextView tvBail;
    @BindView(R.id.order_recycler_view)
    RecyclerView orderRecyclerView;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R.id.tv_change_time)
    TextView tvChangeTime;
    @BindView(R.id.tv_change_type)
    TextView tvChangeType;
    /**
     * Created on the first showLoadingDialog call and reused afterwards, so at most one loading
     * dialog exists per activity.
     */
    private Dialog loadingDialog;
    private BailAdapter adapter;
    /**
     * Holds the status label exactly as shown to the user. getBean translates it into a status
     * code. The starting value "全部" maps to an empty status.
     */
    private String statusFilter = "全部";

    /**
     * Captured when the activity is constructed, so the filter defaults to the current month.
     * Calendar.MONTH counts from 0, hence the +1: March (2) is stored as 3. The month picker later
     * reuses this same calendar object.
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
        return R.layout.activity_bail;

    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_bail));
        tvTitleLogin.setVisibility(View.VISIBLE);
        tvTitleLogin.setText(getResources().getString(R.string.login_bail));

        QMUIStatusBarHelper.setStatusBarDarkMode(this);

        // A pull-down passes true to restart from the first page. Scrolling to the end passes
        // false to append the next page.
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

        adapter = new BailAdapter(this, new ArrayList<>());
        // Tapping a row sends that record's id straight to presenter.deleteCard; no confirmation
        // is asked in this class.
        adapter.setOnItemClick(new BailAdapter.onItemClicks() {
            @Override
            public void onItemClick(BailBean bean) {
                presenter.deleteCard(bean.getId());
            }
        });
        orderRecyclerView.setAdapter(adapter);

        // Seeds both filter labels from the field defaults so the screen matches what getBean
        // sends before any picker is used. The month is not zero-padded, so March shows as a
        // trailing "-3".
        tvChangeType.setText(statusFilter);
        tvChangeTime.setText(year + "-" + month);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected BailPresenter createPresenter() {
        return new BailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Single handler for the four clickable views, dispatched by view id. The activity's binding
     * class attaches it to each view.
     */
    @OnClick({R.id.iv_title_back2, R.id.tv_title_login, R.id.tv_change_time, R.id.tv_change_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_title_login:
                // The deposit rules page is opened in WebActivity, keyed by "DepositRule" under
                // the "url" extra.
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", "DepositRule");
                startActivity(intent);
                break;
            case R.id.tv_change_time:
                TimeDialogUtil.getTimeYearAndMonth(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Stores the picked year and month and updates the label before reloading.
                        // Passing true restarts paging from the first page under the new month.
                        calendar.setTime(date);
                        year = calendar.get(Calendar.YEAR);
                        month = calendar.get(Calendar.MONTH) + 1;
                        tvChangeTime.setText(year + "-" + month);
                        presenter.getCards(true);
                    }
                });
                break;
            case R.id.tv_change_type:
                // The first label comes from a resource; the other two are literals that must
                // match the cases in getBean exactly, or the status filter is not applied.
                List<String> filterOptions = new ArrayList<>();
                filterOptions.add(getResources().getString(R.string.ask_status));
                filterOptions.add("冻结中");
                filterOptions.add("已解冻");
                SingleOptionPicker.showPick(this, filterOptions, new SingleOptionPicker.OperationListener() {

                    @Override
                    public void operater(int position, String option) {
                        // The chosen label is kept verbatim and only translated to a status code
                        // later, in getBean.
                        statusFilter = option;
                        tvChangeType.setText(option);
                        presenter.getCards(true);
                    }

                    // Wheel movement changes nothing until the choice is confirmed.
                    @Override
                    public void onWheeled(int position, String option) {
                    }
                });
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The first call only builds the dialog through LoadingDialogUtil; later calls re-show the
        // existing instance.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // The isShowing check skips dismiss when the dialog was never shown or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setData(List<BailBean> bean) {
        // Toggles the empty-state layout, but the list is handed to the adapter in both branches.
        if (DataUtil.isEmpty(bean)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText(getResources().getString(R.string.empty_bail));
        } else emptyLayout.setVisibility(View.GONE);
        if (adapter != null) adapter.setData(bean);
    }

    @Override
    public void showBail(String availableDeposit) {
        // The amount is displayed exactly as the string received, with no formatting.
        tvBail.setText(availableDeposit);
    }

    @Override
    public OnlyPageAndSize getBean() {
        OnlyPageAndSize bean = new OnlyPageAndSize();
        bean.setMonth(month);
        bean.setYear(year);
        // Maps the label to a status code: "全部" gives an empty status, "冻结中" gives "-1" and "已解冻"
        // gives "2". Any other label leaves the bean's status unset. Example: picking 冻结中 sends
        // status "-1" together with the currently selected year and month.
        switch (statusFilter) {
            case "全部":
                bean.setStatus("");
                break;
            case "冻结中":
                bean.setStatus("-1");
                break;
            case "已解冻":
                bean.setStatus("2");
                break;
        }
        return bean;
    }

    @Override
    public void ifLoadMore(boolean ifLoadMore, boolean ifActivity) {
        // Stops both the refresh and load-more spinners, whichever request just finished.
        // Load-more enablement changes only when ifLoadMore is true; it then follows ifActivity,
        // so false turns off further paging.
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        if (ifLoadMore) refreshView.setEnableLoadMore(ifActivity);
    }
}
