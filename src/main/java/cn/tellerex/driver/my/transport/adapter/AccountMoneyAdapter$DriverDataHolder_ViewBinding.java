/*
 * Fills the three view fields of AccountMoneyAdapter.DriverDataHolder from one row view by
 * resource id, and clears them again in unbind. The constructor runs first; unbind works only
 * once, because it nulls the stored target and any later call throws.
 */
package cn.tellerex.driver.my.transport.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class AccountMoneyAdapter$DriverDataHolder_ViewBinding implements Unbinder {
  private AccountMoneyAdapter.DriverDataHolder target;

  @UiThread
  public AccountMoneyAdapter$DriverDataHolder_ViewBinding(AccountMoneyAdapter.DriverDataHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if source has no view with that id or the view is
    // of another type, and the quoted field name goes into that message.
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.checkBank = Utils.findRequiredViewAsType(source, R.id.check_bank, "field 'checkBank'", CheckBox.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountMoneyAdapter.DriverDataHolder target = this.target;
    // Clearing target before the fields means a second unbind fails here instead of touching
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankName = null;
    target.checkBank = null;
    target.rlLayout = null;
  }
}
