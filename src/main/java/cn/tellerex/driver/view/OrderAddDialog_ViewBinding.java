/*
 * Connects an OrderAddDialog to its layout. The constructor finds the tip text view and the OK
 * button inside a source view, stores the text view in the dialog's tvTip field and sends button
 * clicks to the dialog's onViewClicked. unbind later removes those links.
 */
package cn.tellerex.driver.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class OrderAddDialog_ViewBinding implements Unbinder {
  private OrderAddDialog target;

  private View viewBtnOk;

  @UiThread
  public OrderAddDialog_ViewBinding(OrderAddDialog target) {
    // With no source given, views are looked up in the dialog window's decor view, so the dialog's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAddDialog_ViewBinding(final OrderAddDialog target, View source) {
    this.target = target;

    View view;
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewBtnOk = view;
    // The debouncing listener suppresses rapid repeat taps before the dialog is called.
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
    OrderAddDialog target = this.target;
    // A second unbind throws, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
