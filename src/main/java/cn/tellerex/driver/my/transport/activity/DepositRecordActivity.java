/*
 * Shows withdrawal records in a pull-to-refresh list. Pulling down asks the presenter for a fresh
 * first page and pulling up asks for the next one; the presenter answers through refreshView,
 * ifLoadMore and clearCount. count is the page cursor shared with the presenter: getPostBean sends
 * it, refreshView advances it after each page, and clearCount puts it back to 1. records is owned
 * here and handed to the adapter, so it is changed in place and followed by notifyDataSetChanged.
 */
package cn.tellerex.driver.my.transport.activity;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.DepositRecordPostBean;
import cn.tellerex.driver.bean.TransportRecordBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.transport.DepositRecordPresenter;
import cn.tellerex.driver.my.transport.TransportConstract;
import cn.tellerex.driver.my.transport.adapter.TransportRecordAdapter;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.ToastUtil;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 车队提现记录: the driver's fleet withdrawals, paged; the presenter loads the first page itself.
 */
public class DepositRecordActivity extends MVPActivity<TransportConstract.RView, DepositRecordPresenter> implements TransportConstract.RView {

    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.order_recycler_view)
    RecyclerView orderRecyclerView;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;

    private Dialog loadingDialog;
    /**
     * Page number the next request asks for. It starts at 1 and only refreshView advances it.
     */
    private int count = 1;
    /**
     * TransportRecordAdapter holds this same list object, so it is cleared and refilled, never
     * replaced.
     */
    private List<TransportRecordBean.ListBean> records = new ArrayList<>();
    private TransportRecordAdapter adapter;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_deposit_record;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.withdraw_recode));
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getData(true);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.getData(false);
            }
        });
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // A tap on any row's operate action only toasts the transport_withdraw_failed text; the
        // position is not used.
        adapter = new TransportRecordAdapter(this, records, new TransportRecordAdapter.OperateClickListener() {
            @Override
            public void operateDetail(int position) {
                ToastUtil.showShortToastCenter(getResources().getString(R.string.transport_withdraw_failed));
            }
        });
        orderRecyclerView.setAdapter(adapter);
    }

    @Override
    protected DepositRecordPresenter createPresenter() {
        return new DepositRecordPresenter();
    }

    @OnClick({R.id.iv_title_back2})
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public DepositRecordPostBean getPostBean() {
        DepositRecordPostBean bean = new DepositRecordPostBean();
        bean.setCurrentPage(count);
        // Page size is read from SPUtil under "PageSizeDefault" as a String, with "10" when
        // nothing is stored.
        bean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
        return bean;
    }

    @Override
    public void refreshView(boolean isRefresh, TransportRecordBean bean) {
        // A refresh drops the old rows before appending, while a load-more keeps them. A null page
        // list adds nothing, but count still advances.
        if (isRefresh) records.clear();
        if (bean.getList() != null) records.addAll(bean.getList());
        adapter.notifyDataSetChanged();
        if (DataUtil.isEmpty(records)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText(getResources().getString(R.string.empty_withdraw_record));
        } else emptyLayout.setVisibility(View.GONE);
        // Example with totalCount 25 and page size 10: pages 1 and 2 leave 20 rows, so load-more
        // stays on and count reaches 3. Page 3 brings 25 rows, 25 < 25 is false, load-more turns
        // off, and count stays 4 until clearCount resets it.
        count++;
        ifLoadMore(true, records.size() < bean.getTotalCount());
    }

    @Override
    public void ifLoadMore(boolean hasData, boolean refresh) {
        // Both spinners stop whichever gesture started the request. Load-more is switched, to the
        // second argument, only when hasData is true.
        refreshView.finishRefresh();
        refreshView.finishLoadMore();
        if (hasData) refreshView.setEnableLoadMore(refresh);
    }

    @Override
    public void showLoadingDialog() {
        // The first call builds the dialog through LoadingDialogUtil; later calls show the same
        // kept instance again.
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
    public void clearCount() {
        count = 1;
    }
}
