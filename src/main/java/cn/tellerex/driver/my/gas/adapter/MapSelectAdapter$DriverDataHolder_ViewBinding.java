/*
 * Finds the single name text view in a map-location row and assigns it to the holder; unbind()
 * clears it and throws if called again.
 */
package cn.tellerex.driver.my.gas.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class MapSelectAdapter$DriverDataHolder_ViewBinding implements Unbinder {
  private MapSelectAdapter.DriverDataHolder target;

  @UiThread
  public MapSelectAdapter$DriverDataHolder_ViewBinding(MapSelectAdapter.DriverDataHolder target,
      View source) {
    this.target = target;

    // Throws if tv_name is missing from the row or is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapSelectAdapter.DriverDataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
