/*
 * Connects WithdrawActivity's bound fields and its click handler to views found under a given
 * root, using ButterKnife's Utils and Unbinder. The one-argument constructor uses the window's
 * decor view as that root. Each lookup goes through findRequiredView or findRequiredViewAsType,
 * which fail when the id is absent or the view has the wrong type. Five clickable views get
 * DebouncingOnClickListener wrappers that all forward to onViewClicked, and they are kept in
 * fields so that unbind can detach them. unbind clears the target's fields and listeners and can
 * run only once.
 */
package cn.tellerex.driver.my.balance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private WithdrawActivity target;

  private View viewBtnOk;

  private View viewBtnAll;

  private View viewTitleBack;

  private View viewBank;

  private View viewTitleLogin;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    // This view is both a field and a click source, so it is found once and then cast, and one
    // view serves both roles.
    view = Utils.findRequiredView(source, R.id.tv_title_login, "field 'tvTitleLogin' and method 'onViewClicked'");
    target.tvTitleLogin = Utils.castView(view, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
    viewTitleLogin = view;
    // Debouncing drops repeated clicks that arrive before the previous one has been handled, then
    // forwards the clicked view so that onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'tvBankNum'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvAllMoeny = Utils.findRequiredViewAsType(source, R.id.tv_all_moeny, "field 'tvAllMoeny'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvRuleTitle = Utils.findRequiredViewAsType(source, R.id.tv_rule_title, "field 'tvRuleTitle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // The back, ok, all and bank views have no field in the activity; they are held here only so
    // their listeners can be removed later.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all, "method 'onViewClicked'");
    viewBtnAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank, "method 'onViewClicked'");
    viewBank = view;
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
    WithdrawActivity target = this.target;
    // A second call throws, because the target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity keeps no references to its views after unbinding.
    target.tvTitleTitle = null;
    target.fist = null;
    target.tvTitleLogin = null;
    target.ivBank = null;
    target.tvBankName = null;
    target.tvBankNum = null;
    target.etMoney = null;
    target.tvAllMoeny = null;
    target.tvExplain = null;
    target.tvRuleTitle = null;
    target.rvList = null;
    target.ivTip = null;
    target.tvTip = null;

    // Removing each listener breaks the view's reference to the anonymous listener, which captures
    // the activity.
    viewTitleLogin.setOnClickListener(null);
    viewTitleLogin = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewBtnAll.setOnClickListener(null);
    viewBtnAll = null;
    viewBank.setOnClickListener(null);
    viewBank = null;
  }
}
