/*
 * Shows a list of goods-record entries, with pull-to-refresh and load-more, and hands loading to
 * FindNotesPresenter through the FindNotesContract.IView callbacks. Every onResume and every pull
 * asks the presenter for a refresh (true), and paging asks for more (false). The presenter answers
 * with initData, which replaces the shared notesList, and with ifLoadMore, which stops the refresh
 * indicators. A running vertical scroll total decides whether the back-to-top button shows. Taps
 * on rows open GoodsDetailActivity, and phone taps dial through a LoadingDialogUtil callback.
 */
package cn.tellerex.driver.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.GoodsNotesBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.main.adpter.GoodsNotesAdapter;
import cn.tellerex.driver.main.contract.FindNotesContract;
import cn.tellerex.driver.main.presenter.FindNotesPresenter;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.Util;
import cn.tellerex.driver.view.MyRecyclerViewDivider;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FindNotesActivity extends MVPActivity<FindNotesContract.IView, FindNotesPresenter>
        implements FindNotesContract.IView {

    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.order_recycler_view)
    RecyclerView orderRecyclerView;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R.id.tv_notes)
    TextView tvNotes;
    @BindView(R.id.ll_notes)
    LinearLayout llNotes;
    /**
     * The adapter receives this same list instance, so it must be changed in place (clear/addAll)
     * and never reassigned, or the adapter would keep showing the old list.
     */
    List<GoodsNotesBean.ListEntity> notesList = new ArrayList<>();

    private Dialog loadingDialog;
    private GoodsNotesAdapter notesAdapter;
    private String contactPhone = "";

    /**
     * Running sum of every vertical dy in pixels. Scrolling up adds negative values, so the sum
     * tracks the approximate offset from the top.
     */
    private int scrollDistance = 0;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        tvTitleTitle.setText("找货记录");
        // The hour count comes from preferences and falls back to "24" when the key is absent. The
        // cast means the stored value must be a String.
        tvNotes.setText("为您保留" + (String) SPUtil.get(this, "FindGoodsEndTime", "24") + "小时内的货源查看记录");

        notesAdapter = new GoodsNotesAdapter(this, notesList);
        orderRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // ivTop may be null once the bindings are cleared, so the visibility change is
                // skipped then.
                if (ivTop != null) {
                    // Visibility is re-checked only when the scroll state changes, not on each
                    // frame. So after scrolling back above the y1000 threshold, the button hides
                    // at the next state change.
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
                // Both directions are accumulated; smoothScrollToPosition(0) also arrives here as
                // negative dy and brings the sum back down.
                scrollDistance += dy;
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        orderRecyclerView.addItemDecoration(new MyRecyclerViewDivider(this, LinearLayoutManager.VERTICAL));
        orderRecyclerView.setAdapter(notesAdapter);

        // A row tap and jiedan do the same thing: both open GoodsDetailActivity with the row's id
        // under the "id" extra.
        notesAdapter.setOnItemClick(new GoodsNotesAdapter.onItemClicks() {
            @Override
            public void onItemClick(String id) {
                Intent intent = new Intent(FindNotesActivity.this, GoodsDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }

            @Override
            public void onPhoneClick(String phone) {
                // Util.callPhone runs only from the callback given to
                // LoadingDialogUtil.showDialog, which also receives the number.
                LoadingDialogUtil.showDialog(FindNotesActivity.this, new LoadingDialogUtil.callBack() {
                    @Override
                    public void callBack() {
                        Util.callPhone(FindNotesActivity.this, phone);
                    }
                }, phone);
            }

            @Override
            public void jiedan(String id) {
                Intent intent = new Intent(FindNotesActivity.this, GoodsDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // true marks a refresh, which matches the isRefresh flag the presenter later
                // passes to ifLoadMore.
                presenter.waybillInfoShipperList(true);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // false marks a load-more request, so ifLoadMore will not change the load-more
                // switch for its result.
                presenter.waybillInfoShipperList(false);
            }
        });
    }

    @Override
    protected FindNotesPresenter createPresenter() {
        return new FindNotesPresenter();
    }

    @OnClick({R.id.iv_title_back2, R.id.iv_top})
    public void onViewClicked(View view) {
        // Only the back and top ids are handled; any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.iv_top:
                orderRecyclerView.smoothScrollToPosition(0);
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog through createLoadingDialog; later calls re-show
        // the kept instance.
        if (loadingDialog == null)
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        else
            loadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        // Before the first showLoadingDialog there is no dialog, so hiding is a no-op.
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void waybillInfoContact() {
        LoadingDialogUtil.showDialog(this, new LoadingDialogUtil.callBack() {
            @Override
            public void callBack() {
                Util.callPhone(FindNotesActivity.this, contactPhone);
            }
        }, contactPhone);
    }

    @Override
    public void initData(List<GoodsNotesBean.ListEntity> data) {
        // Every call replaces the whole list. For load-more to keep earlier rows, data must
        // already contain them.
        notesList.clear();

        // An empty result hides the retention note and shows the empty layout with its tip text
        // instead of rows.
        if (DataUtil.isEmpty(data)) {
            llNotes.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText("暂无找货记录");
        } else {
            llNotes.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            notesList.addAll(data);
        }

        // This runs on both branches, so rows left from an earlier call vanish when the new data
        // is empty.
        notesAdapter.notifyDataSetChanged();
    }

    @Override
    public void ifLoadMore(boolean isRefresh, boolean ifLoadMore) {
        if (refreshView != null) {
            // Both indicators are stopped whichever one was running, since the presenter reports
            // both kinds of result through this method.
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }

        // Only a refresh result turns load-more on or off. For example, (true, false) disables
        // paging, and a later (false, true) leaves it disabled.
        if (isRefresh)
            refreshView.setEnableLoadMore(ifLoadMore);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the first page each time the activity comes to the foreground, for example on
        // returning from GoodsDetailActivity.
        presenter.waybillInfoShipperList(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and wires the @OnClick method from the
        // activity's window, so the layout must be in place when it runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_find_notes;
    }
}
