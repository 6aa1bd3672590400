/*
 * Connects BailActivity's fields to the views of its layout and routes four views' clicks to its
 * onViewClicked. The constructor finds each view in the given source, casts it into the matching
 * field and attaches a debounced click listener. It keeps the clickable views so that unbind can
 * later detach their listeners, and unbind also nulls the activity's fields. unbind may run only
 * once per binding.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private BailActivity target;

  /**
   * Kept only so unbind can detach the click listeners from these views.
   */
  private View titleLoginView;
  private View changeTimeView;
  private View changeTypeView;
  private View backView;

  @UiThread
  public BailActivity_ViewBinding(BailActivity target) {
    // Searches under the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BailActivity_ViewBinding(final BailActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws if the id is missing from the layout. The description
    // string names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_title_login, "field 'tvTitleLogin' and method 'onViewClicked'");
    target.tvTitleLogin = Utils.castView(view, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
    titleLoginView = view;
    // ButterKnife's debouncing listener drops taps that arrive before the previous click has been
    // handled. Every listener here forwards to the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvBail = Utils.findRequiredViewAsType(source, R.id.tv_bail, "field 'tvBail'", TextView.class);
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_recycler_view, "field 'orderRecyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_time, "field 'tvChangeTime' and method 'onViewClicked'");
    target.tvChangeTime = Utils.castView(view, R.id.tv_change_time, "field 'tvChangeTime'", TextView.class);
    changeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_type, "field 'tvChangeType' and method 'onViewClicked'");
    target.tvChangeType = Utils.castView(view, R.id.tv_change_type, "field 'tvChangeType'", TextView.class);
    changeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button gets a click listener but no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BailActivity target = this.target;
    // A second unbind call fails here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLogin = null;
    target.tvTitleTitle = null;
    target.fist = null;
    target.tvBail = null;
    target.orderRecyclerView = null;
    target.refreshView = null;
    target.emptyLayout = null;
    target.tvEmptyTip = null;
    target.tvChangeTime = null;
    target.tvChangeType = null;

    // Removing the listeners stops the views from holding the anonymous classes that point back to
    // the activity.
    titleLoginView.setOnClickListener(null);
    titleLoginView = null;
    changeTimeView.setOnClickListener(null);
    changeTimeView = null;
    changeTypeView.setOnClickListener(null);
    changeTypeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
