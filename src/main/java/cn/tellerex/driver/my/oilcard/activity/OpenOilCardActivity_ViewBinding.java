/*
 * Wires OpenOilCardActivity's five annotated view fields, and both its back and confirm buttons,
 * to views under a root view. Both buttons route to the single onViewClicked, which tells them
 * apart by view id. unbind clears the fields and detaches both listeners. A second unbind throws.
 */
package cn.tellerex.driver.my.oilcard.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class OpenOilCardActivity_ViewBinding implements Unbinder {
  private OpenOilCardActivity target;

  private View viewTitleBack;

  private View viewOk;

  @UiThread
  public OpenOilCardActivity_ViewBinding(OpenOilCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenOilCardActivity_ViewBinding(final OpenOilCardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong class; the quoted text
    // names the field.
    target.tvTitleLogin = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleLogin'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // The back button's view is kept in viewTitleBack only so that unbind can remove its listener
    // later.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewTitleBack = view;
    // The debounced listener skips a click that follows another immediately, then forwards the
    // view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The same local variable is reused for the confirm button. Its own reference goes into
    // viewOk, which is why each button needs its own field.
    view = Utils.findRequiredView(source, R.id.bt_ok, "method 'onViewClicked'");
    viewOk = view;
    // Confirm clicks pass through this debounce first and then through the activity's isFastClick
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenOilCardActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLogin = null;
    target.fist = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tv = null;

    // Both listeners are detached so that neither button keeps the activity reachable.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
