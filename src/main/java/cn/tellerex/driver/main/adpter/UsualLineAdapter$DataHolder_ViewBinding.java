/*
 * Wires the four row views of a DataHolder to the views found in its item layout, and later clears
 * them. The constructor looks each view up by id and type. unbind must run only once after the
 * binding is made.
 */
package cn.tellerex.driver.main.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class UsualLineAdapter$DataHolder_ViewBinding implements Unbinder {
  private UsualLineAdapter.DataHolder target;

  @UiThread
  public UsualLineAdapter$DataHolder_ViewBinding(UsualLineAdapter.DataHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is not in source or the view has another type. The quoted text
    // names the field in that error message.
    target.tvFromPlace = Utils.findRequiredViewAsType(source, R.id.tv_fromPlace, "field 'tvFromPlace'", TextView.class);
    target.tvTargetPlace = Utils.findRequiredViewAsType(source, R.id.tv_targetPlace, "field 'tvTargetPlace'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsualLineAdapter.DataHolder target = this.target;
    // Target is set to null on the first unbind, so a second call throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFromPlace = null;
    target.tvTargetPlace = null;
    target.tvContent = null;
    target.rlLayout = null;
  }
}
