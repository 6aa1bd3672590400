/*
 * Looks up FindNotesActivity's views inside a root view, assigns its @BindView fields, and routes
 * clicks on iv_top and iv_title_back2 to onViewClicked(View). Only these two clickable views are
 * kept, so unbind() can remove their listeners after clearing the nine fields and the target.
 * unbind() may be called once; a second call throws.
 */
package cn.tellerex.driver.main.activity;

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

public class FindNotesActivity_ViewBinding implements Unbinder {
  private FindNotesActivity target;

  /**
   * Only views with click listeners are kept here; plain fields are cleared directly on the
   * target.
   */
  private View ivTopView;
  private View ivTitleBack2View;

  @UiThread
  public FindNotesActivity_ViewBinding(FindNotesActivity target) {
    // The decor view is the search root, so the activity's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindNotesActivity_ViewBinding(final FindNotesActivity target, View source) {
    this.target = target;

    View view;
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_recycler_view, "field 'orderRecyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    // iv_top is both a field and a click target: it is found once, cast, stored, then given the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    ivTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_notes and ll_notes are required too; a layout without either one makes this constructor
    // throw.
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tvNotes'", TextView.class);
    target.llNotes = Utils.findRequiredViewAsType(source, R.id.ll_notes, "field 'llNotes'", LinearLayout.class);
    // iv_title_back2 has no field; its reference exists only so unbind() can detach the listener.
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
    FindNotesActivity target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRecyclerView = null;
    target.refreshView = null;
    target.fist = null;
    target.emptyLayout = null;
    target.tvEmptyTip = null;
    target.tvTitleTitle = null;
    target.ivTop = null;
    target.tvNotes = null;
    target.llNotes = null;

    // Removing the listeners drops their captured reference to the activity.
    ivTopView.setOnClickListener(null);
    ivTopView = null;
    ivTitleBack2View.setOnClickListener(null);
    ivTitleBack2View = null;
  }
}
