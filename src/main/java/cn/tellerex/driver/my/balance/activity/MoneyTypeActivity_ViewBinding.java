/*
 * Links MoneyTypeActivity's four annotated fields to views in its layout and sends back-button
 * clicks to onViewClicked. unbind clears those fields and the listener, and it may run only once.
 */
package cn.tellerex.driver.my.balance.activity;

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

public class MoneyTypeActivity_ViewBinding implements Unbinder {
  private MoneyTypeActivity target;

  /**
   * Kept only so unbind can detach the back button's listener.
   */
  private View ivTitleBack2View;

  @UiThread
  public MoneyTypeActivity_ViewBinding(MoneyTypeActivity target) {
    // Uses the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyTypeActivity_ViewBinding(final MoneyTypeActivity target, View source) {
    this.target = target;

    View view;
    // Throws when an id is missing or the view has a different type; the quoted text names the
    // field in that error.
    target.tvTitleLogin = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleLogin'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The back button has no field; only its debounced click listener is attached.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    ivTitleBack2View = view;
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
    MoneyTypeActivity target = this.target;
    // Calling unbind a second time throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLogin = null;
    target.fist = null;
    target.tvMoney = null;
    target.rvList = null;

    ivTitleBack2View.setOnClickListener(null);
    ivTitleBack2View = null;
  }
}
