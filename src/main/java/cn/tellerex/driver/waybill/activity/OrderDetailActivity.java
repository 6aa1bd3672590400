/*
 * Shows one waybill's details to the driver and drives the driver's next step on it. Each onResume
 * asks OrderDetailPresenter for the detail by the "id" intent extra. initData then fills the
 * fields, picks the status banner and sets actionType, the shared state that the bottom button
 * (ll_phone) reads to confirm the waybill, upload photos or confirm payment. The IView callbacks
 * delete, checkSign, confirmOilCard and OpenOilCard carry those actions on, activity results 110
 * and 1 resume the confirm and photo flows, and three guide images form a first-visit overlay.
 * waybillDetail must be loaded before any confirm path runs, since each one reads its update time.
 */
package cn.tellerex.driver.waybill.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.WebActivity;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.WaybillDetail;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.etc.ETCWebViewActivity2;
import cn.tellerex.driver.my.finished.evaluate.EvaluateActivity;
import cn.tellerex.driver.my.oilcard.activity.OilCardSMActivity;
import cn.tellerex.driver.my.setting.activity.WebFullUrlActivity;
import cn.tellerex.driver.postBean.ConfirmBean;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.MapLocationUtil;
import cn.tellerex.driver.utils.MyStringUtil;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.TimeUtil;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.utils.Util;
import cn.tellerex.driver.view.ChooseDialog;
import cn.tellerex.driver.view.DelecteChooseDialog;
import cn.tellerex.driver.view.TipDialog;
import cn.tellerex.driver.waybill.adapter.AttachmentListEntityAdapter;
import cn.tellerex.driver.waybill.contract.OrderDetailContract;
import cn.tellerex.driver.waybill.presenter.OrderDetailPresenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import greendao.bean.UserBean;
import greendao.impl.UserBizImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 运单详情
 */
public class OrderDetailActivity extends MVPActivity<OrderDetailContract.IView, OrderDetailPresenter> implements OrderDetailContract.IView {

    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_title_title)
    TextView tvTitleLogin;
    @BindView(R.id.tv_waybill_num)
    TextView tvWaybillNum;
    @BindView(R.id.tv_chufadi)
    TextView tvChufadi;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.tv_dock_time)
    TextView tvDockTime;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.et_yunfei)
    TextView etYunfei;
    @BindView(R.id.tv_baozhengjin)
    TextView tvBaozhengjin;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.iv_face)
    QMUIRadiusImageView ivFace;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_face_driver)
    QMUIRadiusImageView ivFaceDriver;
    @BindView(R.id.tv_name_driver)
    TextView tvNameDriver;
    @BindView(R.id.tv_phone_driver)
    TextView tvPhoneDriver;
    @BindView(R.id.et_chepai)
    TextView etChepai;
    @BindView(R.id.tv_zhuanghuo_time)
    TextView tvZhuanghuoTime;
    @BindView(R.id.et_shouhuo_name)
    TextView etShouhuoName;
    @BindView(R.id.et_shouhuo_phone)
    TextView etShouhuoPhone;
    @BindView(R.id.et_zhuanghuo_dizhi)
    TextView etZhuanghuoDizhi;
    @BindView(R.id.tv_xiehuo_time)
    TextView tvXiehuoTime;
    @BindView(R.id.et_xiehuo_dizhi)
    TextView etXiehuoDizhi;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_baoxian)
    TextView tvBaoxian;
    @BindView(R.id.et_other)
    TextView etOther;
    @BindView(R.id.iv_zhuangtai)
    ImageView ivZhuangtai;
    @BindView(R.id.tv_zhuangtai)
    TextView tvZhuangtai;
    @BindView(R.id.ll_zhuangtai)
    LinearLayout llZhuangtai;
    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;
    @BindView(R.id.llxieyi2)
    LinearLayout llxieyi2;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_time_shipper)
    TextView tvTimeShipper;
    @BindView(R.id.tv_time_driver)
    TextView tvTimeDriver;
    @BindView(R.id.ll_driver_time)
    LinearLayout llDriverTime;
    @BindView(R.id.ll_shifu)
    LinearLayout llShifu;
    @BindView(R.id.tv_baozhengjin_shipper)
    TextView tvBaozhengjinShipper;
    @BindView(R.id.ll_baozhengjin_shipper)
    LinearLayout llBaozhengjinShipper;
    @BindView(R.id.et_danwei_name)
    TextView etDanweiName;
    @BindView(R.id.ll_danwei)
    LinearLayout llDanwei;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.ll_good_name)
    LinearLayout llGoodName;
    /**
     * Waybill kind from the last loaded detail. "1" selects the variant with background image,
     * goods name, consignee company, loading photos and the signature check on confirm.
     */
    private String waybillInfoType;
    @BindView(R.id.ll_pay_type)
    LinearLayout llPayType;
    @BindView(R.id.iv_ptvy_bg)
    ImageView ivPtvyBg;
    @BindView(R.id.et_oil)
    TextView tvOilCar;
    @BindView(R.id.et_oil_pay)
    TextView etOilPay;
    @BindView(R.id.ll_oil_car)
    LinearLayout llOilCar;
    @BindView(R.id.tv_oil_time_pay)
    TextView tvOilTimePay;
    @BindView(R.id.ll_oil_pay_time)
    LinearLayout llOilPayTime;
    @BindView(R.id.et_gas_type)
    TextView etGasType;
    @BindView(R.id.ll_pay_time)
    LinearLayout llPayTime;
    @BindView(R.id.tv_time_pay)
    TextView tvTimePay;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.layout_agreement_entrust)
    LinearLayout layoutAgreementEntrust;
    @BindView(R.id.ll_shipper_note)
    LinearLayout llShipperNote;
    @BindView(R.id.guide_order_detail)
    ImageView guideOrderDetail;
    @BindView(R.id.guide_order_detail_two)
    ImageView guideOrderDetailTwo;
    @BindView(R.id.guide_order_detail_three)
    ImageView guideOrderDetailThree;
    @BindView(R.id.tv_other_reason)
    TextView tvOtherReason;
    @BindView(R.id.ll_xiehuo_time)
    LinearLayout llXiehuoTime;
    @BindView(R.id.ll_zhuanghuo_time)
    LinearLayout llZhuanghuoTime;
    @BindView(R.id.tv_yifuyunfei)
    TextView tvYifuyunfei;
    /**
     * Auto-sign flag read from SPUtil in initView, "0" when the preference is absent. "1" lets
     * confirm skip the signature check and shows the entrust-agreement row for kind "1" waybills.
     */
    private String autoSignAgreement;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_detail;
    }
    /**
     * Created lazily by showLoadingDialog and reused afterwards.
     */
    private Dialog loadingDialog;
    /**
     * Last detail passed to initData. The click handlers and every confirm call read its id,
     * update time, status and oil card text, so it must be set before they run.
     */
    private WaybillDetail waybillDetail;
    /**
     * Read from the "id" intent extra in initView; stays empty if the extra is missing, which
     * makes onResume skip the load.
     */
    private String waybillId = "";
    /**
     * Company id taken from the detail and sent with the oil card opening request in
     * confirmOilCard.
     */
    private String yybCompanyId = "";
    /**
     * Action code for the bottom button. initData sets "1" (confirm, sub-status 300), "3" (arrival
     * or loading photos, 400 to 402) or "2" (confirm payment, 600); other statuses leave the
     * previous value, and ll_phone does nothing for "0" or empty.
     */
    private String actionType = "";
    /**
     * Waybill number copied by tv_copy and passed to EvaluateActivity as the "type" extra.
     */
    private String waybillNo = "";

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the photo, agreement or oil card screens
        // shows the fresh status; a blank id sends no request.
        if(!StringUtils.isBlank(waybillId))
            this.presenter.waybillInfoShipperDetails(new OnlyIdBean(waybillId));
    }

    /**
     * Backing list shared with attachmentAdapter. initData clears and refills it in place, so the
     * adapter keeps working on the same list object.
     */
    List<WaybillDetail.AttachmentListEntity> attachments = new ArrayList<>();
    private AttachmentListEntityAdapter attachmentAdapter;

    @Override
    protected void initView() {
        waybillId = getIntent().getStringExtra("id");
            // Tapping an attachment row opens AttachmentActivity with that entry's document URLs
            // and type name, looked up by adapter position in the shared list.
            attachmentAdapter = new AttachmentListEntityAdapter(this, attachments, new AttachmentListEntityAdapter.OperateClickListener() {
            @Override
            public void operateDetail(int position) {
                Intent intent = new Intent(OrderDetailActivity.this, AttachmentActivity.class);
                WaybillDetail.AttachmentListEntity ale = attachments.get(position);
                intent.putStringArrayListExtra("docUrlList", (ArrayList<String>) ale.getDocUrlList());
                intent.putExtra("name", ale.getDocTypeName());
                startActivity(intent);
            }
        });
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(attachmentAdapter);
        // Banner stays hidden until initData chooses a status for it.
        llZhuangtai.setVisibility(View.GONE);
        autoSignAgreement = (String) SPUtil.get(this, "AutoSignConsignmentAgreement", "0");
    }

    @Override
    protected OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    List<WaybillDetail.PayDetailBean> payDetails = new ArrayList<>();
    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog through LoadingDialogUtil; later calls re-show
        // the same instance.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    /**
     * Starts a screen with no extras; used here for the oil card info screen.
     */
    private void openActivity(Class<?> c) {
        Intent intent = new Intent(this, c);
        startActivity(intent);
    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only a dialog that is showing, so calling this with no dialog, or one already
        // hidden, does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
    /**
     * Fills every field from a fresh detail and decides what the banner and bottom button show.
     * Later blocks override earlier ones in a fixed order: the sub-status switch, then hiding both
     * agreement rows for kind "1", hiding the pay-time row for kinds other than "1" and "3", a
     * main status of "4" forcing 已完结, and last a cancel status of "1" forcing 线下交易 with the button
     * hidden. subStatus, cancelStatus and waybillInfoType have equals called on them directly, so
     * they must be non-null.
     */
    @Override
    public void initData(final WaybillDetail detail) {
        waybillInfoType = detail.getWaybillInfoType();
        yybCompanyId = detail.getYybCompanyId();
        // Shipper note row appears only when addFrom is exactly "1"; blank or any other value
        // hides it.
        if(!StringUtils.isBlank(detail.getAddFrom()) && detail.getAddFrom().equals("1"))
            llShipperNote.setVisibility(View.VISIBLE);
        else
            llShipperNote.setVisibility(View.GONE);
        // Oil card rows are hidden when the waybill has no oil card payment. Otherwise the amount
        // shows, and for kind "1" the paid state is judged by whether oilCardPayTime is blank.
        if(detail.getOilCardPayment() == false){
            llOilCar.setVisibility(View.GONE);
            llOilPayTime.setVisibility(View.GONE);
        }else{
            llOilCar.setVisibility(View.VISIBLE);
            tvOilCar.setText(detail.getOilCardFreight() + "元");
            if(!StringUtils.isBlank(detail.getWaybillInfoType()) && detail.getWaybillInfoType().equals("1")){
                etOilPay.setVisibility(View.VISIBLE);
                if(StringUtils.isBlank(detail.getOilCardPayTime())){
                    llOilPayTime.setVisibility(View.GONE);
                    etGasType.setVisibility(View.GONE);
                    etOilPay.setText("未支付");
                    etOilPay.setTextColor(getResources().getColor(R.color.color_FF6160));
                }else{
                    etOilPay.setText("已支付");
                    etOilPay.setTextColor(getResources().getColor(R.color.color_15D075));
                    llOilPayTime.setVisibility(View.VISIBLE);
                    tvOilTimePay.setText(detail.getOilCardPayTime());
                    if(!StringUtils.isBlank(detail.getOilCardType())){
                        etGasType.setVisibility(View.VISIBLE);
                        etGasType.setText(detail.getOilCardType());
                        // Tag background is chosen by an exact match on the oil card type text;
                        // any other non-blank type gets the generic image.
                        if(detail.getOilCardType().equals("老吕加油"))
                            etGasType.setBackground(getResources().getDrawable(R.mipmap.laolv_gas));
                        else
                            etGasType.setBackground(getResources().getDrawable(R.mipmap.other_gas));
                    }else{
                        etGasType.setVisibility(View.GONE);
                    }
                }
            }else{
                etOilPay.setVisibility(View.GONE);
                etGasType.setVisibility(View.GONE);
                llOilPayTime.setVisibility(View.GONE);
            }
        }
        // The pay-time row follows payTime here, but is hidden again further down for kinds other
        // than "1" and "3".
        if(StringUtils.isBlank(detail.getPayTime())){
            llPayTime.setVisibility(View.GONE);
        }else{
            llPayTime.setVisibility(View.VISIBLE);
            tvTimePay.setText(detail.getPayTime());
        }
        // Cancel reason line shows only when the detail carries a non-empty reason.
        if(TextUtils.isEmpty(detail.getCancelReason())){
            tvOtherReason.setVisibility(View.GONE);
        }else{
            tvOtherReason.setVisibility(View.VISIBLE);
            tvOtherReason.setText(detail.getCancelReason());
        }
        // Kind "1" shows the background image (loaded only when its URL is non-blank), goods name
        // and consignee company; other kinds hide all three.
        if(!StringUtils.isBlank(detail.getWaybillInfoType()) && detail.getWaybillInfoType().equals("1")){
            ivPtvyBg.setVisibility(View.VISIBLE);
            if(!StringUtils.isBlank(detail.getBackgroundIcon()))
                Glide.with(OrderDetailActivity.this).load(detail.getBackgroundIcon()).into(ivPtvyBg);
            llGoodName.setVisibility(View.VISIBLE);
            tvGoodsName.setText(detail.getGoodsName());
            llDanwei.setVisibility(View.VISIBLE);
            etDanweiName.setText(detail.getConsigneeCompanyName());
        }else{
            ivPtvyBg.setVisibility(View.GONE);
            llGoodName.setVisibility(View.GONE);
            llDanwei.setVisibility(View.GONE);
        }
        // Stored before the status logic so the click handlers see this load's detail.
        this.waybillDetail = detail;
        this.waybillNo = detail.getWaybillNo();
        tvWaybillNum.setText("运单编号 " + detail.getWaybillNo());
        // Route text joins city and district on each side: fromCity "A", fromDistrict "B",
        // targetCity "C", targetDistrict "D" gives "AB → CD".
        tvChufadi.setText(detail.getFromCity() + detail.getFromDistrict() + " → " + detail.getTargetCity() + detail.getTargetDistrict());
        tvGoodsType.setText(detail.getGoodsType());
        // tvDockTime shows the goods weight and volume, not a time; see buildGoodsSpec.
        tvDockTime.setText(buildGoodsSpec(detail));
        tvCarType.setText(buildCarSpec(detail));
        tvYunfei.setText(detail.getHandingType());
        tvBaozhengjin.setText(detail.getDriverDeposit() + "元");
        tvBeizhu.setText(detail.getCreateTime());
        // Falls back to the shipper placeholder image when the load fails; the driver avatar below
        // uses its own placeholder.
        Glide.with(OrderDetailActivity.this).load(detail.getShipperImageUrl()).apply(new RequestOptions().error(R.mipmap.user_face_shipper)).into(ivFace);
        tvName.setText(detail.getShipperName());
        tvPhone.setText(detail.getShipperTelephone());
        Glide.with(OrderDetailActivity.this).load(detail.getDriverImageUrl()).apply(new RequestOptions().error(R.mipmap.user_face)).into(ivFaceDriver);
        tvNameDriver.setText(detail.getDriverName());
        tvPhoneDriver.setText(detail.getDriverTelephone());
        etChepai.setText(detail.getCarLicenseNumber());
        etYunfei.setText(detail.getGoodsFreight() + "元");
        // Loading time text comes from TimeUtil.isMobile, given the time and the waybill kind.
        tvZhuanghuoTime.setText(TimeUtil.isMobile(detail.getLoadingTime(),detail.getWaybillInfoType()));
        // At sub-status "200" the consignee, loading address, unloading time and unloading address
        // are not written, so those views keep whatever they held before.
        if(!detail.getSubStatus().equals("200")){
            etShouhuoName.setText(detail.getConsigneeName());
            etShouhuoPhone.setText(detail.getConsigneeTelephone());
            etZhuanghuoDizhi.setText(detail.getLoadingAddress());
            tvXiehuoTime.setText(TimeUtil.isMobile(detail.getUnloadingTime(),detail.getWaybillInfoType()));
            etXiehuoDizhi.setText(detail.getUnloadingAddress());
        }
        tvPayType.setText(detail.getPayType());
        etOther.setText(detail.getShipperRemark());
        tvTimeShipper.setText(detail.getShipperSignedTime());
        tvTimeDriver.setText(detail.getDriverSignedTime());
        // Checked against the actionType left from an earlier load, since the switch below has not
        // yet run for this detail.
        if(actionType.equals("0"))
            llDriverTime.setVisibility(View.GONE);
        // Attachments are swapped in place; a null or empty list from the detail leaves the list
        // empty and the adapter shows no rows.
        List<WaybillDetail.AttachmentListEntity> tempList = detail.getAttachmentList();
        attachments.clear();
        if (!DataUtil.isEmpty(tempList))
            attachments.addAll(tempList);
        attachmentAdapter.notifyDataSetChanged();
        // Baseline before the switch: button row, paid-amount row and second agreement row are
        // hidden, and each status case turns on only what it needs.
        llPhone.setVisibility(View.GONE);
        tvTitleLogin.setText("运单详情");
        llShifu.setVisibility(View.GONE);
        llxieyi2.setVisibility(View.GONE);
        tvBaozhengjinShipper.setText(detail.getShipperDeposit()+"元");
            // Maps the sub-status code to banner text, icon and button action. Example: "400" on a
            // kind "1" waybill sets actionType "3" and labels the button 装车拍照, and ll_phone then
            // opens the photo screen with source 100.
            switch (detail.getSubStatus()){
            case "200":
                // A cancelled waybill at "200" gets only the offline-trade banner; the same banner
                // is forced again after the switch for every status.
                if(detail.getCancelStatus().equals("1")){
                    llPhone.setVisibility(View.GONE);
                    llZhuangtai.setVisibility(View.VISIBLE);
                    tvZhuangtai.setText("线下交易");
                    llxieyi2.setVisibility(View.GONE);
                    ivZhuangtai.setBackground(getResources().getDrawable(R.mipmap.icon_quxiao));
                    llXieyi.setVisibility(View.GONE);
                }else {
                    llPhone.setVisibility(View.GONE);
                    llZhuangtai.setVisibility(View.VISIBLE);
                    tvZhuangtai.setText("等待发起运单");
                    llxieyi2.setVisibility(View.GONE);
                    ivZhuangtai.setBackground(getResources().getDrawable(R.mipmap.waite_order_icon));
                    llXieyi.setVisibility(View.GONE);
                }
                break;
            case "300":
                if(detail.getCancelStatus().equals("1")){
                    llPhone.setVisibility(View.GONE);
                    llZhuangtai.setVisibility(View.VISIBLE);
                    tvZhuangtai.setText("线下交易");
                    llxieyi2.setVisibility(View.GONE);
                    ivZhuangtai.setBackground(getResources().getDrawable(R.mipmap.icon_quxiao));
                }else{
                    //首次指导
                    Boolean guideDetail = (Boolean) SPUtil.get(OrderDetailActivity.this, "guide_order_detail", true);
                    if(guideDetail){
                        UserBean userBean = null;
                        try {
                            userBean = UserBizImpl.getInstanse().find();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (userBean != null && !userBean.isShowGuidePage()) {
                            //不是首次登录
                            guideOrderDetail.setVisibility(View.GONE);
                        } else {
                            //首次登录
                            guideOrderDetail.setVisibility(View.VISIBLE);
                        }
                    }else{
                        guideOrderDetail.setVisibility(View.GONE);
                    }
                    // Only this branch of "300" arms the confirm action; a cancelled "300" waybill
                    // keeps the previous actionType, but the button is hidden after the switch.
                    actionType = "1";
                    llXieyi.setVisibility(View.GONE);
                    llxieyi2.setVisibility(View.VISIBLE);
                    // Entrust agreement row needs both the cached auto-sign flag "1" and a kind
                    // "1" waybill.
                    if (!TextUtils.isEmpty(autoSignAgreement) && "1".equals(autoSignAgreement) && "1".equals(detail.getWaybillInfoType())) {
                        layoutAgreementEntrust.setVisibility(View.VISIBLE);
                    } else {
                        layoutAgreementEntrust.setVisibility(View.GONE);
                    }
                    llPhone.setVisibility(View.VISIBLE);
                    tvOk.setText("确认运单");
                    llZhuangtai.setVisibility(View.VISIBLE);
                    tvZhuangtai.setText("等待车主确认");
                    ivZhuangtai.setBackground(getResources().getDrawable(R.mipmap.waite_order_icon));
                }
                break;
            case "400":
                actionType = "3";
                llPhone.setVisibility(View.VISIBLE);
                // At "400", kind "1" waybills take a loading photo first; "401" and "402" go
                // straight to arrival for every kind.
                if(detail.getWaybillInfoType().equals("1"))
                    tvOk.setText("装车拍照");
                else
                    tvOk.setText("货已到达");
                llZhuangtai.setVisibility(View.VISIBLE);
                tvZhuangtai.setText("已确认运单");
                ivZhuangtai.setBackground(getResources().getDrawable(R.mipmap.icon_zaituyunshu));
                break;
            case "401":
                actionType = "3";
                llPhone.setVisibility(View.VISIBLE);
                if(detail.getWaybillInfoType().equals("1"))
                    tvOk.setText("货已到达");
                else
                    tvOk.setText("货已到达");
                llZhuangtai.setVisibility(View.VISIBLE);
                tvZhuangtai.setText("货物已装车");
                ivZhuangtai.setBackground(getResources().getDrawable(R.mipmap.icon_zaituyunshu));
                break;
            case "402":
                actionType = "3";
                llPhone.setVisibility(View.VISIBLE);
                if(detail.getWaybillInfoType().equals("1"))
                    tvOk.setText("货已到达");
                else
                    tvOk.setText("货已到达");
                llZhuangtai.setVisibility(View.VISIBLE);
                tvZhuangtai.setText("装车已确认");
                ivZhuangtai.setBackground(getResources().getDrawable(R.mipmap.icon_zaituyunshu));
                break;
            // Statuses 500 and 550 only set the banner; the button row stays hidden from the
            // baseline.
            case "500":
                llZhuangtai.setVisibility(View.VISIBLE);
                if(detail.getWaybillInfoType().equals("1")){
                    tvZhuangtai.setText("货物已到达");
                }else{
                    tvZhuangtai.setText("等待货主确认");
                }
                ivZhuangtai.setBackground(getResources().getDrawable(R.mipmap.icon_zaituyunshu));
                break;
            case "550":
                llZhuangtai.setVisibility(View.VISIBLE);
                tvZhuangtai.setText("回单已确认");
                ivZhuangtai.setBackground(getResources().getDrawable(R.mipmap.waite_order_icon));
                break;
            case "600":
                // Actual freight is written only when non-blank; otherwise the view keeps its
                // previous text.
                if(!StringUtils.isBlank(detail.getActualFreight()))
                    tvYifuyunfei.setText(detail.getActualFreight()+"元");
                // "2" makes the button open the payment-confirm dialog.
                actionType = "2";
                llPhone.setVisibility(View.VISIBLE);
                tvOk.setText("我已确认收款，结束运单");
                llZhuangtai.setVisibility(View.VISIBLE);
                tvZhuangtai.setText("等待车主确认费用");
                ivZhuangtai.setBackground(getResources().getDrawable(R.mipmap.waite_order_icon));
                break;
            case "700":
                if(!StringUtils.isBlank(detail.getActualFreight()))
                    tvYifuyunfei.setText(detail.getActualFreight()+"元");
                //结束运单
                llZhuangtai.setVisibility(View.VISIBLE);
                tvZhuangtai.setText("已完结");
                ivZhuangtai.setBackground(getResources().getDrawable(R.mipmap.icon_wancheng));
                break;
            // Unknown codes hide the banner, though the overrides below can still show it.
            default:
                llZhuangtai.setVisibility(View.GONE);
                break;
        }
        // Kind "1" never shows either agreement row, even where "300" turned llxieyi2 on.
        if(detail.getWaybillInfoType().equals("1")) {
            llXieyi.setVisibility(View.GONE);
            llxieyi2.setVisibility(View.GONE);
        }
        if(!detail.getWaybillInfoType().equals("1") && !detail.getWaybillInfoType().equals("3")){
            llPayTime.setVisibility(View.GONE);
        }
        // A main status of "4" marks the waybill finished whatever the sub-status banner said; the
        // button chosen by the switch stays as it was.
        if(!StringUtils.isBlank(detail.getMainStatus()) && detail.getMainStatus().equals("4")){
            //结束运单
            llZhuangtai.setVisibility(View.VISIBLE);
            tvZhuangtai.setText("已完结");
            ivZhuangtai.setBackground(getResources().getDrawable(R.mipmap.icon_wancheng));
        }
        // Applied last, so a cancelled waybill always ends with the offline-trade banner and no
        // button, whatever the earlier steps chose.
        if(detail.getCancelStatus().equals("1")){
            llPhone.setVisibility(View.GONE);
            llZhuangtai.setVisibility(View.VISIBLE);
            tvZhuangtai.setText("线下交易");
            llxieyi2.setVisibility(View.GONE);
            ivZhuangtai.setBackground(getResources().getDrawable(R.mipmap.icon_quxiao));
            llXieyi.setVisibility(View.GONE);
        }
    }

    /**
     * Joins weight and volume with one space, skipping blank parts. Weight "10" and volume "20"
     * give "10 20"; only volume "20" gives "20"; both blank give "".
     */
    private String buildGoodsSpec(WaybillDetail detail) {
        String result = "";
        StringBuffer goodsSpec = new StringBuffer();
        if (!StringUtils.isBlank(detail.getGoodsWeight())) {
            goodsSpec.append(detail.getGoodsWeight());
        }
        if (!StringUtils.isBlank(detail.getGoodsVolume())) {
            // The space goes in only when something already precedes the volume, so the result
            // never starts with a space.
            if (!StringUtils.isBlank(goodsSpec.toString())) {
                goodsSpec.append(" ");
            }
            goodsSpec.append(detail.getGoodsVolume());
        }
        result = goodsSpec.toString();

        return result;
    }

    /**
     * Same joining as buildGoodsSpec, for car length and model: length "9.6" and model "X" give
     * "9.6 X".
     */
    private String buildCarSpec(WaybillDetail detail) {
        String result = "";
        StringBuffer carSpec = new StringBuffer();
        if (!StringUtils.isBlank(detail.getCarLength())) {
            carSpec.append(detail.getCarLength());
        }
        if (!StringUtils.isBlank(detail.getCarModel())) {
            if (!StringUtils.isBlank(carSpec.toString())) {
                carSpec.append(" ");
            }
            carSpec.append(detail.getCarModel());
        }
        result = carSpec.toString();
        return result;
    }

    /**
     * Called after a successful confirm. Step 1 starts location tracking for this waybill and
     * closes the screen, step 2 opens the evaluation screen and closes it, and any other step only
     * shows the toast.
     */
    @Override
    public void delete(int step) {
        ToastUtil.showShortToastCenter("确认成功！");
        switch (step) {
            case 1:
                MapLocationUtil.getInstanse().init("OrderConfirm", waybillId);
                finish();
                break;
            case 2:
                // EvaluateActivity receives the waybill number under the "type" key.
                openActivityWithIdType(EvaluateActivity.class, waybillId, waybillNo);
                finish();
                break;
        }

    }

    /**
     * Offers the oil card choice: the link inside the dialog opens the oil card info screen, and
     * the confirm button asks the presenter to open an oil card for yybCompanyId.
     */
    @Override
    public void confirmOilCard(String message) {
        String title = this.getResources().getString(R.string.tip);
        String leftBtn = this.getResources().getString(R.string.agree);
        String rightBtn = this.getResources().getString(R.string.oil_car);
        ChooseDialog mChooseDialog = new ChooseDialog(this, title, rightBtn, leftBtn, new ChooseDialog.SpannaListener() {
            @Override
            public void spannaClick() {
                openActivity(OilCardSMActivity.class);
            }
        }, new ChooseDialog.OpteritonListener() {
            @Override
            public void makeSure() {
                OrderDetailPresenter presenter = (OrderDetailPresenter) OrderDetailActivity.this.presenter;
                presenter.openOilCar(new OnlyIdBean(yybCompanyId));
            }
        });
        mChooseDialog.show();
    }

    /**
     * When isOpen is true, the given message is replaced with the oil_card_open text and pressing
     * confirm resends the waybill confirm. When false, the message shows as given and confirm
     * triggers nothing further here.
     */
    @Override
    public void OpenOilCard(final boolean isOpen, String msg) {
        String title = this.getResources().getString(R.string.tip);
        if(isOpen){
            msg = this.getResources().getString(R.string.oil_card_open);
        }
        TipDialog dialog = new TipDialog(this, title, msg, new TipDialog.OpteritonListener() {
            @Override
            public void makeSure() {
                if(isOpen){
                    presenter.confirm(new ConfirmBean(waybillId, waybillDetail.getUpdateTime()));
                }
            }
        });
        dialog.show();
    }

    /**
     * Result of the signature check: a valid signature confirms at once. Otherwise the driver is
     * sent to sign, and request code 110 brings the flow back through onActivityResult.
     */
    @Override
    public void checkSign(boolean isVaild) {
        if (isVaild) {
            presenter.confirm(new ConfirmBean(waybillId, waybillDetail.getUpdateTime()));
        } else {
            ChooseDialog dialog = new ChooseDialog(this, "提示", "为规范平台承运的货运标准请您仔细阅读并同意签署《委托车辆运输协议》", 0, "去签署协议", new ChooseDialog.OpteritonListener() {
                @Override
                public void makeSure() {
                    Intent intent = new Intent(OrderDetailActivity.this, ETCWebViewActivity2.class);
                    intent.putExtra("id", waybillId);
                    startActivityForResult(intent, 110);
                }
            });
            dialog.show();
        }
    }

    /**
     * The "type" extra carries the waybill number, not a type code.
     */
    private void openActivityWithIdType(Class<?> c, String id, String wayBillNo) {
        Intent intent = new Intent(this, c);
        intent.putExtra("id", id);
        intent.putExtra("type",wayBillNo);
        startActivity(intent);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo screen (request 1) returning result 1 closes this screen; the agreement screen
        // (request 110) returning 110 resends the confirm with the latest update time. Any other
        // result falls through, and onResume reloads the detail.
        if (requestCode == 1 && resultCode == 1) {
            finish();
        } else if (requestCode == 110 && resultCode == 110) {
            presenter.confirm(new ConfirmBean(waybillId, waybillDetail.getUpdateTime()));
        }
    }
    /**
     * Replaced with a new window on each showOilDescPopup call.
     */
    private PopupWindow oilDescPopup;
    @OnClick({R.id.et_gas_type,R.id.iv_title_back2, R.id.tv_xieyi2, R.id.ll_shipper_note,R.id.tv_copy, R.id.ll_xieyi, R.id.ll_phone, R.id.oil_car, R.id.tv_agreement_entrust, R.id.guide_order_detail_three, R.id.guide_order_detail_two, R.id.guide_order_detail})
    public void onViewClicked(View view) {
        // Shared by the cases that start a screen with extras.
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_shipper_note:
                Intent intent1 = new Intent(this,ShippingOrderActivity.class);
                // The shipping order screen is opened by the waybill id from the detail, so the
                // detail must already be loaded.
                intent1.putExtra("id",waybillDetail.getId());
                startActivity(intent1);
                break;
            case R.id.tv_copy:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("Label", waybillNo));
                ToastUtil.showShortToastCenter("复制成功");
                break;
            case R.id.et_gas_type:
                // A blank oil card description is shown as 暂无说明.
                if(!StringUtils.isBlank(waybillDetail.getOilCardDescription())) {
                    showOilDescPopup(waybillDetail.getOilCardDescription());
                }else{
                    String desc = "暂无说明";
                    showOilDescPopup(desc);
                }
                break;
            case R.id.oil_car:
                openActivity(OilCardSMActivity.class);
                break;
            // Guide images advance one, two, three on each tap. Only tapping the third writes
            // false to "guide_order_detail", so leaving midway shows the guide again next time.
            case R.id.guide_order_detail:
                guideOrderDetail.setVisibility(View.GONE);
                guideOrderDetailTwo.setVisibility(View.VISIBLE);
                break;
            case R.id.guide_order_detail_three:
                SPUtil.put(OrderDetailActivity.this, "guide_order_detail", false);
                guideOrderDetailThree.setVisibility(View.GONE);
                break;
            case R.id.guide_order_detail_two:
                guideOrderDetailTwo.setVisibility(View.GONE);
                guideOrderDetailThree.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.ll_phone:
                // Dispatches on the action set by initData; "0" and unknown values do nothing.
                switch (actionType) {
                    case "0":
                        break;
                    case "1"://确认运单
                        // Confirms directly when auto-sign is on or the waybill is not kind "1";
                        // otherwise the presenter first checks the signature and the flow
                        // continues in checkSign.
                        if ((!TextUtils.isEmpty(autoSignAgreement) && "1".equals(autoSignAgreement))|| !waybillInfoType.equals("1")) {
                            presenter.confirm(new ConfirmBean(waybillId, waybillDetail.getUpdateTime()));
                        } else {
                            presenter.getCheckSign(waybillId);
                        }
                        break;
                    case "2"://结束运单
                        String confirmMoney = this.getResources().getString(R.string.order_delect_delect);
                        DelecteChooseDialog delecteDialog = new DelecteChooseDialog(this, confirmMoney, new DelecteChooseDialog.OpteritonListener() {
                            @Override
                            public void makeSure() {
                                // Payment confirmation is sent only after the driver accepts the
                                // dialog.
                                presenter.waybillOrderConfirmMoney(new OnlyIdBean(waybillId));
                            }
                        });
                        delecteDialog.show();
                        break;
                    case "3"://货物已到达
                        // Starts arrival tracking before leaving for the photo screen, whichever
                        // source that screen opens with.
                        MapLocationUtil.getInstanse().init("Arrive");
                        intent = new Intent(this, PictureUploadActivity.class);
                        intent.putExtra("id", waybillId);
                        intent.putExtra("WaybillInfoType",waybillDetail.getWaybillInfoType());
                        // Source 100 marks a kind "1" waybill still at "400" (loading photo);
                        // every other case uses 101 (arrival photo).
                        if("1".equals(waybillDetail.getWaybillInfoType()) && "400".equals(waybillDetail.getSubStatus())){
                            //ptvy装车拍照
                            intent.putExtra("source", 100);
                        }else{
                            intent.putExtra("source", 101);
                        }
                        // Request code 1 pairs with the finish in onActivityResult.
                        startActivityForResult(intent, 1);
                        break;
                }
                break;
            case R.id.ll_xieyi:
            case R.id.tv_xieyi2:
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", "TransportAgreement");
                startActivity(intent);
                break;
            case R.id.tv_agreement_entrust://查看委托运输协议
                // Builds the full agreement page address from the base URL, the string from
                // MyStringUtil.appendRequestHeader, the waybill id and the cached auto-sign flag.
                String url = Constant.TESTURL + "agreement/transport" +
                        MyStringUtil.appendRequestHeader(Constant.TESTURL + "agreement/transport", true)
                        + "&waybillId=" + waybillId + "&isSignAgreement=" + autoSignAgreement;
                intent = new Intent(this, WebFullUrlActivity.class);
                intent.putExtra("fullUrl", url);
                startActivity(intent);
                break;
        }
    }

    /**
     * Shows the oil card description in a popup whose width Util.getWidth derives from the text.
     */
    private void showOilDescPopup(String desc) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.popupwindow_oil, null, false);
        oilDescPopup = new PopupWindow(view, Util.getWidth(desc), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        int[] location = new int[2]; //获得TextView的位置
        etGasType.getLocationOnScreen(location);
        // x lines the popup's right edge up with the tag's right edge: a tag at x 600 with width
        // 100 and a popup width of 400 gives 600 - 400 + 100 = 300, so the popup spans 300 to 700.
        // y places it the y80 dimension below the tag's top.
        oilDescPopup.showAtLocation(etGasType, Gravity.NO_GRAVITY, location[0] -oilDescPopup.getWidth()+etGasType.getWidth(), location[1] + getResources().getDimensionPixelSize(R.dimen.y80));//显示在油卡类型标签下方
        TextView tvAll = view.findViewById(R.id.tv_read_all);
        tvAll.setText(desc);
        // Tapping the ll area of the popup dismisses it.
        view.findViewById(R.id.ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oilDescPopup.dismiss();
            }
        });
    }
}
