/*
 * Shows a paged list of referred-user records under a header of summary counts. An MVP presenter
 * drives it and reads the page number and filter values through getCount, getName, getPhone and
 * getChangeType. Refresh resets count to 1 before fetching, load-more fetches again, and a
 * returned filter result stores new filters and fetches. setData appends each page to dataList,
 * which the adapter draws, and advances count while records remain. ifLoadMore closes the spinners
 * and decides whether load-more stays on.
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
import cn.tellerex.driver.my.purse.contract.AskEarnShipperConstract;
import cn.tellerex.driver.my.purse.presenter.AskEarnShipperPresenter;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AskEarnShipperFragment extends MVPFragment<AskEarnShipperConstract.IView, AskEarnShipperPresenter> implements AskEarnShipperConstract.IView {
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_change_type)
    TextView tvChangeType;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R.id.tv_people)
    TextView tv_people;
    @BindView(R.id.tv_type_auth)
    TextView tv_type_auth;
    @BindView(R.id.tv_type_register)
    TextView tv_type_register;
    @BindView(R.id.tv_type_order)
    TextView tv_type_order;
    /**
     * This is the same list handed to the adapter, so every addAll or clear here changes what the
     * RecyclerView shows once notifyDataSetChanged runs.
     */
    List<DriverAndShipperData.ListBean> dataList = new ArrayList<>();

    private Dialog loadingDialog;
    private DriverAndShipperDataAdapter adapter;
    /**
     * Page number the presenter reads through getCount, where 1 is the first page; refresh and
     * clearData reset it to 1, and setData advances it only while more records remain.
     */
    public int count = 1;
    /**
     * The filter values are null until FiltrateActivity first returns a result, and they are sent
     * back to that screen so it can prefill its fields.
     */
    private String name;
    private String phone;
    private String changeType;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_ask_earn_shipper;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(getActivity());
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting before the request makes a refresh ask for the first page rather than
                // the next one.
                count = 1;
                presenter.getData(false);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.getData(true);
            }
        });
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DriverAndShipperDataAdapter(getActivity(), dataList);
        rvData.setAdapter(adapter);

    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        presenter.getData(false);
    }

    @Override
    protected AskEarnShipperPresenter createPresenter() {
        return new AskEarnShipperPresenter();
    }

    /**
     * Stops both the refresh and the load-more spinners whatever the outcome; only a load-more
     * result (isLoadMore true) changes whether further loading is allowed.
     */
    @Override
    public void ifLoadMore(boolean isLoadMore, boolean isCanLoadMore) {
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        if (isLoadMore) {
            refreshView.setEnableLoadMore(isCanLoadMore);
        }
    }

    /**
     * Starts a fresh result set, but the adapter is only redrawn when setData next calls
     * notifyDataSetChanged.
     */
    @Override
    public void clearData() {
        count = 1;
        dataList.clear();
    }

    @Override
    public void refreshData(IncomeSummaryBean data) {
        tv_people.setText(data.getTotalCount());
        tv_type_register.setText(String.format(getResources().getString(R.string.people_num),data.getRegisteredCount()));
        tv_type_auth.setText(String.format(getResources().getString(R.string.people_num),data.getAuthenticateCount()));
        tv_type_order.setText(String.format(getResources().getString(R.string.people_num),data.getFirstOrderCount()));
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    /**
     * Example: with getTotalCount 25 and pages of 10, the sizes 10 and 20 are below 25, so count
     * goes to 2 then 3 and load-more stays on; the third page reaches 25, so load-more is turned
     * off. A null or empty page also turns it off.
     */
    @Override
    public void setData(DriverAndShipperData data) {
        if (data != null && !DataUtil.isEmpty(data.getList())) {
            dataList.addAll(data.getList());
            if (dataList.size() < data.getTotalCount()) {
                count++;
                ifLoadMore(true, true);
            } else {
                ifLoadMore(true, false);
            }
        } else {
            ifLoadMore(true, false);
        }
        // The empty view follows the accumulated list, so an empty later page keeps earlier rows
        // visible.
        if (DataUtil.isEmpty(dataList)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText(getResources().getString(R.string.empty_askearn_shipper));
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * The first call creates the dialog through LoadingDialogUtil and keeps it in loadingDialog;
     * later calls show that same instance.
     */
    @Override
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(getActivity(), "加载中");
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
        hideLoadingDialog();
    }


    /**
     * Passes the current filters to the filter screen; request code 207 is the one
     * onActivityResult checks.
     */
    @OnClick(R.id.tv_change_type)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_change_type) {
            Intent intent = new Intent(mContext, FiltrateActivity.class);
            intent.putExtra("name", name);
            intent.putExtra("phone", phone);
            intent.putExtra("userType", changeType);
            startActivityForResult(intent, 207);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 207; any other result, such as a cancelled filter screen, leaves the
        // filters and the list untouched.
        if (207 == requestCode && 207 == resultCode) {
            name = data.getStringExtra("name");
            phone = data.getStringExtra("phone");
            changeType = data.getStringExtra("userType");
            // The label takes the highlight colour when at least one filter is set, and the plain
            // colour only when all three are empty.
            if (TextUtils.isEmpty(name) && TextUtils.isEmpty(phone) && TextUtils.isEmpty(changeType)) {
                tvChangeType.setTextColor(getResources().getColor(R.color.color_333333));
            } else {
                tvChangeType.setTextColor(getResources().getColor(R.color.color_15D075));
            }

            presenter.getData(false);
        }
    }
}
