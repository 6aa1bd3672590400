/*
 * Assigns TransportCardDialog's line and rvData fields to views found by id, and nulls them again
 * on unbind.
 */
package cn.tellerex.driver.my.transport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class TransportCardDialog_ViewBinding implements Unbinder {
  private TransportCardDialog target;

  @UiThread
  public TransportCardDialog_ViewBinding(TransportCardDialog target) {
    // Without an explicit source view, the lookups search the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransportCardDialog_ViewBinding(TransportCardDialog target, View source) {
    this.target = target;

    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // Both lookups are required: a missing id, or an rv_data view that is not a RecyclerView,
    // makes binding throw.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportCardDialog target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line = null;
    target.rvData = null;
  }
}
