/*
 * Connects RouteSelectAdapter's row holder fields to the name text and delete icon in a row view,
 * and clears them on unbind.
 */
package cn.tellerex.driver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class RouteSelectAdapter$DataHolder_ViewBinding implements Unbinder {
  private RouteSelectAdapter.DataHolder target;

  @UiThread
  public RouteSelectAdapter$DataHolder_ViewBinding(RouteSelectAdapter.DataHolder target, View source) {
    this.target = target;

    // Fails with an exception if the row layout lacks either view id or a view has another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteSelectAdapter.DataHolder target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivDelete = null;
  }
}
