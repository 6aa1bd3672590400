/*
 * Binds GasResultActivity's nine view fields from its layout, sends taps on the back and
 * order-detail buttons to onViewClicked, and undoes both in unbind. Each lookup throws if its id
 * is missing or the view has another type, so the layout must keep every id. Neither button has a
 * field on the activity, so the two views are kept here only so unbind can clear their listeners.
 */
package cn.tellerex.driver.my.gas.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class GasResultActivity_ViewBinding implements Unbinder {
  private GasResultActivity target;

  private View titleBackView;

  private View orderDetailView;

  @UiThread
  public GasResultActivity_ViewBinding(GasResultActivity target) {
    // Searches from the window's decor view, so call it only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GasResultActivity_ViewBinding(final GasResultActivity target, View source) {
    this.target = target;

    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvGun = Utils.findRequiredViewAsType(source, R.id.tv_gun, "field 'tvGun'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_detail, "method 'onViewClicked'");
    orderDetailView = view;
    // Taps that follow too closely are dropped, which keeps a double tap from starting the order
    // list twice.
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
    GasResultActivity target = this.target;
    // Unbinding twice throws rather than working on a target that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.tvTitleTitle = null;
    target.tvName = null;
    target.tvType = null;
    target.tvNum = null;
    target.tvGun = null;
    target.tvMoney = null;
    target.ivResult = null;
    target.tvResult = null;

    // Clearing the listeners removes the views' references back to the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    orderDetailView.setOnClickListener(null);
    orderDetailView = null;
  }
}
