/*
 * Shows goods in a two-column grid with pull-to-refresh and load-more, and both forward the stored
 * goodsId to the presenter. The presenter answers through setData, which fills the adapter or
 * shows an empty placeholder, and through ifLoadMore, which ends the refresh indicators. A running
 * scroll offset decides whether a back-to-top button appears. Tapping an item opens the detail
 * screen. ButterKnife binds the views in onCreateView and releases them in onDestroyView, and the
 * adapter's timers are cancelled in onDestroy.
 */
package cn.tellerex.driver.my.shop.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.ShopListBean;
import cn.tellerex.driver.framework.mvp.MVPFragment;
import cn.tellerex.driver.my.shop.activity.ProductDetailActivity;
import cn.tellerex.driver.my.shop.adapter.GoodsAdapter;
import cn.tellerex.driver.my.shop.contract.ShopFragmentContract;
import cn.tellerex.driver.my.shop.presenter.ShopFragmentPresenter;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ShopFragment extends MVPFragment<ShopFragmentContract.IView, ShopFragmentPresenter> implements ShopFragmentContract.IView {
    @BindView(R.id.order_recycler_view)
    RecyclerView orderRecyclerView;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    Unbinder unbinder;
    // Accumulated vertical scroll distance, decides whether the back-to-top button is shown
    private int scrollOffset = 0;
    /**
     * Built on the first showLoadingDialog call and reused afterwards.
     */
    private Dialog loadingDialog;
    private GoodsAdapter goodsAdapter;
    /**
     * Set only through setId and passed to both refresh and load-more requests, so it stays null
     * until setId is called.
     */
    private String goodsId;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected void initView() {
        // Refresh and load-more send the same goodsId and differ only in the boolean passed to the
        // presenter.
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.getGoods(true, goodsId);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                presenter.getGoods(false, goodsId);
            }
        });
        orderRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // ivTop becomes null once the bindings are released, so this check skips the
                // update then.
                if (ivTop != null) {
                    // Visibility changes only when the scroll state changes, not on every scrolled
                    // pixel. If this dimension resolved to 1500 px, an offset of 1499 would hide
                    // the button and 1500 would show it.
                    if (scrollOffset >= getResources().getDimensionPixelSize(R.dimen.y1000)) {
                        ivTop.setVisibility(View.VISIBLE);
                    } else {
                        ivTop.setVisibility(View.GONE);
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy is positive for downward and negative for upward scrolls, so the sum follows
                // the net distance. For example, +600 then -200 gives 400.
                scrollOffset = scrollOffset + dy;
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Two columns scrolling vertically. The adapter starts with an empty list and is filled
        // later by setData.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        orderRecyclerView.setLayoutManager(gridLayoutManager);
        goodsAdapter = new GoodsAdapter(mContext, new ArrayList<>());
        orderRecyclerView.setAdapter(goodsAdapter);
        // The detail screen receives the tapped goods' id under the extra key "id", and the
        // activity is started from mContext.
        goodsAdapter.setOnClick(new GoodsAdapter.OnClicked() {
            @Override
            public void onClick(ShopListBean.Goods item) {
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                intent.putExtra("id", item.getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resyncing here takes the list's actual position, so after a resume the button reflects
        // how far the list is scrolled.
        scrollOffset = orderRecyclerView.computeVerticalScrollOffset();
    }

    @Override
    protected ShopFragmentPresenter createPresenter() {
        return new ShopFragmentPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned in onCreateView. Unbinding sets the bound views to null, which is
        // why the scroll listener checks ivTop.
        unbinder.unbind();
    }

    @Override
    public void setData(List<ShopListBean.Goods> data) {
        // When DataUtil.isEmpty reports no goods, the placeholder is shown with its tip text and
        // image. The adapter is handed the list in either case.
        if (DataUtil.isEmpty(data)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText("暂无商品~");
            ivEmpty.setImageResource(R.mipmap.shop_emty_bg);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        goodsAdapter.setData(data);
    }

    @Override
    public void ifLoadMore(boolean isNext, boolean canLoadMore) {
        // Both indicators are finished whichever one was running, since one callback serves
        // refresh and load-more alike.
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        // The load-more switch changes only when isNext is true; otherwise the previous setting
        // stays.
        if (isNext) {
            refreshView.setEnableLoadMore(canLoadMore);
        }
    }

    @Override
    public void setId(String id) {
        goodsId = id;
    }

    @Override
    public String get() {
        return goodsId;
    }

    @Override
    public void showLoadingDialog() {
        // The first call builds the dialog through LoadingDialogUtil without calling show on it
        // here. Later calls show the existing instance.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(mContext, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Only a dialog that exists and is showing is dismissed, so a call before any
        // showLoadingDialog, or a repeated call, does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife binds the fields and the iv_top click handler to the view the superclass
        // returns. The Unbinder is kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.iv_top)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_top:
                // After the smooth scroll, the button's visibility is recomputed by the scroll
                // listener when the scroll state changes.
                orderRecyclerView.smoothScrollToPosition(0);
                break;

            default:
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // goodsAdapter is still null if initView never ran. Its timers are cancelled here on
        // destroy, not in onDestroyView.
        if (goodsAdapter != null) {
            goodsAdapter.cancelAllTimers();
        }
    }
}
