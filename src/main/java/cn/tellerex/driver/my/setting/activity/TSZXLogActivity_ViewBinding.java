/*
 * Binds the views of a TSZXLogActivity layout into the activity's fields and sends clicks on three
 * of them to its onViewClicked method. The constructor looks up each view by resource id inside
 * the source view. A lookup throws if the id is missing or the view has a different type. The
 * three clickable views are also kept in this object's own fields, so unbind can remove their
 * listeners later. unbind may run only once after binding: it nulls the target's view fields and
 * the listeners, and a second call throws.
 */
package cn.tellerex.driver.my.setting.activity;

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

public class TSZXLogActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here means the bindings are already
   * released.
   */
  private TSZXLogActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the tv_all_type view.
   */
  private View viewAllType;

  private View viewAllZt;

  private View viewTitleBack2;

  @UiThread
  public TSZXLogActivity_ViewBinding(TSZXLogActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TSZXLogActivity_ViewBinding(final TSZXLogActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_recycler_view, "field 'orderRecyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    // The description string goes into the error message if the view is missing. This view is both
    // stored in a field and given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_all_type, "field 'tvAllType' and method 'onViewClicked'");
    target.tvAllType = Utils.castView(view, R.id.tv_all_type, "field 'tvAllType'", TextView.class);
    viewAllType = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_zt, "field 'tvAllZt' and method 'onViewClicked'");
    target.tvAllZt = Utils.castView(view, R.id.tv_all_zt, "field 'tvAllZt'", TextView.class);
    viewAllZt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back arrow has no field on the target and only gets a click listener, which is why this
    // class keeps the view itself.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewTitleBack2 = view;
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
    TSZXLogActivity target = this.target;
    // Reads and then clears the target first, so a repeat call finds null and throws here before
    // touching any fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTitle = null;
    target.fist = null;
    target.ivEmpty = null;
    target.tvEmptyTip = null;
    target.emptyLayout = null;
    target.orderRecyclerView = null;
    target.refreshView = null;
    target.ivTop = null;
    target.tvAllType = null;
    target.tvAllZt = null;

    // The listeners are cleared because the anonymous listeners capture the activity, and the
    // views would otherwise keep it reachable.
    viewAllType.setOnClickListener(null);
    viewAllType = null;
    viewAllZt.setOnClickListener(null);
    viewAllZt = null;
    viewTitleBack2.setOnClickListener(null);
    viewTitleBack2 = null;
  }
}
