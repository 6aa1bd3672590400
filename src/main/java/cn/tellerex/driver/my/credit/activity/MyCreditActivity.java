/*
 * Shows the user's credit summary and a paged list of credit changes for one chosen month and one
 * direction. getBean and getChangeType give the contract the chosen month and filter, and
 * initData, setData and ifLoadMore receive the results. Pull-to-refresh, a newly picked month and
 * a newly picked filter all call presenter.changeLog(true); only load-more calls changeLog(false).
 * year, month and changeType are the state that the two pickers write and that the query methods
 * read.
 */
package cn.tellerex.driver.my.credit.activity;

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
import cn.tellerex.driver.WebActivity;
import cn.tellerex.driver.bean.ChangeLogListBean;
import cn.tellerex.driver.bean.CreditSummary;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.credit.adapter.CreditAdapter;
import cn.tellerex.driver.my.credit.contract.MyCreditContract;
import cn.tellerex.driver.my.credit.presenter.MyCreditPresenter;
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
 * 我的信用: the credit score and level, and the month's credit changes filtered by direction. The
 * title-right opens the credit rules; tv_up_credit opens the ways to raise credit.
 */
public class MyCreditActivity extends MVPActivity<MyCreditContract.IView, MyCreditPresenter> implements MyCreditContract.IView {

    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_change_time)
    TextView tvChangeTime;
    @BindView(R.id.tv_change_type)
    TextView tvChangeType;
    @BindView(R.id.order_recycler_view)
    RecyclerView orderRecyclerView;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;

    private Dialog loadingDialog;
    private CreditAdapter creditAdapter;
    /**
     * Holds the picker's visible label, not a code; getChangeType turns it into a number. It
     * starts as "全部", which maps to 0 unless it matches one of the credit_add or credit_reduce
     * strings.
     */
    private String changeType = "全部";
    /**
     * Set to the current time when the activity is built, and reused by the month picker so that
     * year and month always come from the same calendar.
     */
    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);
    /**
     * Calendar.MONTH counts from 0, so one is added: March gives 2 + 1 = 3.
     */
    int month = calendar.get(Calendar.MONTH) + 1;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_credit;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_my_credit));
        tvTitleLogin.setText(getResources().getString(R.string.credit_rule));
        tvChangeType.setText(changeType);
        // The month is not zero-padded, so March shows its month part as "3", not "03".
        tvChangeTime.setText(year + "-" + month);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);

        // Refresh and load-more share one presenter call; the boolean is the only thing that tells
        // them apart.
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
        // The adapter starts with an empty list, and setData fills it later.
        creditAdapter = new CreditAdapter(this, new ArrayList<ChangeLogListBean.ListEntity>());
        orderRecyclerView.setAdapter(creditAdapter);
    }

    @Override
    protected MyCreditPresenter createPresenter() {
        return new MyCreditPresenter();
    }

    @OnClick({R.id.iv_title_back2, R.id.tv_title_login, R.id.tv_up_credit, R.id.tv_change_time, R.id.tv_change_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_title_login:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", "CreditRule");
                startActivity(intent);
                break;
            case R.id.tv_up_credit:
                startActivity(new Intent(this, UpCreditActivity.class));
                break;
            case R.id.tv_change_time:
                TimeDialogUtil.getTimeYearAndMonth(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Writing into the shared calendar and refreshing year and month means the
                        // next getBean carries the picked month. changeLog(true) then reloads the
                        // list for that month.
                        calendar.setTime(date);
                        year = calendar.get(Calendar.YEAR);
                        month = calendar.get(Calendar.MONTH) + 1;
                        tvChangeTime.setText(year + "-" + month);
                        presenter.changeLog(true);
                    }
                });
                break;
            case R.id.tv_change_type:
                // The option labels come from the same resource strings that getChangeType
                // compares against, so a label change must stay in step with that mapping.
                List<String> list = new ArrayList<>();
                list.add(getResources().getString(R.string.ask_status));
                list.add(getResources().getString(R.string.credit_add));
                list.add(getResources().getString(R.string.credit_reduce));
                SingleOptionPicker.showPick(this, list, new SingleOptionPicker.OperationListener() {
                    @Override
                    public void operater(int position, String option) {
                        // The label itself is stored, not the position; getChangeType later maps
                        // it back to 1, -1 or 0.
                        changeType = option;
                        tvChangeType.setText(option);
                        presenter.changeLog(true);
                    }

                    // Scrolling the wheel does nothing; only a confirmed choice through operater
                    // reloads.
                    @Override
                    public void onWheeled(int position, String option) {
                    }
                });
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog through LoadingDialogUtil. Later calls call show
        // on the stored instance, so one dialog is reused for the activity's life.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing if the dialog was never created or is not showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public BillPostBean getBean() {
        // A new bean is built from the current year and month on each call, so it always reflects
        // the latest pick.
        return new BillPostBean(year, month);
    }

    @Override
    public int getChangeType() {
        // Maps the label to a direction: credit_add gives 1 and credit_reduce gives -1. Anything
        // else, including the initial "全部" and the ask_status option, gives 0. TextUtils.equals
        // also accepts null.
        if (TextUtils.equals(changeType, getResources().getString(R.string.credit_add))) return 1;
        else if (TextUtils.equals(changeType, getResources().getString(R.string.credit_reduce))) return -1;
        else return 0;
    }

    @Override
    public void initData(CreditSummary summary) {
        tvScore.setText(summary.getScore());
        // credit_level is a format string, and the level name is inserted into it.
        tvLevel.setText(getResources().getString(R.string.credit_level, summary.getLevelName()));
    }

    @Override
    public void ifLoadMore(boolean status, boolean hasMoreDate) {
        // Both are finished so that whichever gesture started the load stops its spinner.
        // Load-more is switched on or off by hasMoreDate only when status is true; otherwise its
        // setting is left unchanged.
        refreshView.finishRefresh();
        refreshView.finishLoadMore();
        if (status) refreshView.setEnableLoadMore(hasMoreDate);
    }

    @Override
    public void setData(List<ChangeLogListBean.ListEntity> logs) {
        // A null or empty list shows the empty layout with its tip. The adapter is still given the
        // list, so rows from an earlier query do not remain.
        if (DataUtil.isEmpty(logs)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText(getResources().getString(R.string.empty_credit));
        } else emptyLayout.setVisibility(View.GONE);
        creditAdapter.setData(logs);
    }
}
