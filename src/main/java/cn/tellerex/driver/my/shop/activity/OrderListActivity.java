/*
 * Shows a paged order list with pull-to-refresh and load-more. Both gestures call
 * presenter.changeLog: true for refresh, false for the next page. The presenter pushes rows
 * through setData and the paging outcome through ifLoadMore. ifLoadMore ends both gesture
 * animations and turns load-more on or off. An empty result shows the empty layout with a tip.
 * Views are injected by the ButterKnife binding class before initView runs.
 */
package cn.tellerex.driver.my.shop.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.OrderListBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.shop.adapter.OrderListAdapter;
import cn.tellerex.driver.my.shop.contract.OrderListContract;
import cn.tellerex.driver.my.shop.presenter.OrderListPresenter;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends MVPActivity<OrderListContract.IView, OrderListPresenter>
    implements OrderListContract.IView {

  @BindView(R.id.tv_title_title) TextView tvTitleTitle;
  @BindView(R.id.fist) LinearLayout fist;
  @BindView(R.id.order_recycler_view) RecyclerView orderRecyclerView;
  @BindView(R.id.refreshView) SmartRefreshLayout refreshView;
  @BindView(R.id.empty_layout) LinearLayout emptyLayout;
  @BindView(R.id.tv_empty_tip) TextView tvEmptyTip;
  /**
   * Holds the most recently created loading dialog; hideLoadingDialog acts only on this instance.
   */
  private Dialog loadingDialog;

  private OrderListAdapter adapter;

  @Override protected LinearLayout setFistLayoutId() {
    return fist;
  }

  @Override protected void initView() {
    tvTitleTitle.setText(getResources().getString(R.string.title_order_list));
    refreshView.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(RefreshLayout refreshLayout) {
        presenter.changeLog(true);
      }
    });
    refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.changeLog(false);
      }
    });


    orderRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
    // The adapter starts with an empty list; setData supplies the rows later.
    adapter = new OrderListAdapter(this, new ArrayList<OrderListBean.ListEntity>());
    orderRecyclerView.setAdapter(adapter);

  }

  @Override protected OrderListPresenter createPresenter() {
    return new OrderListPresenter();
  }

  @Override protected int setLayoutId() {
    return R.layout.activity_order_list;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @OnClick({ R.id.iv_title_back2 })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_title_back2:
        finish();
        break;
    }
  }

  @Override public void showLoadingDialog() {
    // Each call builds a new dialog through LoadingDialogUtil and replaces the field with it.
    loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
  }

  @Override public void hideLoadingDialog() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override public void setData(List<OrderListBean.ListEntity> data) {
    // When DataUtil reports the list empty, the tip text is set from resources and the empty
    // layout is shown.
    if (DataUtil.isEmpty(data)) {
      emptyLayout.setVisibility(View.VISIBLE);
      tvEmptyTip.setText(getResources().getString(R.string.empty_order_list));
    }else {
      emptyLayout.setVisibility(View.GONE);
    }
    // The adapter receives the list in both branches.
    adapter.setData(data);
  }

  /**
   * Both animations are ended, whichever gesture started the request. Load-more is changed only on
   * success, so a failed page leaves it as it was.
   */
  @Override public void ifLoadMore(boolean isSuccess, boolean hasMore) {
    if (refreshView != null) {
      refreshView.finishRefresh();
      refreshView.finishLoadMore();
    }
    if (isSuccess) {
      refreshView.setEnableLoadMore(hasMore);
    }
  }
}
