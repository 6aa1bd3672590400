/*
 * Displays a pageable list of cargo offers that a driver can filter by origin, destination, truck
 * length, truck model and cargo type, and open for details. The presenter pulls its request
 * criteria from getBean and getId and pushes results back through initData, ifLoadMore,
 * toGoodsDetail, SuccessTips and waybillInfoContact. Filter fields on the activity are shared
 * state: every filter change rewrites them and then asks the presenter for a fresh first page.
 * Offer ids arriving from shared or pushed links are picked up in onResume, checked through
 * waybillInfoStatusH5 and answered in SuccessTips. Detail screens use request code 50 and the
 * filter screen uses 108.
 */
package cn.tellerex.driver.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.GoodsListBean;
import cn.tellerex.driver.bean.PushBean;
import cn.tellerex.driver.bean.RouteBean;
import cn.tellerex.driver.bean.WaybillInfoStatusH5Bean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.main.adpter.GoodsListAdapter;
import cn.tellerex.driver.main.contract.FindContract;
import cn.tellerex.driver.main.presenter.FindPresenter;
import cn.tellerex.driver.my.route.activity.RouteNeedActivity;
import cn.tellerex.driver.postBean.InfoListPostBean;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.postBean.WaybillUsualLineAddBean;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.Util;
import cn.tellerex.driver.view.BaseDialog;
import cn.tellerex.driver.view.ChooseDialog;
import cn.tellerex.driver.view.LookGoodDialog;
import cn.tellerex.driver.view.MyRecyclerViewDivider;
import cn.tellerex.driver.view.RouteDialogContainTitle;
import cn.tellerex.driver.view.TipDialog;

import com.alibaba.fastjson.JSONObject;
import com.microquation.linkedme.android.LinkedME;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import greendao.bean.UserBean;
import greendao.impl.RouteBizImpl;
import greendao.impl.UserBizImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FindActivity extends MVPActivity<FindContract.IView, FindPresenter> implements FindContract.IView {

    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.tv_chufadi)
    TextView tvChufadi;
    @BindView(R.id.tv_mudidi)
    TextView tvMudidi;
    @BindView(R.id.tv_shaixuan)
    TextView tvShaixuan;
    @BindView(R.id.order_recycler_view)
    RecyclerView orderRecyclerView;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.guide_find)
    ImageView guideFind;

    private Dialog loadingDialog;
    private GoodsListAdapter goodsAdapter;
    /**
     * Origin areas sent as the from-location filter; initView may seed it with the application's
     * current route, and initData may replace the list object entirely.
     */
    List<RouteBean> fromRoutes = new ArrayList<>();
    List<RouteBean> toRoutes = new ArrayList<>();
    /**
     * Backing list handed to the adapter; initData clears and refills it before notifying the
     * adapter.
     */
    List<GoodsListBean.Goods> goodsList = new ArrayList<>();
    /**
     * Offer id from the launching intent's "id" extra; reset to empty once a detail screen returns
     * or a link-driven view completes.
     */
    private String orderId = "";
    /**
     * Raw slash-joined selections from the filter screen, sent back to it as "routeC" and "routeX"
     * so it can restore the previous choice.
     */
    private String truckLengthFilter;
    private String truckModelFilter;
    /**
     * Set by onPhoneClick before the contact request so waybillInfoContact knows which number to
     * dial.
     */
    private String shipperPhone = "";
    private ChooseDialog chooseDialog;
    private TipDialog tipDialog;
    /**
     * Parsed from the raw filter strings in onActivityResult; an empty list means no constraint,
     * because the "unlimited" case leaves them cleared.
     */
    private List<String> carLengthList = new ArrayList<>();
    private List<String> carModelList = new ArrayList<>();
    /**
     * Compared against the same literal in getBean, where this default value leaves the cargo-type
     * filter unset.
     */
    private String goodsTypeFilter = "不限";
    /**
     * Running sum of vertical scroll deltas, used to decide when the back-to-top button appears.
     */
    private int scrollOffset = 0; //滚动部分


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        tvTitleTitle.setText(getResources().getString(R.string.title_find));
        tvTitleLogin.setVisibility(View.VISIBLE);
        tvTitleLogin.setText("找货记录");
        // The guide overlay shows only when the stored flag is still true and either no user
        // record is found or the user allows guide pages; the flag defaults to true for a first
        // launch.
        boolean guide = (boolean) SPUtil.get(this, "guide_find", true);
        if (guide) {
            UserBean user = null;
            try {
                user = UserBizImpl.getInstanse().find();
            }catch (Exception e){
                e.printStackTrace();
            }
            if (user != null && !user.isShowGuidePage()) {
                guideFind.setVisibility(View.GONE);
            } else {
                guideFind.setVisibility(View.VISIBLE);
            }
        } else {
            guideFind.setVisibility(View.GONE);
        }

        // When an id is present, the origin prefill below is skipped.
        orderId = getIntent().getStringExtra("id");
        goodsAdapter = new GoodsListAdapter(this, goodsList);
        orderRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (ivTop != null) {
                    // Visibility is only re-evaluated when the scroll state changes, not on every
                    // scrolled pixel; once the accumulated offset reaches the y1000 dimension the
                    // top button appears.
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
                // Scrolling down adds positive dy and scrolling up subtracts, so scrollOffset
                // tracks the distance from the top.
                scrollOffset = scrollOffset + dy;
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(FindActivity.this));
        orderRecyclerView.addItemDecoration(new MyRecyclerViewDivider(this, LinearLayoutManager.VERTICAL));
        orderRecyclerView.setAdapter(goodsAdapter);

        // Item clicks are resolved in order: offers assigned to this driver, then already-viewed
        // offers, then offers assigned to another driver, and only then a possibly paid view.
        goodsAdapter.setOnItemClick(new GoodsListAdapter.onItemClicks() {
            @Override
            public void onItemClick(GoodsListBean.Goods data, int position) {
                // Assigned offers open straight into the detail screen with isAccept set to 1, at
                // no charge.
                if (1 == data.getAssignedToMe()) {
                    Intent intent = new Intent(FindActivity.this, GoodsDetailActivity.class);
                    intent.putExtra("isAccept", 1);
                    intent.putExtra("id", data.getId());
                    startActivityForResult(intent, 50);
                    return;
                }
                if (data.isLookStatus()) {
                    Intent intent = new Intent(FindActivity.this, GoodsDetailActivity.class);
                    intent.putExtra("id", data.getId());
                    startActivityForResult(intent, 50);
                    return;
                }
                // An offer already assigned to some driver only shows a tip and never reaches the
                // presenter.
                if (1 == data.getAssignedToDriver()) {
                    String view_waybillInfo_assigned = getResources().getString(R.string.find_assigned);
                    new TipDialog(FindActivity.this, "", view_waybillInfo_assigned).show();
                    return;
                }
                // The stored point cost of viewing an offer decides whether a confirmation is
                // needed; blank or "0" views immediately, anything else such as "10" shows
                // LookGoodDialog with that number first.
                String ViewWaybillInfoDeductionIntegral = (String) SPUtil.get(FindActivity.this, "ViewWaybillInfoDeductionIntegral", "0");
                if (StringUtils.isBlank(ViewWaybillInfoDeductionIntegral) || "0".equals(ViewWaybillInfoDeductionIntegral)) {
                    presenter.waybillInfoLook(new OnlyIdBean(data.getId()), position);
                } else {
                    String tipStr;
                    // Type 1 offers get a longer, multi-line confirmation wording; every other
                    // type gets the short one.
                    if (1 == data.getWaybillInfoType()) {
                        tipStr = "该货源为平台承运货源\n您确定要查看详情\n且扣除您" + ViewWaybillInfoDeductionIntegral + "积分?";
                    } else {
                        tipStr = "查看货源信息将扣除您" + ViewWaybillInfoDeductionIntegral + "积分，确定继续吗?";
                    }
                    LookGoodDialog dialog = new LookGoodDialog(FindActivity.this, tipStr);
                    dialog.setClickListener(new BaseDialog.ClickListener() {
                        @Override
                        public void ok() {
                            presenter.waybillInfoLook(new OnlyIdBean(data.getId()), position);
                        }

                        @Override
                        public void cancle() {

                        }
                    });
                    dialog.show();
                }
            }

            @Override
            public void onPhoneClick(GoodsListBean.Goods data) {
                // The phone number is kept here because the contact callback receives no offer
                // data and dials the stored value.
                shipperPhone = data.getShipperTelephone();
                presenter.waybillInfoContact(new OnlyIdBean(data.getId()));
            }
        });

        // Pull-to-refresh passes true to request a first page; load-more passes false to request
        // the next one.
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.waybillInfoShipperList(true);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.waybillInfoShipperList(false);
            }
        });

        // Without a target offer id, the origin filter defaults to the application's current
        // route, shown as city plus district, and only if no origin has been chosen yet.
        if (TextUtils.isEmpty(orderId)) {
            RouteBean route = BaseApplication.getInstance().getRouteBean();
            if (route != null && route.getCity() != null && fromRoutes.size() == 0) {
                fromRoutes.add(route);
                tvChufadi.setText(route.getCity() + route.getDistrict());
            }
        }
    }

    @Override
    protected FindPresenter createPresenter() {
        return new FindPresenter();
    }

    private void openActivity(Class<?> pClass) {
        startActivity(new Intent(this, pClass));
    }

    /**
     * The first call only creates the dialog through LoadingDialogUtil; later calls reuse and show
     * the same instance.
     */
    @Override
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(FindActivity.this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Called after the contact request succeeds; the confirmation dialog shows shipperPhone and
     * dials it when confirmed.
     */
    @Override
    public void waybillInfoContact() {
        LoadingDialogUtil.showDialog(this, new LoadingDialogUtil.callBack() {
            @Override
            public void callBack() {
                Util.callPhone(FindActivity.this, shipperPhone);
            }
        }, shipperPhone);
    }

    /**
     * A non-empty message with items is passed to the adapter and stops further paging; empty
     * items with no message show the empty-cargo layout instead.
     */
    @Override
    public void initData(String emtpy, List<GoodsListBean.Goods> list) {
        goodsList.clear();
        // Both conditions must hold for the empty layout, so a message with zero items still goes
        // through the adapter path.
        if (DataUtil.isEmpty(list) && TextUtils.isEmpty(emtpy)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText(getResources().getString(R.string.empty_cargo));
        } else {
            emptyLayout.setVisibility(View.GONE);
            // ifLoadMore(true, false) ends the refresh animations and disables load-more, because
            // the message marks the end of results.
            if (!TextUtils.isEmpty(emtpy)) {
                ifLoadMore(true, false);
                goodsAdapter.setEmptyMessage(true, emtpy);
            } else {
                goodsAdapter.setEmptyMessage(false, emtpy);
            }
            goodsList.addAll(list);
        }

        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void toGoodsDetail(String id, int position, String to_detail) {
        Intent intent = new Intent(this, GoodsDetailActivity.class);
        intent.putExtra("id", id);
        startActivityForResult(intent, 50);
        // -1 marks a view started from a shared or pushed link. In that case the confirm dialog, if any, is
        // closed and the order id cleared, so getId no longer returns it.
        if (-1 != position) {
            goodsAdapter.notifi(position, to_detail);
        } else {
            if (chooseDialog != null) {
                chooseDialog.dismiss();
            }
            orderId = "";
        }
    }

    /**
     * Returns the offer id taken from the launching intent until it is cleared in toGoodsDetail or
     * onActivityResult.
     */
    @Override
    public String getId() {
        return orderId;
    }

    /**
     * Handles the status check for a link-supplied offer id; orderStatus 1 means the offer can be
     * opened, anything else shows the returned tips.
     */
    @Override
    public void SuccessTips(WaybillInfoStatusH5Bean bean, String id) {
        if (1 == bean.getOrderStatus()) {
            // With subStatus 1 the view may cost points, so the same cost rule as list clicks
            // applies, but position -1 is passed because the offer is not a list row.
            if (1 == bean.getSubStatus()) {
                String ViewWaybillInfoDeductionIntegral = (String) SPUtil.get(this, "ViewWaybillInfoDeductionIntegral", "0");
                if (StringUtils.isBlank(ViewWaybillInfoDeductionIntegral) || "0".equals(ViewWaybillInfoDeductionIntegral)) {
                    presenter.waybillInfoLook(new OnlyIdBean(id), -1);
                } else {
                    // Kept in a field so that toGoodsDetail and onResume can dismiss it later.
                    chooseDialog = new ChooseDialog(FindActivity.this, bean.getTips(), 0, getResources().getString(R.string.ok), new ChooseDialog.OpteritonListener() {
                        @Override
                        public void makeSure() {
                            presenter.waybillInfoLook(new OnlyIdBean(id), -1);
                        }
                    });
                    chooseDialog.show();
                }
            } else {
                // Any other subStatus opens the detail screen directly with no charge or
                // confirmation.
                Intent intent = new Intent(this, GoodsDetailActivity.class);
                intent.putExtra("id", id);
                startActivityForResult(intent, 50);
            }
        } else {
            String toastStr = bean.getTips();
            // Confirming the tip reloads the first page, since the linked offer is no longer
            // available.
            tipDialog = new TipDialog(FindActivity.this, "", toastStr, new TipDialog.OpteritonListener() {
                @Override
                public void makeSure() {
                    presenter.waybillInfoShipperList(true);
                }
            });
            tipDialog.show();
        }

    }

    /**
     * Builds the list request from current filter state; empty origin or destination lists are
     * left unset rather than sent empty.
     */
    @Override
    public InfoListPostBean getBean() {
        InfoListPostBean postBean = new InfoListPostBean();

        if (fromRoutes != null && fromRoutes.size() > 0) {
            postBean.setFromLocationList(fromRoutes);
        }

        if (toRoutes != null && toRoutes.size() > 0) {
            postBean.setTargetLocationList(toRoutes);
        }

        // The cargo-type filter is sent only when a choice other than the default was made; the
        // "普通" choice maps to "0" and any other choice maps to "1".
        if (!StringUtils.isBlank(goodsTypeFilter) && !"不限".equals(goodsTypeFilter)) {
            postBean.setWaybillInfoType(goodsTypeFilter.equals("普通") ? "0" : "1");
        }

        // Truck length and model lists are always set, possibly empty.
        postBean.setCarLengthList(carLengthList);
        postBean.setCarModelList(carModelList);

        return postBean;
    }

    /**
     * Replaces both route filters with the lists from the bean, not copies, so later picker edits
     * change those lists; a null bean keeps current routes, and a first-page reload is requested
     * in either case.
     */
    @Override
    public void initData(WaybillUsualLineAddBean bean) {
        if (bean != null) {
            fromRoutes = bean.getFromArea();
            toRoutes = bean.getTargetArea();
            tvChufadi.setText(joinRouteNames(fromRoutes));
            tvMudidi.setText(joinRouteNames(toRoutes));
        }
        presenter.waybillInfoShipperList(true);
    }

    @OnClick({R.id.iv_title_back2, R.id.ll_chufadi, R.id.ll_mudidi, R.id.ll_shaixuan, R.id.tv_title_login, R.id.iv_top,
            R.id.guide_find})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;

            case R.id.ll_chufadi:
                // The picker starts with the current origins; on confirm the list is replaced in
                // place, labels are rebuilt and a first page is requested.
                new RouteDialogContainTitle(this, fromRoutes, new RouteDialogContainTitle.addressPick() {
                    @Override
                    public void onSureClick(List<RouteBean> list) {
                        fromRoutes.clear();
                        fromRoutes.addAll(list);
                        StringBuilder builder = new StringBuilder();
                        for (RouteBean route : list) {
                            if (!StringUtils.isBlank(builder.toString())) {
                                builder.append("/");
                            }
                            // Entries without a city show only the province, others show city plus
                            // district; two picks become "A/B" because a slash is added before
                            // every entry after the first.
                            builder.append(StringUtils.isBlank(route.getCity()) ? route.getProvince() : route.getCity() + route.getDistrict());
                        }
                        tvChufadi.setText(builder.toString());
                        presenter.waybillInfoShipperList(true);
                        try {
                            // Saving the selection is wrapped so a storage failure does not stop
                            // the already applied filter.
                            RouteBizImpl.getInstanse().saveNotice(list, "from");
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }, "from").show();
                break;

            case R.id.ll_mudidi:
                new RouteDialogContainTitle(this, toRoutes, new RouteDialogContainTitle.addressPick() {
                    @Override
                    public void onSureClick(List<RouteBean> list) {
                        toRoutes.clear();
                        toRoutes.addAll(list);
                        StringBuilder builder = new StringBuilder();
                        for (RouteBean route : list) {
                            if (!StringUtils.isBlank(builder.toString().trim())) {
                                builder.append("/");
                            }
                            builder.append(StringUtils.isBlank(route.getCity()) ? route.getProvince() : route.getCity() + route.getDistrict());
                        }
                        tvMudidi.setText(builder.toString());
                        presenter.waybillInfoShipperList(true);
                        try {
                            // Same as the origin case, stored under "to".
                            RouteBizImpl.getInstanse().saveNotice(list, "to");
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }, "to").show();
                break;

            case R.id.ll_shaixuan:
                // Opens the filter screen with the current raw selections; the answer comes back
                // in onActivityResult under request code 108.
                startActivityForResult(new Intent(this, RouteNeedActivity.class)
                        .putExtra("routeC", truckLengthFilter).putExtra("routeX", truckModelFilter).putExtra("goodsType", goodsTypeFilter).putExtra("type", "1").putExtra("source", 205), 108);
                break;

            case R.id.tv_title_login:
                openActivity(FindNotesActivity.class);
                break;

            case R.id.iv_top:
                orderRecyclerView.smoothScrollToPosition(0);
                break;

            // Tapping the guide overlay hides it and stores the flag, so initView keeps it hidden
            // on later launches.
            case R.id.guide_find:
                SPUtil.put(this, "guide_find", false);
                guideFind.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Same label rule as the route pickers: province when city is blank, otherwise city plus
     * district, separated by "/".
     */
    private String joinRouteNames(List<RouteBean> routes) {
        StringBuilder builder = new StringBuilder();
        for (RouteBean route : routes) {
            if (!StringUtils.isBlank(builder)) {
                builder.append("/");
            }
            builder.append(StringUtils.isBlank(route.getCity()) ? route.getProvince() : route.getCity() + route.getDistrict());
        }
        return builder.toString();
    }

    /**
     * Always stops both the refresh and load-more animations; only when bool is true is load-more
     * enabled or disabled according to loade.
     */
    @Override
    public void ifLoadMore(boolean bool, boolean loade) {
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        if (bool) {
            refreshView.setEnableLoadMore(loade);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 from the filter screen applies new filters; other results leave
        // filters untouched.
        if (108 == requestCode) {
            if (resultCode == 2) {
                carLengthList.clear();
                carModelList.clear();
                truckLengthFilter = data.getStringExtra("chechang");
                truckModelFilter = data.getStringExtra("chexing");
                goodsTypeFilter = data.getStringExtra("goodsType");
                // When length, model and cargo type all equal the "unlimited" string, the label is
                // grey and both lists stay empty; otherwise the label turns green and the lists
                // are filled.
                if (TextUtils.equals(getResources().getString(R.string.unlimited), truckLengthFilter) && TextUtils.equals(getResources().getString(R.string.unlimited), truckModelFilter) && TextUtils.equals(getResources().getString(R.string.unlimited), goodsTypeFilter)) {
                    tvShaixuan.setTextColor(getResources().getColor(R.color.color_666666));
                } else {
                    tvShaixuan.setTextColor(getResources().getColor(R.color.color_15D075));
                    // A multi-select string such as "9.6/13" becomes two entries, "9.6" and "13";
                    // a single value becomes a one-entry list.
                    if (truckLengthFilter.contains("/")) {
                        carLengthList.addAll(Arrays.asList(truckLengthFilter.split("/")));
                    } else {
                        carLengthList.add(truckLengthFilter);
                    }
                    if (truckModelFilter.contains("/")) {
                        carModelList.addAll(Arrays.asList(truckModelFilter.split("/")));
                    } else {
                        carModelList.add(truckModelFilter);
                    }
                }
                // Any accepted filter result reloads from the first page.
                presenter.waybillInfoShipperList(true);
            }
        } else if (50 == requestCode) {
            // Returning from a detail screen clears the offer id; result code 50 also closes this
            // screen.
            orderId = "";
            if (50 == resultCode) {
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LinkedME.getInstance().setImmediate(true);
        // A pending link payload is JSON parsed into PushBean for its offer id; open dialogs are
        // dismissed first so the new status answer is not stacked on old ones.
        String linkedMESign = BaseApplication.getInstance().getLinkedMESign();
        if (!StringUtils.isBlank(linkedMESign)) {
            if (chooseDialog != null) {
                chooseDialog.dismiss();
            }
            if (tipDialog != null) {
                tipDialog.dismiss();
            }
            PushBean pushBean = JSONObject.parseObject(linkedMESign, PushBean.class);
            presenter.waybillInfoStatusH5(pushBean.getId());
            // Clearing the stored payload keeps the same link from being processed again on the
            // next resume.
            BaseApplication.getInstance().setLinkedMESign("");
        }

        // The shared-offer id is handled the same way and cleared after use; if both values are
        // set, both status requests are made in one resume.
        if (!StringUtils.isBlank(BaseApplication.getInstance().getIdFenxiang())) {
            if (chooseDialog != null) {
                chooseDialog.dismiss();
            }
            if (tipDialog != null) {
                tipDialog.dismiss();
            }
            presenter.waybillInfoStatusH5(BaseApplication.getInstance().getIdFenxiang());
            BaseApplication.getInstance().setIdFenxiang("");
        }
    }

}
