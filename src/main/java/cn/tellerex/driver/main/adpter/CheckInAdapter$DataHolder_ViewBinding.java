/*
 * Looks up the check-in row's date icon and date text in the row view, assigns them to the
 * holder's fields, and clears both fields when unbind is called. Each binding can be unbound only
 * once.
 */
package cn.tellerex.driver.main.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class CheckInAdapter$DataHolder_ViewBinding implements Unbinder {
  private CheckInAdapter.DataHolder target;

  @UiThread
  public CheckInAdapter$DataHolder_ViewBinding(CheckInAdapter.DataHolder target, View source) {
    this.target = target;

    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInAdapter.DataHolder target = this.target;
    // A second unbind call finds target already null and throws, so callers must unbind exactly
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDate = null;
    target.tv_date = null;
  }
}
