/*
 * Wires the OK button of an AuthSuccessDialog to its onViewClicked handler through a debouncing
 * click listener, and can later remove that wiring. The one-argument constructor searches the
 * dialog window's decor view, so the dialog's content view must already be set when binding runs,
 * or the required lookup fails. unbind detaches the listener and drops its references, and it may
 * run only once. A second call throws IllegalStateException.
 */
package cn.tellerex.driver.login.widge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class AuthSuccessDialog_ViewBinding implements Unbinder {
  private AuthSuccessDialog target;

  private View viewBtnOk;

  @UiThread
  public AuthSuccessDialog_ViewBinding(AuthSuccessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthSuccessDialog_ViewBinding(final AuthSuccessDialog target, View source) {
    this.target = target;

    View view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
