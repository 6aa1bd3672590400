/*
 * Connects FinishedActivity to its layout for ButterKnife. The constructor fills ten view fields
 * and points four click targets at onViewClicked. Three of those targets are also fields and are
 * looked up only once. unbind clears every field, removes the four listeners and drops the saved
 * views, which are kept only for that purpose. Calling unbind a second time throws.
 */
package cn.tellerex.driver.my.finished.activity;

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

public class FinishedActivity_ViewBinding implements Unbinder {
  private FinishedActivity target;

  private View viewChufadi;

  private View viewMudidi;

  private View viewShaixuan;

  private View viewTitleBack2;

  @UiThread
  public FinishedActivity_ViewBinding(FinishedActivity target) {
    // The activity form searches the window's decor view, so ids are resolved across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinishedActivity_ViewBinding(final FinishedActivity target, View source) {
    this.target = target;

    View view;
    target.rlFist = Utils.findRequiredViewAsType(source, R.id.rl_fist, "field 'rlFist'", LinearLayout.class);
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_recycler_view, "field 'orderRecyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    // These three text views are both fields and click targets. Each is found once with
    // findRequiredView, then castView checks that it is a TextView before assigning it.
    view = Utils.findRequiredView(source, R.id.tv_chufadi, "field 'tvChufadi' and method 'onViewClicked'");
    target.tvChufadi = Utils.castView(view, R.id.tv_chufadi, "field 'tvChufadi'", TextView.class);
    viewChufadi = view;
    // The debouncing listener drops clicks until its re-enable posted to the main thread runs. A
    // quick double tap therefore opens one dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mudidi, "field 'tvMudidi' and method 'onViewClicked'");
    target.tvMudidi = Utils.castView(view, R.id.tv_mudidi, "field 'tvMudidi'", TextView.class);
    viewMudidi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shaixuan, "field 'tvShaixuan' and method 'onViewClicked'");
    target.tvShaixuan = Utils.castView(view, R.id.tv_shaixuan, "field 'tvShaixuan'", TextView.class);
    viewShaixuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    // The back button has no field, so only the saved view keeps it reachable for unbind.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewTitleBack2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishedActivity target = this.target;
    // Clearing target first marks the binding as done, so any later unbind call fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFist = null;
    target.orderRecyclerView = null;
    target.refreshView = null;
    target.tvChufadi = null;
    target.tvMudidi = null;
    target.tvShaixuan = null;
    target.tvTitleTitle = null;
    target.emptyLayout = null;
    target.ivEmpty = null;
    target.tvEmptyTip = null;

    // Removing each listener before dropping the reference stops the views from calling back into
    // a destroyed activity.
    viewChufadi.setOnClickListener(null);
    viewChufadi = null;
    viewMudidi.setOnClickListener(null);
    viewMudidi = null;
    viewShaixuan.setOnClickListener(null);
    viewShaixuan = null;
    viewTitleBack2.setOnClickListener(null);
    viewTitleBack2 = null;
  }
}
