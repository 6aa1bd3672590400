/*
 * Looks up the two text views of AcountAdapter.DriverDataHolder in a row view by id and stores
 * them in the holder; unbind nulls them and the target. A second unbind throws
 * IllegalStateException.
 */
package cn.tellerex.driver.my.transport.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class AcountAdapter$DriverDataHolder_ViewBinding implements Unbinder {
  private AcountAdapter.DriverDataHolder target;

  @UiThread
  public AcountAdapter$DriverDataHolder_ViewBinding(AcountAdapter.DriverDataHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing from source or is not a TextView, naming
    // the field in the message.
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content_1, "field 'tvContent1'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content_2, "field 'tvContent2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcountAdapter.DriverDataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent1 = null;
    target.tvContent2 = null;
  }
}
