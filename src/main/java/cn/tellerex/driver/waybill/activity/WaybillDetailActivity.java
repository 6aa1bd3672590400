/*
 * Shows a waybill's shipper, route, cargo and payment details, with share and call actions.
 * initView stores the id from the intent, and onResume asks WaybillDetailPresenter for the details
 * each time the screen comes to the foreground. The presenter calls back initData to fill the
 * views and showLoadingDialog or hideLoadingDialog around the request. initData also keeps the
 * shipper's phone number for the call action. The share action uses the stored order id.
 */
package cn.tellerex.driver.waybill.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.GoodsDetailBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.ShareUtils;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.Util;
import cn.tellerex.driver.waybill.contract.WaybillDetailContract;
import cn.tellerex.driver.waybill.presenter.WaybillDetailPresenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.umeng.socialize.UMShareAPI;

/**
 * Acts as the view side of WaybillDetailContract and receives its data and dialog callbacks from
 * WaybillDetailPresenter.
 */
public class WaybillDetailActivity extends MVPActivity<WaybillDetailContract.IView, WaybillDetailPresenter> implements WaybillDetailContract.IView {

    @BindView(R.id.tv_title_title)
    TextView tvTitleLogin;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_face)
    QMUIRadiusImageView ivFace;
    @BindView(R.id.tv_waybill_num)
    TextView tvWaybillNum;
    @BindView(R.id.tv_chufadi)
    TextView tvChufadi;
    @BindView(R.id.tv_mudidi)
    TextView tvMudidi;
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
    @BindView(R.id.fist)
    LinearLayout fist;


    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_goods_type2)
    TextView tvGoodsType2;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rb_1)
    RatingBar rb1;
    @BindView(R.id.tv_dengji)
    TextView tvDengji;


    /**
     * While orderId is blank, onResume sends no request.
     */
    private String orderId = "";
    private Dialog loadingDialog;
    /**
     * Stays empty until initData runs, so the call action before then uses an empty number.
     */
    private String shipperPhone = "";


    @Override
    protected void onResume() {
        super.onResume();
        // Requesting on every resume refreshes the details when the user comes back to this
        // screen.
        if (!StringUtils.isBlank(orderId)) {
            presenter.waybillInfoShipperDetails(new OnlyIdBean(orderId));
        }
    }

    @Override
    protected void initView() {

        tvTitleLogin.setText("运单详情");
        orderId = getIntent().getStringExtra("id");
        ivShare.setVisibility(View.VISIBLE);
    }

    @Override
    protected WaybillDetailPresenter createPresenter() {
        return new WaybillDetailPresenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_waybill_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



    }

    @Override
    public void showLoadingDialog() {
        // Each call creates a new dialog and replaces the reference, so hideLoadingDialog
        // dismisses only the latest one.
        loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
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
    public void initData(GoodsDetailBean goodsDetailBean) {
        shipperPhone = goodsDetailBean.getShipperTelephone();
        tvWaybillNum.setText(goodsDetailBean.getWaybillNo());
        // The origin field shows the whole route in the form "from → to", while the destination
        // field shows only the target place.
        tvChufadi.setText(goodsDetailBean.getFromPlace() + " → " + goodsDetailBean.getTargetPlace());
        tvMudidi.setText(goodsDetailBean.getTargetPlace());
        tvCarType.setText(goodsDetailBean.getCarLength() + " " + goodsDetailBean.getCarModel());
        // Weight and volume are joined with no separator between them.
        tvGoodsType.setText(goodsDetailBean.getGoodsWeight() + goodsDetailBean.getGoodsVolume());
        tvDockTime.setText(goodsDetailBean.getLoadingTime());
        tvYunfei.setText(goodsDetailBean.getGoodsFreight() + "元");
        tvBaozhengjin.setText(goodsDetailBean.getDriverDeposit()+"元");
        tvBeizhu.setText(StringUtils.isBlank(goodsDetailBean.getShipperRemark()) ? "" : goodsDetailBean.getShipperRemark());
        Glide.with(this).load(goodsDetailBean.getShipperImageUrl()).apply(new RequestOptions()
                 .error(R.mipmap.user_face)
                .placeholder(R.mipmap.user_face)).into(ivFace);
        tvPayType.setText(StringUtils.isBlank(goodsDetailBean.getPayType()) ? "" : goodsDetailBean.getPayType());
        tvGoodsType2.setText(StringUtils.isBlank(goodsDetailBean.getHandingType()) ? "" : goodsDetailBean.getHandingType());
        tvName.setText(goodsDetailBean.getCompanyName());
        tvNum.setText("交易单数:" + goodsDetailBean.getOrderTotal());
        tvDengji.setText(StringUtils.isBlank(goodsDetailBean.getCreditLevel()) ? "" : goodsDetailBean.getCreditLevel());
        //星数
        if (!StringUtils.isBlank(goodsDetailBean.getExcellentRatio())) {
            // The rating bar shows half of the ratio; for example, "8" gives 4 stars. A value of 0
            // or less leaves the bar unchanged.
            float num1 = Float.valueOf(goodsDetailBean.getExcellentRatio());
            if (num1 > 0) {
                rb1.setRating(num1 / 2F);
            }
        }


    }

    /**
     * The contract's delete callback simply closes this screen.
     */
    @Override
    public void delete() {
        finish();
    }

    @OnClick({R.id.iv_share, R.id.iv_title_back2, R.id.ll_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.iv_share:
                ShareUtils.getInstance(this).share(orderId);
                break;
            case R.id.ll_phone:
                // The call is placed only from the dialog's callback, which dials the shipperPhone
                // value held when the callback runs.
                LoadingDialogUtil.showDialog(this, new LoadingDialogUtil.callBack() {
                    @Override
                    public void callBack() {
                        Util.callPhone(WaybillDetailActivity.this, shipperPhone);
                    }
                }, shipperPhone);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API's resources held for this activity.
        UMShareAPI.get(this).release();
    }

}
