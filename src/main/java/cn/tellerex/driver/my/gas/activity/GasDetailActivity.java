/*
 * Shows one gas station's details: an image carousel or a fallback image, name, hours, address and
 * the list of fuel types. From this screen the user can call the station, open an installed map
 * app for directions, save or unsave the station, and go to payment. The station id and an
 * optional card id come from the launching intent. The presenter fetches details with
 * getLoadDetailPostBean and returns them through refreshData, which fills the views and sets the
 * saved flag. The detail field stays null until that first response, and each click that needs it
 * does nothing before then. The card id, from the intent or the response, decides whether the pay
 * button is enabled and is passed on to the payment screen.
 */
package cn.tellerex.driver.my.gas.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.GasDetailBean;
import cn.tellerex.driver.bean.MapLocalBean;
import cn.tellerex.driver.bean.UserOilCard;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.gas.adapter.GasDetailAdapter;
import cn.tellerex.driver.my.gas.contract.GasDetailContract;
import cn.tellerex.driver.my.gas.presenter.GasDetailPresenter;
import cn.tellerex.driver.postBean.CollectGasPostBean;
import cn.tellerex.driver.postBean.GasDetailPostBean;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.MyImageLoader;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.Util;
import cn.tellerex.driver.view.MapSelectDialog;
import cn.tellerex.driver.view.TipDialog;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class GasDetailActivity extends MVPActivity<GasDetailContract.IView, GasDetailPresenter> implements GasDetailContract.IView {


    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.iv_head_top)
    Banner ivHeadTop;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.btn_connect)
    Button btnConnect;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.iv_head_top1)
    ImageView ivHeadTop1;

    /**
     * The adapter holds this same list. refreshData refills it in place and then notifies the
     * adapter.
     */
    List<GasDetailBean.OilTypeListBean> oilTypeList = new ArrayList<>();
    private GasDetailAdapter adapter;
    private GasDetailBean detail;
    /**
     * Mirrors the saved state shown on the title icon. It is sent to the presenter on each toggle
     * and updated by refreshData and refreshCollect.
     */
    private boolean collected;
    private String stationId;
    private Dialog loadingDialog;
    List<MapLocalBean> mapList = new ArrayList<>();

    /**
     * getStringExtra returns null when the "oildId" extra is missing, which replaces this empty
     * default. The value "-1" is treated as a card that cannot pay.
     */
    private String oilCardId = "";

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_gasdetail;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_gasdetail));
        tvTitleLogin.setVisibility(View.VISIBLE);
        tvTitleLogin.setTextColor(getResources().getColor(R.color.color_15D075));
        tvTitleLogin.setText(getResources().getString(R.string.login_gasdetail));
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new GasDetailAdapter(this, oilTypeList);
        rvData.setAdapter(adapter);
        stationId = getIntent().getStringExtra("id");
        oilCardId = getIntent().getStringExtra("oildId");

        // The pay button is set here only when the intent supplied a card id. Either way,
        // refreshData sets it again once details arrive.
        if (!StringUtils.isBlank(oilCardId)){
            if (oilCardId.equals("-1")){
                btnPay.setEnabled(false);
            }else {
                btnPay.setEnabled(true);
            }
        }
    }

    @Override
    protected GasDetailPresenter createPresenter() {
        return new GasDetailPresenter();
    }


    @OnClick({R.id.iv_title_back2, R.id.btn_connect, R.id.btn_pay, R.id.tv_navigation, R.id.tv_title_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.btn_connect://联系加油站
                // Before the first detail response there is no phone number, so the tap is
                // ignored.
                if (detail == null) {
                    return;
                }
                // The number is passed to a confirmation dialog. The call is made only from its
                // callback, so cancelling the dialog places no call.
                LoadingDialogUtil.showDialog(this, new LoadingDialogUtil.callBack() {
                    @Override
                    public void callBack() {
                        Util.callPhone(GasDetailActivity.this, detail.getTel());

                    }
                }, detail.getTel());
                break;
            case R.id.btn_pay://加油支付
                // Sends the current card id, which may have been filled from the detail response,
                // under the "id" extra.
                Intent intent = new Intent(this, GasPayActivity.class);
                intent.putExtra("id", oilCardId);
                startActivity(intent);
                break;
            case R.id.tv_navigation://导航
                if (detail == null) {
                    return;
                }
                // The list is rebuilt on each tap so that repeated taps do not add the same apps
                // again.
                mapList.clear();
                // Each installed map app adds one entry with its own type code (1, 2 or 3), a
                // label, the station address and the station coordinates. The order of these
                // checks is the order the entries appear in.
                if (Util.isAppInstalled(this, "com.autonavi.minimap")) {
                    mapList.add(new MapLocalBean(
                            1,
                            "高德地图",
                            "",
                            detail.getAddress(),
                            0,
                            0,
                            detail.getLatitude(),
                            detail.getLongitude()
                    ));
                }

                if (Util.isAppInstalled(this, "com.baidu.BaiduMap")) {
                    mapList.add(new MapLocalBean(
                            2,
                            "百度地图",
                            "",
                            detail.getAddress(),
                            0,
                            0,
                            detail.getLatitude(),
                            detail.getLongitude()
                    ));
                }

                if (Util.isAppInstalled(this, "com.tencent.map")) {
                    mapList.add(new MapLocalBean(
                            3,
                            "腾讯地图",
                            "",
                            detail.getAddress(),
                            0,
                            0,
                            detail.getLatitude(),
                            detail.getLongitude()
                    ));
                }
                // If none of the three apps is installed, a tip dialog is shown instead of the
                // chooser.
                if (DataUtil.isEmpty(mapList)) {
                    String title = getResources().getString(R.string.tip);
                    String content = getResources().getString(R.string.tip_map_content);
                    String content1 = getResources().getString(R.string.tip_map_content2);
                    TipDialog tipDialog = new TipDialog(this, title, content, content1);
                    tipDialog.show();
                } else {
                    MapSelectDialog mapSelectDialog = new MapSelectDialog(this, mapList);
                    mapSelectDialog.show();
                }

                break;
            case R.id.tv_title_login://收藏或取消收藏
                if (detail == null) {
                    return;
                }
                // Only the station id is sent, together with the current flag. The presenter uses
                // that flag to decide between saving and unsaving.
                CollectGasPostBean collectGasPostBean = new CollectGasPostBean();
                collectGasPostBean.setStationId(detail.getStationId());
                presenter.collectGas(collected, collectGasPostBean);
                break;
        }
    }

    @Override
    public void refreshCollect(boolean collect) {
        // The flag becomes the opposite of the argument. For example, refreshCollect(true) leaves
        // collected false and shows the unsaved icon.
        collected = !collect;
        tvTitleLogin.setCompoundDrawablesWithIntrinsicBounds(collected ? getResources().getDrawable(R.mipmap.icon_collected) : getResources().getDrawable(R.mipmap.icon_collect), null, null, null);
    }

    @Override
    public void showLoadingDialog() {
        // The first call only builds and caches the dialog through LoadingDialogUtil. Later calls
        // show the same instance again.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public GasDetailPostBean getLoadDetailPostBean() {
        // The request carries only the station id read from the intent in initView.
        return new GasDetailPostBean(stationId);
    }

    @Override
    public void refreshData(GasDetailBean bean) {
        if (bean == null) {
            return;
        }
        detail = bean;
        // The card id from the response is used only when the intent gave none, so a card id
        // passed in the intent, including "-1", is kept.
        if (StringUtils.isBlank(oilCardId)){
            oilCardId = bean.getOilCardId();
            if (StringUtils.isBlank(bean.getOilCardId())){
                btnPay.setEnabled(false);
            }else {
                btnPay.setEnabled(true);
            }
        }
        // This runs after the card-id branch; pay stays enabled only when the response's open-card
        // flag is set and the card id is usable.
        btnPay.setEnabled(bean.isIsOpenOilCard() && !StringUtils.isBlank(oilCardId) && !oilCardId.equals("-1"));
        // With no pictures, the static image is shown and the carousel is hidden. Otherwise the
        // carousel is set up and started with the response's picture list.
        if (DataUtil.isEmpty(bean.getPictures())) {
            ivHeadTop1.setVisibility(View.VISIBLE);
            ivHeadTop.setVisibility(View.GONE);
            Glide.with(this).load(R.mipmap.default_oil_big).into(ivHeadTop1);

        } else {
            ivHeadTop1.setVisibility(View.GONE);
            ivHeadTop.setVisibility(View.VISIBLE);
            //设置banner样式
            ivHeadTop.setBannerStyle(1);
            //设置banner动画效果
            ivHeadTop.setBannerAnimation(Transformer.Default);
            ivHeadTop.setImageLoader(new MyImageLoader());
            //设置轮播间隔时间
            ivHeadTop.setDelayTime(3000);
            //设置是否为自动轮播
            ivHeadTop.isAutoPlay(true);
            //设置指示器的位置
            ivHeadTop.setIndicatorGravity(6);
            //设置图片集合
            ivHeadTop.setImages(bean.getPictures());
            ivHeadTop.start();
        }
        tvName.setText(bean.getStationName());
        tvTime.setText(bean.getOpenTime());
        tvAddress.setText(bean.getAddress());
        // The old fuel types are cleared before adding the new ones, so loading details again does
        // not duplicate rows.
        oilTypeList.clear();

        oilTypeList.addAll(bean.getOilTypeList());
        adapter.notifyDataSetChanged();
        // The saved state from the server replaces any earlier local value, and the title icon is
        // redrawn to match it.
        collected = bean.isIsFav();
        tvTitleLogin.setCompoundDrawablesWithIntrinsicBounds(collected ? getResources().getDrawable(R.mipmap.icon_collected) : getResources().getDrawable(R.mipmap.icon_collect), null, null, null);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void userOilDetail(UserOilCard userOilCard) {

    }
}
