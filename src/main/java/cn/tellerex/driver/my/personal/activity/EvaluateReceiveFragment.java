/*
 * Shows the paged list of evaluations the user has received, with a composite rating bar above it.
 * Refresh and load-more gestures call the presenter's getData with true or false. The presenter
 * builds its request from getPostBean and answers through refreshView, which appends rows to the
 * list shared with the adapter, moves currentPage forward and toggles load-more through
 * ifLoadMore. initDatas sets the overall score on the rating bar. The fragment binds its views
 * with ButterKnife in onCreateView and unbinds them in onDestroyView.
 */
package cn.tellerex.driver.my.personal.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.tellerex.driver.R;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.EvaluateReceiveBean;
import cn.tellerex.driver.framework.mvp.MVPFragment;
import cn.tellerex.driver.my.personal.adapter.EvaluateReceiveAdapter;
import cn.tellerex.driver.my.personal.contract.EvaluateManageContract;
import cn.tellerex.driver.my.personal.presenter.EvaluateReceivePresenter;
import cn.tellerex.driver.postBean.EvaluatePublishPostBean;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.SPUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class EvaluateReceiveFragment extends MVPFragment<EvaluateManageContract.IRView, EvaluateReceivePresenter> implements EvaluateManageContract.IRView {


    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    /**
     * Filled only by initDatas.
     */
    @BindView(R.id.rb_composite)
    RatingBar rbComposite;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    private Dialog loadingDialog;
    /**
     * One-based page for the next request. It moves forward in refreshView and is reset to 1 only
     * by clearData.
     */
    private int currentPage = 1;
    private EvaluateReceiveAdapter adapter;
    /**
     * The adapter is given this list instance, so notifyDataSetChanged shows whatever is added or
     * cleared here.
     */
    private List<EvaluateReceiveBean.ListBean> items = new ArrayList<>();

    @Override
    protected EvaluateReceivePresenter createPresenter() {
        return new EvaluateReceivePresenter();
    }

    @Override
    protected void initView() {
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // true marks a refresh, so refreshView empties the list before adding rows.
                presenter.getData(true);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // false asks for the next page, which is appended to the current rows.
                presenter.getData(false);
            }
        });
        rvData.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (ivTop != null) {
                    // The button state is checked only when the scroll state changes, against a
                    // threshold taken from a dimension resource.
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
                // The sum goes down again when scrolling upward, so it approximates the distance
                // from the top.
                scrollDistance += dy;
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        adapter = new EvaluateReceiveAdapter(mContext, items, new EvaluateReceiveAdapter.OperateClickListener() {
            @Override
            public void operateDetail(EvaluateReceiveBean.ListBean bean) {
                Intent intent = new Intent(mContext, EvaluateReceiveDetailActivity.class);
                // Only the content text is passed, and the detail activity displays it as it is.
                intent.putExtra("data",bean.getContent());
                startActivity(intent);
            }
        });
        rvData.setAdapter(adapter);
    }

    @Override
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            // The first call only creates the dialog, and later calls show the existing instance.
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
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Uses the same request type as the published list: the current page plus the page size from
     * preferences, defaulting to "10".
     */
    @Override
    public EvaluatePublishPostBean getPostBean() {
        EvaluatePublishPostBean postBean = new EvaluatePublishPostBean();
        postBean.setCurrentPage(currentPage);
        postBean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(),"PageSizeDefault","10"));
        return postBean;
    }

    @Override
    public void ifLoadMore(boolean ifSuccess, boolean hasMore) {
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        if (ifSuccess) {
            // Load-more stays disabled after the last page until a later reply enables it.
            refreshView.setEnableLoadMore(hasMore);
        }
    }

    @Override
    public void refreshView(EvaluateReceiveBean response, boolean isRefresh) {
        if (isRefresh) {
            // A refresh replaces the rows instead of appending to them.
            items.clear();
        }
        if (response != null && !DataUtil.isEmpty(response.getList())) {
            items.addAll(response.getList());
            // With a total of 12 and pages of 10, the first reply leaves 10 < 12, so the page goes
            // to 2; the second reply makes 12, which is not below 12, so pull-up is disabled.
            if (items.size() < response.getTotalCount()) {
                currentPage++;
                ifLoadMore(true, true);
            } else {
                ifLoadMore(true, false);
            }
        } else {
            // A null or empty reply ends paging without changing currentPage.
            ifLoadMore(true, false);
        }
        // The check uses all accumulated rows, so an empty later page keeps earlier rows visible.
        if (DataUtil.isEmpty(items)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText("暂无收到的评价");
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    // accumulated vertical scroll offset, decides whether the back-to-top button shows
    private int scrollDistance = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.layout_smartrefresh2;
    }


    @OnClick(R.id.iv_top)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top:
                rvData.smoothScrollToPosition(0);
                break;
        }
    }

    @Override
    public void initDatas(float score) {
        // The score is halved before it is shown, so a score of 9 shows as 4.5.
        rbComposite.setRating(score/2);
    }

    /**
     * Set in onCreateView and used in onDestroyView to release the views bound there.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds to the root view returned by the base class, so the layout from setLayoutId has to
        // be inflated by then.
        unbinder = ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown, which clears the view fields and the iv_top listener.
        unbinder.unbind();
    }
}
