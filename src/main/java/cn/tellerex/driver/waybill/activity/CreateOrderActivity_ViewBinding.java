/*
 * Binds CreateOrderActivity's view fields and click handlers to a layout, and undoes that binding.
 * The constructor finds each id under source, casts it to the field's type and stores it on the
 * target. Nine views also get a click listener that forwards to the target's single onViewClicked,
 * and those views are kept here too. unbind may run once: it nulls the target's fields, then
 * clears and drops each kept view's listener.
 */
package cn.tellerex.driver.waybill.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Refers to the activity only between construction and unbind; a null here marks the binding as
 * cleared.
 */
public class CreateOrderActivity_ViewBinding implements Unbinder {
  private CreateOrderActivity target;

  /**
   * Views kept only so unbind can remove their click listeners. Six of them are also target
   * fields, while the back icon, the phone row and the camera row are bound for clicks alone.
   */
  private View tvZhuanghuoTimeView;
  private View tvXiehuoTimeView;
  private View tvBaozhengjinShipperView;
  private View llZhuanghuoTimeView;
  private View llXiehuoTimeView;
  private View llPayTypeView;
  private View ivTitleBack2View;
  private View llPhoneView;
  private View llCameraView;

  /**
   * Binds against the window's decor view, so ids are searched in the whole activity layout; the
   * content view must already be set, or the required lookups throw.
   */
  @UiThread
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. Each required lookup throws with the quoted
   * description if the id is missing, and each cast throws if the view has another type.
   */
  @UiThread
  public CreateOrderActivity_ViewBinding(final CreateOrderActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: the lookup fills it, the cast stores it on the target, and
    // the matching field below keeps it for unbind.
    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleLogin = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleLogin'", TextView.class);
    // The lookup goes by the tv_layout id and the TextView type, not by the field name, so the
    // layout's view with that id must be a TextView.
    target.tlLayout = Utils.findRequiredViewAsType(source, R.id.tv_layout, "field 'tlLayout'", TextView.class);
    // The face views must be QMUIRadiusImageView in the layout, or the cast throws.
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", QMUIRadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivFaceDriver = Utils.findRequiredViewAsType(source, R.id.iv_face_driver, "field 'ivFaceDriver'", QMUIRadiusImageView.class);
    target.tvNameDriver = Utils.findRequiredViewAsType(source, R.id.tv_name_driver, "field 'tvNameDriver'", TextView.class);
    target.tvPhoneDriver = Utils.findRequiredViewAsType(source, R.id.tv_phone_driver, "field 'tvPhoneDriver'", TextView.class);
    target.tvChepai = Utils.findRequiredViewAsType(source, R.id.tv_chepai, "field 'tvChepai'", TextView.class);
    target.tvWaybillNum = Utils.findRequiredViewAsType(source, R.id.tv_waybill_num, "field 'tvWaybillNum'", TextView.class);
    target.tvChufadi = Utils.findRequiredViewAsType(source, R.id.tv_chufadi, "field 'tvChufadi'", TextView.class);
    // The view is looked up once and then cast, because it serves both a field and a click. The
    // description names both, so a failure tells which binding needed the view.
    view = Utils.findRequiredView(source, R.id.tv_zhuanghuo_time, "field 'tvZhuanghuoTime' and method 'onViewClicked'");
    target.tvZhuanghuoTime = Utils.castView(view, R.id.tv_zhuanghuo_time, "field 'tvZhuanghuoTime'", TextView.class);
    tvZhuanghuoTimeView = view;
    // ButterKnife's DebouncingOnClickListener runs doClick only for a tap that comes while no
    // earlier debounced click is pending, so a quick double tap reaches onViewClicked once. The
    // final target lets the listener reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain field bindings carry no listener, so unbind only has to null them.
    target.etZhuanghuoDizhi = Utils.findRequiredViewAsType(source, R.id.et_zhuanghuo_dizhi, "field 'etZhuanghuoDizhi'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_xiehuo_time, "field 'tvXiehuoTime' and method 'onViewClicked'");
    target.tvXiehuoTime = Utils.castView(view, R.id.tv_xiehuo_time, "field 'tvXiehuoTime'", TextView.class);
    tvXiehuoTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etXiehuoDizhi = Utils.findRequiredViewAsType(source, R.id.et_xiehuo_dizhi, "field 'etXiehuoDizhi'", EditText.class);
    target.tvMudidi = Utils.findRequiredViewAsType(source, R.id.tv_mudidi, "field 'tvMudidi'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvDockTime = Utils.findRequiredViewAsType(source, R.id.tv_dock_time, "field 'tvDockTime'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    target.tvBaozhengjin = Utils.findRequiredViewAsType(source, R.id.tv_baozhengjin, "field 'tvBaozhengjin'", TextView.class);
    target.tvBaoxian = Utils.findRequiredViewAsType(source, R.id.tv_baoxian, "field 'tvBaoxian'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.tvOtherReason = Utils.findRequiredViewAsType(source, R.id.tv_other_reason, "field 'tvOtherReason'", TextView.class);
    target.etShouhuoName = Utils.findRequiredViewAsType(source, R.id.et_shouhuo_name, "field 'etShouhuoName'", EditText.class);
    target.etShouhuoPhone = Utils.findRequiredViewAsType(source, R.id.et_shouhuo_phone, "field 'etShouhuoPhone'", EditText.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.etYunfei = Utils.findRequiredViewAsType(source, R.id.et_yunfei, "field 'etYunfei'", EditText.class);
    target.tvPhotoNum = Utils.findRequiredViewAsType(source, R.id.tv_photo_num, "field 'tvPhotoNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_baozhengjin_shipper, "field 'tvBaozhengjinShipper' and method 'onViewClicked'");
    target.tvBaozhengjinShipper = Utils.castView(view, R.id.tv_baozhengjin_shipper, "field 'tvBaozhengjinShipper'", TextView.class);
    tvBaozhengjinShipperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'etOther'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_zhuanghuo_time, "field 'llZhuanghuoTime' and method 'onViewClicked'");
    target.llZhuanghuoTime = Utils.castView(view, R.id.ll_zhuanghuo_time, "field 'llZhuanghuoTime'", LinearLayout.class);
    llZhuanghuoTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xiehuo_time, "field 'llXiehuoTime' and method 'onViewClicked'");
    target.llXiehuoTime = Utils.castView(view, R.id.ll_xiehuo_time, "field 'llXiehuoTime'", LinearLayout.class);
    llXiehuoTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Every click binding, this pay-type row included, reaches the same onViewClicked, which
    // receives the tapped view and so can tell the rows apart by id.
    view = Utils.findRequiredView(source, R.id.ll_pay_type, "field 'llPayType' and method 'onViewClicked'");
    target.llPayType = Utils.castView(view, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
    llPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back icon has no field on the target; it is bound only for its click, so unbind just
    // clears its listener.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    ivTitleBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_camera, "method 'onViewClicked'");
    llCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateOrderActivity target = this.target;
    // A second call finds the target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no views from the layout, and any later use
    // of them fails with a NullPointerException.
    target.fist = null;
    target.tvTitleLogin = null;
    target.tlLayout = null;
    target.ivFace = null;
    target.tvName = null;
    target.tvPhone = null;
    target.ivFaceDriver = null;
    target.tvNameDriver = null;
    target.tvPhoneDriver = null;
    target.tvChepai = null;
    target.tvWaybillNum = null;
    target.tvChufadi = null;
    target.tvZhuanghuoTime = null;
    target.etZhuanghuoDizhi = null;
    target.tvXiehuoTime = null;
    target.etXiehuoDizhi = null;
    target.tvMudidi = null;
    target.tvGoodsType = null;
    target.tvDockTime = null;
    target.tvCarType = null;
    target.tvYunfei = null;
    target.tvBaozhengjin = null;
    target.tvBaoxian = null;
    target.tvBeizhu = null;
    target.tvOtherReason = null;
    target.etShouhuoName = null;
    target.etShouhuoPhone = null;
    target.tvPayType = null;
    target.etYunfei = null;
    target.tvPhotoNum = null;
    target.tvBaozhengjinShipper = null;
    target.etOther = null;
    target.llZhuanghuoTime = null;
    target.llXiehuoTime = null;
    target.llPayType = null;

    // Each kept view loses its listener, so a tap after unbind no longer reaches the unbound
    // activity; the reference is then dropped so this object holds no views.
    tvZhuanghuoTimeView.setOnClickListener(null);
    tvZhuanghuoTimeView = null;
    tvXiehuoTimeView.setOnClickListener(null);
    tvXiehuoTimeView = null;
    tvBaozhengjinShipperView.setOnClickListener(null);
    tvBaozhengjinShipperView = null;
    llZhuanghuoTimeView.setOnClickListener(null);
    llZhuanghuoTimeView = null;
    llXiehuoTimeView.setOnClickListener(null);
    llXiehuoTimeView = null;
    llPayTypeView.setOnClickListener(null);
    llPayTypeView = null;
    ivTitleBack2View.setOnClickListener(null);
    ivTitleBack2View = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llCameraView.setOnClickListener(null);
    llCameraView = null;
  }
}
