/*
 * Finds the four text views of a recharge-log row, name, order number, time and price, and assigns
 * them to the holder; unbind() nulls them and the holder reference.
 */
package cn.tellerex.driver.my.gas.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class GasRechargeAdapter$DriverDataHolder_ViewBinding implements Unbinder {
  private GasRechargeAdapter.DriverDataHolder target;

  @UiThread
  public GasRechargeAdapter$DriverDataHolder_ViewBinding(GasRechargeAdapter.DriverDataHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // tv_order_num carries the entry's description, not an order number, as the adapter fills it.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GasRechargeAdapter.DriverDataHolder target = this.target;
    // The null target left by the first unbind() makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvOrderNum = null;
    target.tvTime = null;
    target.tvPrice = null;
  }
}
