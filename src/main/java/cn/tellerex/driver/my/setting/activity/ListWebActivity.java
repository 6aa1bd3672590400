/*
 * Lists agreements page by page with pull to refresh and load more, and opens a tapped agreement's
 * page in a web activity. The refresh and load-more gestures ask the presenter for data. The
 * presenter reads the page request from getPostBean and reports back through refreshView,
 * clearData and the loading-dialog methods. currentPage is the state shared between these calls:
 * it starts at 1, clearData resets it, and refreshView advances it only after a page arrives while
 * more items remain.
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
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.ListAgreementBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.setting.adapter.ListAgreementAdapter;
import cn.tellerex.driver.my.setting.contract.ListWebContract;
import cn.tellerex.driver.my.setting.prisenter.ListWebPresenter;
import cn.tellerex.driver.postBean.OnlyPageAndSize;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.MyStringUtil;
import cn.tellerex.driver.utils.SPUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：协议
 */
public class ListWebActivity extends MVPActivity<ListWebContract.IView, ListWebPresenter> implements ListWebContract.IView {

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
  private Dialog loadingDialog;
  private String title;
  private ListAgreementAdapter adapter;
  /**
   * Passed to the adapter; refreshView edits this list and then calls notifyDataSetChanged.
   */
  private List<ListAgreementBean.ListBean> agreementList = new ArrayList<>();
  /**
   * One-based number of the page that getPostBean will request next.
   */
  private int currentPage = 1;

  @Override
  protected LinearLayout setFistLayoutId() {
    return fist;
  }

  @Override
  protected int setLayoutId() {
    return R.layout.activity_list_web;
  }

  @Override
  protected void initView() {
    // The screen title comes from the launching intent's name extra.
    title = getIntent().getStringExtra("name");
    tvTitleTitle.setText(title);
    refreshView.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // true asks for a refresh and false asks for the next page.
        presenter.getData(true);
      }
    });
    refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        presenter.getData(false);
      }
    });
    rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    adapter = new ListAgreementAdapter(ListWebActivity.this, agreementList, new ListAgreementAdapter.OperateClickListener() {
      @Override
      public void operateDetail(int position) {
        // position indexes agreementList, so it must match the list the adapter was last notified
        // with.
        ListAgreementBean.ListBean bean = agreementList.get(position);
        Intent intent = new Intent(ListWebActivity.this, WebFullUrlActivity.class);
        intent.putExtra("titleName", bean.getAgreementName());
        // The detail address joins the base URL, the agreement path, whatever appendRequestHeader
        // returns for that address, and the agreement id as an extra query parameter.
        intent.putExtra("fullUrl", Constant.TESTURL + "agreement/transport" + MyStringUtil.appendRequestHeader(Constant.TESTURL + "agreement/transport", true) + "&id=" + bean.getId());
        startActivity(intent);
      }
    });
    rvData.setAdapter(adapter);
  }

  @Override
  protected ListWebPresenter createPresenter() {
    return new ListWebPresenter();
  }

  @OnClick(R.id.iv_title_back2)
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_title_back2:
        this.finish();
        break;
    }
  }

  @Override
  public void showLoadingDialog() {
    // The first call only creates the dialog through LoadingDialogUtil; later calls reuse the same
    // dialog and show it.
    if (loadingDialog == null) {
      loadingDialog = LoadingDialogUtil.createLoadingDialog(ListWebActivity.this, "加载中");
    } else {
      loadingDialog.show();
    }
  }

  @Override
  public void hideLoadingDialog() {
    // Does nothing when the dialog was never created or is already hidden.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override
  public void clearData() {
    // Only the page counter is reset; the list itself is cleared in refreshView when state is
    // true.
    currentPage = 1;
  }

  @Override
  public void ifLoadMore(boolean ifRefresh, boolean ifLoadMore) {
    if (refreshView != null) {
      // Both finish calls run, so this one method ends whichever indicator is active, refresh or
      // load-more.
      refreshView.finishRefresh();
      refreshView.finishLoadMore();
    }
    // Load-more is switched on or off only when ifRefresh is true; every call in this class passes
    // true.
    if (ifRefresh) {
      refreshView.setEnableLoadMore(ifLoadMore);
    }
  }

  @Override
  public void refreshView(ListAgreementBean agreementBean, boolean state) {
    // state true replaces the list contents, false appends to them.
    if (state) {
      agreementList.clear();
    }
    if (agreementBean != null && !DataUtil.isEmpty(agreementBean.getList())) {
      agreementList.addAll(agreementBean.getList());
      // With 25 items and a page size of 10, pages 1 and 2 bring the list to 10 and then 20. Both
      // are below 25, so currentPage moves to 2 and then 3 and load-more stays on. Page 3 brings
      // the list to 25, so currentPage stays at 3 and load-more is turned off.
      if (agreementList.size() < agreementBean.getTotalCount()) {
        currentPage++;
        ifLoadMore(true, true);
      } else {
        ifLoadMore(true, false);
      }
    } else {
      // A null or empty response also turns load-more off, and currentPage does not advance.
      ifLoadMore(true, false);
    }
    // Checked on the whole list, so an empty appended page leaves the earlier items visible.
    if (DataUtil.isEmpty(agreementList)) {
      emptyLayout.setVisibility(View.VISIBLE);
      tvEmptyTip.setText("暂无协议");
    } else {
      emptyLayout.setVisibility(View.GONE);
    }
    adapter.notifyDataSetChanged();
  }

  @Override
  public OnlyPageAndSize getPostBean() {
    OnlyPageAndSize postBean = new OnlyPageAndSize();
    postBean.setCurrentPage(currentPage);
    // Page size is read from shared preferences as a String and defaults to 10 when the key is
    // unset.
    postBean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
    return postBean;
  }
}
