/*
 * Binds the title text and the clickable row container of a CostomContentDataAdapter.DataHolder
 * from an inflated item view, and clears them on unbind. Construction must come first, and unbind
 * can run only once, because a second call finds the target already null and throws.
 */
package cn.tellerex.driver.custom.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class CostomContentDataAdapter$DataHolder_ViewBinding implements Unbinder {
  private CostomContentDataAdapter.DataHolder target;

  @UiThread
  public CostomContentDataAdapter$DataHolder_ViewBinding(
      CostomContentDataAdapter.DataHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the row has no tv_name or that view is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CostomContentDataAdapter.DataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.rvItem = null;
  }
}
