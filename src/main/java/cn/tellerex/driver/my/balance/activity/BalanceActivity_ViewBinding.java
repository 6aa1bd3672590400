/*
 * Links BalanceActivity's annotated fields to views in its layout and sends eight clickable views
 * to onViewClicked. The constructor finds each required view by id and casts it to the field's
 * type. It keeps each clickable view so that unbind can remove its listener. unbind clears the
 * target's fields and those listeners, and it may run only once.
 */
package cn.tellerex.driver.my.balance.activity;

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

import com.qmuiteam.qmui.widget.QMUIFontFitTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BalanceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private BalanceActivity target;

  /**
   * These clickable views are kept only so unbind can detach their listeners.
   */
  private View tvMoneyView;

  private View tvChangeTimeView;

  private View tvChangeTypeView;

  private View guideBalanceView;

  private View tvChangeType2View;

  private View ivTitleBack2View;

  private View btRechargeView;

  private View btWithdrawView;

  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.tvTitleLogin = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleLogin'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    // A view that is both a field and a click target is found first, then cast to the field's
    // type, then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'onViewClicked'");
    target.tvMoney = Utils.castView(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
    tvMoneyView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another, so a quick
    // double tap cannot start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", QMUIFontFitTextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", QMUIFontFitTextView.class);
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_recycler_view, "field 'orderRecyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_change_time, "field 'tvChangeTime' and method 'onViewClicked'");
    target.tvChangeTime = Utils.castView(view, R.id.tv_change_time, "field 'tvChangeTime'", TextView.class);
    tvChangeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_type, "field 'tvChangeType' and method 'onViewClicked'");
    target.tvChangeType = Utils.castView(view, R.id.tv_change_type, "field 'tvChangeType'", TextView.class);
    tvChangeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guide_balance, "field 'guideBalance' and method 'onViewClicked'");
    target.guideBalance = Utils.castView(view, R.id.guide_balance, "field 'guideBalance'", ImageView.class);
    guideBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_type2, "field 'tvChangeType2' and method 'onViewClicked'");
    target.tvChangeType2 = Utils.castView(view, R.id.tv_change_type2, "field 'tvChangeType2'", TextView.class);
    tvChangeType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Back, recharge and withdraw have no field; they are looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    ivTitleBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_recharge, "method 'onViewClicked'");
    btRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_withdraw, "method 'onViewClicked'");
    btWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceActivity target = this.target;
    // A second call throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.tvTitleLogin = null;
    target.fist = null;
    target.tvMoney = null;
    target.tvWithdraw = null;
    target.tvDeposit = null;
    target.tvOther = null;
    target.orderRecyclerView = null;
    target.refreshView = null;
    target.tvChangeTime = null;
    target.tvChangeType = null;
    target.emptyLayout = null;
    target.tvEmptyTip = null;
    target.guideBalance = null;
    target.tvChangeType2 = null;

    // Each listener is removed before its view is released, so the views stop referring to the
    // activity.
    tvMoneyView.setOnClickListener(null);
    tvMoneyView = null;
    tvChangeTimeView.setOnClickListener(null);
    tvChangeTimeView = null;
    tvChangeTypeView.setOnClickListener(null);
    tvChangeTypeView = null;
    guideBalanceView.setOnClickListener(null);
    guideBalanceView = null;
    tvChangeType2View.setOnClickListener(null);
    tvChangeType2View = null;
    ivTitleBack2View.setOnClickListener(null);
    ivTitleBack2View = null;
    btRechargeView.setOnClickListener(null);
    btRechargeView = null;
    btWithdrawView.setOnClickListener(null);
    btWithdrawView = null;
  }
}
