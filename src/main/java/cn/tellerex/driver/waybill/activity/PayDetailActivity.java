/*
 * Shows a paged list of pay detail entries in a RecyclerView with pull-to-refresh and load-more,
 * driven by PayDetailPresenter. The two refresh gestures call presenter.loadDetail, and the
 * presenter reports back through the OrderDetailContract.PView callbacks implemented here.
 * detailList is the single list shared with the adapter: addData changes it in place, and only
 * refreshView calls notifyDataSetChanged and switches the empty placeholder. ifLoadMore stops the
 * refresh layout's animations and sets whether more pages may be loaded.
 */
package cn.tellerex.driver.waybill.activity;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.waybill.adapter.OrderPayDetailAdapter;
import cn.tellerex.driver.waybill.bean.OrderPayDetailBean;
import cn.tellerex.driver.waybill.contract.OrderDetailContract;
import cn.tellerex.driver.waybill.presenter.PayDetailPresenter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PayDetailActivity
        extends
            MVPActivity<OrderDetailContract.PView, PayDetailPresenter>
        implements
            OrderDetailContract.PView {

    /**
     * Created on the first showLoadingDialog call and reused after that; it stays null until then.
     */
    private Dialog loadingDialog;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.iv_title_back2)
    ImageView ivTitleBack2;

    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;


    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;


    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;

    private OrderPayDetailAdapter adapter;
    private int pageIndex = 1;
    /**
     * The same list instance is handed to the adapter in initView, so it must be changed in place
     * and never reassigned, or the adapter would keep showing the old list.
     */
    private List<OrderPayDetailBean> detailList = new ArrayList<>();


    @Override
    protected int setLayoutId() {
        return R.layout.activity_paydetail;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {

        // Each refresh gesture only forwards a flag to the presenter: true for pull-to-refresh and
        // false for load-more. The results come back through addData and refreshView.
        tvTitleTitle.setText(getResources().getString(R.string.title_paydetail));
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadDetail(true);

            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadDetail(false);
            }
        });
        rvData.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives detailList itself, so changes made by addData or refreshView appear
        // once notifyDataSetChanged runs.
        adapter = new OrderPayDetailAdapter(this, detailList);
        rvData.setAdapter(adapter);


    }

    @Override
    protected PayDetailPresenter createPresenter() {
        return new PayDetailPresenter();
    }

    /**
     * Only the title back arrow is wired here; tapping it closes the activity.
     */
    @OnClick({R.id.iv_title_back2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
        }
    }


    @Override
    public void clearData() {
        pageIndex = 1;
    }

    @Override
    public void addData(List<OrderPayDetailBean> list, boolean isRefresh) {
        if (isRefresh) {
            detailList.clear();
        }
        detailList.addAll(list);
    }

    @Override
    public void showLoadingDialog() {
        // The first call only builds the dialog through LoadingDialogUtil; later calls show the
        // stored instance again.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }

    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only a dialog that exists and is showing, so calling this before any show, or
        // twice in a row, does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void ifLoadMore(boolean ifReset, boolean ifLoadMore) {
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        if (ifReset) {
            refreshView.setEnableLoadMore(ifLoadMore);

        }
    }

    @Override
    public void refreshView(boolean ifDelAll) {
        // With ifDelAll true the list is emptied first, so the empty placeholder appears even if
        // data had been loaded.
        if (ifDelAll) {
            detailList.clear();
        }
        // Shows the placeholder with the pay detail empty text when DataUtil.isEmpty reports no
        // entries, and hides it otherwise; the adapter is notified in both cases.
        if (DataUtil.isEmpty(detailList)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText(getResources().getString(R.string.empty_pay_detail));
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();

    }


}
