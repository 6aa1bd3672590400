/*
 * Finds the eight views of an order row, the tappable layout plus seven text fields, and assigns
 * them to the holder; unbind() clears each one after releasing the holder reference.
 */
package cn.tellerex.driver.my.gas.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class GasOrderAdapter$DriverDataHolder_ViewBinding implements Unbinder {
  private GasOrderAdapter.DriverDataHolder target;

  @UiThread
  public GasOrderAdapter$DriverDataHolder_ViewBinding(GasOrderAdapter.DriverDataHolder target,
      View source) {
    this.target = target;

    // rl_layout is the view the adapter attaches its row click listener to.
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    // Each lookup throws if its id is missing from the row or has another view type, naming the
    // field in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking the holder into a local and nulling the field first makes a second unbind() throw
    // IllegalStateException.
    GasOrderAdapter.DriverDataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLayout = null;
    target.tvName = null;
    target.tvType = null;
    target.tvNum = null;
    target.tvPrice = null;
    target.tvMoney = null;
    target.tvOrderNum = null;
    target.tvTime = null;
  }
}
