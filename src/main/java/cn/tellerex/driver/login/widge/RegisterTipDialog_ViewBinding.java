/*
 * Connects a RegisterTipDialog to its layout: it fills the tvTip field with the required TextView
 * and sends taps on btn_ok to onViewClicked through a debouncing listener. The one-argument form
 * searches the dialog window's decor view, so the content view must be set first. unbind clears
 * tvTip, detaches the click listener and may run only once. A later call throws
 * IllegalStateException.
 */
package cn.tellerex.driver.login.widge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class RegisterTipDialog_ViewBinding implements Unbinder {
  private RegisterTipDialog target;

  private View viewBtnOk;

  @UiThread
  public RegisterTipDialog_ViewBinding(RegisterTipDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterTipDialog_ViewBinding(final RegisterTipDialog target, View source) {
    this.target = target;

    View view;
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewBtnOk = view;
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
    // The target is held in a local before the field is cleared, so that its tvTip can still be
    // reset afterwards.
    RegisterTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
