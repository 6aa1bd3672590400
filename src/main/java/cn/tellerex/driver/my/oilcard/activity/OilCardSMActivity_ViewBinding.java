/*
 * Wires OilCardSMActivity's annotated view fields and its back-button handler to views found under
 * a root view, and reverses that in unbind. The one-argument constructor uses the activity
 * window's decor view as that root. unbind can succeed only once; a second call throws.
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

public class OilCardSMActivity_ViewBinding implements Unbinder {
  private OilCardSMActivity target;

  private View viewTitleBack;

  @UiThread
  public OilCardSMActivity_ViewBinding(OilCardSMActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilCardSMActivity_ViewBinding(final OilCardSMActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has the wrong type; the quoted text names the field
    // in that error.
    target.tvTitleLogin = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleLogin'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewTitleBack = view;
    // The debouncing listener drops a repeated click that arrives right after another, then
    // forwards the view to onViewClicked, which switches on its id.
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
    OilCardSMActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLogin = null;
    target.fist = null;
    target.tv = null;

    // Removing the listener stops the back-button view from keeping the activity reachable through
    // the anonymous listener.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
