/*
 * Fills the single title view of a TopContentDataAdapter.DataHolder from its row view, and clears
 * it again on unbind, which throws if called a second time.
 */
package cn.tellerex.driver.custom.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class TopContentDataAdapter$DataHolder_ViewBinding implements Unbinder {
  private TopContentDataAdapter.DataHolder target;

  @UiThread
  public TopContentDataAdapter$DataHolder_ViewBinding(TopContentDataAdapter.DataHolder target,
      View source) {
    this.target = target;

    // The lookup fails with a message naming tvName if tv_name is missing or is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopContentDataAdapter.DataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
