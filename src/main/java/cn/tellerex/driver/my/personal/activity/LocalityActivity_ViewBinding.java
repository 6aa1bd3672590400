/*
 * Assigns LocalityActivity's annotated fields from views found under a root view and sends clicks
 * on the back button and the locality row to onViewClicked through debounced listeners. unbind
 * clears the fields and detaches both listeners, and it may run only once.
 */
package cn.tellerex.driver.my.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;
import cn.tellerex.driver.view.AddressPickerView;

public class LocalityActivity_ViewBinding implements Unbinder {
  private LocalityActivity target;

  /**
   * Kept only so that unbind can remove this view's listener.
   */
  private View viewBack;

  private View viewLocality;

  @UiThread
  public LocalityActivity_ViewBinding(LocalityActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalityActivity_ViewBinding(final LocalityActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has the wrong type,
    // so the layout must contain all of these views.
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.ivLocality = Utils.findRequiredViewAsType(source, R.id.iv_locality, "field 'ivLocality'", TextView.class);
    target.apvAddress = Utils.findRequiredViewAsType(source, R.id.apvAddress, "field 'apvAddress'", AddressPickerView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewBack = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding one to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_locality, "method 'onViewClicked'");
    viewLocality = view;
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
    LocalityActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the view fields to null stops the activity from holding these views after unbinding.
    target.tvTitleTitle = null;
    target.fist = null;
    target.ivLocality = null;
    target.apvAddress = null;
    target.tvTip = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLocality.setOnClickListener(null);
    viewLocality = null;
  }
}
