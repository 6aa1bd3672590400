/*
 * Lists either feedback records or complaint records, page by page, filtered by type and status.
 * initView reads the "type" extra, wires pull-to-refresh and load-more to presenter.getList, asks
 * the presenter for the type options under a config key, and then loads the first page. getBean
 * builds the request from the category and the two filter fields. The presenter's answers come
 * back through refreshView for rows, initData for type options and ifLoadMore for paging. Choosing
 * a filter stores it in a field and reloads from the first page.
 */
package cn.tellerex.driver.my.setting.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.BalanceListBean;
import cn.tellerex.driver.bean.ConfigDataBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.setting.adapter.BalanceListAdapter;
import cn.tellerex.driver.my.setting.contract.TSZXContract;
import cn.tellerex.driver.my.setting.prisenter.TSZXLogPresenter;
import cn.tellerex.driver.postBean.TSZXLogPostBean;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.view.SingleOptionPicker;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈（"type" 为 "1"）或投诉咨询的历史记录，可按类型和状态筛选；点击一条打开详情
 */
public class TSZXLogActivity extends MVPActivity<TSZXContract.IViewLog, TSZXLogPresenter> implements TSZXContract.IViewLog {
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.order_recycler_view)
    RecyclerView orderRecyclerView;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.tv_all_type)
    TextView tvAllType;
    @BindView(R.id.tv_all_zt)
    TextView tvAllZt;
    /**
     * Created on the first showLoadingDialog and reused after that.
     */
    private Dialog loadingDialog;
    private BalanceListAdapter adapter;
    /**
     * "1" 意见反馈, otherwise 投诉咨询 (category of the records).
     */
    private String type;
    /**
     * Starts empty, so until initData answers, the type picker offers only "全部类型".
     */
    private List<ConfigDataBean> types = new ArrayList<>();
    /**
     * Chosen filters; null means all.
     */
    private String feedbackType;
    /**
     * Null means all statuses; otherwise this holds "0" or "1", which comes from the picker index
     * minus one.
     */
    private String status;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_tszx_log;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        // Any value other than "1", including a missing extra, is treated as a complaint in the
        // title, the config key and the request category.
        type = getIntent().getStringExtra("type");
        tvTitleTitle.setText("1".equals(type) ? "反馈记录" : "投诉咨询记录");
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // true is passed on pull-to-refresh and after a filter change, and false on
                // load-more, so the flag tells the presenter whether to start over.
                presenter.getList(true);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.getList(false);
            }
        });
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty and gets its rows from refreshView. A tapped row opens the
        // detail screen with that record's id.
        adapter = new BalanceListAdapter(this, new ArrayList<BalanceListBean.ListEntity>(), new BalanceListAdapter.detail() {
            @Override
            public void toDetail(String id) {
                Intent intent = new Intent(TSZXLogActivity.this, FeedDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
        orderRecyclerView.setAdapter(adapter);
        // The config key decides which type list the presenter fetches for the type picker.
        presenter.getFeedback("1".equals(type) ? "FeedbackType" : "AdvisoryComplaint");
        presenter.getList(true);
    }

    @Override
    protected TSZXLogPresenter createPresenter() {
        return new TSZXLogPresenter();
    }

    public void onViewClicked(View view) {
        // The list is built fresh on each click, and its first entry means "all". So picker index
        // i matches types index i - 1.
        List<String> options = new ArrayList<>();
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_all_type://类型筛选
                options.add("全部类型");
                for (ConfigDataBean bean : types) {
                    options.add(bean.getName());
                }
                SingleOptionPicker.showPick(this, options, new SingleOptionPicker.OperationListener() {
                    @Override
                    public void onWheeled(int index, String item) {
                    }

                    @Override
                    public void operater(int index, String item) {
                        // For example, with types [A, B], choosing index 2 stores B's code, and
                        // index 0 stores null, which removes the type filter.
                        feedbackType = index == 0 ? null : types.get(index - 1).getCode();
                        tvAllType.setText(item);
                        presenter.getList(true);
                    }
                });
                break;
            case R.id.tv_all_zt://状态筛选
                options.add("全部状态");
                options.add("待回复");
                options.add("已回复");
                SingleOptionPicker.showPick(this, options, new SingleOptionPicker.OperationListener() {
                    @Override
                    public void onWheeled(int index, String item) {
                    }

                    @Override
                    public void operater(int index, String item) {
                        // 0 待回复, 1 已回复
                        status = index == 0 ? null : String.valueOf(index - 1);
                        // For example, choosing "已回复" at index 2 stores status "1".
                        tvAllZt.setText(item);
                        presenter.getList(true);
                    }
                });
                break;
            default:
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
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public TSZXLogPostBean getBean() {
        TSZXLogPostBean bean = new TSZXLogPostBean();
        // The same "1" test as the title maps feedback to category "1" and everything else to "2".
        bean.setCategory("1".equals(type) ? "1" : "2");
        bean.setFeedbackType(feedbackType);
        bean.setStatus(status);
        return bean;
    }

    @Override
    public void refreshView(List<BalanceListBean.ListEntity> list) {
        // DataUtil.isEmpty decides whether the placeholder shows; the list is still passed to the
        // adapter in both cases.
        if (DataUtil.isEmpty(list)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText("暂无记录");
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        adapter.setData(list);
    }

    @Override
    public void ifLoadMore(boolean ifLoadMore, boolean ifAutoLoad) {
        // Refresh and load-more share this callback, so both indicators are ended whatever started
        // the request.
        refreshView.finishRefresh();
        refreshView.finishLoadMore();
        // Only an answered request says whether more pages remain.
        if (ifLoadMore) {
            // false turns load-more off, and it stays off until a later answered request passes
            // true.
            refreshView.setEnableLoadMore(ifAutoLoad);
        }
    }

    @Override
    public void initData(List<ConfigDataBean> list) {
        // A null answer keeps the earlier options, so the type picker's index mapping stays valid.
        if (list != null) {
            types = list;
        }
    }
}
