/*
 * Binds an OrderToDialog to its views. The tip text view goes into the dialog's tvTip field, and
 * both buttons get debouncing click listeners that call the same onViewClicked, which tells them
 * apart by view id. unbind reverses all three links.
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

public class OrderToDialog_ViewBinding implements Unbinder {
  private OrderToDialog target;

  private View viewBtnOk;

  private View viewBtnOk1;

  @UiThread
  public OrderToDialog_ViewBinding(OrderToDialog target) {
    // Without an explicit source, lookups run against the dialog window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderToDialog_ViewBinding(final OrderToDialog target, View source) {
    this.target = target;

    View view;
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The view variable is reused, and each button is also kept in its own field so that unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_ok1, "method 'onViewClicked'");
    viewBtnOk1 = view;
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
    OrderToDialog target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field and the click listeners breaks the links between the dialog and its views.
    target.tvTip = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewBtnOk1.setOnClickListener(null);
    viewBtnOk1 = null;
  }
}
