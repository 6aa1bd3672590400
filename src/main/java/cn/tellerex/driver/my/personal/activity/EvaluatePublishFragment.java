/*
 * Shows the paged list of evaluations the user has published, inside a pull-to-refresh layout.
 * Pull-down and pull-up gestures call the presenter's getData with true or false. The presenter
 * reads the page request from getPostBean and hands results back through refreshView. refreshView
 * appends rows to the list shared with the adapter, moves currentPage forward and decides through
 * ifLoadMore whether more pages can be loaded. Scrolling sums vertical offsets to show or hide a
 * back-to-top button. Tapping a row opens the detail screen with the row serialized as JSON.
 */
package cn.tellerex.driver.my.personal.activity;

import android.app.Dialog;
import android.content.Intent;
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
import cn.tellerex.driver.bean.EvaluatePublishBean;
import cn.tellerex.driver.bean.EvaluatePublishItemBean;
import cn.tellerex.driver.framework.mvp.MVPFragment;
import cn.tellerex.driver.my.personal.adapter.EvaluatePubulishAdapter;
import cn.tellerex.driver.my.personal.contract.EvaluateManageContract;
import cn.tellerex.driver.my.personal.presenter.EvaluatePublishPresenter;
import cn.tellerex.driver.postBean.EvaluatePublishPostBean;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.SPUtil;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布的评价 fragment
 */

public class EvaluatePublishFragment extends MVPFragment<EvaluateManageContract.IPView, EvaluatePublishPresenter> implements EvaluateManageContract.IPView {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    /**
     * Created lazily by the first showLoadingDialog call and reused afterwards.
     */
    private Dialog loadingDialog;
    /**
     * One-based page number sent in the next request. Only refreshView moves it forward and only
     * clearData sets it back to 1.
     */
    private int currentPage = 1;
    private EvaluatePubulishAdapter adapter;
    /**
     * The adapter is given this same list instance, so changes made here appear after
     * notifyDataSetChanged.
     */
    private List<EvaluatePublishItemBean> items = new ArrayList<>();

    @Override
    protected void initView() {
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // true asks the presenter for a refresh; refreshView then clears the list before
                // adding rows.
                presenter.getData(true);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // false asks for the next page, which is appended to the rows already shown.
                presenter.getData(false);
            }
        });
        rvData.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (ivTop != null) {
                    // The button is re-evaluated only when the scroll state changes, not on every
                    // scrolled pixel, and the threshold is read from a dimension resource.
                    if (scrollDistance >= getResources().getDimensionPixelSize(R.dimen.y1000)) {
                        ivTop.setVisibility(View.VISIBLE);
                    } else {
                        ivTop.setVisibility(View.GONE);
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy is negative when scrolling up, so the sum tracks the net offset from the top.
                scrollDistance += dy;
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        adapter = new EvaluatePubulishAdapter(mContext, items, new EvaluatePubulishAdapter.OperateClickListener() {
            @Override
            public void operateDetail(EvaluatePublishItemBean bean) {
                Intent intent = new Intent(mContext, EvaluatePublishDetailActivity.class);
                // The detail screen receives the whole row as a JSON string under the "data" key.
                intent.putExtra("data", JSONObject.toJSONString(bean));
                startActivity(intent);
            }
        });
        rvData.setAdapter(adapter);
    }

    @Override
    protected EvaluatePublishPresenter createPresenter() {
        return new EvaluatePublishPresenter();
    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog, and later calls show the existing instance.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(getActivity(), "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void clearData() {
        currentPage = 1;
    }

    @Override
    public void hideLoadingDialog() {
        // Dismissing only when showing lets this be called safely when no dialog was ever created.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public EvaluatePublishPostBean getPostBean() {
        EvaluatePublishPostBean postBean = new EvaluatePublishPostBean();
        postBean.setCurrentPage(currentPage);
        // The page size comes from shared preferences and falls back to "10", stored and sent as a
        // string.
        postBean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(),"PageSizeDefault","10"));
        return postBean;
    }

    @Override
    public void ifLoadMore(boolean ifSuccess, boolean hasMore) {
        if (refreshView != null) {
            // Both spinners are stopped because the caller does not say which gesture started the
            // request.
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        if (ifSuccess) {
            // When hasMore is false, pull-up is turned off until a later successful response turns
            // it back on.
            refreshView.setEnableLoadMore(hasMore);
        }
    }

    @Override
    public void refreshView(EvaluatePublishBean response, boolean isRefresh) {
        if (isRefresh) {
            // A refresh replaces the whole list rather than appending to it.
            items.clear();
        }
        if (response != null && !DataUtil.isEmpty(response.getList())) {
            items.addAll(response.getList());
            // With a total of 25 and pages of 10, the first reply leaves 10 < 25, so the page goes
            // to 2; then 20 < 25 gives page 3; then 25 is not below 25, so loading more is
            // disabled.
            if (items.size() < response.getTotalCount()) {
                currentPage++;
                ifLoadMore(true, true);
            } else {
                ifLoadMore(true, false);
            }
        } else {
            // A null or empty reply is treated as the end of the data, and the page counter stays
            // where it was.
            ifLoadMore(true, false);
        }
        // The empty view depends on the accumulated list, not on this reply, so an empty later
        // page keeps earlier rows visible.
        if (DataUtil.isEmpty(items)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText("暂无发表的评价");
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    // accumulated vertical scroll offset, decides whether the back-to-top button shows
    private int scrollDistance = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.layout_smartrefresh;
    }

    @OnClick(R.id.iv_top)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top:
                // Smooth scrolling passes through every row between here and the top.
                rvData.smoothScrollToPosition(0);
                break;
        }
    }
}
