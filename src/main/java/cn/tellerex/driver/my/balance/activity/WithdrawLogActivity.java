/*
 * Shows a paged list of withdrawal records with pull-to-refresh and load-more, and fetches each
 * page through a presenter. The activity keeps the rows gathered so far in dataList and the next
 * page number in pageIndex. The presenter reads the page number through getCount and hands each
 * result back to refreshView, which appends the rows, advances the page while rows remain and
 * switches load-more on or off. Refresh sets pageIndex to 1 and calls getData(false), while
 * load-more calls getData(true) without changing pageIndex. Tapping a row opens an error dialog
 * showing that record's remark.
 */
package cn.tellerex.driver.my.balance.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.WithdrawLogBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.balance.adapter.WithdrawLogAdapter;
import cn.tellerex.driver.my.balance.contract.WithdrawLogContract;
import cn.tellerex.driver.my.balance.presenter.WithdrawLogPresenter;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.view.ImageTipDialog;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WithdrawLogActivity extends MVPActivity<WithdrawLogContract.IView, WithdrawLogPresenter> implements WithdrawLogContract.IView {

    @BindView(R.id.iv_title_back2)
    ImageView ivTitleBack2;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleLogin;
    private WithdrawLogAdapter adapter;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.ll_pass_login)
    LinearLayout llPassLogin;
    private Dialog loadingDialog;

    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;

    /**
     * Passed to the adapter when it is created, and here only changed in place through addAll and
     * clear, never reassigned.
     */
    List<WithdrawLogBean.ListBean> dataList = new ArrayList<>();
    /**
     * The page to request next, starting at 1. refreshView raises it only while rows remain, and
     * refresh and clearData set it back to 1.
     */
    private int pageIndex = 1;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected WithdrawLogPresenter createPresenter() {
        return new WithdrawLogPresenter();
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        tvTitleLogin.setText(getResources().getString(R.string.title_login));
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Sets the page back to 1 because the presenter reads the page number through
                // getCount.
                pageIndex = 1;
                presenter.getData(false);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageIndex is left alone here, because refreshView already raised it after the
                // last page that left rows outstanding.
                presenter.getData(true);
            }
        });
        rvData.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WithdrawLogAdapter(this, dataList, new WithdrawLogAdapter.OperateClickListener() {
            @Override
            public void operateDetail(int position) {
                String title = getResources().getString(R.string.error);
                // position indexes dataList directly, so the list must line up with the rows the
                // adapter shows.
                ImageTipDialog dialog = new ImageTipDialog(WithdrawLogActivity.this, R.mipmap.icon_error, title, dataList.get(position).getRemark());
                dialog.show();
            }
        });
        rvData.setAdapter(adapter);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_withdraw_log;
    }

    @Override
    protected void onResume() {
        super.onResume();
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }

    @OnClick({R.id.iv_title_back2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The dialog is created once and kept in the field, and later calls show that same
        // instance again.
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
    public int getCount() {
        return pageIndex;
    }

    @Override
    public void refreshView(WithdrawLogBean data) {
        // Example: with totalCount 25 and 10 rows per page, after page 1 the size is 10 < 25, so
        // pageIndex becomes 2 and load-more stays on; after page 3 the size is 25, so load-more is
        // turned off. A null or empty page also turns load-more off. Rows are always appended, so
        // a fresh first page depends on clearData having emptied the list beforehand.
        if (data != null && !DataUtil.isEmpty(data.getList())) {
            dataList.addAll(data.getList());
            if (dataList.size() < data.getTotalCount()) {
                pageIndex++;
                ifLoadMore(true, true);
            } else {
                ifLoadMore(true, false);
            }
        } else {
            ifLoadMore(true, false);
        }
        // Tests the whole gathered list, so the empty view appears only when no page so far has
        // produced any rows.
        if (DataUtil.isEmpty(dataList)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText(getResources().getString(R.string.empty_withdrawlog));
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void ifLoadMore(boolean is, boolean isLoad) {
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        if (is) {
            refreshView.setEnableLoadMore(isLoad);
        }
    }

    @Override
    public void clearData() {
        pageIndex = 1;
        dataList.clear();
    }
}
