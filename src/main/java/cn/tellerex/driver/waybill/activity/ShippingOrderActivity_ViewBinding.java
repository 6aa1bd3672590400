/*
 * Connects ShippingOrderActivity's layout, title and table fields, and its back-button click
 * handler, to views found under a root view, and clears them all again on unbind.
 */
package cn.tellerex.driver.waybill.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

import com.bin.david.form.core.SmartTable;

public class ShippingOrderActivity_ViewBinding implements Unbinder {
  private ShippingOrderActivity target;

  private View viewTitleBack;

  @UiThread
  public ShippingOrderActivity_ViewBinding(ShippingOrderActivity target) {
    // Uses the activity window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShippingOrderActivity_ViewBinding(final ShippingOrderActivity target, View source) {
    this.target = target;

    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.st = Utils.findRequiredViewAsType(source, R.id.st, "field 'st'", SmartTable.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewTitleBack = view;
    // Clicks on the back button are forwarded to the activity's onViewClicked through a debouncing
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShippingOrderActivity target = this.target;
    // unbind can run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.st = null;
    target.tvTitleTitle = null;

    // Removing the listener stops the back button from holding a reference to the activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
