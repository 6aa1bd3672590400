/*
 * Shows the user's point balance, a scrolling rule text and a list of point-shop items, and links
 * to point details, the rules page and check-in. The activity is the view side of an MVP pair:
 * each onResume asks MyPointPresenter to load everything, and the presenter answers through
 * initData, refreshRule, setData and ifLoadMore, calling showLoadingDialog and hideLoadingDialog
 * around its work. Pull-to-refresh and load-more go back to the presenter's changeLog, and item
 * taps open ProductDetailActivity.
 */
package cn.tellerex.driver.my.point.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.WebActivity;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.ContentDetailBean;
import cn.tellerex.driver.bean.MyPointShop;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.point.adapter.PointShopAdapter;
import cn.tellerex.driver.my.point.contract.MyPointContract;
import cn.tellerex.driver.my.point.presenter.MyPointPresenter;
import cn.tellerex.driver.my.shop.activity.ProductDetailActivity;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.view.MarqueeTextView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyPointActivity extends MVPActivity<MyPointContract.IView, MyPointPresenter>
        implements MyPointContract.IView {
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.order_recycler_view)
    RecyclerView orderRecyclerView;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.tv_rule)
    MarqueeTextView tvRule;
    @BindView(R.id.tv_checkin)
    TextView tvCheckin;

    /**
     * Created in initView with an empty list; setData later hands the presenter's items to it.
     */
    private PointShopAdapter shopAdapter;
    private Dialog loadingDialog;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        tvTitleTitle.setText(getResources().getString(R.string.title_mypoint));
        tvTitleLogin.setVisibility(View.VISIBLE);
        tvTitleLogin.setText(getResources().getString(R.string.login_mypoint));

        // The stored flag is read as a String with default "0". The check-in entry shows only when
        // the auth status is 2 and the flag is "1": status 2 with "0", or status 1 with "1", both
        // hide it.
        String isSignInEntrance = (String) SPUtil.get(this, "SignInEntrance_MyPoints_Driver", "0");
        boolean isEntrance = "1".equals(isSignInEntrance);
        tvCheckin.setVisibility(BaseApplication.getInstance().getAuthStatus() != 2 || !isEntrance ? View.GONE : View.VISIBLE);

        // Both gestures use the same presenter call: true for a pull-to-refresh, false for loading
        // the next page.
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.changeLog(true);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.changeLog(false);
            }
        });

        orderRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        shopAdapter = new PointShopAdapter(this, new ArrayList<>());
        orderRecyclerView.setAdapter(shopAdapter);
        // Tapping an item opens ProductDetailActivity with that item's id under the "id" extra.
        shopAdapter.setToShop(new PointShopAdapter.toShop() {
            @Override
            public void onClicked(MyPointShop toShop) {
                Intent intent = new Intent(MyPointActivity.this, ProductDetailActivity.class);
                intent.putExtra("id", toShop.getId());
                startActivity(intent);
            }
        });

    }

    @Override
    protected MyPointPresenter createPresenter() {
        return new MyPointPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_point;
    }

    /**
     * Loading in onResume rather than initView refreshes balance, rules and list each time the
     * user returns from a screen opened here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.initDatas();
    }

    @OnClick({R.id.iv_title_back2, R.id.bt_point, R.id.tv_title_login, R.id.tv_checkin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2://返回
                finish();
                break;
            case R.id.bt_point://积分明细
                startTargetActivity(PointActivity.class);
                break;
            case R.id.tv_title_login:
                Intent intent = new Intent(MyPointActivity.this, WebActivity.class);
                // Passes the key "ScoreRule" under the "url" extra rather than a full address.
                intent.putExtra("url", "ScoreRule");
                startActivity(intent);
                break;
            case R.id.tv_checkin:
                startTargetActivity(CheckInActivity.class);
                break;
        }
    }

    private void startTargetActivity(Class<?> targetActivity) {
        startActivity(new Intent(this, targetActivity));
    }

    /**
     * The first call only builds the dialog through LoadingDialogUtil; later calls show the stored
     * instance again, so one dialog is reused for the activity's life.
     */
    @Override
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Checking isShowing lets the presenter call this even when no dialog is on screen.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void setData(List<MyPointShop> toShops) {
        shopAdapter.setData(toShops);
    }

    /**
     * Both spinners are stopped whichever gesture started the load. Only a pull refresh (isPull
     * true) sets whether more pages can load, so a load-more result leaves that switch as it was;
     * e.g. a refresh with loadMore false disables paging until a later refresh enables it.
     */
    @Override
    public void ifLoadMore(boolean isPull, boolean loadMore) {
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        if (isPull)
            refreshView.setEnableLoadMore(loadMore);
    }

    @Override
    public void initData(String signed) {
        tvMoney.setText(signed);
    }

    @Override
    public void refreshRule(ContentDetailBean body) {
        // The title is turned from HTML into plain text; the detail's Spanned is joined with + and
        // so is converted by toString, dropping its styling too, leaving plain text in the
        // marquee.
        String title = Html.fromHtml(body.getTitle()).toString();
        String detail = body.getDetail();
        tvRule.setText(title + Html.fromHtml(detail));
    }
}
