/*
 * Binds CheckInActivity's annotated fields to views found under a root view. It also wires the
 * back icon and the title's login view to onViewClicked through debouncing click listeners. unbind
 * later nulls those fields and detaches both listeners.
 */
package cn.tellerex.driver.my.point.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class CheckInActivity_ViewBinding implements Unbinder {
  private CheckInActivity target;

  private View viewIvTitleBack2;

  private View viewTvTitleLogin;

  @UiThread
  public CheckInActivity_ViewBinding(CheckInActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInActivity_ViewBinding(final CheckInActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so every bound id must exist in the inflated
    // layout.
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "field 'ivTitleBack2' and method 'onViewClicked'");
    target.ivTitleBack2 = Utils.castView(view, R.id.iv_title_back2, "field 'ivTitleBack2'", ImageView.class);
    // The raw views are kept in fields so unbind can remove their listeners after the target's
    // fields are nulled.
    viewIvTitleBack2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_login, "field 'tvTitleLogin' and method 'onViewClicked'");
    target.tvTitleLogin = Utils.castView(view, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
    viewTvTitleLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_recycler_view, "field 'orderRecyclerView'", RecyclerView.class);
    target.mFakeTabView = Utils.findRequiredViewAsType(source, R.id.fake_tab_view, "field 'mFakeTabView'", RadioGroup.class);
    target.rbEarly = Utils.findRequiredViewAsType(source, R.id.rb_early, "field 'rbEarly'", RadioButton.class);
    target.rbPower = Utils.findRequiredViewAsType(source, R.id.rb_power, "field 'rbPower'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.ivTitleBack2 = null;
    target.tvTitleTitle = null;
    target.tvTitleLogin = null;
    target.orderRecyclerView = null;
    target.mFakeTabView = null;
    target.rbEarly = null;
    target.rbPower = null;

    // Removing the listeners drops their references to the target activity.
    viewIvTitleBack2.setOnClickListener(null);
    viewIvTitleBack2 = null;
    viewTvTitleLogin.setOnClickListener(null);
    viewTvTitleLogin = null;
  }
}
