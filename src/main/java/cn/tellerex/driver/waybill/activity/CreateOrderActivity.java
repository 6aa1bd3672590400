/*
 * Lets a shipper start or edit a waybill. The presenter loads the waybill detail, which fills the
 * read-only shipper, driver, route and cargo fields. The user edits the consignee, loading and
 * unloading dates and addresses, pay type, shipper deposit, freight and other terms. The "type"
 * extra picks the mode: "0" titles the screen as starting a waybill, any other value as editing,
 * and only "1" prefills the editable fields. Presenter callbacks (both initData overloads,
 * initPayType, delete) update the UI, while clicks send presenter requests for config data, pay
 * types and submission.
 */
package cn.tellerex.driver.waybill.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.ConfigDataBean;
import cn.tellerex.driver.bean.RouteNeedAdapterBean;
import cn.tellerex.driver.bean.WaybillDetail;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.postBean.OrderStartPostBean;
import cn.tellerex.driver.postBean.WaybillParamAddBean;
import cn.tellerex.driver.utils.DateUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.TimeDialogUtil;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.view.DepositTypeDialog;
import cn.tellerex.driver.view.PayTypeDialog;
import cn.tellerex.driver.waybill.contract.CreateOrderContract;
import cn.tellerex.driver.waybill.presenter.CreateOrderPresenter;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CreateOrderActivity extends MVPActivity<CreateOrderContract.IView, CreateOrderPresenter> implements CreateOrderContract.IView{

    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleLogin;
    @BindView(R.id.tv_layout)
    TextView tlLayout;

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
    @BindView(R.id.tv_chepai)
    TextView tvChepai;
    @BindView(R.id.tv_waybill_num)
    TextView tvWaybillNum;
    @BindView(R.id.tv_chufadi)
    TextView tvChufadi;
    @BindView(R.id.tv_zhuanghuo_time)
    TextView tvZhuanghuoTime;
    @BindView(R.id.et_zhuanghuo_dizhi)
    EditText etZhuanghuoDizhi;
    @BindView(R.id.tv_xiehuo_time)
    TextView tvXiehuoTime;
    @BindView(R.id.et_xiehuo_dizhi)
    EditText etXiehuoDizhi;
    @BindView(R.id.tv_mudidi)
    TextView tvMudidi;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.tv_dock_time)
    TextView tvDockTime;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_baozhengjin)
    TextView tvBaozhengjin;
    @BindView(R.id.tv_baoxian)
    TextView tvBaoxian;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;

    @BindView(R.id.tv_other_reason)
    TextView tvOtherReason;

    @BindView(R.id.et_shouhuo_name)
    EditText etShouhuoName;
    @BindView(R.id.et_shouhuo_phone)
    EditText etShouhuoPhone;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.et_yunfei)
    EditText etYunfei;
    @BindView(R.id.tv_photo_num)
    TextView tvPhotoNum;
    @BindView(R.id.tv_baozhengjin_shipper)
    TextView tvBaozhengjinShipper;
    @BindView(R.id.et_other)
    EditText etOther;
    @BindView(R.id.ll_zhuanghuo_time)
    LinearLayout llZhuanghuoTime;
    @BindView(R.id.ll_xiehuo_time)
    LinearLayout llXiehuoTime;
    @BindView(R.id.ll_pay_type)
    LinearLayout llPayType;


    /**
     * Replaced on every showLoadingDialog call, so hideLoadingDialog only dismisses the most
     * recently created dialog.
     */
    private Dialog loadingDialog;
    /**
     * Taken from the "id" extra; while it is blank, onResume never asks for the waybill detail.
     */
    private String orderId = "";
    private String orderType = "";
    /**
     * Set by initData(WaybillDetail) so that onResume stops requesting the detail after the first
     * successful load.
     */
    private boolean detailLoaded = false;

    /**
     * Holds the "list" extra returned by the picture upload screen.
     */
    private ArrayList<String> picturePaths = new ArrayList<>();


    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_create_order;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is requested on resume until it has loaded once, so returning from the
        // picture screen keeps the form as the user left it.
        if (!StringUtils.isBlank(orderId) && !detailLoaded){
            presenter.waybillInfoShipperDetails(new OnlyIdBean(orderId));
        }
    }

    @Override
    protected void initView() {
        // Both extras are read here, and orderType is later compared with "0" and "1" in initView,
        // initData, delete and submitOrder.
        orderId = getIntent().getStringExtra("id");
        orderType = getIntent().getStringExtra("type");

        // Only "0" gets the start title; every other value gets the edit title.
        if (orderType.equals("0")){
            tvTitleLogin.setText("发起运单");
            tlLayout.setText("发起运单");
        }else {
            tvTitleLogin.setText("修改运单");
            tlLayout.setText("修改运单");
        }
    }

    @Override
    protected CreateOrderPresenter createPresenter() {
        return new CreateOrderPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void showLoadingDialog() {
        // Builds a new dialog on each call and overwrites the field, leaving any earlier instance
        // unreferenced.
        loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
    }

    @Override
    public void hideLoadingDialog() {
        // The null check lets hide run safely before any show, and isShowing skips a dialog that
        // is already dismissed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initData(WaybillDetail bean) {
        detailLoaded = true;
        // TextUtils.isEmpty treats both null and "" as no reason, so the reason line is hidden in
        // either case.
        if (TextUtils.isEmpty(bean.getCancelReason())){
            tvOtherReason.setVisibility(View.GONE);
        }else {
            tvOtherReason.setVisibility(View.VISIBLE);
            tvOtherReason.setText(bean.getCancelReason());
        }
        tvWaybillNum.setText("运单编号 " + bean.getWaybillNo());

        // Joins city and district on each side, e.g. "A市", "B区", "C市", "D区" become "A市B区 → C市D区".
        tvChufadi.setText(bean.getFromCity() + bean.getFromDistrict() + " → " + bean.getTargetCity() + bean.getTargetDistrict());
        tvMudidi.setText(bean.getTargetCity() + bean.getTargetDistrict());
        tvGoodsType.setText(bean.getGoodsType());
        // tvDockTime shows weight and volume, tvYunfei shows the handling type and tvBeizhu shows
        // the creation time, whatever their view names suggest.
        tvDockTime.setText(goodsWeightAndVolume(bean));
        tvCarType.setText(carLengthAndModel(bean));
        tvYunfei.setText(bean.getHandingType());
        tvBaozhengjin.setText(bean.getDriverDeposit());
        tvBeizhu.setText(bean.getCreateTime());
        // Glide shows the placeholder while loading and the same default face if the URL is
        // missing or fails.
        Glide.with(this)
                .load(bean.getShipperImageUrl())
                .apply(new RequestOptions()
                        .error(R.mipmap.user_face_shipper)
                        .placeholder(R.mipmap.user_face_shipper))
                .into(ivFace);
        tvName.setText(bean.getShipperName());
        tvPhone.setText(bean.getShipperTelephone());
        Glide.with(this)
                .load(bean.getDriverImageUrl())
                .apply(new RequestOptions()
                        .error(R.mipmap.user_face)
                        .placeholder(R.mipmap.user_face))
                .into(ivFaceDriver);
        tvNameDriver.setText(bean.getDriverName());
        tvPhoneDriver.setText(bean.getDriverTelephone());
        // A blank plate number leaves only the label prefix rather than printing "null".
        tvChepai.setText("承运车牌：" + (StringUtils.isBlank(bean.getCarLicenseNumber()) ? "" : bean.getCarLicenseNumber()));
        tvPayType.setText(StringUtils.isBlank(bean.getPayType()) ? "" : bean.getPayType());
        etYunfei.setText(StringUtils.isBlank(bean.getGoodsFreight()) ? "" : bean.getGoodsFreight());
        // Only type "1" copies consignee, dates, addresses, other terms and shipper deposit into
        // the editable fields; for other types they stay as the layout defines them.
        if (orderType.equals("1")){
            etShouhuoName.setText(bean.getConsigneeName());
            etShouhuoPhone.setText(bean.getConsigneeTelephone());
            tvZhuanghuoTime.setText(bean.getLoadingTime());
            etZhuanghuoDizhi.setText(bean.getLoadingAddress());
            tvXiehuoTime.setText(bean.getUnloadingTime());
            etXiehuoDizhi.setText(bean.getUnloadingAddress());
            etOther.setText(bean.getOtherDeal());
            tvBaozhengjinShipper.setText(bean.getShipperDeposit());
        }
    }

    @Override
    public void initData(List<ConfigDataBean> bean) {
        // Opens a new deposit dialog each time config data arrives; the chosen value goes into the
        // shipper deposit label, which submitOrder reads later.
        new DepositTypeDialog(this, new DepositTypeDialog.addressPick() {
            @Override
            public void onSureClick(String occupation) {
                tvBaozhengjinShipper.setText(occupation);
            }
        }, bean).show();
    }

    /**
     * Joins the non-blank parts with "/": weight "10" and volume "20" give "10/20", and a blank
     * weight gives just "20" with no leading slash.
     */
    private String goodsWeightAndVolume(WaybillDetail bean) {
        StringBuffer buffer = new StringBuffer(); 
        if (!StringUtils.isBlank(bean.getGoodsWeight())){
            buffer.append(bean.getGoodsWeight());
        }
        if (!StringUtils.isBlank(bean.getGoodsVolume())){
            if (!StringUtils.isBlank(buffer.toString())){
                buffer.append("/");
            }
            buffer.append(bean.getGoodsVolume());
        }
        return buffer.toString();
    }

    /**
     * Adds the "米" unit after the length unless it is "不限", then appends the model after "/";
     * length "9.6" and model "M" give "9.6米/M".
     */
    private String carLengthAndModel(WaybillDetail bean) {
        StringBuffer buffer = new StringBuffer();
        if (!StringUtils.isBlank(bean.getCarLength())){
            buffer.append(bean.getCarLength());
            if (!bean.getCarLength().equals("不限")){
                buffer.append("米");
            }
        }
        if (!StringUtils.isBlank(bean.getCarModel())){
            if (!StringUtils.isBlank(buffer.toString())){
                buffer.append("/");
            }
            buffer.append(bean.getCarModel());
        }
        return buffer.toString();
    }

    @Override
    public void delete() {
        // Type "1" reports result code 1 to the caller before closing; other types just close.
        if (orderType.equals("1")) {
            setResult(1);
        }
        finish();
    }

    @OnClick({R.id.iv_title_back2, R.id.tv_xiehuo_time, R.id.tv_zhuanghuo_time, R.id.tv_baozhengjin_shipper,
            R.id.ll_phone, R.id.ll_camera, R.id.ll_zhuanghuo_time, R.id.ll_xiehuo_time, R.id.ll_pay_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            // Both date pickers keep only the day in yyyy-MM-dd form, dropping any time of day,
            // and write it to the label that submitOrder reads.
            case R.id.ll_zhuanghuo_time:
                TimeDialogUtil.getTime2(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        String time = DateUtil.dateToString(date, "yyyy-MM-dd");
                        tvZhuanghuoTime.setText(time);
                    }
                });
                break;
            case R.id.ll_xiehuo_time:
                TimeDialogUtil.getTime2(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        String time = DateUtil.dateToString(date, "yyyy-MM-dd");
                        tvXiehuoTime.setText(time);
                    }
                });
                break;
            // The deposit dialog is not opened here; it appears when the presenter returns config
            // data to initData(List).
            case R.id.tv_baozhengjin_shipper:
                presenter.getConfigData();
                break;
            // The ll_phone row is the submit action.
            case R.id.ll_phone:
                submitOrder();
                break;
            case R.id.ll_pay_type:
                // The loading dialog appears before the pay type request; the pay type list then
                // arrives in initPayType.
                showLoadingDialog();
                presenter.getPayType();
                break;
            case R.id.ll_camera:
                // Both the source extra and the request code are 200, but onActivityResult only
                // tests the result code.
                Intent intent = new Intent(this, PictureUploadActivity.class);
                intent.putExtra("source", 200);
                startActivityForResult(intent, 200);
                break;
        }
    }

    @Override
    public void initPayType(List<RouteNeedAdapterBean> bean) {
        // A null list is replaced by an empty one so the dialog is always given a list.
        if (bean == null){
            bean = new ArrayList<>();
        }
        // The dialog is built once and reused; later responses only replace its data, so the
        // listeners from the first build stay in place.
        if (payTypeDialog == null){
            payTypeDialog = new PayTypeDialog(this, new PayTypeDialog.addressPick() {
                @Override
                public void onSureClick(String occupation) {
                    // Adding a pay type sends the entered text with the parameter code "4",
                    // deleting sends the item's id, and confirming only writes the chosen text
                    // into the pay type label.
                    presenter.waybillParamAdd(new WaybillParamAddBean("4", occupation));
                }

                @Override
                public void onDeleteClick(String idAdd) {
                    presenter.waybillParamDelete(new OnlyIdBean(idAdd));
                }

                @Override
                public void onOKClick(String remarks) {
                    tvPayType.setText(remarks);
                }
            }, bean);
        }else {
            payTypeDialog.setData(bean);
        }
        payTypeDialog.show();
    }

    /**
     * Created on the first initPayType call and kept for the life of the activity.
     */
    private PayTypeDialog payTypeDialog;

    private void submitOrder() {
        OrderStartPostBean bean = new OrderStartPostBean();
        // The id from the intent extra is sent as is, blank or not.
        bean.setId(orderId);

        String yunfei = etYunfei.getText().toString().trim();
        // Freight is the only required field; if it is blank after trimming, a toast is shown and
        // no request is sent.
        if (StringUtils.isBlank(yunfei)){
            ToastUtil.showShortToastCenter("请输入运费!");
            return;
        }
        bean.setGoodsFreight(yunfei);
        // Each optional field is set only when its trimmed text is non-blank, so empty inputs
        // leave the bean's field as the bean left it instead of sending "".
        if (!StringUtils.isBlank(etShouhuoName.getText().toString().trim())) {
            bean.setConsigneeName(etShouhuoName.getText().toString().trim());
        }
        if (!StringUtils.isBlank(etShouhuoPhone.getText().toString().trim())){
            bean.setConsigneeTelephone(etShouhuoPhone.getText().toString().trim());
        }
        if (!StringUtils.isBlank(tvZhuanghuoTime.getText().toString().trim())){
            bean.setLoadingTime(tvZhuanghuoTime.getText().toString().trim());
        }
        if (!StringUtils.isBlank(etZhuanghuoDizhi.getText().toString().trim())){
            bean.setLoadingAddress(etZhuanghuoDizhi.getText().toString().trim());
        }
        if (!StringUtils.isBlank(tvXiehuoTime.getText().toString().trim())){
            bean.setUnloadingTime(tvXiehuoTime.getText().toString().trim());
        }
        if (!StringUtils.isBlank(etXiehuoDizhi.getText().toString().trim())){
            bean.setUnloadingAddress(etXiehuoDizhi.getText().toString().trim());
        }
        if (!StringUtils.isBlank(tvPayType.getText().toString().trim())){
            bean.setPayType(tvPayType.getText().toString().trim());
        }
        if (!StringUtils.isBlank(tvBaozhengjinShipper.getText().toString().trim())){
            bean.setShipperDeposit(tvBaozhengjinShipper.getText().toString().trim());
        }
        if (!StringUtils.isBlank(etOther.getText().toString().trim())){
            bean.setOtherDeal(etOther.getText().toString().trim());
        }

        // The mode travels with the bean, so the presenter receives both the form data and the
        // start or edit choice.
        presenter.waybillOrderStart(bean, orderType);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 200 is expected from the picture screen; if the Intent is null, the earlier
        // list is kept.
        if (resultCode == 200){
            if (data != null){
                picturePaths = data.getStringArrayListExtra("list");
            }
        }
    }
}
