/*
 * Connects LoginActivity to its layout: each bound field is looked up by id in a source view and
 * cast to its declared type, and nine views get click listeners that all forward to the single
 * onViewClicked, which tells the views apart by id. unbind undoes this, nulling the activity's
 * fields and removing the listeners, and may be called only once. Between the two calls the
 * binding holds the activity and the clickable views in its own fields.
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
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind; its null state is how a second unbind
   * is detected.
   */
  private LoginActivity activity;

  /**
   * The clickable views are kept here, apart from the activity's fields, so unbind can clear their
   * listeners; three of them have no matching field in the activity.
   */
  private View btGetCodeLayoutView;
  private View llCustomerView;
  private View tvToForgetPassLayoutView;
  private View tvToRegisterLayoutView;
  private View tvPassLoginView;
  private View tvAccountPassView;
  private View btLoginView;
  private View tvLoginAgreementView;
  private View tvLoginAgreement2View;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity activity) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity activity, View source) {
    this.activity = activity;

    View view;
    // findRequiredViewAsType fails with an IllegalStateException naming the quoted field if the id
    // is absent or the view is of another class, so a renamed id or changed view type breaks here
    // when the screen opens.
    activity.etCodePhoneLayout = Utils.findRequiredViewAsType(source, R.id.et_code_phone_layout, "field 'etCodePhoneLayout'", PhoneEditText.class);
    activity.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    // Views that are both fields and click targets are found once, then cast for the field and
    // kept in the matching view field for unbind.
    view = Utils.findRequiredView(source, R.id.bt_get_code_layout, "field 'btGetCodeLayout' and method 'onViewClicked'");
    activity.btGetCodeLayout = Utils.castView(view, R.id.bt_get_code_layout, "field 'btGetCodeLayout'", TextView.class);
    btGetCodeLayoutView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the reset posted by
    // the previous click has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view on, which is the only way onViewClicked can tell
        // the nine targets apart.
        activity.onViewClicked(v);
      }
    });
    activity.etLoginCodeLayout = Utils.findRequiredViewAsType(source, R.id.et_login_code_layout, "field 'etLoginCodeLayout'", DeleteEditText.class);
    activity.etLoginPassLayout = Utils.findRequiredViewAsType(source, R.id.et_login_pass_layout, "field 'etLoginPassLayout'", DeleteEditText.class);
    activity.ivShowLayout = Utils.findRequiredViewAsType(source, R.id.iv_show_layout, "field 'ivShowLayout'", CheckBox.class);
    activity.rlSb = Utils.findRequiredViewAsType(source, R.id.rl_sb, "field 'rlSb'", RelativeLayout.class);
    activity.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    activity.rlSb2 = Utils.findRequiredViewAsType(source, R.id.rl_sb2, "field 'rlSb2'", RelativeLayout.class);
    activity.sb = Utils.findRequiredViewAsType(source, R.id.sb, "field 'sb'", Myseekbar.class);
    activity.sb2 = Utils.findRequiredViewAsType(source, R.id.sb2, "field 'sb2'", Myseekbar.class);
    activity.llPassLoginLayout = Utils.findRequiredViewAsType(source, R.id.ll_pass_login_layout, "field 'llPassLoginLayout'", LinearLayout.class);
    activity.tv22 = Utils.findRequiredViewAsType(source, R.id.tv_22, "field 'tv22'", TextView.class);
    activity.llCodeLogin = Utils.findRequiredViewAsType(source, R.id.ll_code_login, "field 'llCodeLogin'", LinearLayout.class);
    activity.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_customer, "field 'llCustomer' and method 'onViewClicked'");
    activity.llCustomer = Utils.castView(view, R.id.ll_customer, "field 'llCustomer'", LinearLayout.class);
    llCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.etLoginInviteLayout = Utils.findRequiredViewAsType(source, R.id.et_login_invite_layout, "field 'etLoginInviteLayout'", DeleteEditText.class);
    activity.rlInviteLayout = Utils.findRequiredViewAsType(source, R.id.rl_invite_layout, "field 'rlInviteLayout'", LinearLayout.class);
    activity.flXieyiLayout = Utils.findRequiredViewAsType(source, R.id.fl_xieyi_layout, "field 'flXieyiLayout'", QMUIFloatLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_to_forget_pass_layout, "field 'tvToForgetPassLayout' and method 'onViewClicked'");
    activity.tvToForgetPassLayout = Utils.castView(view, R.id.tv_to_forget_pass_layout, "field 'tvToForgetPassLayout'", TextView.class);
    tvToForgetPassLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_register_layout, "field 'tvToRegisterLayout' and method 'onViewClicked'");
    activity.tvToRegisterLayout = Utils.castView(view, R.id.tv_to_register_layout, "field 'tvToRegisterLayout'", TextView.class);
    tvToRegisterLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass_login, "field 'tvPassLogin' and method 'onViewClicked'");
    activity.tvPassLogin = Utils.castView(view, R.id.tv_pass_login, "field 'tvPassLogin'", TextView.class);
    tvPassLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_pass, "field 'tvAccountPass' and method 'onViewClicked'");
    activity.tvAccountPass = Utils.castView(view, R.id.tv_account_pass, "field 'tvAccountPass'", TextView.class);
    tvAccountPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // bt_login and the two agreement links are click targets only: the activity has no field for
    // them, so only the listener is set.
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'onViewClicked'");
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_agreement, "method 'onViewClicked'");
    tvLoginAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_agreement2, "method 'onViewClicked'");
    tvLoginAgreement2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  /**
   * Callers must not use the activity's bound fields after this returns, since each is set to
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.activity;
    // A second unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the back reference first means even a failure later in this method leaves the
    // binding marked as cleared.
    this.activity = null;

    // Every field the constructor set is nulled so the activity no longer holds views of the
    // window it was bound to.
    target.etCodePhoneLayout = null;
    target.fist = null;
    target.btGetCodeLayout = null;
    target.etLoginCodeLayout = null;
    target.etLoginPassLayout = null;
    target.ivShowLayout = null;
    target.rlSb = null;
    target.tv2 = null;
    target.rlSb2 = null;
    target.sb = null;
    target.sb2 = null;
    target.llPassLoginLayout = null;
    target.tv22 = null;
    target.llCodeLogin = null;
    target.llLogin = null;
    target.llCustomer = null;
    target.etLoginInviteLayout = null;
    target.rlInviteLayout = null;
    target.flXieyiLayout = null;
    target.tvToForgetPassLayout = null;
    target.tvToRegisterLayout = null;
    target.tvPassLogin = null;
    target.tvAccountPass = null;

    // Removing each listener drops the view's reference to the anonymous listener, which in turn
    // holds the activity.
    btGetCodeLayoutView.setOnClickListener(null);
    btGetCodeLayoutView = null;
    llCustomerView.setOnClickListener(null);
    llCustomerView = null;
    tvToForgetPassLayoutView.setOnClickListener(null);
    tvToForgetPassLayoutView = null;
    tvToRegisterLayoutView.setOnClickListener(null);
    tvToRegisterLayoutView = null;
    tvPassLoginView.setOnClickListener(null);
    tvPassLoginView = null;
    tvAccountPassView.setOnClickListener(null);
    tvAccountPassView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    tvLoginAgreementView.setOnClickListener(null);
    tvLoginAgreementView = null;
    tvLoginAgreement2View.setOnClickListener(null);
    tvLoginAgreement2View = null;
  }
}
