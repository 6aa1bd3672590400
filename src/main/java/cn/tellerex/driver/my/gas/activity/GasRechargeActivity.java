/*
 * Lists gas recharge log entries for one recharge type and one year-month, with pull-to-refresh,
 * load-more and a picker for each filter. The filter lives in selectedTypeId, year and month, and
 * getBean packs them into a RechargeListPostBean. Every path that changes the filter writes those
 * fields first and then calls presenter.loadRecharge(true). refreshType fills the type list and
 * picks its first entry before the first log load, and refreshData replaces the rows with each
 * result. showLoadingDialog, hideLoadingDialog and ifLoadMore are the view side of
 * MyGasContract.RView.
 */
package cn.tellerex.driver.my.gas.activity;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.GasRechargeLogBean;
import cn.tellerex.driver.bean.RechargeTypeBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.gas.adapter.GasRechargeAdapter;
import cn.tellerex.driver.my.gas.contract.MyGasContract;
import cn.tellerex.driver.my.gas.presenter.GasRechargePresenter;
import cn.tellerex.driver.postBean.RechargeListPostBean;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.TimeDialogUtil;
import cn.tellerex.driver.utils.Util;
import cn.tellerex.driver.view.SingleOptionPicker;

import com.bigkoo.pickerview.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GasRechargeActivity extends MVPActivity<MyGasContract.RView, GasRechargePresenter>
        implements MyGasContract.RView {

    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.tv_change_type)
    TextView tvChangeType;
    @BindView(R.id.tv_change_time)
    TextView tvChangeTime;

    private GasRechargeAdapter rechargeAdapter;
    private Dialog loadingDialog;
    /**
     * This is the list handed to the adapter in initView, so refreshData refills it in place
     * rather than reassigning it.
     */
    List<GasRechargeLogBean.ListEntity> rechargeLogs = new ArrayList<>();
    /**
     * Held in the same order as typeNames, so a picker index selects the matching entry; it is
     * null until refreshType runs.
     */
    List<RechargeTypeBean> rechargeTypes;
    /**
     * Field initializers run top to bottom, so calendar must stay above year and month.
     */
    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);
    /**
     * Calendar.MONTH counts from 0, so March reads 2 and is stored here as 3; both fields start at
     * the current date.
     */
    int month = calendar.get(Calendar.MONTH) + 1;
    /**
     * Picker labels built by refreshType; while this is empty the type picker does not open.
     */
    private List<String> typeNames = new ArrayList<>();
    private String selectedTypeId = "";

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_gasrecharge;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_gasrecharge));
        // The label has no zero padding: month 3 shows as the year followed by -3.
        tvChangeTime.setText(year + "-" + month);
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh passes true, as every filter change does; only load-more passes
                // false.
                presenter.loadRecharge(true);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                presenter.loadRecharge(false);
            }
        });
        rvData.setLayoutManager(new LinearLayoutManager(GasRechargeActivity.this, LinearLayoutManager.VERTICAL, false));
        rechargeAdapter = new GasRechargeAdapter(GasRechargeActivity.this, rechargeLogs);
        rvData.setAdapter(rechargeAdapter);
    }

    @Override
    protected GasRechargePresenter createPresenter() {
        return new GasRechargePresenter();
    }


    @OnClick({R.id.iv_title_back2, R.id.tv_change_type, R.id.tv_change_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_change_type:
                // No types have arrived yet, or the last list was empty, so there is nothing to
                // pick.
                if (DataUtil.isEmpty(typeNames)) return;
                SingleOptionPicker.showPick(this, typeNames, new SingleOptionPicker.OperationListener() {
                    @Override
                    public void onWheeled(int index, String item) {

                    }

                    @Override
                    public void operater(int index, String item) {
                        // The index maps straight into rechargeTypes because typeNames was filled
                        // from it in order: picking the third name uses
                        // rechargeTypes.get(2).getId().
                        selectedTypeId = rechargeTypes.get(index).getId();
                        tvChangeType.setText(item);
                        presenter.loadRecharge(true);
                    }
                });
                break;
            case R.id.tv_change_time:
                TimeDialogUtil.getTimeYearAndMonth(GasRechargeActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Reuses the shared calendar, overwriting the date it was created with;
                        // only year and month are read back.
                        calendar.setTime(date);
                        year = calendar.get(Calendar.YEAR);
                        month = calendar.get(Calendar.MONTH) + 1;
                        tvChangeTime.setText(year + "-" + month);
                        presenter.loadRecharge(true);
                    }
                });
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The first call only builds the dialog through LoadingDialogUtil; later calls show the
        // same instance again.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(GasRechargeActivity.this, "\u52a0\u8f7d\u4e2d");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing before the first showLoadingDialog, or when the dialog is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void refreshData(List<GasRechargeLogBean.ListEntity> data) {
        // Every result replaces the rows; a null or empty one shows the placeholder.
        rechargeLogs.clear();
        if (DataUtil.isEmpty(data)) {
            emptyLayout.setVisibility(View.VISIBLE);
            ivEmpty.setImageResource(R.mipmap.empty_gadorder);
            tvEmptyTip.setText(getResources().getString(R.string.empty_gas_recharge));
        } else {
            rechargeLogs.addAll(data);
            emptyLayout.setVisibility(View.GONE);
        }
        // Needed in both branches, since the list was cleared even when the placeholder is shown.
        rechargeAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshType(List<RechargeTypeBean> data) {
        // On a null or empty list the previous names and selected id are kept, but the log still
        // reloads at the end.
        rechargeTypes = data;
        if (!DataUtil.isEmpty(data)) {
            typeNames.clear();
            for (RechargeTypeBean rechargeTypeBean : data) {
                typeNames.add(rechargeTypeBean.getCompanyName());
            }
            // The first type becomes the default filter, so the first log load already carries an
            // id.
            tvChangeType.setText(typeNames.get(0));
            selectedTypeId = data.get(0).getId();
        }
        presenter.loadRecharge(true);
    }

    @Override
    public void ifLoadMore(boolean isLoadMore, boolean success) {
        // Hands both flags and the refresh layout to Util.ifLoadMore.
        Util.ifLoadMore(refreshView, isLoadMore, success);
    }

    @Override
    public void clearData() {

    }

    @Override
    public RechargeListPostBean getBean() {
        // Built fresh on each call from the current filter fields; month is 1 to 12, not
        // Calendar's 0 to 11.
        RechargeListPostBean bean = new RechargeListPostBean();
        bean.setOilCardId(selectedTypeId);
        bean.setMonth(month);
        bean.setYear(year);
        return bean;
    }
}
