/*
 * Shows the driver's finished orders in a paged, pull-to-refresh list that can be narrowed by
 * start place, destination and evaluation state. The filters live in fromRoute, toRoute and
 * selectedFilter. Each filter change, each pull-down and each onResume calls
 * presenter.getData(true), and a pull-up calls getData(false). getBean and getChangeType expose
 * the filters through FinishedContract.IView, and setData and ifLoadMore take results back. Row
 * actions from FinishedListAdapter open the order detail or evaluation screen, or confirm a delete
 * or a phone call first.
 */
package cn.tellerex.driver.my.finished.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.FinishedListBean;
import cn.tellerex.driver.bean.RouteBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.finished.adapter.FinishedListAdapter;
import cn.tellerex.driver.my.finished.contract.FinishedContract;
import cn.tellerex.driver.my.finished.evaluate.EvaluateActivity;
import cn.tellerex.driver.my.finished.presenter.FinishedPresenter;
import cn.tellerex.driver.postBean.FinishedOrderPostBean;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.Util;
import cn.tellerex.driver.view.DelecteChooseDialog;
import cn.tellerex.driver.view.MyRecyclerViewDivider;
import cn.tellerex.driver.view.RouteDialog2;
import cn.tellerex.driver.view.SingleOptionPicker;
import cn.tellerex.driver.waybill.activity.OrderDetailActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FinishedActivity extends MVPActivity<FinishedContract.IView, FinishedPresenter> implements FinishedContract.IView {
    @BindView(R.id.rl_fist)
    LinearLayout rlFist;
    @BindView(R.id.order_recycler_view)
    RecyclerView orderRecyclerView;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.tv_chufadi)
    TextView tvChufadi;
    @BindView(R.id.tv_mudidi)
    TextView tvMudidi;
    @BindView(R.id.tv_shaixuan)
    TextView tvShaixuan;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    private FinishedListAdapter adapter;
    /**
     * Holds the label text chosen in the picker, not an index. getChangeType maps it by comparing
     * against string resources, so the starting "全部" matches neither choice and gives -1.
     */
    private String selectedFilter = "全部";
    /**
     * A null route means no restriction on that end. Each one is replaced when its RouteDialog2 is
     * confirmed.
     */
    private RouteBean fromRoute, toRoute;
    private Dialog loadingDialog;

    @Override
    protected LinearLayout setFistLayoutId() {
        return rlFist;
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_finished;
    }


    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        tvTitleTitle.setText(getResources().getString(R.string.title_finished));
        tvShaixuan.setText(selectedFilter);

        // The boolean passed to getData separates a pull-down (true) from a pull-up (false). Every
        // filter change and onResume also uses true.
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getData(true);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.getData(false);
            }
        });
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        orderRecyclerView.addItemDecoration(new MyRecyclerViewDivider(this, LinearLayoutManager.VERTICAL));
        // The adapter starts with an empty list, and rows arrive only through setData.
        adapter = new FinishedListAdapter(this, new ArrayList<FinishedListBean.ListEntity>());
        orderRecyclerView.setAdapter(adapter);
        adapter.setOnClicked(new FinishedListAdapter.OnClicked() {
            @Override
            public void checkOrder(String id) {
                // The order detail screen is always opened with type "0" from this list.
                startActivityWithIdAndType(OrderDetailActivity.class, id, "0");
            }

            @Override
            public void delete(final String id) {
                String tip = getResources().getString(R.string.finished_delect);
                // Nothing is sent until the dialog's confirm button runs makeSure, which posts
                // only the row id.
                new DelecteChooseDialog(FinishedActivity.this, tip, new DelecteChooseDialog.OpteritonListener() {
                    @Override
                    public void makeSure() {
                        presenter.cancel(new OnlyIdBean(id));
                    }
                }).show();
            }

            @Override
            public void phone(final String phone) {
                // Util.callPhone runs only from the dialog's callback, so the number is dialled
                // after the user confirms.
                LoadingDialogUtil.showDialog(FinishedActivity.this, new LoadingDialogUtil.callBack() {
                    @Override
                    public void callBack() {
                        Util.callPhone(FinishedActivity.this, phone);
                    }
                }, phone);
            }

            @Override
            public void pingjia(FinishedListBean.ListEntity bean) {
                // EvaluateActivity receives the waybill number under the "type" key and the order
                // id under "id".
                startActivityWithIdAndType(EvaluateActivity.class, bean.getId(), bean.getWaybillNo());
            }
        });
    }

    @Override
    public void onResume() {
        // Loading here rather than in initView does the first load and also reloads whenever the
        // user comes back from a detail or evaluation screen.
        super.onResume();
        presenter.getData(true);
    }

    @Override
    protected FinishedPresenter createPresenter() {
        return new FinishedPresenter();
    }

    @OnClick({R.id.iv_title_back2, R.id.tv_chufadi, R.id.tv_mudidi, R.id.tv_shaixuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_chufadi:
                // The dialog is handed the current fromRoute, and its confirm callback replaces
                // the filter, the label and the list together.
                RouteDialog2 chufaPick = new RouteDialog2(this, fromRoute, new RouteDialog2.addressPick() {
                    @Override
                    public void onSureClick(RouteBean bean) {
                        fromRoute = bean;
                        // A null result clears both the filter and the label, and the list is
                        // still reloaded without that restriction.
                        if (bean == null) {
                            tvChufadi.setText("");
                        } else {
                            // The ternary binds before the concatenation: a blank city shows only
                            // the province, otherwise city plus district. For example, city "A"
                            // and district "B" give "AB".
                            tvChufadi.setText(StringUtils.isBlank(bean.getCity()) ? bean.getProvince() : bean.getCity() + bean.getDistrict());
                        }
                        presenter.getData(true);
                    }
                });
                chufaPick.show();
                break;
            case R.id.tv_mudidi:
                RouteDialog2 mudiPick = new RouteDialog2(this, toRoute, new RouteDialog2.addressPick() {
                    @Override
                    public void onSureClick(RouteBean bean) {
                        toRoute = bean;
                        if (bean == null) {
                            tvMudidi.setText("");
                        } else {
                            tvMudidi.setText(StringUtils.isBlank(bean.getCity()) ? bean.getProvince() : bean.getCity() + bean.getDistrict());
                        }
                        presenter.getData(true);
                    }
                });
                mudiPick.show();
                break;
            case R.id.tv_shaixuan:
                // The option order is all, evaluated, not evaluated. The picker returns the chosen
                // label text, which becomes selectedFilter and is later matched by getChangeType.
                List<String> list = new ArrayList<>();
                list.add(getResources().getString(R.string.all));
                list.add(getResources().getString(R.string.evaluated));
                list.add(getResources().getString(R.string.evaluateno));
                SingleOptionPicker.showPick(this, list, new SingleOptionPicker.OperationListener() {
                    @Override
                    public void operater(int point, String options) {
                        selectedFilter = options;
                        tvShaixuan.setText(selectedFilter);
                        presenter.getData(true);
                    }

                    // Scrolling changes nothing. The filter and list change when a choice is
                    // confirmed in operater.
                    @Override
                    public void onWheeled(int point, String options) {
                    }
                });
                break;
            case R.id.iv_title_back2:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The "id" and "type" extra keys are the same ones AssessActivity reads in its initView.
     */
    private void startActivityWithIdAndType(Class<?> cls, String id, String type) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public void setData(List<FinishedListBean.ListEntity> list) {
        // adapter.setData runs in both branches, so the adapter gets the empty list too while the
        // empty layout covers the list.
        if (DataUtil.isEmpty(list)) {
            emptyLayout.setVisibility(View.VISIBLE);
            ivEmpty.setImageResource(R.mipmap.null_order);
            tvEmptyTip.setText(getResources().getString(R.string.empty_finished));
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        adapter.setData(list);
    }

    @Override
    public void ifLoadMore(boolean isRefresh, boolean hasNextPage) {
        // Both indicators are stopped because the same callback ends either a pull-down or a
        // pull-up.
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        // Only a refresh decides whether pull-up stays enabled. After a load-more, the setting
        // from the last refresh is kept.
        if (isRefresh) {
            refreshView.setEnableLoadMore(hasNextPage);
        }
    }

    @Override
    public FinishedOrderPostBean getBean() {
        // A new bean is built on each call. Each location list holds the single chosen RouteBean,
        // and a null route leaves its setter uncalled.
        FinishedOrderPostBean bean = new FinishedOrderPostBean();
        if (fromRoute != null) {
            List<RouteBean> list = new ArrayList<>();
            list.add(fromRoute);
            bean.setFromLocationList(list);
        }
        if (toRoute != null) {
            List<RouteBean> list = new ArrayList<>();
            list.add(toRoute);
            bean.setTargetLocationList(list);
        }
        return bean;
    }

    @Override
    public int getChangeType() {
        // Example: picking the evaluated label returns 1, the not-evaluated label returns 0, and
        // "全部" or the all label returns -1.
        if (TextUtils.equals(selectedFilter, getResources().getString(R.string.evaluated))) {
            return 1;
        } else if (TextUtils.equals(selectedFilter, getResources().getString(R.string.evaluateno))) {
            return 0;
        } else {
            return -1;
        }
    }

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
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


}
