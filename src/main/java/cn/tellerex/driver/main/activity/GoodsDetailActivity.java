/*
 * Shows one waybill listing's details to a driver and offers the actions available on it. initView
 * reads the waybill id and the isAccept status from the launching Intent and sets up the guide
 * overlay and the action button label. onResume asks the presenter for details each time the
 * screen comes forward, once an id is known, and the presenter answers through initData. initData
 * fills the views and caches the phone, waybill number, deposit, assignment flag and type that
 * later clicks use. Clicks go through onViewClicked to share, contact the shipper, ignore an
 * assignment or pay a deposit; a deposit result of 111 ends this screen with result 50.
 */
package cn.tellerex.driver.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.WebActivity;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.GoodsDetailBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.main.contract.GoodsDetailContract;
import cn.tellerex.driver.main.presenter.GoodsDetailPresenter;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.ShareUtils;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.TimeUtil;
import cn.tellerex.driver.utils.Util;
import cn.tellerex.driver.view.ChooseDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import greendao.bean.UserBean;
import greendao.impl.UserBizImpl;

/**
 * description:列表货物的详情
 */
public class GoodsDetailActivity extends MVPActivity<GoodsDetailContract.IView, GoodsDetailPresenter> implements GoodsDetailContract.IView {
    @BindView(R.id.tv_title_title)
    TextView tvTitleLogin;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_chufadi)
    TextView tvChufadi;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.tv_dock_time)
    TextView tvDockTime;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_baozhengjin)
    TextView tvBaozhengjin;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;

    @BindView(R.id.iv_face)
    QMUIRadiusImageView ivFace;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_dengji)
    TextView tvDengji;
    @BindView(R.id.guide_goods_detail)
    ImageView guideGoodsDetail;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_zhuangxiefangshi)
    TextView tvZhuangxiefangshi;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_jiedan)
    TextView tvJiedan;
    @BindView(R.id.tv_zhuangtai)
    TextView tvZhuangtai;
    @BindView(R.id.iv_waybillInfo)
    ImageView ivWaybillInfo;
    @BindView(R.id.ll_good_name)
    LinearLayout llGoodName;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_weight)
    TextView tvGoodsWeight;
    @BindView(R.id.tv_shipper_name)
    TextView tvShipperName;
    @BindView(R.id.ll_layout3)
    LinearLayout llLayout3;
    @BindView(R.id.tv_waybill_rule)
    TextView tvWaybillRule;
    @BindView(R.id.tv_oil_car)
    TextView tvOilCar;
    @BindView(R.id.ll_oil_car)
    LinearLayout llOilCar;
    @BindView(R.id.rb_1)
    RatingBar rb1;
    @BindView(R.id.ll_yll)
    LinearLayout llYll;

    /**
     * Null until initData runs; read by the contact dialog's callback.
     */
    private String shipperTelephone;
    private String waybillNo;
    /**
     * Starts empty so onResume skips the detail request until initView has stored the Intent's id.
     */
    private String waybillId = "";
    private String driverDeposit = "";
    private Dialog loadingDialog;
    /**
     * Copied from the detail response and forwarded unchanged to BailPaymentActivity as
     * "assignedSign".
     */
    private int assignedToDriver;
    private int waybillInfoType;
    /**
     * -1 matches the Intent default, so it stays -1 when the launcher sent no "isAccept" extra.
     */
    private int acceptStatus = -1;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected GoodsDetailPresenter createPresenter() {
        return new GoodsDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so details are reloaded after returning from
        // the deposit or web screens.
        if (!StringUtils.isBlank(waybillId)) {
            presenter.waybillInfoShipperDetails(new OnlyIdBean(waybillId));
        }
    }

    @Override
    protected void initView() {
        tvTitleLogin.setText(getResources().getString(R.string.title_goods_detail));
        ivShare.setVisibility(View.VISIBLE);


        waybillId = getIntent().getStringExtra("id");
        // A value of 0 turns the action button into an ignore action; -1 (no extra) also hides the
        // status label below.
        acceptStatus = getIntent().getIntExtra("isAccept",-1);

        // The overlay shows only while the stored flag is still true (it defaults to true) and the
        // user record is absent or asks for guide pages. A lookup exception is printed and leaves
        // userBean null, which shows the overlay.
        boolean aBoolean = (boolean) SPUtil.get(this, "guide_goods_detail", true);
        if(aBoolean){
            UserBean userBean = null;
            try {
                userBean = UserBizImpl.getInstanse().find();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if(userBean!=null&&!userBean.isShowGuidePage()){
                guideGoodsDetail.setVisibility(View.GONE);
            }else{
                guideGoodsDetail.setVisibility(View.VISIBLE);
            }
        }else{
            guideGoodsDetail.setVisibility(View.GONE);
        }

        // The label chosen here matches the branch onViewClicked takes for tv_jiedan: 0 confirms
        // an ignore, anything else opens deposit payment.
        if (acceptStatus ==0)
            tvJiedan.setText(getResources().getString(R.string.type_good_detail0));
        else
            tvJiedan.setText(getResources().getString(R.string.type_good_detail));
        if(-1==acceptStatus){
            tvZhuangtai.setVisibility(View.GONE);
        }else{
            tvZhuangtai.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoadingDialog() {
        // The first call only builds the dialog through the helper; later calls re-show the same
        // cached instance.
        if (loadingDialog == null)
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        else
            loadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        // Checking isShowing avoids dismissing a dialog that was never shown or is already closed.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * Presenter callback with one waybill's details. Type 1 shows the banner image, the rules row
     * and the goods-name row; any other type hides all three.
     */
    @Override
    public void initData(GoodsDetailBean fromBean) {
        waybillInfoType = fromBean.getWaybillInfoType();
        if(1==waybillInfoType){
            ivWaybillInfo.setVisibility(View.VISIBLE);
            // An empty icon URL falls back to the bundled image instead of loading nothing.
            if(TextUtils.isEmpty(fromBean.getBackgroundIcon())){
                Glide.with(this).load(R.mipmap.icon_waybill_info).into(ivWaybillInfo);
            }else{
                Glide.with(this).load(fromBean.getBackgroundIcon()).into(ivWaybillInfo);
            }


            llLayout3.setVisibility(View.VISIBLE);
            // Only the bracketed rule title is colored; tapping tvWaybillRule opens it through
            // WebActivity.
            Spanned htmlText = Html.fromHtml("货源信息真实有效，运费按时按额线上支付，车主确保三证齐全，运输中开启GPS定位，详情查看<font color=\"#15D075\">《平台承运交易规则》</font>");
            tvWaybillRule.setText(htmlText);
        }else{
            ivWaybillInfo.setVisibility(View.GONE);

            llLayout3.setVisibility(View.GONE);

        }


        assignedToDriver = fromBean.getAssignedToDriver();
        shipperTelephone = fromBean.getShipperTelephone();
        waybillNo = fromBean.getWaybillNo();
        tvOrderNum.setText(waybillNo);
        // Blank optional fields are shown as an empty string rather than a null value.
        tvPayType.setText(StringUtils.isBlank(fromBean.getPayType()) ? "" : fromBean.getPayType());
        tvZhuangxiefangshi.setText(StringUtils.isBlank(fromBean.getHandingType()) ? "" : fromBean.getHandingType());
        // For example, places "A" and "B" display as "A → B".
        tvChufadi.setText(fromBean.getFromPlace() + " → " + fromBean.getTargetPlace());
        tvCarType.setText(fromBean.getCarLength() + " " + fromBean.getCarModel());
        tvGoodsType.setText(fromBean.getGoodsType());
        if(1==waybillInfoType){
            llGoodName.setVisibility(View.VISIBLE);
            tvGoodsName.setText(fromBean.getGoodsName());
        }else{
            llGoodName.setVisibility(View.GONE);
        }

        tvGoodsWeight.setText(fromBean.getGoodsWeight() + " " + fromBean.getGoodsVolume());

        // The loading time is formatted together with the waybill type, passed as its decimal
        // string, e.g. "1".
        tvDockTime.setText(TimeUtil.isMobile(fromBean.getLoadingTime(),fromBean.getWaybillInfoType()+""));

        // A blank freight shows the fixed placeholder; otherwise the unit is appended, e.g. "1200"
        // becomes "1200元".
        tvYunfei.setText(StringUtils.isBlank(fromBean.getGoodsFreight()) ? "未填写" : fromBean.getGoodsFreight() + "元");

        tvBaozhengjin.setText(fromBean.getDriverDeposit() + "元");
        tvBeizhu.setText(StringUtils.isBlank(fromBean.getShipperRemark()) ? "" : fromBean.getShipperRemark());

        // The same default avatar shows while loading and when the shipper image fails or is
        // missing.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.user_face)
                .placeholder(R.mipmap.user_face);
        Glide.with(this).load(fromBean.getShipperImageUrl()).apply(requestOptions).into(ivFace);

        tvShipperName.setText(fromBean.getShipperName());

        tvName.setText(fromBean.getCompanyName());
        // The company line collapses when the name is null or empty, so no blank row is left.
        tvName.setVisibility(TextUtils.isEmpty(fromBean.getCompanyName()) ? View.GONE:View.VISIBLE);
        tvNum.setText("交易单数:" + fromBean.getOrderTotal());
        if(StringUtils.isBlank(fromBean.getCreditLevel())) {
            tvDengji.setVisibility(View.GONE);
        }
        else {
            tvDengji.setVisibility(View.VISIBLE);
            tvDengji.setText(fromBean.getCreditLevel());
        }
        //货主优良率，评分条按一半显示
        if(!StringUtils.isBlank(fromBean.getExcellentRatio()) && !fromBean.getExcellentRatio().equals("0")){
            llYll.setVisibility(View.VISIBLE);
         float yllNum = Float.valueOf(fromBean.getExcellentRatio());
         if(yllNum>0){
             rb1.setRating(yllNum/2);
         }
        }else{
            llYll.setVisibility(View.GONE);
        }
        // Saved for the deposit screen, which receives it as the "money" extra.
        driverDeposit = fromBean.getDriverDeposit();
    }

    @Override
    public void waybillInfoContact() {
        LoadingDialogUtil.showDialog(this, new LoadingDialogUtil.callBack() {
            @Override
            public void callBack() {
                Util.callPhone(GoodsDetailActivity.this, shipperTelephone);
            }
        }, shipperTelephone);
    }

    @Override
    public void assignedIgnoreSuccess() {
        // Called after an assignment is ignored; leaves the screen since the listing no longer
        // applies.
        finish();
    }

    /**
     * Single handler for every bound click; the views are wired to it in
     * GoodsDetailActivity_ViewBinding.
     */
    @OnClick({R.id.iv_title_back2, R.id.iv_share, R.id.tv_jiedan, R.id.ll_phone, R.id.guide_goods_detail, R.id.tv_waybill_rule, R.id.oil_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.iv_share:
                ShareUtils.getInstance(this).share(waybillId);
                break;
            case R.id.ll_phone:
                presenter.waybillInfoContact(new OnlyIdBean(waybillId));
                break;
            case R.id.guide_goods_detail:
                // Clearing the stored flag keeps the overlay hidden on later visits too, not just
                // now.
                SPUtil.put(this,"guide_goods_detail",false);
                guideGoodsDetail.setVisibility(View.GONE);
                break;
            case R.id.tv_jiedan:
                if(acceptStatus==0){
                    String string = getResources().getString(R.string.assigned_ingore);
                    // The ignore request is sent only from the dialog's confirm callback; its
                    // success returns through assignedIgnoreSuccess.
                    ChooseDialog dialog = new ChooseDialog(this, string, 0,getResources().getString(R.string.ok), new ChooseDialog.OpteritonListener() {
                        @Override
                        public void makeSure() {
                            presenter.assignedIgnore(waybillId);
                        }
                    });
                    dialog.show();
                }else{
                    // Passes the values cached by initData; if tapped before details arrive they
                    // are still null, empty or 0.
                    Intent intent = new Intent(this, BailPaymentActivity.class);
                    intent.putExtra("id", waybillId);
                    intent.putExtra("WaybillNo", waybillNo);
                    intent.putExtra("money", driverDeposit);
                    intent.putExtra("assignedSign", assignedToDriver);
                    intent.putExtra("waybillInfoType", waybillInfoType);
                    // Request code 110 is the one onActivityResult checks.
                    startActivityForResult(intent, 110);
                }
                break;
            case R.id.tv_waybill_rule:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url","PTCY");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 110:
                // Only result 111 acts: it sets the application type to 2, hands result 50 to the
                // caller and closes; any other result leaves this screen open.
                if (111 == resultCode) {
                    BaseApplication.getInstance().setType(2);
                    setResult(50);
                    finish();
                }
                break;
        }
    }
}
