/*
 * Looks up the bank-name text, the checkbox and the row layout of an AccountMoneyAdapter row by id
 * and assigns them to the holder's fields, failing if any view is missing or of another type.
 * unbind clears those fields and throws if it is called a second time.
 */
package cn.tellerex.driver.my.balance.adapter;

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

    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.checkBank = Utils.findRequiredViewAsType(source, R.id.check_bank, "field 'checkBank'", CheckBox.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountMoneyAdapter.DriverDataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind is stopped by the guard above.
    this.target = null;

    target.tvBankName = null;
    target.checkBank = null;
    target.rlLayout = null;
  }
}
