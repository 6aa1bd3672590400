/*
 * Binds WithdrawLogActivity's annotated view fields to views found by id inside a source view, and
 * sends taps on the back button to onViewClicked. The one-argument constructor uses the window's
 * decor view as the source. unbind nulls every field it set and removes the click listener.
 * Because target is cleared on the first unbind, a second call throws.
 */
package cn.tellerex.driver.my.balance.activity;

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

public class WithdrawLogActivity_ViewBinding implements Unbinder {
  private WithdrawLogActivity target;

  /**
   * Kept so that unbind can detach the click listener registered on it.
   */
  private View viewIvTitleBack2;

  @UiThread
  public WithdrawLogActivity_ViewBinding(WithdrawLogActivity target) {
    // Searches the whole window decor view of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawLogActivity_ViewBinding(final WithdrawLogActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the given class, and
    // the quoted string names the field in that error.
    target.tvTitleLogin = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleLogin'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "field 'ivTitleBack2' and method 'onViewClicked'");
    target.ivTitleBack2 = Utils.castView(view, R.id.iv_title_back2, "field 'ivTitleBack2'", ImageView.class);
    viewIvTitleBack2 = view;
    // The debouncing listener ignores taps that arrive before the previous one has been handled,
    // so a rapid double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    target.llPassLogin = Utils.findRequiredViewAsType(source, R.id.ll_pass_login, "field 'llPassLogin'", LinearLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawLogActivity target = this.target;
    // Guards against unbinding the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLogin = null;
    target.fist = null;
    target.ivTitleBack2 = null;
    target.rvData = null;
    target.refreshView = null;
    target.llPassLogin = null;
    target.emptyLayout = null;
    target.tvEmptyTip = null;

    viewIvTitleBack2.setOnClickListener(null);
    viewIvTitleBack2 = null;
  }
}
