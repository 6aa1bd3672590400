/*
 * Lists fuel orders for one year and month, optionally narrowed to one recharge type, in a
 * pull-to-refresh list that pages on demand. initView wires pull-to-refresh to
 * presenter.loadOrder(true) and load-more to loadOrder(false), and picking a month or a type also
 * calls loadOrder(true). getPostBean builds each request from the shared fields year, month,
 * oilCardId and currentPage. refreshOrder adds the results to orderList, which the adapter reads
 * directly. refreshType fills the type picker, selects the first type and starts a load.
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
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.GasOrderBean;
import cn.tellerex.driver.bean.RechargeTypeBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.gas.adapter.GasOrderAdapter;
import cn.tellerex.driver.my.gas.contract.MyGasContract;
import cn.tellerex.driver.my.gas.presenter.GasOrderPresenter;
import cn.tellerex.driver.postBean.GasOrderPostBean;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.SPUtil;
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

/**
 * 加油订单
 */
public class GasOrderActivity extends MVPActivity<MyGasContract.OView, GasOrderPresenter> implements MyGasContract.OView {

    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_change_time)
    TextView tvChangeTime;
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
    private Dialog loadingDialog;

    /**
     * Shared by the field initialisers below and reused by the month picker, which sets its time
     * before reading year and month again.
     */
    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);//获得当前年份
    /**
     * Calendar.MONTH counts from 0, so the +1 yields 1 to 12; March gives 2 + 1 = 3, which is
     * shown and sent without a leading zero.
     */
    int month = calendar.get(Calendar.MONTH) + 1;//获得当前月份


    private GasOrderAdapter orderAdapter;
    /**
     * This same list instance is handed to GasOrderAdapter, so it must be cleared and refilled in
     * place rather than replaced, or the adapter would keep showing the old list.
     */
    List<GasOrderBean.DataBean> orderList = new ArrayList<>();

    /**
     * Page number sent in the next request; only refreshOrder advances it and only clearData
     * resets it to 1.
     */
    int currentPage = 1;
    /**
     * Picker labels kept in the same order as rechargeTypes, so a picked position also indexes the
     * matching type.
     */
    private List<String> typeNames = new ArrayList<>();
    List<RechargeTypeBean>  rechargeTypes;

    /**
     * Type id sent with each request; refreshType sets it to the first type's id and the type
     * picker replaces it.
     */
    private String oilCardId = "";

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {

        tvTitleTitle.setText(getResources().getString(R.string.title_gasorder));
        tvChangeTime.setText(year+"-"+month);

        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadOrder(true);
            }
        });

        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadOrder(false);
            }
        });
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        orderAdapter = new GasOrderAdapter(this, orderList);
        rvData.setAdapter(orderAdapter);
    }

    @Override
    protected GasOrderPresenter createPresenter() {
        return new GasOrderPresenter();
    }

    @OnClick({R.id.iv_title_back2, R.id.tv_change_time,R.id.tv_change_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_change_time:
                TimeDialogUtil.getTimeYearAndMonth(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        calendar.setTime(date);
                        year = calendar.get(Calendar.YEAR);//获得当前年份
                        month = calendar.get(Calendar.MONTH) + 1;//获得当前月份

                        tvChangeTime.setText(year + "-" + month);
                        presenter.loadOrder(true);
                    }
                });
                break;
            case R.id.tv_change_type:
                // Without names there is nothing to offer, so no picker opens.
                if(DataUtil.isEmpty(typeNames)) return;
                SingleOptionPicker.showPick(this, typeNames, new SingleOptionPicker.OperationListener() {
                    @Override
                    public void onWheeled(int position, String name) {

                    }

                    @Override
                    public void operater(int position, String name) {
                        // The position comes from typeNames, which refreshType filled in the same
                        // order as rechargeTypes.
                        oilCardId = rechargeTypes.get(position).getId();
                        tvChangeType.setText(name);
                        presenter.loadOrder(true);
                    }
                });
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog through LoadingDialogUtil; later calls reshow
        // that same instance.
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
    public void refreshOrder(boolean isRefresh, GasOrderBean bean) {
        // A refresh starts from an empty list, while a load-more keeps earlier pages and appends
        // to them.
        if (isRefresh)
            orderList.clear();
        // A missing or empty page ends paging and leaves currentPage unchanged.
        if (bean == null || DataUtil.isEmpty(bean.getList())) {
            ifLoadMore(true, false);
        } else {
            orderList.addAll(bean.getList());
            // More pages remain while the accumulated count is below the server total. With 10 per
            // page and a total of 25, the first two pages leave 10 and 20 rows and advance
            // currentPage, and the third reaches 25 and turns load-more off.
            if (orderList.size() < bean.getTotalCount()) {
                currentPage++;
                ifLoadMore(true, true);
            } else {
                ifLoadMore(true, false);
            }
        }

        // The placeholder depends on the whole accumulated list, not on this page alone, so a
        // blank load-more page leaves earlier rows visible.
        if (DataUtil.isEmpty(orderList)) {
            emptyLayout.setVisibility(View.VISIBLE);
            ivEmpty.setImageResource(R.mipmap.empty_gadorder);
            tvEmptyTip.setText(getResources().getString(R.string.empty_gas_order));
        } else {
            emptyLayout.setVisibility(View.GONE);
        }

        // Runs on every path because the list may have been cleared even when no data arrived.
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void clearData() {
       currentPage = 1;
    }

    @Override
    public void ifLoadMore(boolean isRefresh, boolean hasMore) {
        Util.ifLoadMore(refreshView, isRefresh, hasMore);
    }

    @Override
    public GasOrderPostBean getPostBean() {
        GasOrderPostBean postBean = new GasOrderPostBean();
        postBean.setCurrentPage(currentPage);
        postBean.setYear(year);
        postBean.setMonth(month);
        postBean.setOilCardId(oilCardId);
        // Page size comes from shared preferences under "PageSizeDefault", defaulting to "10", and
        // is cast to String, so the stored value must be a string.
        postBean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
        return postBean;
    }

    @Override
    public void refreshType(List<RechargeTypeBean> rechargeTypes) {
        // Stored even when null or empty; the names and the selected id are replaced only when at
        // least one type arrives.
        this.rechargeTypes = rechargeTypes;
        if(!DataUtil.isEmpty(rechargeTypes))
        {
            typeNames.clear();
            for (RechargeTypeBean  rechargeType : rechargeTypes) {
                typeNames.add(rechargeType.getCompanyName());
            }
            // The first type becomes the default filter, both on the label and in oilCardId.
            tvChangeType.setText(typeNames.get(0));
            oilCardId = rechargeTypes.get(0).getId();
        }
        // Loads orders whether or not any types arrived, using whatever oilCardId already holds.
        presenter.loadOrder(true);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_gasorder;
    }
}
