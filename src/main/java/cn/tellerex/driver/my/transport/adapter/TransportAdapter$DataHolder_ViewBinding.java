/*
 * Finds the five text views of TransportAdapter.DataHolder in a row view by id and stores them in
 * the holder, then releases them in unbind. unbind first nulls its own target, so calling it twice
 * throws "Bindings already cleared."
 */
package cn.tellerex.driver.my.transport.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class TransportAdapter$DataHolder_ViewBinding implements Unbinder {
  private TransportAdapter.DataHolder target;

  @UiThread
  public TransportAdapter$DataHolder_ViewBinding(TransportAdapter.DataHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent from source or the view is
    // not a TextView, naming the field in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportAdapter.DataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes the next unbind fail at the check above.
    this.target = null;

    target.tvName = null;
    target.tvOrderNum = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.tvType = null;
  }
}
