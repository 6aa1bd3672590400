/*
 * Lists the user's shipping addresses with pull-to-refresh and load-more, driven by
 * ShoppingAddressPresenter through the ShoppingAddressContract.IView callbacks. A refresh or a
 * resume calls getList(true), and a load-more calls getList(false). The presenter answers through
 * initData with the rows to show and through ifLoadMore to end the refresh or load animation. A
 * row's detail action opens AddAddressActivity with that address id, and the add button opens it
 * with no id. The source extra read in initView decides whether picking an address returns it to
 * the caller.
 */
package cn.tellerex.driver.my.personal.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.ShoppingAddressBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.personal.adapter.ShoppingAddressAdapter;
import cn.tellerex.driver.my.personal.contract.ShoppingAddressContract;
import cn.tellerex.driver.my.personal.presenter.ShoppingAddressPresenter;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址管理. Opened with "source" 201 (the mall order), a tapped address is returned with result
 * 201 under "ShopingAddress".
 */
public class ShoppingAddressActivity extends MVPActivity<ShoppingAddressContract.IView, ShoppingAddressPresenter> implements ShoppingAddressContract.IView {
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;

    private Dialog loadingDialog;
    private ShoppingAddressAdapter adapter;
    /**
     * The "source" extra from the starting intent, 0 when absent; only 201 makes a picked address
     * finish the activity with a result.
     */
    private int source;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_shopping_address;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_shopping_address));
        source = getIntent().getIntExtra("source", 0);
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down asks for the list from the start with true, while the load-more
                // listener below passes false.
                presenter.getList(true);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.getList(false);
            }
        });
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts with an empty list, so the RecyclerView has an adapter before the first initData;
        // rows arrive only through setData.
        adapter = new ShoppingAddressAdapter(this, new ArrayList<ShoppingAddressBean.ShopingAddress>(), new ShoppingAddressAdapter.OperateClickListener() {
            @Override
            public void operateDetail(String id) {
                Intent intent = new Intent(ShoppingAddressActivity.this, AddAddressActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }

            @Override
            public void operateSelect(ShoppingAddressBean.ShopingAddress address) {
                // Only the mall order picks an address; from the profile a row tap does nothing.
                if (201 == source) {
                    Intent intent = new Intent();
                    intent.putExtra("ShopingAddress", address);
                    // The result code 201 matches the source value, and the address is sent as an
                    // intent extra, which putExtra accepts only for Serializable or Parcelable
                    // types.
                    setResult(201, intent);
                    finish();
                }
            }
        });
        rvData.setAdapter(adapter);
    }

    @Override
    protected ShoppingAddressPresenter createPresenter() {
        return new ShoppingAddressPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so an address added, edited or deleted shows on return.
        presenter.getList(true);
    }

    @OnClick({R.id.iv_title_back2, R.id.bt_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.bt_add:
                startActivity(new Intent(this, AddAddressActivity.class));
                break;
        }
    }

    @Override
    public void initData(List<ShoppingAddressBean.ShopingAddress> list) {
        // The adapter gets a fresh copy, so later changes to the presenter's list are not seen
        // without another initData. The copy is made before the empty check, so list must not be
        // null.
        adapter.setData(new ArrayList<>(list));
        // An empty result shows the empty layout with its tip.
        if (DataUtil.isEmpty(list)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText(getResources().getString(R.string.empty_shopping_address));
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadingDialog() {
        // The first call only builds the dialog through LoadingDialogUtil; later calls show that
        // same kept instance again.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only a dialog that exists and is showing, so a hide before any show does
        // nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void ifLoadMore(boolean ifLoad, boolean more) {
        // Both finish calls run on every answer, whichever of refresh or load-more started the
        // request, so neither animation is left running.
        refreshView.finishRefresh();
        refreshView.finishLoadMore();
        // Load-more is switched on or off only when ifLoad is true; with false, the previous
        // setting stays.
        if (ifLoad) refreshView.setEnableLoadMore(more);
    }
}
