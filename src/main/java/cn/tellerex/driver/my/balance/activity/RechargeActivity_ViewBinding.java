/*
 * Connects RechargeActivity to its layout in the ButterKnife style. It fills six view fields by
 * id. It also attaches debounced click listeners to four views, all of which call the same
 * onViewClicked. That method tells them apart by view id. unbind clears the fields and detaches
 * every listener, and may run only once.
 */
package cn.tellerex.driver.my.balance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * Each clickable view has its own field so unbind can remove exactly the listeners set here.
   */
  private View backView;

  private View payView;

  private View zhifubaoView;

  private View weixinView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Without an explicit root, lookups search the activity's entire window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or has the wrong type. The quoted text names the
    // field in the error message.
    target.tvTitleLogin = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleLogin'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // The back button, pay button and both channel rows all route to onViewClicked. Changing a
    // layout id here without changing the activity's switch would leave that click unhandled.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    backView = view;
    // Debouncing drops a rapid repeat tap. On the pay button, this keeps one tap from starting the
    // payment request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pay, "method 'onViewClicked'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhifubao, "method 'onViewClicked'");
    zhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin, "method 'onViewClicked'");
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // A repeated unbind fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer refers to views from its old layout after
    // unbinding.
    target.tvTitleLogin = null;
    target.fist = null;
    target.ivZhifubao = null;
    target.ivWeixin = null;
    target.etMoney = null;
    target.tvTip = null;

    // Removing each listener stops the views from calling back into the activity after unbind.
    backView.setOnClickListener(null);
    backView = null;
    payView.setOnClickListener(null);
    payView = null;
    zhifubaoView.setOnClickListener(null);
    zhifubaoView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
  }
}
