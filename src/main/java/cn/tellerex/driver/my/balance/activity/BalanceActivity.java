/*
 * Shows the driver's balance summary and a filterable, paged change log, leaving the fetching to
 * BalancePresenter. onResume asks the presenter for data, and the presenter reports back through
 * changeData, setData, setData2 and ifLoadMore. The filters live in shared fields: year and month,
 * changeTypeLabel and accountId. getBean, getChangeType and getChangeType2 expose them to the
 * presenter. Each picker updates its field and calls changeLog(true), the same call
 * pull-to-refresh makes; load-more uses changeLog(false). The cached summary gates the withdraw
 * and money-detail screens.
 */
package cn.tellerex.driver.my.balance.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.BillTypeBean;
import cn.tellerex.driver.bean.ChangeLogListBean;
import cn.tellerex.driver.bean.Summary;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.balance.adapter.BalanceAdapter;
import cn.tellerex.driver.my.balance.contract.BalanceContract;
import cn.tellerex.driver.my.balance.presenter.BalancePresenter;
import cn.tellerex.driver.postBean.BillPostBean;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.TimeDialogUtil;
import cn.tellerex.driver.view.SingleOptionPicker;

import com.bigkoo.pickerview.TimePickerView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUIFontFitTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import greendao.bean.UserBean;
import greendao.impl.UserBizImpl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BalanceActivity extends MVPActivity<BalanceContract.IView, BalancePresenter> implements BalanceContract.IView {

    @BindView(R.id.tv_title_title)
    TextView tvTitleLogin;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_deposit)
    QMUIFontFitTextView tvDeposit;
    @BindView(R.id.tv_other)
    QMUIFontFitTextView tvOther;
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
    @BindView(R.id.guide_balance)
    ImageView guideBalance;
    @BindView(R.id.tv_change_type2)
    TextView tvChangeType2;

    private BalanceAdapter adapter;
    /**
     * Holds the exact text chosen in the type picker, because getChangeType turns it back into a
     * code by comparing it with resource strings.
     */
    private String changeTypeLabel = "全部";
    /**
     * Account filter handed out by getChangeType2. An empty string stands for all accounts, and
     * only the account picker in setData2 changes it.
     */
    private String accountId = "";

    /**
     * Shared by the month picker. year and month are read once when the activity is built. month
     * is shifted to 1 through 12 because Calendar.MONTH counts from zero, so March reads as 2 + 1
     * = 3.
     */
    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH) + 1;

    /**
     * Last non-null summary passed to changeData. It stays null until the first load arrives,
     * which keeps the withdraw and money-detail clicks from doing anything.
     */
    private Summary summary;
    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {

        // The guide overlay shows only while the stored "guide_balance" flag is still true, which
        // is the default. If a stored user exists, its guide-page setting decides. A lookup that
        // throws or finds no user leaves the guide visible.
        if ((boolean) SPUtil.get(this, "guide_balance", true)) {
            UserBean user = null;
            try {
                user = UserBizImpl.getInstanse().find();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (user != null) {
                if (!user.isShowGuidePage())
                    guideBalance.setVisibility(View.GONE);
                else
                    guideBalance.setVisibility(View.VISIBLE);
            } else
                guideBalance.setVisibility(View.VISIBLE);

        } else
            guideBalance.setVisibility(View.GONE);

        tvTitleLogin.setText(getResources().getString(R.string.balance_title));

        tvChangeType.setText(changeTypeLabel);
        tvChangeTime.setText(year + "-" + month);

        // Both gestures go through changeLog, true for refresh and false for load-more. ifLoadMore
        // later stops whichever animation is running.
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.changeLog(true);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                presenter.changeLog(false);
            }
        });


        orderRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts with no rows; setData hands the adapter each loaded list.
        adapter = new BalanceAdapter(this, new ArrayList<ChangeLogListBean.ListEntity>());
        orderRecyclerView.setAdapter(adapter);

        // The underline marks the amount as tappable, since a click on it opens MoneyTypeActivity.
        tvMoney.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvMoney.getPaint().setAntiAlias(true);//抗锯齿

    }


    @Override
    protected BalancePresenter createPresenter() {
        return new BalancePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        // Runs on every resume, so coming back from the recharge, withdraw or detail screens
        // fetches the data again.
        presenter.getData();

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_balance;
    }

    @OnClick({R.id.iv_title_back2, R.id.bt_recharge, R.id.bt_withdraw, R.id.tv_change_type, R.id.tv_change_time, R.id.guide_balance, R.id.tv_change_type2,R.id.tv_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.bt_recharge:
                openActivity(RechargeActivity.class);
                break;
            case R.id.bt_withdraw:
                // Withdraw needs a loaded summary. The amount passed falls back to "0.00" when the
                // withdrawable value is null.
                if (summary == null)
                    return;
                Intent intent = new Intent(this, WithdrawActivity.class);
                intent.putExtra("MoneyWithdraw", summary != null && summary.getMoneyWithdraw() != null ? summary.getMoneyWithdraw() : "0.00");
                startActivity(intent);
                break;
            case R.id.tv_change_type2:
                // The account picker cannot be built until the presenter returns the account list,
                // so the picker is opened later, in setData2.
                presenter.userVirtualAccountList();

                break;
            case R.id.tv_change_type:
                // Options are all, income and expense, in that order. The chosen text becomes the
                // label that getChangeType decodes.
                List<String> changeType = new ArrayList<>();
                changeType.add(getResources().getString(R.string.ask_status));
                changeType.add(getResources().getString(R.string.balance_income));
                changeType.add(getResources().getString(R.string.expend));
                SingleOptionPicker.showPick(this, changeType, new SingleOptionPicker.OperationListener() {

                    // Only a confirmed choice changes the filter and reloads the log.
                    @Override
                    public void operater(int i, String text) {
                        changeTypeLabel = text;
                        tvChangeType.setText(text);
                        presenter.changeLog(true);
                    }

                    @Override
                    public void onWheeled(int i, String text) {
                    }
                });
                break;
            case R.id.tv_change_time:
                TimeDialogUtil.getTimeYearAndMonth(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The chosen date overwrites the shared calendar. The month is shifted by
                        // one again, so a Calendar.MONTH of 0 shows as "-1" after the year.
                        calendar.setTime(date);
                        year = calendar.get(Calendar.YEAR);
                        month = calendar.get(Calendar.MONTH) + 1;
                        tvChangeTime.setText(year + "-" + month);
                        presenter.changeLog(true);
                    }
                });
                break;
            case R.id.guide_balance:
                // Storing false hides the guide on every later visit, whatever the user's guide
                // setting says.
                SPUtil.put(this, "guide_balance", false);
                guideBalance.setVisibility(View.GONE);
                break;
            case R.id.tv_money:
                // summary is only set once data has been loaded
                if (summary == null)
                    return;
                Intent intent1 = new Intent(this, MoneyTypeActivity.class);
                // Passes the raw amount without the "¥ " prefix that changeData adds to the label.
                intent1.putExtra("money",summary.getMoney());
                startActivity(intent1);
                break;
        }
    }
    private void openActivity(Class c) {
        Intent intent = new Intent(this, c);
        startActivity(intent);
    }

    @Override
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        }
        else
            loadingDialog.show();

    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }


    private Dialog loadingDialog;

    @Override
    public void setData(List<ChangeLogListBean.ListEntity> list) {
        // The empty tip appears when DataUtil.isEmpty accepts the list. The adapter receives the
        // list in either case.
        if (DataUtil.isEmpty(list)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText(getResources().getString(R.string.empty_balance));
        } else
            emptyLayout.setVisibility(View.GONE);
        adapter.setData(list);
    }

    @Override
    public BillPostBean getBean() {
        // Treats -1 as unset and replaces it with the current year and month. Otherwise the
        // picker's values are sent unchanged.
        if (year == -1 || month == -1) {
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
        }
        return new BillPostBean(year, month);
    }

    /**
     * Any label other than the income or expense strings yields 0. This includes the default label
     * and the "all" option, unless either happens to match one of those strings.
     */
    @Override
    public int getChangeType() {
        // 1: income, -1: expense, 0: all
        if (TextUtils.equals(changeTypeLabel, getResources().getString(R.string.balance_income)))
            return 1;
        else if (TextUtils.equals(changeTypeLabel, getResources().getString(R.string.expend)))
            return -1;
        else
            return 0;
    }

    @Override
    public String getChangeType2() {
        return accountId;
    }

    @Override
    public void changeData(Summary summary) {
        // A null summary shows zeros but keeps the previously cached summary, so the navigation
        // clicks still use the older values.
        if (summary != null) {
            this.summary = summary;
            tvMoney.setText("¥ " + summary.getMoney());
            tvDeposit.setText("¥ " + summary.getMoneyUnwithdrawDeposit());
            tvOther.setText("¥ " + summary.getMoneyUnwithdrawOthers());
            tvWithdraw.setText("¥ " + summary.getMoneyWithdraw());
        } else {
            tvMoney.setText("¥ 0");
            tvDeposit.setText("¥ 0");
            tvOther.setText("¥ 0");
            tvWithdraw.setText("¥ 0");
        }

    }

    @Override
    public void ifLoadMore(boolean isUpdateLoadMore, boolean isLoadMore) {
        // Ends both the refresh and load-more indicators, whichever one started the load.
        // Load-more is enabled or disabled only when isUpdateLoadMore is true.
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        if (isUpdateLoadMore)
            refreshView.setEnableLoadMore(isLoadMore);
    }

    @Override
    public void setData2(final List<BillTypeBean> billTypes) {
        // Row 0 is the added "all accounts" entry, so picker index i maps to billTypes[i - 1]. For
        // example, index 2 picks the second account's real id, and index 0 clears accountId.
        List<String> changeType = new ArrayList<>();
        changeType.add("全部账户");
        for (int i = 0; i < billTypes.size(); i++) {
            changeType.add(billTypes.get(i).getDisplayName());

        }
        SingleOptionPicker.showPick(this, changeType, new SingleOptionPicker.OperationListener() {

            @Override
            public void operater(int i, String text) {
                if(i!=0){
                    accountId =  billTypes.get(i-1).getRealAccountId();
                }else{
                    accountId="";
                }
                tvChangeType2.setText(text);
                presenter.changeLog(true);
            }

            @Override
            public void onWheeled(int i, String text) {
            }
        });
    }
}
