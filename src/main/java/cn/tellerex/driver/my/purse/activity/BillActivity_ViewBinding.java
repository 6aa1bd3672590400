/*
 * Fills BillActivity's twelve view fields from its layout and puts debouncing click listeners on
 * four views, all calling onViewClicked. Three of those views (tv_bail, tv_change_type and
 * tv_change_type2) are also fields, so each is found once, cast for the field and kept for unbind.
 * The constructor needs every id present with the expected type. unbind clears the fields and then
 * the listeners, and refuses a second call.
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

/**
 * Connects BillActivity's fields and click handlers to its layout. unbind undoes every binding
 * made here.
 */
public class BillActivity_ViewBinding implements Unbinder {
  private BillActivity target;

  /**
   * The views that hold listeners; iv_title_back2 is referenced only here.
   */
  private View tvBailView;
  private View tvChangeTypeView;
  private View tvChangeType2View;
  private View ivTitleBack2View;

  @UiThread
  public BillActivity_ViewBinding(BillActivity target) {
    // The decor view is the search root, so the layout must already be in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillActivity_ViewBinding(final BillActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is absent or,
    // for typed lookups, when the view has another class.
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    // The view is found as a plain View first, so the same object serves both the field cast and
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_bail, "field 'tvBail' and method 'onViewClicked'");
    target.tvBail = Utils.castView(view, R.id.tv_bail, "field 'tvBail'", TextView.class);
    tvBailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Lookups run in this order, so the first missing id in the sequence is the one reported.
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvShouru = Utils.findRequiredViewAsType(source, R.id.tv_shouru, "field 'tvShouru'", TextView.class);
    target.tvZhichu = Utils.findRequiredViewAsType(source, R.id.tv_zhichu, "field 'tvZhichu'", TextView.class);
    // These must be a RecyclerView and a SmartRefreshLayout (or subclasses of them), or the class
    // check throws.
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_recycler_view, "field 'orderRecyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    // tv_change_type and tv_change_type2 each get their own listener, yet both land in the single
    // onViewClicked, which has to split them by id.
    view = Utils.findRequiredView(source, R.id.tv_change_type, "field 'tvChangeType' and method 'onViewClicked'");
    target.tvChangeType = Utils.castView(view, R.id.tv_change_type, "field 'tvChangeType'", TextView.class);
    tvChangeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_type2, "field 'tvChangeType2' and method 'onViewClicked'");
    target.tvChangeType2 = Utils.castView(view, R.id.tv_change_type2, "field 'tvChangeType2'", TextView.class);
    tvChangeType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back arrow gets only a listener and no field.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    ivTitleBack2View = view;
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
    BillActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any code that runs after unbind must not
    // touch them.
    target.tvTitleTitle = null;
    target.fist = null;
    target.tvBail = null;
    target.tvAll = null;
    target.tvShouru = null;
    target.tvZhichu = null;
    target.orderRecyclerView = null;
    target.refreshView = null;
    target.emptyLayout = null;
    target.tvEmptyTip = null;
    target.tvChangeType = null;
    target.tvChangeType2 = null;

    // Removing the listeners breaks the reference that runs from each view to the activity through
    // its anonymous listener.
    tvBailView.setOnClickListener(null);
    tvBailView = null;
    tvChangeTypeView.setOnClickListener(null);
    tvChangeTypeView = null;
    tvChangeType2View.setOnClickListener(null);
    tvChangeType2View = null;
    ivTitleBack2View.setOnClickListener(null);
    ivTitleBack2View = null;
  }
}
