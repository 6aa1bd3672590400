/*
 * Looks up each view under a root, assigns it to the matching activity field, and routes
 * back-arrow clicks to onViewClicked.
 */
package cn.tellerex.driver.my.transport.activity;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Connects DepositRecordActivity's fields and click handlers to its layout. unbind undoes every binding
 * made here.
 */
public class DepositRecordActivity_ViewBinding implements Unbinder {
  private DepositRecordActivity target;

  private View ivTitleBack2View;

  @UiThread
  public DepositRecordActivity_ViewBinding(DepositRecordActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositRecordActivity_ViewBinding(final DepositRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field from the description string, when the id is
    // absent or the view has another type. A layout change therefore fails here at bind time.
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_recycler_view, "field 'orderRecyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    // Kept only so unbind can detach the listener, since the activity has no field for this view.
    ivTitleBack2View = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap reaches
    // onViewClicked once.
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
    DepositRecordActivity target = this.target;
    // A second unbind fails at once, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTitle = null;
    target.fist = null;
    target.orderRecyclerView = null;
    target.refreshView = null;
    target.emptyLayout = null;
    target.tvEmptyTip = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    ivTitleBack2View.setOnClickListener(null);
    ivTitleBack2View = null;
  }
}
