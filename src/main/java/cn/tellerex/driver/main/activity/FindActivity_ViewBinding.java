/*
 * Looks up FindActivity's views inside a root view, stores them in the activity's fields, and
 * sends clicks on seven views to the single target.onViewClicked(View), which tells them apart by
 * id. The constructor does all lookups and listener wiring at once, and unbind() undoes them. The
 * binding keeps its own references to the seven clickable views, so it can detach their listeners
 * later even when the activity has no field for them. Construct it once per target and call
 * unbind() at most once.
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

public class FindActivity_ViewBinding implements Unbinder {
  /**
   * Back-reference to the bound activity. unbind() sets it to null, and that null is how a second
   * unbind() is detected.
   */
  private FindActivity target;

  /**
   * Each of these holds one clickable view so unbind() can remove its listener. The ll_* and
   * iv_title_back2 views are reachable only through these fields.
   */
  private View ivTopView;
  private View tvTitleLoginView;
  private View guideFindView;
  private View llChufadiView;
  private View llMudidiView;
  private View llShaixuanView;
  private View ivTitleBack2View;

  @UiThread
  public FindActivity_ViewBinding(FindActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindActivity_ViewBinding(final FindActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is absent from source or the view
    // has another type. The quoted text only names the field in that error message.
    target.tvChufadi = Utils.findRequiredViewAsType(source, R.id.tv_chufadi, "field 'tvChufadi'", TextView.class);
    target.tvMudidi = Utils.findRequiredViewAsType(source, R.id.tv_mudidi, "field 'tvMudidi'", TextView.class);
    target.tvShaixuan = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan, "field 'tvShaixuan'", TextView.class);
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_recycler_view, "field 'orderRecyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    // Views that are both a field and a click target are found once, cast for the field, and then
    // given the listener, so the field and the clickable view are the same object.
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    ivTopView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks. Every view here forwards the same
    // View to onViewClicked, so the activity must switch on v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_login, "field 'tvTitleLogin' and method 'onViewClicked'");
    target.tvTitleLogin = Utils.castView(view, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
    tvTitleLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_find, "field 'guideFind' and method 'onViewClicked'");
    target.guideFind = Utils.castView(view, R.id.guide_find, "field 'guideFind'", ImageView.class);
    guideFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No field is assigned for this view; only its listener is installed and its reference kept
    // for unbind().
    view = Utils.findRequiredView(source, R.id.ll_chufadi, "method 'onViewClicked'");
    llChufadiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mudidi, "method 'onViewClicked'");
    llMudidiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shaixuan, "method 'onViewClicked'");
    llShaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    FindActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the state counts as unbound even if a later step throws.
    this.target = null;

    target.tvChufadi = null;
    target.tvMudidi = null;
    target.tvShaixuan = null;
    target.orderRecyclerView = null;
    target.refreshView = null;
    target.fist = null;
    target.emptyLayout = null;
    target.tvEmptyTip = null;
    target.tvTitleTitle = null;
    target.ivTop = null;
    target.tvTitleLogin = null;
    target.guideFind = null;

    // The anonymous listeners capture the final target, so removing them frees the activity from
    // the views' click handlers.
    ivTopView.setOnClickListener(null);
    ivTopView = null;
    tvTitleLoginView.setOnClickListener(null);
    tvTitleLoginView = null;
    guideFindView.setOnClickListener(null);
    guideFindView = null;
    llChufadiView.setOnClickListener(null);
    llChufadiView = null;
    llMudidiView.setOnClickListener(null);
    llMudidiView = null;
    llShaixuanView.setOnClickListener(null);
    llShaixuanView = null;
    ivTitleBack2View.setOnClickListener(null);
    ivTitleBack2View = null;
  }
}
