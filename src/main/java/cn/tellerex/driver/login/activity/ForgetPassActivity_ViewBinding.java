/*
 * Connects ForgetPassActivity's view fields to views found under a root view, and sends clicks on
 * four views to the activity's single onViewClicked handler. The constructor looks up each view by
 * id and casts it to the field's declared type. It keeps the clickable views so that unbind can
 * detach their listeners later. unbind works once per binding; it clears the activity's fields and
 * listeners so the views no longer refer to the activity.
 */
package cn.tellerex.driver.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;
import cn.tellerex.driver.view.DeleteEditText;
import cn.tellerex.driver.view.Myseekbar;
import cn.tellerex.driver.view.PhoneEditText;

public class ForgetPassActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. Null afterwards marks the binding as cleared, which makes a second
   * unbind throw.
   */
  private ForgetPassActivity activity;

  /**
   * Views that received click listeners, kept so unbind can remove them. iv_title_back2, bt_login
   * and ll_customer are kept only here, not on the activity.
   */
  private View btGetCodeView;
  private View ivTitleBackView;
  private View btLoginView;
  private View llCustomerView;

  @UiThread
  public ForgetPassActivity_ViewBinding(ForgetPassActivity activity) {
    // Uses the window's decor view as the root, so every required id below must be found somewhere
    // in the activity's window or the lookup throws.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPassActivity_ViewBinding(final ForgetPassActivity activity, View source) {
    this.activity = activity;

    activity.tvTitleLogin = Utils.findRequiredViewAsType(source, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
    activity.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", PhoneEditText.class);
    activity.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    // bt_get_code is both a field and a click target. It is found once as a plain View, then cast
    // for the field and reused for the listener.
    View view = Utils.findRequiredView(source, R.id.bt_get_code, "field 'btGetCode' and method 'onViewClicked'");
    activity.btGetCode = Utils.castView(view, R.id.bt_get_code, "field 'btGetCode'", TextView.class);
    btGetCodeView = view;
    // Each listener forwards to the same onViewClicked, which must tell the sources apart by view
    // id. The debouncing base ignores rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    activity.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", DeleteEditText.class);
    activity.etNewPass = Utils.findRequiredViewAsType(source, R.id.et_new_pass, "field 'etNewPass'", DeleteEditText.class);
    activity.ivShowPass = Utils.findRequiredViewAsType(source, R.id.iv_show_pass, "field 'ivShowPass'", CheckBox.class);
    activity.etNewPassTwo = Utils.findRequiredViewAsType(source, R.id.et_new_pass_two, "field 'etNewPassTwo'", DeleteEditText.class);
    activity.ivShowPassTwo = Utils.findRequiredViewAsType(source, R.id.iv_show_pass_two, "field 'ivShowPassTwo'", CheckBox.class);
    activity.sb2 = Utils.findRequiredViewAsType(source, R.id.sb2, "field 'sb2'", Myseekbar.class);
    activity.tv22 = Utils.findRequiredViewAsType(source, R.id.tv_22, "field 'tv22'", TextView.class);
    activity.rlSb2 = Utils.findRequiredViewAsType(source, R.id.rl_sb2, "field 'rlSb2'", RelativeLayout.class);
    // The local view variable is reused for the remaining click-only views. Each one is saved to
    // its own field before the variable is overwritten.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    ivTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'onViewClicked'");
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer, "method 'onViewClicked'");
    llCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the activity reference and then nulls it first, so a repeated call fails at once with
    // IllegalStateException instead of touching fields that are already cleared.
    ForgetPassActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.tvTitleLogin = null;
    target.etLoginPhone = null;
    target.fist = null;
    target.btGetCode = null;
    target.tvTitleTitle = null;
    target.etCode = null;
    target.etNewPass = null;
    target.ivShowPass = null;
    target.etNewPassTwo = null;
    target.ivShowPassTwo = null;
    target.sb2 = null;
    target.tv22 = null;
    target.rlSb2 = null;

    // Listeners are removed as well as references, because the anonymous listeners capture the
    // activity and would otherwise keep it reachable through the views.
    btGetCodeView.setOnClickListener(null);
    btGetCodeView = null;
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    llCustomerView.setOnClickListener(null);
    llCustomerView = null;
  }
}
