/*
 * Connects CommonRouteActivity's annotated fields to views found under a source view, and sends
 * clicks on four views to its onViewClicked. The constructor looks up each view, stores it on the
 * activity, and keeps a private reference to each clickable view. unbind later clears those fields
 * and listeners, and it can run only once.
 */
package cn.tellerex.driver.my.route.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class CommonRouteActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind; null means the bindings are already cleared.
   */
  private CommonRouteActivity target;

  private View viewIvTitleBack2;

  private View viewBtAddRoute;

  private View viewTvBianji;

  private View viewBtnDeliver;

  @UiThread
  public CommonRouteActivity_ViewBinding(CommonRouteActivity target) {
    // Searches the activity's whole window by starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonRouteActivity_ViewBinding(final CommonRouteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type, so a layout change fails here at once instead of leaving a null field.
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // tv_bianji is both a field and a click target, so it is looked up once, cast for the field,
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji' and method 'onViewClicked'");
    target.tvBianji = Utils.castView(view, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    viewTvBianji = view;
    // DebouncingOnClickListener ignores further clicks that arrive right after one is handled, so
    // a double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlDeliverEmpty = Utils.findRequiredViewAsType(source, R.id.rl_deliver_empty, "field 'rlDeliverEmpty'", RelativeLayout.class);
    // The remaining three views are click-only. They are kept in private fields just so unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewIvTitleBack2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add_route, "method 'onViewClicked'");
    viewBtAddRoute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_deliver, "method 'onViewClicked'");
    viewBtnDeliver = view;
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
    CommonRouteActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to views after unbinding.
    target.fist = null;
    target.rvList = null;
    target.tvBianji = null;
    target.rlDeliverEmpty = null;

    // Listeners are removed before the references are dropped, because each listener still points
    // at the activity.
    viewTvBianji.setOnClickListener(null);
    viewTvBianji = null;
    viewIvTitleBack2.setOnClickListener(null);
    viewIvTitleBack2 = null;
    viewBtAddRoute.setOnClickListener(null);
    viewBtAddRoute = null;
    viewBtnDeliver.setOnClickListener(null);
    viewBtnDeliver = null;
  }
}
