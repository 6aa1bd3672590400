/*
 * Connects GasOrderActivity to its layout. The constructor looks up each required view by id,
 * casts it into the activity's fields and attaches debounced click listeners that forward to
 * onViewClicked. The three clicked views are also kept in private fields, so unbind can detach
 * their listeners after it has cleared the activity's fields.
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

public class GasOrderActivity_ViewBinding implements Unbinder {
  private GasOrderActivity target;

  private View viewTvChangeTime;

  private View viewTvChangeType;

  private View viewIvTitleBack2;

  /**
   * Binds against the window's decor view, so the activity's content layout must already be set
   * when this runs.
   */
  @UiThread
  public GasOrderActivity_ViewBinding(GasOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GasOrderActivity_ViewBinding(final GasOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    // This view is both a field and a click target, so it is found once, then cast into the field
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_change_time, "field 'tvChangeTime' and method 'onViewClicked'");
    target.tvChangeTime = Utils.castView(view, R.id.tv_change_time, "field 'tvChangeTime'", TextView.class);
    viewTvChangeTime = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another, so a double tap
    // does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_change_type, "field 'tvChangeType' and method 'onViewClicked'");
    target.tvChangeType = Utils.castView(view, R.id.tv_change_type, "field 'tvChangeType'", TextView.class);
    viewTvChangeType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back button has no field; it is looked up only to receive the click listener.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewIvTitleBack2 = view;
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
    GasOrderActivity target = this.target;
    // A second unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.tvTitleTitle = null;
    target.tvChangeTime = null;
    target.ivEmpty = null;
    target.tvEmptyTip = null;
    target.emptyLayout = null;
    target.rvData = null;
    target.refreshView = null;
    target.tvChangeType = null;

    // Listeners are removed from the kept views so they no longer reach the activity after
    // unbinding.
    viewTvChangeTime.setOnClickListener(null);
    viewTvChangeTime = null;
    viewTvChangeType.setOnClickListener(null);
    viewTvChangeType = null;
    viewIvTitleBack2.setOnClickListener(null);
    viewIvTitleBack2 = null;
  }
}
