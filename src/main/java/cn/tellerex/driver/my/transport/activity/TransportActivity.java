/*
 * Runs two chained loads. onResume asks the presenter for the driver's fleets; refreshOtherView
 * picks one, fills its accounts and starts a fresh load of its change log, which arrives page by
 * page in refreshView. transportId ties the steps together: it is sent with every log request,
 * pinned to the chosen fleet when fleets arrive, and passed on to the withdraw screen. count is
 * the page cursor shared with the presenter through getPostBean, refreshView and clearCount.
 * accounts and logs are owned here and changed in place under their adapters.
 */
package cn.tellerex.driver.my.transport.activity;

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
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.DataBean;
import cn.tellerex.driver.bean.TransportBean;
import cn.tellerex.driver.bean.TransportOtherBean;
import cn.tellerex.driver.bean.TransportPostBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.transport.TransportConstract;
import cn.tellerex.driver.my.transport.adapter.AcountAdapter;
import cn.tellerex.driver.my.transport.adapter.TransportAdapter;
import cn.tellerex.driver.my.transport.presenter.TransportPresenter;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.SPUtil;

import com.alibaba.fastjson.JSON;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 车队详情: a fleet's freight accounts and its paged change log. Extra "transportId" names the fleet;
 * without it the first of the driver's fleets is shown. The fleets are reloaded on every onResume, and
 * the log follows them, so a withdrawal shows on return.
 */
public class TransportActivity extends MVPActivity<TransportConstract.IView, TransportPresenter> implements TransportConstract.IView {

    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_account)
    RecyclerView rvAccount;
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
     * Starts as the intent extra, possibly null, and after each fleet load holds the id of the
     * fleet on screen.
     */
    private String transportId;
    private int count = 1;
    /**
     * AcountAdapter holds this list and it is serialized for the withdraw screen, so it is cleared
     * and refilled, not replaced.
     */
    private List<DataBean> accounts = new ArrayList<>();
    private List<TransportBean.DataBean> logs = new ArrayList<>();
    private AcountAdapter acountAdapter;
    private TransportAdapter transportAdapter;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_transport;
    }

    @Override
    protected void initView() {
        transportId = getIntent().getStringExtra("transportId");
        tvTitleTitle.setText(getResources().getString(R.string.title_transport));
        // The title bar's right-hand text serves as the link to the withdrawal records.
        tvTitleLogin.setText(getResources().getString(R.string.withdraw_recode));
        QMUIStatusBarHelper.setStatusBarDarkMode(this);

        rvAccount.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        acountAdapter = new AcountAdapter(this, accounts);
        rvAccount.setAdapter(acountAdapter);

        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadTransportData(true);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadTransportData(false);
            }
        });
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        transportAdapter = new TransportAdapter(this, logs);
        orderRecyclerView.setAdapter(transportAdapter);
    }

    @Override
    protected TransportPresenter createPresenter() {
        return new TransportPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display as well as on every return, so initView starts no load of its own.
        presenter.loadTransportOther();
    }

    @OnClick({R.id.iv_title_back2, R.id.tv_title_login, R.id.bt_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_title_login:
                startActivity(new Intent(this, DepositRecordActivity.class));
                break;
            case R.id.bt_withdraw:
                // Does nothing until a fleet id is known, either from the extra or from a fleet
                // load.
                if (TextUtils.isEmpty(transportId)) return;
                Intent intent = new Intent(this, TransportDepositActivity.class);
                intent.putExtra("transportId", transportId);
                // The accounts travel as a fastjson string, and TransportDepositActivity parses it
                // back into DataBean with JSON.parseArray.
                intent.putExtra("accounts", JSON.toJSONString(accounts));
                startActivity(intent);
                break;
        }
    }

    @Override
    public TransportPostBean getPostBean() {
        TransportPostBean bean = new TransportPostBean();
        // Log requests carry the resolved fleet id together with the page cursor.
        bean.setTransportId(transportId);
        bean.setCurrentPage(count);
        bean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
        return bean;
    }

    @Override
    public void refreshView(boolean isRefresh, TransportBean bean) {
        if (isRefresh) logs.clear();
        if (bean.getList() != null) logs.addAll(bean.getList());
        transportAdapter.notifyDataSetChanged();
        if (DataUtil.isEmpty(logs)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText(getResources().getString(R.string.empty_transport));
        } else emptyLayout.setVisibility(View.GONE);
        // count advances after every page. Load-more stays on while fewer rows than totalCount are
        // held: 10 of 12 keeps it on, 12 of 12 turns it off.
        count++;
        ifLoadMore(true, logs.size() < bean.getTotalCount());
    }

    /**
     * Shows the fleet named by transportId, or the first one, and then loads its change log.
     */
    @Override
    public void refreshOtherView(List<TransportOtherBean> otherBeans) {
        // With no fleets only the empty tip is shown; accounts, logs and transportId keep what
        // they held.
        if (DataUtil.isEmpty(otherBeans)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText(getResources().getString(R.string.empty_transport));
            return;
        }
        TransportOtherBean fleet = otherBeans.get(0);
        // The loop does not stop at a match, so with duplicate ids the last match wins. With no
        // match, the first fleet stays chosen.
        for (TransportOtherBean bean : otherBeans) {
            if (TextUtils.equals(bean.getId(), transportId)) fleet = bean;
        }
        // Pinning the id makes the next onResume, the log requests and the withdraw button all use
        // this fleet.
        transportId = fleet.getId();
        tvName.setText(fleet.getName());
        accounts.clear();
        if (fleet.getAccountList() != null) accounts.addAll(fleet.getAccountList());
        acountAdapter.notifyDataSetChanged();
        // true requests a fresh first page, and refreshView clears the previous fleet's logs when
        // that page arrives.
        presenter.loadTransportData(true);
    }

    @Override
    public void ifLoadMore(boolean hasData, boolean refresh) {
        // Both spinners stop on every answer; load-more changes only when hasData is true.
        refreshView.finishRefresh();
        refreshView.finishLoadMore();
        if (hasData) refreshView.setEnableLoadMore(refresh);
    }

    @Override
    public void showLoadingDialog() {
        // The first call builds the dialog through LoadingDialogUtil; later calls show the kept
        // one again.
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
