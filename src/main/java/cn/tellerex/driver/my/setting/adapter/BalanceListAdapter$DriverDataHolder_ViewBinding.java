/*
 * Binds five views of a BalanceListAdapter row holder into the holder's fields: the clickable rl
 * container and four text views. unbind nulls them again. Each lookup throws if the id is missing
 * from the row layout or the view has a different type, and a second unbind throws.
 */
package cn.tellerex.driver.my.setting.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class BalanceListAdapter$DriverDataHolder_ViewBinding implements Unbinder {
  private BalanceListAdapter.DriverDataHolder target;

  @UiThread
  public BalanceListAdapter$DriverDataHolder_ViewBinding(BalanceListAdapter.DriverDataHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies and then clears the target first, so the nulling below runs at most once.
    BalanceListAdapter.DriverDataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.rl = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.tvType = null;
  }
}
