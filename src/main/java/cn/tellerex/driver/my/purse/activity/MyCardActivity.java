/*
 * Runs a paged card list in a SmartRefreshLayout. Pull-down and onResume call
 * presenter.getCards(true) and pull-up calls getCards(false); the presenter answers through
 * setData and ifLoadMore. The title-right toggle flips binder and passes it to the adapter. The
 * adapter's item callbacks either ask the presenter to delete a card by id, or open BQCardActivity
 * with that card's details. showLoadingDialog and hideLoadingDialog share one lazily made dialog.
 */
package cn.tellerex.driver.my.purse.activity;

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
import cn.tellerex.driver.bean.MyCardBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.purse.adapter.MyCardsAdapter;
import cn.tellerex.driver.my.purse.contract.MyCardContract;
import cn.tellerex.driver.my.purse.presenter.MyCardPresenter;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 我的银行卡: the paged card list. The title-right switches delete mode; a card that needs completing
 * opens BQCardActivity. The list reloads on every onResume, so a card added or completed shows on return.
 */
public class MyCardActivity extends MVPActivity<MyCardContract.IView, MyCardPresenter> implements MyCardContract.IView {

    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.order_recycler_view)
    RecyclerView orderRecyclerView;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;

    /**
     * Stays null until showLoadingDialog is first called.
     */
    private Dialog loadingDialog;
    private MyCardsAdapter adapter;
    /**
     * Starts false and flips on each title-right tap. While it is true, the title shows
     * card_manage_done and the adapter is told through isBinder.
     */
    private boolean binder = false;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_card;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_my_card));
        tvTitleLogin.setText(getResources().getString(R.string.card_manage));
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down sends true; pull-up below sends false.
                presenter.getCards(true);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.getCards(false);
            }
        });
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts with an empty list so the RecyclerView has an adapter before any response
        // arrives.
        adapter = new MyCardsAdapter(this, new ArrayList<MyCardBean.ListCard>());
        adapter.setOnItemClick(new MyCardsAdapter.onItemClicks() {
            @Override
            public void onItemClick(MyCardBean.ListCard bean) {
                // The delete request goes straight to the presenter; this class asks for no
                // confirmation.
                presenter.deleteCard(bean.getId());
            }

            @Override
            public void onBQClick(MyCardBean.ListCard bean) {
                // Sends the card's details as the extras "id", "name" and "number"; BQCardActivity
                // must read the same keys.
                Intent intent = new Intent(MyCardActivity.this, BQCardActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("name", bean.getBankName());
                intent.putExtra("number", bean.getBankCardNumber());
                startActivity(intent);
            }
        });
        orderRecyclerView.setAdapter(adapter);
    }

    @Override
    protected MyCardPresenter createPresenter() {
        return new MyCardPresenter();
    }

    @Override
    protected void onResume() {
        // Loading here rather than in initView means that returning from AddCardActivity or
        // BQCardActivity fetches the list again.
        super.onResume();
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        presenter.getCards(true);
    }

    @OnClick({R.id.iv_title_back2, R.id.tv_title_login, R.id.bt_add_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_title_login:
                // Only the flag, the title text and the adapter change; no request is made when
                // the mode is switched.
                binder = !binder;
                tvTitleLogin.setText(getResources().getString(binder ? R.string.card_manage_done : R.string.card_manage));
                adapter.isBinder(binder);
                break;
            case R.id.bt_add_card:
                startActivity(new Intent(this, AddCardActivity.class));
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog and does not call show here; later calls show the
        // same instance again.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing if no dialog has been made or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void ifLoadMore(boolean update, boolean enable) {
        // Both finish calls run every time, so whichever gesture started the request stops its
        // spinner. Load-more is enabled or disabled only when update is true; for example,
        // ifLoadMore(false, false) just stops the spinners.
        refreshView.finishRefresh();
        refreshView.finishLoadMore();
        if (update) refreshView.setEnableLoadMore(enable);
    }

    @Override
    public void setData(java.util.List<MyCardBean.ListCard> list) {
        // When DataUtil.isEmpty reports the list as empty, the empty tip is shown; the list is
        // passed to adapter.setData in both branches.
        if (DataUtil.isEmpty(list)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText(getResources().getString(R.string.empty_card));
        } else emptyLayout.setVisibility(View.GONE);
        adapter.setData(list);
    }
}
