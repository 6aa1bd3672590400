/*
 * Connects GasRechargeActivity to its layout. The constructor looks up every bound view by id,
 * casts each one into the activity's field, and routes taps on the type, time and back views to
 * onViewClicked; unbind reverses all of it. Lookups go through ButterKnife's Utils, which throws
 * if a required view is missing or has the wrong type, so the layout must contain each id. Binding
 * must happen after the content view is set, and unbind may run once only.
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

public class GasRechargeActivity_ViewBinding implements Unbinder {
  private GasRechargeActivity target;

  /**
   * Stored here only so unbind can detach its listener; the back button has no field on the
   * activity.
   */
  private View titleBackView;

  private View changeTimeView;

  private View changeTypeView;

  @UiThread
  public GasRechargeActivity_ViewBinding(GasRechargeActivity target) {
    // Searches from the window's decor view, so the content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GasRechargeActivity_ViewBinding(final GasRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    // Looked up once as a plain View so the same instance serves as the field and as the click
    // source; the string names both in any error.
    view = Utils.findRequiredView(source, R.id.tv_change_type, "field 'tvChangeType' and method 'onViewClicked'");
    target.tvChangeType = Utils.castView(view, R.id.tv_change_type, "field 'tvChangeType'", TextView.class);
    changeTypeView = view;
    // DebouncingOnClickListener drops taps that follow the first too closely, so a double tap
    // opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_time, "field 'tvChangeTime' and method 'onViewClicked'");
    target.tvChangeTime = Utils.castView(view, R.id.tv_change_time, "field 'tvChangeTime'", TextView.class);
    changeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    titleBackView = view;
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
    GasRechargeActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.tvTitleTitle = null;
    target.ivEmpty = null;
    target.tvEmptyTip = null;
    target.emptyLayout = null;
    target.rvData = null;
    target.refreshView = null;
    target.tvChangeType = null;
    target.tvChangeTime = null;

    // Listeners are detached so these views no longer hold a reference to the activity.
    changeTypeView.setOnClickListener(null);
    changeTypeView = null;
    changeTimeView.setOnClickListener(null);
    changeTimeView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
