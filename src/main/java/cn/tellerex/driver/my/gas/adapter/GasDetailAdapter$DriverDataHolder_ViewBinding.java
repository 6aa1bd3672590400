/*
 * Finds the oil-type label and the nested list view in a detail row and assigns them to the
 * holder; unbind() clears both along with the holder reference.
 */
package cn.tellerex.driver.my.gas.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class GasDetailAdapter$DriverDataHolder_ViewBinding implements Unbinder {
  private GasDetailAdapter.DriverDataHolder target;

  @UiThread
  public GasDetailAdapter$DriverDataHolder_ViewBinding(GasDetailAdapter.DriverDataHolder target,
      View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The holder's constructor configures rvDataSon right after super(view), so this field has to
    // be assigned by then.
    target.rvDataSon = Utils.findRequiredViewAsType(source, R.id.rv_data_son, "field 'rvDataSon'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GasDetailAdapter.DriverDataHolder target = this.target;
    // A second unbind() finds null here and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.rvDataSon = null;
  }
}
