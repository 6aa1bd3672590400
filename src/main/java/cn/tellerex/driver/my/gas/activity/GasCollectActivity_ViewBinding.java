/*
 * Connects GasCollectActivity's annotated fields and its back-button click to the views in a
 * layout. unbind later clears those fields and removes the listener. Every lookup is required, so
 * a layout without one of these ids fails at bind time instead of leaving a null field.
 */
package cn.tellerex.driver.my.gas.activity;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GasCollectActivity_ViewBinding implements Unbinder {
  private GasCollectActivity target;

  /**
   * The back view is kept only so unbind can remove its click listener. It is not assigned to any
   * activity field.
   */
  private View viewBack;

  @UiThread
  public GasCollectActivity_ViewBinding(GasCollectActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GasCollectActivity_ViewBinding(final GasCollectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error message.
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewBack = view;
    // The debouncing listener drops rapid repeat taps and sends each accepted tap to onViewClicked
    // with the clicked view. The activity uses that view's id to choose its action.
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
    GasCollectActivity target = this.target;
    // The target is cleared first, so a second unbind call fails here instead of touching fields
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.tvTitleTitle = null;
    target.ivEmpty = null;
    target.tvEmptyTip = null;
    target.emptyLayout = null;
    target.rvData = null;
    target.refreshView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
