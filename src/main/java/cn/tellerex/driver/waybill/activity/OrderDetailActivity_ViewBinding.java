/*
 * Binds the view fields and click handlers of OrderDetailActivity to the views in a layout tree,
 * and releases them again. The constructor looks up each view by id under a root view, stores it
 * in the activity's field, and gives every clickable view a debounced listener. Every listener
 * forwards to the single target.onViewClicked(View), so that method must branch on the clicked
 * view's id. The clickable views are also kept in this object's own fields, so that unbind() can
 * detach their listeners after it has nulled the activity's fields. A binding is used once:
 * construct it on the UI thread after the layout exists, then call unbind() exactly once.
 */
package cn.tellerex.driver.waybill.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Implements butterknife's Unbinder, so the owner keeps this object after binding and calls
 * unbind() on it when the views are no longer needed.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind() sets this to null, and that null is the only
   * record that the bindings were cleared.
   */
  private OrderDetailActivity target;

  /**
   * This field and the private View fields after it hold only the views that got a click listener,
   * so unbind() can call setOnClickListener(null) on them; views that are only bound to fields are
   * not kept here.
   */
  private View viewLlXieyi;

  private View viewLlPhone;

  private View viewGuideOrderDetail;

  private View viewGuideOrderDetailTwo;

  private View viewGuideOrderDetailThree;

  private View viewEtGasType;

  private View viewLlShipperNote;

  /**
   * From here on the fields hold views that have a listener but no matching field on the activity,
   * so they can be reached only through this object.
   */
  private View viewIvTitleBack2;

  private View viewTvXieyi2;

  private View viewTvCopy;

  private View viewOilCar;

  private View viewTvAgreementEntrust;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because those views need a field assignment, a saved
    // reference and a listener from a single lookup.
    View view;
    // findRequiredViewAsType finds the id under source and casts it to the given class; the quoted
    // text only names the field in the exception thrown when the id is missing or the type does
    // not match.
    target.tvTitleLogin = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleLogin'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvChufadi = Utils.findRequiredViewAsType(source, R.id.tv_chufadi, "field 'tvChufadi'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvDockTime = Utils.findRequiredViewAsType(source, R.id.tv_dock_time, "field 'tvDockTime'", TextView.class);
    target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    target.tvBaozhengjin = Utils.findRequiredViewAsType(source, R.id.tv_baozhengjin, "field 'tvBaozhengjin'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", QMUIRadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWaybillNum = Utils.findRequiredViewAsType(source, R.id.tv_waybill_num, "field 'tvWaybillNum'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.ivFaceDriver = Utils.findRequiredViewAsType(source, R.id.iv_face_driver, "field 'ivFaceDriver'", QMUIRadiusImageView.class);
    target.tvNameDriver = Utils.findRequiredViewAsType(source, R.id.tv_name_driver, "field 'tvNameDriver'", TextView.class);
    target.tvPhoneDriver = Utils.findRequiredViewAsType(source, R.id.tv_phone_driver, "field 'tvPhoneDriver'", TextView.class);
    target.etYunfei = Utils.findRequiredViewAsType(source, R.id.et_yunfei, "field 'etYunfei'", TextView.class);
    target.etShouhuoName = Utils.findRequiredViewAsType(source, R.id.et_shouhuo_name, "field 'etShouhuoName'", TextView.class);
    target.etShouhuoPhone = Utils.findRequiredViewAsType(source, R.id.et_shouhuo_phone, "field 'etShouhuoPhone'", TextView.class);
    target.llZhuanghuoTime = Utils.findRequiredViewAsType(source, R.id.ll_zhuanghuo_time, "field 'llZhuanghuoTime'", LinearLayout.class);
    target.etZhuanghuoDizhi = Utils.findRequiredViewAsType(source, R.id.et_zhuanghuo_dizhi, "field 'etZhuanghuoDizhi'", TextView.class);
    target.tvXiehuoTime = Utils.findRequiredViewAsType(source, R.id.tv_xiehuo_time, "field 'tvXiehuoTime'", TextView.class);
    target.llXiehuoTime = Utils.findRequiredViewAsType(source, R.id.ll_xiehuo_time, "field 'llXiehuoTime'", LinearLayout.class);
    target.etXiehuoDizhi = Utils.findRequiredViewAsType(source, R.id.et_xiehuo_dizhi, "field 'etXiehuoDizhi'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
    target.etOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'etOther'", TextView.class);
    target.tvBaoxian = Utils.findRequiredViewAsType(source, R.id.tv_baoxian, "field 'tvBaoxian'", TextView.class);
    target.tvZhuanghuoTime = Utils.findRequiredViewAsType(source, R.id.tv_zhuanghuo_time, "field 'tvZhuanghuoTime'", TextView.class);
    // Clickable views use two steps: findRequiredView returns the raw View, which is kept for
    // listener removal, and castView then narrows it for the activity's field. The message names
    // both the field and the method because either one needs the view.
    view = Utils.findRequiredView(source, R.id.ll_xieyi, "field 'llXieyi' and method 'onViewClicked'");
    target.llXieyi = Utils.castView(view, R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
    viewLlXieyi = view;
    // DebouncingOnClickListener runs doClick only for a click that is not suppressed as a rapid
    // repeat, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's handler receives the clicked view itself, so it must tell the sources
        // apart by v.getId(); adding a listener here without a matching case there has no visible
        // effect.
        target.onViewClicked(v);
      }
    });
    target.etChepai = Utils.findRequiredViewAsType(source, R.id.et_chepai, "field 'etChepai'", TextView.class);
    target.tvTimeShipper = Utils.findRequiredViewAsType(source, R.id.tv_time_shipper, "field 'tvTimeShipper'", TextView.class);
    target.tvTimeDriver = Utils.findRequiredViewAsType(source, R.id.tv_time_driver, "field 'tvTimeDriver'", TextView.class);
    target.llDriverTime = Utils.findRequiredViewAsType(source, R.id.ll_driver_time, "field 'llDriverTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    viewLlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.ivZhuangtai = Utils.findRequiredViewAsType(source, R.id.iv_zhuangtai, "field 'ivZhuangtai'", ImageView.class);
    target.tvZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'", TextView.class);
    target.llZhuangtai = Utils.findRequiredViewAsType(source, R.id.ll_zhuangtai, "field 'llZhuangtai'", LinearLayout.class);
    // Each of the three guide images is both a field and a click source and gets the same
    // forwarding listener, so the activity tells them apart only by their ids.
    view = Utils.findRequiredView(source, R.id.guide_order_detail, "field 'guideOrderDetail' and method 'onViewClicked'");
    target.guideOrderDetail = Utils.castView(view, R.id.guide_order_detail, "field 'guideOrderDetail'", ImageView.class);
    viewGuideOrderDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_order_detail_two, "field 'guideOrderDetailTwo' and method 'onViewClicked'");
    target.guideOrderDetailTwo = Utils.castView(view, R.id.guide_order_detail_two, "field 'guideOrderDetailTwo'", ImageView.class);
    viewGuideOrderDetailTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_order_detail_three, "field 'guideOrderDetailThree' and method 'onViewClicked'");
    target.guideOrderDetailThree = Utils.castView(view, R.id.guide_order_detail_three, "field 'guideOrderDetailThree'", ImageView.class);
    viewGuideOrderDetailThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvYifuyunfei = Utils.findRequiredViewAsType(source, R.id.tv_yifuyunfei, "field 'tvYifuyunfei'", TextView.class);
    target.llShifu = Utils.findRequiredViewAsType(source, R.id.ll_shifu, "field 'llShifu'", LinearLayout.class);
    target.llxieyi2 = Utils.findRequiredViewAsType(source, R.id.llxieyi2, "field 'llxieyi2'", LinearLayout.class);
    target.tvBaozhengjinShipper = Utils.findRequiredViewAsType(source, R.id.tv_baozhengjin_shipper, "field 'tvBaozhengjinShipper'", TextView.class);
    target.llBaozhengjinShipper = Utils.findRequiredViewAsType(source, R.id.ll_baozhengjin_shipper, "field 'llBaozhengjinShipper'", LinearLayout.class);
    target.ivPtvyBg = Utils.findRequiredViewAsType(source, R.id.iv_ptvy_bg, "field 'ivPtvyBg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.etDanweiName = Utils.findRequiredViewAsType(source, R.id.et_danwei_name, "field 'etDanweiName'", TextView.class);
    target.llGoodName = Utils.findRequiredViewAsType(source, R.id.ll_good_name, "field 'llGoodName'", LinearLayout.class);
    target.llDanwei = Utils.findRequiredViewAsType(source, R.id.ll_danwei, "field 'llDanwei'", LinearLayout.class);
    target.tvOtherReason = Utils.findRequiredViewAsType(source, R.id.tv_other_reason, "field 'tvOtherReason'", TextView.class);
    target.tvTimePay = Utils.findRequiredViewAsType(source, R.id.tv_time_pay, "field 'tvTimePay'", TextView.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'llPayTime'", LinearLayout.class);
    target.llOilCar = Utils.findRequiredViewAsType(source, R.id.ll_oil_car, "field 'llOilCar'", LinearLayout.class);
    // The field tvOilCar is filled from the id et_oil, not an id spelled after the field, so
    // renaming either one in the layout or the activity means changing this line.
    target.tvOilCar = Utils.findRequiredViewAsType(source, R.id.et_oil, "field 'tvOilCar'", TextView.class);
    target.tvOilTimePay = Utils.findRequiredViewAsType(source, R.id.tv_oil_time_pay, "field 'tvOilTimePay'", TextView.class);
    target.llOilPayTime = Utils.findRequiredViewAsType(source, R.id.ll_oil_pay_time, "field 'llOilPayTime'", LinearLayout.class);
    target.etOilPay = Utils.findRequiredViewAsType(source, R.id.et_oil_pay, "field 'etOilPay'", TextView.class);
    // etGasType is bound as a TextView but also takes clicks, so tapping it reaches onViewClicked
    // with the id et_gas_type.
    view = Utils.findRequiredView(source, R.id.et_gas_type, "field 'etGasType' and method 'onViewClicked'");
    target.etGasType = Utils.castView(view, R.id.et_gas_type, "field 'etGasType'", TextView.class);
    viewEtGasType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shipper_note, "field 'llShipperNote' and method 'onViewClicked'");
    target.llShipperNote = Utils.castView(view, R.id.ll_shipper_note, "field 'llShipperNote'", LinearLayout.class);
    viewLlShipperNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutAgreementEntrust = Utils.findRequiredViewAsType(source, R.id.layout_agreement_entrust, "field 'layoutAgreementEntrust'", LinearLayout.class);
    // A view that has a handler but no field: the message names only the method, and the view is
    // kept only in viewIvTitleBack2 for later listener removal.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewIvTitleBack2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi2, "method 'onViewClicked'");
    viewTvXieyi2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The copy view follows the same pattern and is stored in viewTvCopy; the activity's handler
    // decides what a tap does.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    viewTvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id oil_car differs from ll_oil_car, which is bound to the field llOilCar above, so these
    // are two separate views in the layout.
    view = Utils.findRequiredView(source, R.id.oil_car, "method 'onViewClicked'");
    viewOilCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement_entrust, "method 'onViewClicked'");
    viewTvAgreementEntrust = view;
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
    // Copies the field into a local so the field can be cleared before the work below; a call with
    // target already null throws, so a second unbind() fails at once.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as used, so even if a later step throws,
    // unbind() cannot be repeated.
    this.target = null;

    // Nulling every bound field keeps the activity from holding the view tree after unbinding;
    // code that reads these fields afterwards gets null.
    target.tvTitleLogin = null;
    target.fist = null;
    target.tvChufadi = null;
    target.tvCarType = null;
    target.tvGoodsType = null;
    target.tvDockTime = null;
    target.tvYunfei = null;
    target.tvBaozhengjin = null;
    target.tvBeizhu = null;
    target.ivFace = null;
    target.tvName = null;
    target.tvWaybillNum = null;
    target.tvPhone = null;
    target.ivFaceDriver = null;
    target.tvNameDriver = null;
    target.tvPhoneDriver = null;
    target.etYunfei = null;
    target.etShouhuoName = null;
    target.etShouhuoPhone = null;
    target.llZhuanghuoTime = null;
    target.etZhuanghuoDizhi = null;
    target.tvXiehuoTime = null;
    target.llXiehuoTime = null;
    target.etXiehuoDizhi = null;
    target.tvPayType = null;
    target.llPayType = null;
    target.etOther = null;
    target.tvBaoxian = null;
    target.tvZhuanghuoTime = null;
    target.llXieyi = null;
    target.etChepai = null;
    target.tvTimeShipper = null;
    target.tvTimeDriver = null;
    target.llDriverTime = null;
    target.llPhone = null;
    target.tvOk = null;
    target.rvData = null;
    target.ivZhuangtai = null;
    target.tvZhuangtai = null;
    target.llZhuangtai = null;
    target.guideOrderDetail = null;
    target.guideOrderDetailTwo = null;
    target.guideOrderDetailThree = null;
    target.tvYifuyunfei = null;
    target.llShifu = null;
    target.llxieyi2 = null;
    target.tvBaozhengjinShipper = null;
    target.llBaozhengjinShipper = null;
    target.ivPtvyBg = null;
    target.tvGoodsName = null;
    target.etDanweiName = null;
    target.llGoodName = null;
    target.llDanwei = null;
    target.tvOtherReason = null;
    target.tvTimePay = null;
    target.llPayTime = null;
    target.llOilCar = null;
    target.tvOilCar = null;
    target.tvOilTimePay = null;
    target.llOilPayTime = null;
    target.etOilPay = null;
    target.etGasType = null;
    target.llShipperNote = null;
    target.layoutAgreementEntrust = null;

    // Removing each listener breaks the link from the view to an anonymous listener that captured
    // the activity; the saved view references are then dropped as well.
    viewLlXieyi.setOnClickListener(null);
    viewLlXieyi = null;
    viewLlPhone.setOnClickListener(null);
    viewLlPhone = null;
    viewGuideOrderDetail.setOnClickListener(null);
    viewGuideOrderDetail = null;
    viewGuideOrderDetailTwo.setOnClickListener(null);
    viewGuideOrderDetailTwo = null;
    viewGuideOrderDetailThree.setOnClickListener(null);
    viewGuideOrderDetailThree = null;
    viewEtGasType.setOnClickListener(null);
    viewEtGasType = null;
    viewLlShipperNote.setOnClickListener(null);
    viewLlShipperNote = null;
    viewIvTitleBack2.setOnClickListener(null);
    viewIvTitleBack2 = null;
    viewTvXieyi2.setOnClickListener(null);
    viewTvXieyi2 = null;
    viewTvCopy.setOnClickListener(null);
    viewTvCopy = null;
    viewOilCar.setOnClickListener(null);
    viewOilCar = null;
    viewTvAgreementEntrust.setOnClickListener(null);
    viewTvAgreementEntrust = null;
  }
}
