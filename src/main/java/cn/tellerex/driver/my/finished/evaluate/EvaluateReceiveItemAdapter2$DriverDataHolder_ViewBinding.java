/*
 * Binds the three views of a rating-list row holder by looking up their IDs in the row view, and
 * clears those references again on unbind; the constructor must run before unbind, and unbind may
 * run only once.
 */
package cn.tellerex.driver.my.finished.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class EvaluateReceiveItemAdapter2$DriverDataHolder_ViewBinding implements Unbinder {
  private EvaluateReceiveItemAdapter2.DriverDataHolder target;

  @UiThread
  public EvaluateReceiveItemAdapter2$DriverDataHolder_ViewBinding(
      EvaluateReceiveItemAdapter2.DriverDataHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RatingBar.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateReceiveItemAdapter2.DriverDataHolder target = this.target;
    // A second unbind finds target already null and fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.rb1 = null;
    target.ll = null;
  }
}
