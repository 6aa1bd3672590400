/*
 * Looks up the seven views of TransportCardsAdapter.DriverDataHolder (bank logo, name, number,
 * checkbox, row layout, tip icon and tip text) in a row view by id and assigns them to the holder.
 * unbind releases them all and nulls the target, so a second call throws IllegalStateException.
 */
package cn.tellerex.driver.my.transport.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class TransportCardsAdapter$DriverDataHolder_ViewBinding implements Unbinder {
  private TransportCardsAdapter.DriverDataHolder target;

  @UiThread
  public TransportCardsAdapter$DriverDataHolder_ViewBinding(
      TransportCardsAdapter.DriverDataHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if source lacks the id or the view has another
    // type, such as a TextView where an ImageView is wanted; the quoted field name appears in the
    // error.
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'tvBankNum'", TextView.class);
    target.checkBank = Utils.findRequiredViewAsType(source, R.id.check_bank, "field 'checkBank'", CheckBox.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportCardsAdapter.DriverDataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind stops at the check above.
    this.target = null;

    target.ivBank = null;
    target.tvBankName = null;
    target.tvBankNum = null;
    target.checkBank = null;
    target.rlLayout = null;
    target.ivTip = null;
    target.tvTip = null;
  }
}
