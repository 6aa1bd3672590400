/*
 * Finds the six text views of TransportRecordAdapter.DataHolder (amount, time, bank name, card
 * number, status and account type) in a row view by id and stores them in the holder. unbind
 * reverses this by nulling each field and the target, so it can succeed only once per binding.
 */
package cn.tellerex.driver.my.transport.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class TransportRecordAdapter$DataHolder_ViewBinding implements Unbinder {
  private TransportRecordAdapter.DataHolder target;

  @UiThread
  public TransportRecordAdapter$DataHolder_ViewBinding(TransportRecordAdapter.DataHolder target,
      View source) {
    this.target = target;

    // If source lacks the id or the view is not a TextView, the lookup throws
    // IllegalStateException that names the field from the quoted string.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tvBankName'", TextView.class);
    target.tvBankCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_bankCardNumber, "field 'tvBankCardNumber'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportRecordAdapter.DataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw at the check above.
    this.target = null;

    target.tvMoney = null;
    target.tvCreateTime = null;
    target.tvBankName = null;
    target.tvBankCardNumber = null;
    target.tvStatus = null;
    target.tvType = null;
  }
}
