/*
 * Finds the oil name, price and base-price text views in a nested oil row and assigns them to the
 * holder; unbind() clears them and refuses a second call.
 */
package cn.tellerex.driver.my.gas.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class GasDetailSonAdapter$DriverDataHolder_ViewBinding implements Unbinder {
  private GasDetailSonAdapter.DriverDataHolder target;

  @UiThread
  public GasDetailSonAdapter$DriverDataHolder_ViewBinding(
      GasDetailSonAdapter.DriverDataHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // tv_price_2 is the base-price view that the adapter draws struck through.
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price_2, "field 'tvPrice2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GasDetailSonAdapter.DriverDataHolder target = this.target;
    // Fails on a repeat call because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.tvPrice2 = null;
  }
}
