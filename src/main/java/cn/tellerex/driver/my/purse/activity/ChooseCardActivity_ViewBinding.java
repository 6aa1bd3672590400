/*
 * Looks up ChooseCardActivity's tv_title_title, fist and rv_data views in a view tree, stores them
 * in the activity's fields, and sends taps on iv_title_back2 to the activity's onViewClicked
 * through a debouncing listener. The one-argument constructor searches the window's decor view.
 * unbind reverses both steps and can run only once, because the nulled target marks the binding as
 * used.
 */
package cn.tellerex.driver.my.purse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.tellerex.driver.R;

/**
 * Connects ChooseCardActivity's fields and click handlers to its layout. unbind undoes every binding
 * made here.
 */
public class ChooseCardActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so it also records whether this binding is still
   * live.
   */
  private ChooseCardActivity target;

  /**
   * Kept only so unbind can remove the back button's listener.
   */
  private View ivTitleBack2View;

  @UiThread
  public ChooseCardActivity_ViewBinding(ChooseCardActivity target) {
    // Searches the whole window, so the activity's layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCardActivity_ViewBinding(final ChooseCardActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    // A plain View is enough here, since this view is only clicked and is never stored in an
    // activity field.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    ivTitleBack2View = view;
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
    ChooseCardActivity target = this.target;
    // A second unbind stops here instead of clearing views that no longer belong to this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTitle = null;
    target.fist = null;
    target.rvData = null;

    // Removing the listener drops the anonymous class's hold on the old activity, so the view
    // stops calling into it.
    ivTitleBack2View.setOnClickListener(null);
    ivTitleBack2View = null;
  }
}
