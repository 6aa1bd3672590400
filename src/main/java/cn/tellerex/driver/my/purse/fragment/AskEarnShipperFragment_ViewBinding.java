/*
 * ButterKnife binding for AskEarnShipperFragment. The constructor finds each annotated view in the
 * inflated layout, assigns it to the fragment's field and routes taps on tv_change_type to
 * onViewClicked. unbind clears those fields and that listener, and it may run only once.
 */
package cn.tellerex.driver.my.purse.fragment;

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

public class AskEarnShipperFragment_ViewBinding implements Unbinder {
  private AskEarnShipperFragment target;

  /**
   * Kept so unbind can remove the click listener installed below.
   */
  private View viewChangeType;

  @UiThread
  public AskEarnShipperFragment_ViewBinding(final AskEarnShipperFragment target, View source) {
    this.target = target;

    View view;
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    // Required lookups throw if the layout lacks the id, and the text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.tv_change_type, "field 'tvChangeType' and method 'onViewClicked'");
    target.tvChangeType = Utils.castView(view, R.id.tv_change_type, "field 'tvChangeType'", TextView.class);
    viewChangeType = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a double tap opens the filter screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    target.tv_people = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tv_people'", TextView.class);
    target.tv_type_register = Utils.findRequiredViewAsType(source, R.id.tv_type_register, "field 'tv_type_register'", TextView.class);
    target.tv_type_auth = Utils.findRequiredViewAsType(source, R.id.tv_type_auth, "field 'tv_type_auth'", TextView.class);
    target.tv_type_order = Utils.findRequiredViewAsType(source, R.id.tv_type_order, "field 'tv_type_order'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskEarnShipperFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.refreshView = null;
    target.tvChangeType = null;
    target.emptyLayout = null;
    target.tvEmptyTip = null;
    target.tv_people = null;
    target.tv_type_register = null;
    target.tv_type_auth = null;
    target.tv_type_order = null;

    viewChangeType.setOnClickListener(null);
    viewChangeType = null;
  }
}
