/*
 * Connects a TipUserDialog to its layout. The constructor stores the title and tip image views in
 * the dialog's fields and routes clicks on the OK and dismiss buttons to onViewClicked. unbind
 * clears the fields and both listeners, and throws if it is called again.
 */
package cn.tellerex.driver.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class TipUserDialog_ViewBinding implements Unbinder {
  private TipUserDialog target;

  private View viewBtnOk;

  private View viewBtnDismiss;

  @UiThread
  public TipUserDialog_ViewBinding(TipUserDialog target) {
    // Views are found under the window's decor view, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TipUserDialog_ViewBinding(final TipUserDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    // The OK button is bound only for clicks, so it gets no dialog field; the view is kept in
    // viewBtnOk so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewBtnOk = view;
    // The debouncing listener ignores repeat clicks made before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dismiss, "method 'onViewClicked'");
    viewBtnDismiss = view;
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
    TipUserDialog target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivTip = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewBtnDismiss.setOnClickListener(null);
    viewBtnDismiss = null;
  }
}
