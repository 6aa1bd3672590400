/*
 * Binds the name text view of a ListAgreementAdapter row holder and nulls it in unbind. The lookup
 * throws if tv_name is missing or is not a TextView, and a second unbind throws.
 */
package cn.tellerex.driver.my.setting.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class ListAgreementAdapter$DriverDataHolder_ViewBinding implements Unbinder {
  private ListAgreementAdapter.DriverDataHolder target;

  @UiThread
  public ListAgreementAdapter$DriverDataHolder_ViewBinding(ListAgreementAdapter.DriverDataHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAgreementAdapter.DriverDataHolder target = this.target;
    // Nulls the target before the fields, so the state check above catches a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
