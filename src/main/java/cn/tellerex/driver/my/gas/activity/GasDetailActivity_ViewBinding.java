/*
 * Connects GasDetailActivity's annotated fields and its five click targets to the views in a
 * layout, and unbind releases them. Three views (the title action, the call button and the pay
 * button) are both stored in a field and given a listener. The back and navigation views only get
 * a listener. Every listener sends the tap to the single onViewClicked method, which tells the
 * views apart by id. Each lookup is required, so a missing id or a wrong view type throws during
 * binding.
 */
package cn.tellerex.driver.my.gas.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

import com.youth.banner.Banner;

public class GasDetailActivity_ViewBinding implements Unbinder {
  private GasDetailActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener, including the two that
   * have no matching activity field.
   */
  private View viewTitleLogin;

  private View viewConnect;

  private View viewPay;

  private View viewBack;

  private View viewNavigation;

  @UiThread
  public GasDetailActivity_ViewBinding(GasDetailActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GasDetailActivity_ViewBinding(final GasDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error message.
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    // A view that is both a field and a click target is looked up once as a plain View. castView
    // then checks its type before assigning it, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_title_login, "field 'tvTitleLogin' and method 'onViewClicked'");
    target.tvTitleLogin = Utils.castView(view, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
    viewTitleLogin = view;
    // The debouncing listener drops rapid repeat taps. This stops, for example, a double tap on
    // the title action from sending two save or unsave requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The carousel and the fallback image view are both bound. refreshData then picks which one is
    // visible.
    target.ivHeadTop = Utils.findRequiredViewAsType(source, R.id.iv_head_top, "field 'ivHeadTop'", Banner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_connect, "field 'btnConnect' and method 'onViewClicked'");
    target.btnConnect = Utils.castView(view, R.id.btn_connect, "field 'btnConnect'", Button.class);
    viewConnect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivHeadTop1 = Utils.findRequiredViewAsType(source, R.id.iv_head_top1, "field 'ivHeadTop1'", ImageView.class);
    // The back and navigation views have no field in the activity, so they are only stored locally
    // for the later unbind.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_navigation, "method 'onViewClicked'");
    viewNavigation = view;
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
    // The target is cleared before anything else, so a second unbind throws instead of releasing
    // the fields again.
    GasDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.tvTitleTitle = null;
    target.tvTitleLogin = null;
    target.ivHeadTop = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.rvData = null;
    target.btnConnect = null;
    target.btnPay = null;
    target.ivHeadTop1 = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity after unbind.
    viewTitleLogin.setOnClickListener(null);
    viewTitleLogin = null;
    viewConnect.setOnClickListener(null);
    viewConnect = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNavigation.setOnClickListener(null);
    viewNavigation = null;
  }
}
