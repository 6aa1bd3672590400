/*
 * Wires the OK button of an OrderAddTrueDialog, found inside a source view or the window's decor
 * view, to the dialog's onViewClicked, and unbind removes that listener; unlike the other bindings
 * it sets no view fields on the dialog.
 */
package cn.tellerex.driver.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class OrderAddTrueDialog_ViewBinding implements Unbinder {
  private OrderAddTrueDialog target;

  private View viewBtnOk;

  @UiThread
  public OrderAddTrueDialog_ViewBinding(OrderAddTrueDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAddTrueDialog_ViewBinding(final OrderAddTrueDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewBtnOk = view;
    // Clicks pass through a debouncing listener, so rapid repeat taps are suppressed.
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
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
