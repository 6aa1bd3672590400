/*
 * Shows a paged list of the user's saved gas stations, fetched again each time the location
 * updates, the screen resumes, or the user pulls to refresh or scrolls to load more. Every fetch
 * goes through presenter.loadCollect. The presenter then reads the request from getPostBean and
 * hands results back through refreshData, clearData and the loading-dialog callbacks. The page
 * counter and the last known coordinates are shared state between those calls. dataList is the
 * same list object the adapter renders, so it is changed in place and then followed by
 * notifyDataSetChanged. Tapping a row opens the station detail screen.
 */
package cn.tellerex.driver.my.gas.activity;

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
import cn.tellerex.driver.bean.GasCollectBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.gas.adapter.GasCollectAdapter;
import cn.tellerex.driver.my.gas.contract.MyGasContract;
import cn.tellerex.driver.my.gas.presenter.GasCollectPresenter;
import cn.tellerex.driver.postBean.GasCollectPostBean;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.MapLocationUtil;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.Util;

import com.amap.api.location.AMapLocation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GasCollectActivity extends MVPActivity<MyGasContract.CView, GasCollectPresenter>
        implements MyGasContract.CView {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;

    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    private GasCollectAdapter adapter;
    @BindView(R.id.fist)
    LinearLayout fist;
    /**
     * Coordinates are kept as strings and stay null until the first successful location fix.
     * getPostBean copies them into each request as they are.
     */
    private String latitude;
    private String longitude;

    private Dialog loadingDialog;

    /**
     * This list is handed to the adapter by reference. It must be cleared or appended in place,
     * never reassigned, or the adapter would keep drawing the old list.
     */
    List<GasCollectBean.DataBean> dataList = new ArrayList<>();
    /**
     * One-based number of the next page to request. clearData resets it, and refreshData moves it
     * forward after a page arrives while more items remain.
     */
    private int page = 1;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_gascollect;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_gascollect));
        // Pull-to-refresh asks for a fresh first load (true) and load-more asks to append (false).
        // refreshData receives the same flag to decide whether to clear the list first.
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadCollect(true);
            }
        });

        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadCollect(false);
            }
        });
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The row click passes the station id under the "id" extra, which is the key
        // GasDetailActivity reads. No "oildId" extra is sent, so the detail screen takes the card
        // id from its own response.
        adapter = new GasCollectAdapter(this, dataList,
                new GasCollectAdapter.OperateClickListener() {
                    @Override
                    public void operateDetail(GasCollectBean.DataBean checkBean) {
                        Intent intent = new Intent(GasCollectActivity.this, GasDetailActivity.class);
                        intent.putExtra("id", checkBean.getStationId());
                        startActivity(intent);
                    }
                });
        rvData.setAdapter(adapter);

        // Each location update that succeeds replaces the stored coordinates and triggers a full
        // reload, so the list tracks the device position.
        MapLocationUtil.getInstanse().init(new MapLocationUtil.BackMap() {
            @Override
            public void onLocationChanged(AMapLocation loc) {
                if (loc == null){
                    return;
                }
                // A non-zero error code means the fix failed. In that case the old coordinates and
                // the current list are left as they are.
                if ( loc.getErrorCode()==0){
                    latitude = String.valueOf(loc.getLatitude());
                    longitude = String.valueOf(loc.getLongitude());
                    presenter.loadCollect(true);
                }
            }
        });

    }

    @Override
    protected GasCollectPresenter createPresenter() {
        return new GasCollectPresenter();
    }


    @OnClick({R.id.iv_title_back2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The first call only builds the dialog through LoadingDialogUtil and caches it. Later
        // calls show the cached instance again instead of creating another.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(GasCollectActivity.this, "加载中");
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
    public void clearData() {
        // Only the page counter is reset here. The list itself is cleared in refreshData when its
        // refresh flag is true.
        page = 1;
    }

    @Override
    public void refreshData(boolean refresh, GasCollectBean collectBean) {
        // Clearing happens before the append, so a refresh replaces the rows while load-more adds
        // to them.
        if (refresh) {
            dataList.clear();
        }
        // A null response or an empty page both turn off further loading.
        if (collectBean == null || DataUtil.isEmpty(collectBean.getList())) {
            ifLoadMore(true, false);
        } else {
            dataList.addAll(collectBean.getList());
            // Example: totalCount 25 with pages of 10. After the first page, 10 < 25, so page
            // becomes 2 and load-more stays on. After the third page, 25 is not less than 25, so
            // load-more is turned off.
            if (dataList.size() < collectBean.getTotalCount()) {
                page = page + 1;
                ifLoadMore(true, true);
            } else {
                ifLoadMore(true, false);
            }
        }
        // The empty placeholder depends on the merged list, not the last response. An empty
        // load-more page therefore keeps the rows already shown.
        if (DataUtil.isEmpty(dataList)) {
            emptyLayout.setVisibility(View.VISIBLE);
            ivEmpty.setImageResource(R.mipmap.empty_gadorder);
            tvEmptyTip.setText(getResources().getString(R.string.empty_gas_collect));
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void ifLoadMore(boolean loadMore, boolean ifLoad) {
        Util.ifLoadMore(refreshView, loadMore, ifLoad);
    }

    @Override
    public GasCollectPostBean getPostBean() {
        GasCollectPostBean collectPostBean = new GasCollectPostBean();
        // The page size comes from the stored "PageSizeDefault" preference and falls back to "10".
        // The values are sent as strings.
        collectPostBean.setCurrentPage("" + page);
        collectPostBean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
        collectPostBean.setLatitude(latitude);
        collectPostBean.setLongitude(longitude);
        return collectPostBean;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the list when the user comes back from the detail screen, where
        // a station may have been removed from the saved list.
        presenter.loadCollect(true);
    }
}
