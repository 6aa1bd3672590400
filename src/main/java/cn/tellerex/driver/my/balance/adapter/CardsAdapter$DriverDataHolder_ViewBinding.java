/*
 * Looks up the seven views of a CardsAdapter row by id and stores them in the holder: bank icon,
 * name, number, tip icon, tip text, checkbox and row layout. It fails on a missing id or a wrong
 * type. unbind nulls each field and throws on a second call.
 */
package cn.tellerex.driver.my.balance.adapter;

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

public class CardsAdapter$DriverDataHolder_ViewBinding implements Unbinder {
  private CardsAdapter.DriverDataHolder target;

  @UiThread
  public CardsAdapter$DriverDataHolder_ViewBinding(CardsAdapter.DriverDataHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not in the row layout or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'tvBankNum'", TextView.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.checkBank = Utils.findRequiredViewAsType(source, R.id.check_bank, "field 'checkBank'", CheckBox.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardsAdapter.DriverDataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw at the guard above.
    this.target = null;

    target.ivBank = null;
    target.tvBankName = null;
    target.tvBankNum = null;
    target.ivTip = null;
    target.tvTip = null;
    target.checkBank = null;
    target.rlLayout = null;
  }
}
