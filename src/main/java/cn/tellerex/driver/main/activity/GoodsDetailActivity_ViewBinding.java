/*
 * Connects GoodsDetailActivity's annotated fields to the views in its layout and sends clicks on
 * seven views to its onViewClicked. The constructor looks up each required id in the given root
 * view, the window's decor view by default, and casts it to the field's type. Each clickable view
 * is kept in its own field so unbind can detach its listener later. unbind drops the target, nulls
 * every bound field on it and removes all seven listeners; it must run at most once per binding.
 */
package cn.tellerex.driver.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * The seven view fields exist only so unbind can remove their click listeners.
   */
  private View guideGoodsDetailView;

  private View shareView;

  private View jiedanView;

  private View waybillRuleView;

  private View phoneView;

  private View backView;

  private View oilCarView;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Binds against the whole window, so every id must be present somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type; the quoted text
    // names the field in that error.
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
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvDengji = Utils.findRequiredViewAsType(source, R.id.tv_dengji, "field 'tvDengji'", TextView.class);
    // Views that are both a field and a click source are looked up once, cast for the field, then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.guide_goods_detail, "field 'guideGoodsDetail' and method 'onViewClicked'");
    target.guideGoodsDetail = Utils.castView(view, R.id.guide_goods_detail, "field 'guideGoodsDetail'", ImageView.class);
    guideGoodsDetailView = view;
    // The debouncing listener drops a click that arrives right after another one, so a double tap
    // does not run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvZhuangxiefangshi = Utils.findRequiredViewAsType(source, R.id.tv_zhuangxiefangshi, "field 'tvZhuangxiefangshi'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiedan, "field 'tvJiedan' and method 'onViewClicked'");
    target.tvJiedan = Utils.castView(view, R.id.tv_jiedan, "field 'tvJiedan'", TextView.class);
    jiedanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'", TextView.class);
    target.ivWaybillInfo = Utils.findRequiredViewAsType(source, R.id.iv_waybillInfo, "field 'ivWaybillInfo'", ImageView.class);
    target.llGoodName = Utils.findRequiredViewAsType(source, R.id.ll_good_name, "field 'llGoodName'", LinearLayout.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'tvGoodsWeight'", TextView.class);
    target.tvShipperName = Utils.findRequiredViewAsType(source, R.id.tv_shipper_name, "field 'tvShipperName'", TextView.class);
    target.llLayout3 = Utils.findRequiredViewAsType(source, R.id.ll_layout3, "field 'llLayout3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_waybill_rule, "field 'tvWaybillRule' and method 'onViewClicked'");
    target.tvWaybillRule = Utils.castView(view, R.id.tv_waybill_rule, "field 'tvWaybillRule'", TextView.class);
    waybillRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOilCar = Utils.findRequiredViewAsType(source, R.id.tv_oil_car, "field 'tvOilCar'", TextView.class);
    target.llOilCar = Utils.findRequiredViewAsType(source, R.id.ll_oil_car, "field 'llOilCar'", LinearLayout.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RatingBar.class);
    target.llYll = Utils.findRequiredViewAsType(source, R.id.ll_yll, "field 'llYll'", LinearLayout.class);
    // These three views have no field on the activity; only their click listener is bound and
    // kept.
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Clicks here also go to onViewClicked, which selects its action by the view's id.
    view = Utils.findRequiredView(source, R.id.oil_car, "method 'onViewClicked'");
    oilCarView = view;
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
    GoodsDetailActivity target = this.target;
    // A second unbind finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer holds the activity even if a later step throws.
    this.target = null;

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
    target.tvNum = null;
    target.tvDengji = null;
    target.guideGoodsDetail = null;
    target.tvOrderNum = null;
    target.tvZhuangxiefangshi = null;
    target.tvPayType = null;
    target.ivShare = null;
    target.tvJiedan = null;
    target.tvZhuangtai = null;
    target.ivWaybillInfo = null;
    target.llGoodName = null;
    target.tvGoodsName = null;
    target.tvGoodsWeight = null;
    target.tvShipperName = null;
    target.llLayout3 = null;
    target.tvWaybillRule = null;
    target.tvOilCar = null;
    target.llOilCar = null;
    target.rb1 = null;
    target.llYll = null;

    // The listeners capture target, so removing them keeps the views from holding the activity
    // after unbinding.
    guideGoodsDetailView.setOnClickListener(null);
    guideGoodsDetailView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    jiedanView.setOnClickListener(null);
    jiedanView = null;
    waybillRuleView.setOnClickListener(null);
    waybillRuleView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    backView.setOnClickListener(null);
    backView = null;
    oilCarView.setOnClickListener(null);
    oilCarView = null;
  }
}
