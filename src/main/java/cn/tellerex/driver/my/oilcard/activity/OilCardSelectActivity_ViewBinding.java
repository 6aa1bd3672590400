/*
 * Wires OilCardSelectActivity's six annotated view fields and its back-button click handler to
 * views found under a root view. unbind clears all of them again. The one-argument constructor
 * uses the activity window's decor view as the root. A second unbind throws, because the target is
 * nulled on the first.
 */
package cn.tellerex.driver.my.oilcard.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class OilCardSelectActivity_ViewBinding implements Unbinder {
  private OilCardSelectActivity target;

  private View viewTitleBack;

  @UiThread
  public OilCardSelectActivity_ViewBinding(OilCardSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilCardSelectActivity_ViewBinding(final OilCardSelectActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view is not of the expected class; the quoted
    // text names the field in the error. So the layout must contain all six ids, including the
    // empty-state views and the RecyclerView.
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    // The back button is looked up only for its click handler and kept in viewTitleBack so that
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewTitleBack = view;
    // The debouncing listener ignores a click that comes right after another, then passes the view
    // to onViewClicked.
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
    OilCardSelectActivity target = this.target;
    // The target is nulled next, so this check turns a second unbind into an IllegalStateException
    // instead of a silent repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once the bindings are cleared.
    target.fist = null;
    target.tvTitleTitle = null;
    target.ivEmpty = null;
    target.tvEmptyTip = null;
    target.emptyLayout = null;
    target.rvData = null;

    // Detaching the listener removes the anonymous class's reference to the activity held by the
    // back-button view.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
