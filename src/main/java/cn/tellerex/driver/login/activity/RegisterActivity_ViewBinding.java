/*
 * Looks up the registration screen's views under a root view, stores them in the given
 * RegisterActivity's fields, and attaches click handlers that all call the activity's
 * onViewClicked. The constructor does all the binding, and unbind undoes it once. The six
 * clickable views are also kept in this object so that unbind can detach their listeners,
 * including views that have no matching activity field. After unbind, the activity's view fields
 * are null, and a second unbind throws.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. unbind checks this to tell whether the bindings were already cleared.
   */
  private RegisterActivity target;

  /**
   * Each clickable view is held here so unbind can remove its listener. Three of the click-only
   * views have no activity field to reach them through.
   */
  private View viewGetCode;

  private View viewTitleBack;

  private View viewLogin;

  private View viewAgreement;

  private View viewAgreement2;

  private View viewCustomer;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is absent under source or
    // the view has a different type.
    target.tvTitleLogin = Utils.findRequiredViewAsType(source, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", PhoneEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", DeleteEditText.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    // Found and cast in two steps because this one view fills a field and also gets a click
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_get_code, "field 'btGetCode' and method 'onViewClicked'");
    target.btGetCode = Utils.castView(view, R.id.bt_get_code, "field 'btGetCode'", TextView.class);
    viewGetCode = view;
    // The debouncing listener ignores repeat clicks until the next frame, so a double tap on the
    // code button runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners share this one handler, so onViewClicked must branch on v's id.
        target.onViewClicked(v);
      }
    });
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.etNewPass = Utils.findRequiredViewAsType(source, R.id.et_new_pass, "field 'etNewPass'", DeleteEditText.class);
    target.etInvite = Utils.findRequiredViewAsType(source, R.id.et_invite, "field 'etInvite'", DeleteEditText.class);
    target.ivShowPass = Utils.findRequiredViewAsType(source, R.id.iv_show_pass, "field 'ivShowPass'", CheckBox.class);
    target.ivShowPassTwo = Utils.findRequiredViewAsType(source, R.id.iv_show_pass_two, "field 'ivShowPassTwo'", CheckBox.class);
    target.etNewPassTwo = Utils.findRequiredViewAsType(source, R.id.et_new_pass_two, "field 'etNewPassTwo'", DeleteEditText.class);
    target.sb2 = Utils.findRequiredViewAsType(source, R.id.sb2, "field 'sb2'", Myseekbar.class);
    target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv_22, "field 'tv22'", TextView.class);
    target.rlSb2 = Utils.findRequiredViewAsType(source, R.id.rl_sb2, "field 'rlSb2'", RelativeLayout.class);
    // The back view is bound only for clicks, so it is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'onViewClicked'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_agreement, "method 'onViewClicked'");
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_agreement2, "method 'onViewClicked'");
    viewAgreement2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer, "method 'onViewClicked'");
    viewCustomer = view;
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
    // The target is read into a local before the field is cleared, so the rest of the method can
    // still reach the activity.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding onto the views after unbinding.
    target.tvTitleLogin = null;
    target.etLoginPhone = null;
    target.etCode = null;
    target.fist = null;
    target.btGetCode = null;
    target.tvTitleTitle = null;
    target.etNewPass = null;
    target.etInvite = null;
    target.ivShowPass = null;
    target.ivShowPassTwo = null;
    target.etNewPassTwo = null;
    target.sb2 = null;
    target.tv22 = null;
    target.rlSb2 = null;

    // Removing each listener drops the anonymous class's reference to the target. The view field
    // is nulled only after this, because the call needs it.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewAgreement2.setOnClickListener(null);
    viewAgreement2 = null;
    viewCustomer.setOnClickListener(null);
    viewCustomer = null;
  }
}
