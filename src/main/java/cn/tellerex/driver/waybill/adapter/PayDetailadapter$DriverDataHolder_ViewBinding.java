/*
 * Fills the five view fields of a PayDetailadapter.DriverDataHolder from a row view, and sets them
 * back to null on unbind. The constructor must run before unbind, and unbind may run only once.
 */
package cn.tellerex.driver.waybill.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class PayDetailadapter$DriverDataHolder_ViewBinding implements Unbinder {
  private PayDetailadapter.DriverDataHolder target;

  @UiThread
  public PayDetailadapter$DriverDataHolder_ViewBinding(PayDetailadapter.DriverDataHolder target,
      View source) {
    this.target = target;

    // Each lookup uses an id from R and the quoted field name. findRequiredViewAsType throws if
    // the view is missing or has another type, so the row layout must contain all five ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivQuery = Utils.findRequiredViewAsType(source, R.id.iv_query, "field 'ivQuery'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDetailadapter.DriverDataHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    target.tvName = null;
    target.tvMoney = null;
    target.tvStatus = null;
    target.tvType = null;
    target.ivQuery = null;
  }
}
