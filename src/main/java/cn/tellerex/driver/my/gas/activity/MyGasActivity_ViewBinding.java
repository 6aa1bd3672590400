/*
 * Wires MyGasActivity to its layout. Seven view fields are looked up and cast, and taps on the
 * order, collect, recharge and back views all go to onViewClicked, which tells them apart by id.
 * unbind clears the fields and listeners, and it may run only once. Lookups throw when an id is
 * missing or the view type differs, and the one-argument constructor searches the window's decor
 * view, so the content view must already be set.
 */
package cn.tellerex.driver.my.gas.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class MyGasActivity_ViewBinding implements Unbinder {
  private MyGasActivity target;

  private View collectView;

  private View orderView;

  private View rechargeView;

  /**
   * The back view has no field on the activity; it is stored here only so unbind can detach its
   * listener.
   */
  private View titleBackView;

  @UiThread
  public MyGasActivity_ViewBinding(MyGasActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGasActivity_ViewBinding(final MyGasActivity target, View source) {
    this.target = target;

    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Fetched once as a View so it serves both as the tvOrder field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    orderView = view;
    // Debounced: taps that follow too closely are dropped, so one double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    titleBackView = view;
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
    MyGasActivity target = this.target;
    // Fails on a second call rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.tvTitleTitle = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvOrder = null;
    target.tvCollect = null;
    target.tvRecharge = null;

    // Each listener holds the activity, so it is removed before the view reference is dropped.
    orderView.setOnClickListener(null);
    orderView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
