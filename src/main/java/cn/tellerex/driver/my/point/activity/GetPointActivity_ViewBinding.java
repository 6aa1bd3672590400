/*
 * Binds GetPointActivity's annotated views from a root view. It routes clicks on the back icon,
 * the pay button and the two pay-method rows to onViewClicked through debouncing listeners. unbind
 * nulls the bound fields and detaches all four listeners.
 */
package cn.tellerex.driver.my.point.activity;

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

public class GetPointActivity_ViewBinding implements Unbinder {
  private GetPointActivity target;

  private View viewBtToPay;

  private View viewLlWeixinPay;

  private View viewLlZhifubaoPay;

  private View viewIvTitleBack2;

  @UiThread
  public GetPointActivity_ViewBinding(GetPointActivity target) {
    // Searches the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetPointActivity_ViewBinding(final GetPointActivity target, View source) {
    this.target = target;

    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.rvGetPoint = Utils.findRequiredViewAsType(source, R.id.rv_get_point, "field 'rvGetPoint'", RecyclerView.class);
    // findRequiredView throws if the id is absent, and castView checks the type before assigning
    // the field.
    view = Utils.findRequiredView(source, R.id.ll_zhifubao_pay, "field 'llZhifubaoPay' and method 'onViewClicked'");
    target.llZhifubaoPay = Utils.castView(view, R.id.ll_zhifubao_pay, "field 'llZhifubaoPay'", LinearLayout.class);
    // Each clickable view is kept in a field so unbind can detach its listener later.
    viewLlZhifubaoPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin_pay, "field 'llWeixinPay' and method 'onViewClicked'");
    target.llWeixinPay = Utils.castView(view, R.id.ll_weixin_pay, "field 'llWeixinPay'", LinearLayout.class);
    viewLlWeixinPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
    target.ivWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    target.tvRuleTitle = Utils.findRequiredViewAsType(source, R.id.tv_rule_title, "field 'tvRuleTitle'", TextView.class);
    target.tvShuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tvShuoming'", TextView.class);
    // The back icon and pay button have no field on the target, so only the view itself is kept
    // here, for unbind.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewIvTitleBack2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_to_pay, "method 'onViewClicked'");
    viewBtToPay = view;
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
    GetPointActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails fast with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.rvGetPoint = null;
    target.llZhifubaoPay = null;
    target.llWeixinPay = null;
    target.ivZhifubao = null;
    target.ivWeixin = null;
    target.tvRuleTitle = null;
    target.tvShuoming = null;

    // Removing each listener drops its reference to the activity, after which the stored views are
    // nulled too.
    viewLlZhifubaoPay.setOnClickListener(null);
    viewLlZhifubaoPay = null;
    viewLlWeixinPay.setOnClickListener(null);
    viewLlWeixinPay = null;
    viewIvTitleBack2.setOnClickListener(null);
    viewIvTitleBack2 = null;
    viewBtToPay.setOnClickListener(null);
    viewBtToPay = null;
  }
}
