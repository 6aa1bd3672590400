/*
 * Shows the user's oil card as a paged card carousel above a pull-to-refresh list of gas stations,
 * filtered by region, oil type, keyword and sort order. The filter state lives in fields, and
 * getBean packs it into a query each time the list is reloaded. Region selection needs the
 * province/city list: showDiqu uses the cached routeList when it has entries, or asks the
 * presenter, and the answer comes back through initData with the same showDialog flag. Location
 * fixes that move more than 1000 m re-run region matching. A second filter row appears as a sticky
 * copy once the header scrolls off.
 */
package cn.tellerex.driver.my.oilcard.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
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
import cn.tellerex.driver.bean.GasListBean;
import cn.tellerex.driver.bean.OilRouteBean;
import cn.tellerex.driver.bean.OilRouteItemBean;
import cn.tellerex.driver.bean.OilTypeBean;
import cn.tellerex.driver.bean.OilTypeItemBean;
import cn.tellerex.driver.bean.UserOilCard;
import cn.tellerex.driver.bean.UserOilListBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.interfaces.MyScrollViewListener;
import cn.tellerex.driver.my.gas.activity.GasDetailActivity;
import cn.tellerex.driver.my.gas.activity.GasPayActivity;
import cn.tellerex.driver.my.gas.activity.MyGasActivity;
import cn.tellerex.driver.my.oilcard.adapter.CardPagerAdapter;
import cn.tellerex.driver.my.oilcard.adapter.OilListAdapter;
import cn.tellerex.driver.my.oilcard.adapter.ShadowTransformer;
import cn.tellerex.driver.my.oilcard.contract.OilCardContract;
import cn.tellerex.driver.my.oilcard.presenter.OilCardPresenter;
import cn.tellerex.driver.postBean.GasListPostBean;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.MapLocationUtil;
import cn.tellerex.driver.utils.RouteUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.utils.Util;
import cn.tellerex.driver.view.MyScrollView;
import cn.tellerex.driver.view.OilTypeDialog;
import cn.tellerex.driver.view.RouteOilDialog2;

import com.amap.api.location.AMapLocation;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the IView for OilCardPresenter. The presenter is created through createPresenter, and
 * every data callback below is one of the contract's view methods.
 */
public class OilCardActivity extends MVPActivity<OilCardContract.IView, OilCardPresenter> implements OilCardContract.IView {

    @BindView(R.id.tv_title_title)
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
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_diqu)
    TextView tvDiqu;
    @BindView(R.id.tv_oil_type)
    TextView tvOilType;
    @BindView(R.id.tv_shaixuan)
    TextView tvShaixuan;
    @BindView(R.id.ll_heard)
    LinearLayout llHeard;
    @BindView(R.id.nsv)
    MyScrollView nsv;
    @BindView(R.id.tv_diqu1)
    TextView tvDiqu1;
    @BindView(R.id.tv_oil_type1)
    TextView tvOilType1;
    @BindView(R.id.tv_shaixuan1)
    TextView tvShaixuan1;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.v_top)
    View vTop;
    @BindView(R.id.ll_layout_top_two)
    LinearLayout llLayoutTopTwo;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    private OilListAdapter oilListAdapter;
    /**
     * Keyword and order stay empty until ShaixuanActivity returns request code 50; both are sent
     * unchanged in getBean.
     */
    private String keyword = "";
    private String order = "";
    private String province;
    private String city;
    /**
     * Codes stay empty until a region is matched or picked, so the first queries carry no region
     * code.
     */
    private String provinceCode = "";
    private String cityCode = "";

    /**
     * Starts at 0 and is overwritten in initView from BaseApplication. It serves as the baseline
     * for the 1000 m check and as the coordinates sent in getBean.
     */
    private double latitude = 0;
    private double longitude = 0;
    /**
     * Holds either the sentinel "全部" or an OilTypeItemBean code. getBean turns the sentinel into
     * an empty sku.
     */
    private String oilType = "全部";

    private Dialog loadingDialog;

    private List<OilRouteBean> routeList;
    private RouteOilDialog2 routeDialog;
    private UserOilCard userOilCard;
    private CardPagerAdapter cardPagerAdapter;
    private ShadowTransformer shadowTransformer;
    /**
     * "-1" until a carousel page is selected or the card data reloads. It is passed to
     * GasDetailActivity under the key "oildId".
     */
    private String selectedOilId = "-1";
    /**
     * Set by page selection and by request code 100, then reused by setData(UserOilCard) so the
     * same page stays selected after a reload.
     */
    private int selectedPosition = 0;


    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected OilCardPresenter createPresenter() {
        return new OilCardPresenter();
    }

    @Override
    protected void initView() {
        tvTitleLogin.setText("油卡");
        ivShare.setVisibility(View.VISIBLE);
        // Pull-to-refresh reloads both the card and the station list with changeLog(true), the
        // same call every filter change makes. Load-more alone passes false.
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.userOilDetail();
                presenter.changeLog(true);
            }
        });

        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.changeLog(false);
            }
        });
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));


        // The adapter starts with an empty list, and setData(List) replaces its rows. A tap on a
        // station opens its detail with the currently selected card id.
        oilListAdapter = new OilListAdapter(OilCardActivity.this, new ArrayList<>(), new OilListAdapter.OperitonListener() {
            @Override
            public void operiteDetail(GasListBean.ListEntity listEntity) {
                Intent intent = new Intent(OilCardActivity.this, GasDetailActivity.class);
                intent.putExtra("id", listEntity.getStationId());
                intent.putExtra("oildId", selectedOilId);
                startActivity(intent);
            }
        });
        orderRecyclerView.setAdapter(oilListAdapter);

        MapLocationUtil.getInstanse().init(new MapLocationUtil.BackMap() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {

                // Only fixes with error code 0 are considered; failed or null fixes are ignored.
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        // The distance is measured from the last accepted point, not the last fix.
                        // Small drifts therefore add up until one fix lands more than 1000 m from
                        // that point, and only then are the coordinates and names replaced.
                        double distance = Util.getDistance(aMapLocation.getLongitude(), aMapLocation.getLatitude(), longitude, latitude);
                        //判断距离1000米 才刷新 并且刷新本地数据
                        if (distance > 1000 && !StringUtils.isBlank(aMapLocation.getProvince()) && !StringUtils.isBlank(aMapLocation.getCity())) {
                            latitude = aMapLocation.getLatitude();
                            longitude = aMapLocation.getLongitude();
                            province = aMapLocation.getProvince();
                            city = aMapLocation.getCity();
                            showDiqu(false);
                        }
                    }
                }
            }
        });

        // Turning off the RecyclerView's own nested scrolling lets MyScrollView drive all
        // scrolling, which the sticky-row check below depends on.
        orderRecyclerView.setNestedScrollingEnabled(false);


        nsv.setScrollViewListener(new MyScrollViewListener() {
            @Override
            public void onScrollChanged(View view, int l, int t, int oldl, int oldt) {

                // Example: if llHeard is 300 px tall, t = 301 shows the sticky copy (llTop, with
                // tvDiqu1 and the other copies) and t = 300 hides it again.
                if (t > llHeard.getHeight()) {
                    llTop.setVisibility(View.VISIBLE);
                    vTop.setVisibility(View.VISIBLE);
                } else {
                    llTop.setVisibility(View.GONE);
                    vTop.setVisibility(View.GONE);
                }

            }
        });
        // Seeds the coordinates and names from the application before any fix arrives in this
        // screen.
        latitude = BaseApplication.getInstance().getLat();
        longitude = BaseApplication.getInstance().getLng();
        // Null until a fix has arrived; matching a region then finds nothing.
        province = StringUtils.isBlank(BaseApplication.getInstance().getProvince()) ? "" : BaseApplication.getInstance().getProvince();

        city = StringUtils.isBlank(BaseApplication.getInstance().getCity()) ? "" : BaseApplication.getInstance().getCity();
        // Each filter label exists twice, in the header and in the sticky row, and every update
        // writes both copies.
        tvOilType1.setText(oilType);
        tvOilType.setText(oilType);

        // Card callbacks: KT opens OpenOilCardActivity, SY opens GasPayActivity with the card id,
        // and tip opens OilCardSMActivity.
        cardPagerAdapter = new CardPagerAdapter(OilCardActivity.this, new CardPagerAdapter.onBack() {

            @Override
            public void KT() {
                openActivity(OpenOilCardActivity.class);
            }

            @Override
            public void SY(String id) {
                Intent intent = new Intent(OilCardActivity.this, GasPayActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }

            @Override
            public void tip() {
                openActivity(OilCardSMActivity.class);
            }
        });

        // The transformer receives the pager and adapter here. setData(UserOilCard) later tells it
        // the selected position and turns scaling on after each reload.
        shadowTransformer = new ShadowTransformer(viewPager, cardPagerAdapter);

        viewPager.setAdapter(cardPagerAdapter);
        viewPager.setPageTransformer(false, shadowTransformer);


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reads the id from the adapter at the new position, so selectedOilId always
                // follows the visible page.
                selectedOilId = cardPagerAdapter.getSeleteId(position);
                selectedPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });



        QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the card every time the screen returns to the foreground. onActivityResult runs
        // before onResume, so a position chosen under request code 100 is already in
        // selectedPosition when this reload lands.
        presenter.userOilDetail();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_oil_card;
    }

    /**
     * Each header control and its sticky copy (for example ll_diqu and ll_diqu1) take the same
     * action. Request codes 50 and 100 match the branches in onActivityResult.
     */
    @OnClick({R.id.iv_title_back2, R.id.tv_all_card, R.id.ll_diqu, R.id.ll_oil_type, R.id.ll_shaixuan, R.id.iv_share, R.id.ll_diqu1, R.id.ll_oil_type1, R.id.ll_shaixuan1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.ll_diqu1:
                // showDiqu(true) opens the region picker, fetching the region list first if it is
                // not cached yet.
                showDiqu(true);
                break;
            case R.id.ll_diqu:
                showDiqu(true);
                break;
            case R.id.ll_oil_type1:
                // Asks for the oil type list, which arrives in setData2 and opens the picker
                // there.
                presenter.userOilSkuList();
                break;
            case R.id.ll_oil_type:
                presenter.userOilSkuList();
                break;
            case R.id.ll_shaixuan1: {
                Intent intent = new Intent(this, ShaixuanActivity.class);
                intent.putExtra("kw", keyword);
                intent.putExtra("order", order);
                startActivityForResult(intent, 50);
                break;
            }
            case R.id.ll_shaixuan: {
                Intent intent = new Intent(this, ShaixuanActivity.class);
                intent.putExtra("kw", keyword);
                intent.putExtra("order", order);
                startActivityForResult(intent, 50);
                break;
            }
            case R.id.iv_share:
                openActivity(MyGasActivity.class);
                break;
            case R.id.tv_all_card:
                startActivityForResult(new Intent(this, OilCardSelectActivity.class), 100);
                break;

        }
    }

    private void openActivity(Class mClass) {
        Intent intent = new Intent(this, mClass);
        startActivity(intent);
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
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void setData(List<GasListBean.ListEntity> data) {

        if (DataUtil.isEmpty(data)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText("暂无油站信息");
            ivEmpty.setBackground(getResources().getDrawable(R.mipmap.gas_default));
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        oilListAdapter.setData(data);
    }

    @Override
    public GasListPostBean getBean() {
        GasListPostBean bean = new GasListPostBean();
        bean.setOrder(order);
        bean.setProvince(provinceCode);
        bean.setCity(cityCode);
        bean.setKeyword(keyword);
        bean.setSku(oilType.equals("全部") ? "" : oilType);
        bean.setLat(String.valueOf(latitude));
        bean.setLng(String.valueOf(longitude));
        return bean;
    }

    @Override
    public void setData(UserOilCard data) {
        userOilCard = data;

        cardPagerAdapter.clear();

        if (userOilCard != null) {
            if (userOilCard.isOpen()) {
                llLayoutTopTwo.setVisibility(View.VISIBLE);
                ivShare.setVisibility(View.VISIBLE);
                //已经开通 直接显示油卡
                cardPagerAdapter.addCard(userOilCard);
            } else {
                //没开通 显示是否开通
                UserOilListBean openCardPrompt = new UserOilListBean();
                openCardPrompt.setOpen(false);
                openCardPrompt.setOpenCardModel(userOilCard.getOpenCardModel());
                // The phone number is copied into the prompt only when openCardModel is "0".
                if (userOilCard.getOpenCardModel().equals("0")) {
                    openCardPrompt.setPhone(userOilCard.getPhone());
                }
                //没有油卡列表时隐藏入口
                if (data.getUserOilList() == null || data.getUserOilList().size() == 0) {
                    // A later reload that finds a card list or an open card shows ivShare again.
                    ivShare.setVisibility(View.GONE);
                } else {
                    ivShare.setVisibility(View.VISIBLE);
                }
                cardPagerAdapter.addCardItem(openCardPrompt);
                cardPagerAdapter.addCard(userOilCard);
                llLayoutTopTwo.setVisibility(View.VISIBLE);
            }
        }
        // Takes the id from the remembered position so the selection survives the rebuild, and
        // tells the transformer the same position.
        selectedOilId = cardPagerAdapter.getSeleteId(selectedPosition);
        cardPagerAdapter.notifyDataSetChanged();
        shadowTransformer.setSelete(selectedPosition);
        shadowTransformer.enableScaling(true);
    }


    @Override
    public void setData2(List<OilTypeBean> list) {
        OilTypeDialog addressPickerView = new OilTypeDialog(this, new OilTypeDialog.addressPick() {

            @Override
            public void onSureClick(OilTypeItemBean bean) {
                oilType = bean.getCode();
                tvOilType.setText(bean.getName());
                tvOilType1.setText(bean.getName());
                presenter.changeLog(true);
            }
        }, list, oilType);
        addressPickerView.show();
    }

    @Override
    public void initData(List<OilRouteBean> data, boolean showDialog) {
        // Caches the region list so later showDiqu calls skip the request.
        this.routeList = data;

        if (showDialog) {

            showDiqu(true);
        } else {
            for (OilRouteBean oilRouteBean : data) {
                // Matching is substring-based, and the first province/city pair found wins.
                // Example: province "Zhejiang Province" contains the list name "Zhejiang". The
                // city is then checked the same way, its codes are stored and the list is
                // reloaded. If nothing matches, a toast appears and the old codes stay.
                if (province.contains(oilRouteBean.getName())) {
                    //对比市
                    for (OilRouteItemBean roulteItemBean : oilRouteBean.getList()) {
                        if (city.contains(roulteItemBean.getName())) {
                            tvDiqu.setText(roulteItemBean.getName());
                            tvDiqu1.setText(roulteItemBean.getName());
                            provinceCode = oilRouteBean.getCode();
                            cityCode = roulteItemBean.getCode();
                            presenter.changeLog(true);
                            return;
                        }
                    }
                }
            }

            ToastUtil.showShortToastCenter("未匹配上");
        }

    }

    @Override
    public void showDiqu(boolean showDialog) {
        //判断是否能直接使用
        if (routeList != null && routeList.size() > 0) {
            if (showDialog) {

                // The picker is built once with the routeList it sees then, and later opens reuse
                // it.
                if (routeDialog == null) {
                    routeDialog = new RouteOilDialog2(OilCardActivity.this, new RouteOilDialog2.addressPick() {
                        @Override
                        public void onSureClick(OilRouteBean provinceBean,
                                                OilRouteItemBean cityBean) {

                            // When RouteUtil.getIfZXS accepts the province name, only the province
                            // is shown and cityCode is cleared, so the query carries the province
                            // code alone.
                            if (RouteUtil.getIfZXS(provinceBean.getName())) {
                                tvDiqu.setText(provinceBean.getName());
                                tvDiqu1.setText(provinceBean.getName());
                                provinceCode = provinceBean.getCode();
                                cityCode = "";
                            } else {
                                tvDiqu.setText(cityBean.getName());
                                tvDiqu1.setText(cityBean.getName());
                                provinceCode = provinceBean.getCode();
                                cityCode = cityBean.getCode();
                            }
                            presenter.changeLog(true);
                        }

                    }, false, true,routeList);
                }
                routeDialog.show();

            } else {


                for (OilRouteBean oilRouteBean : routeList) {
                    if (province.contains(oilRouteBean.getName())) {
                        //对比市
                        for (OilRouteItemBean roulteItemBean : oilRouteBean.getList()) {
                            if (city.contains(roulteItemBean.getName())) {
                                tvDiqu.setText(roulteItemBean.getName());
                                tvDiqu1.setText(roulteItemBean.getName());

                                provinceCode = oilRouteBean.getCode();
                                cityCode = roulteItemBean.getCode();
                                presenter.changeLog(true);
                                return;
                            }
                        }
                    }
                }

                ToastUtil.showShortToastCenter("未匹配上地区");
            }
        } else {
            //没有调用接口 获取
            presenter.userOilProvinceCity(showDialog);
        }
    }


    @Override
    public void ifLoadMore(boolean loadMore, boolean showTip) {
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        if (loadMore) {
            refreshView.setEnableLoadMore(showTip);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 50. The returned keyword is shown in
        // both rows, the order is stored without being shown, and the list reloads from the start.
        if (requestCode == 50 && 50 == resultCode) {
            keyword = data.getStringExtra("kw");
            tvShaixuan.setText(keyword);
            tvShaixuan1.setText(keyword);
            order = data.getStringExtra("order");
            presenter.changeLog(true);
        } else if (requestCode == 100 && 100 == resultCode) {
            // -1 means no position was returned, and selectedPosition is then kept. The pager is
            // not moved here; the reload in onResume applies the new position.
            int position = data.getIntExtra("position", -1);
            if (position != -1) {
                selectedPosition = position;
            }
        }
    }

}
