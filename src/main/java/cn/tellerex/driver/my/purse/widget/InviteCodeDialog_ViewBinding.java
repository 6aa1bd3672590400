/*
 * Connects InviteCodeDialog's annotated fields and its onViewClicked handler to views found under
 * a source view, and undoes this in unbind. Each required lookup throws if the id is missing or
 * the view has the wrong type, so a layout that lacks any of these ids fails at bind time. Both
 * buttons send their clicks through debouncing listeners into the same handler, which tells them
 * apart by view id.
 */
package cn.tellerex.driver.my.purse.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class InviteCodeDialog_ViewBinding implements Unbinder {
  private InviteCodeDialog target;

  /**
   * Kept apart from target.btnOk so that unbind can still detach the listener after the target's
   * fields are cleared.
   */
  private View viewBtnOk;

  private View viewBtnSave;

  @UiThread
  public InviteCodeDialog_ViewBinding(InviteCodeDialog target) {
    // With no explicit source, views are searched under the dialog window's decor view, so the
    // content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteCodeDialog_ViewBinding(final InviteCodeDialog target, View source) {
    this.target = target;

    View view;
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvCodeTip = Utils.findRequiredViewAsType(source, R.id.tv_code_tip, "field 'tvCodeTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    // Repeated taps are dropped until the first one has been handled, so a quick double tap on
    // Save cannot start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlCode = Utils.findRequiredView(source, R.id.rl_code, "field 'rlCode'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteCodeDialog target = this.target;
    // unbind may run only once, because target is nulled on the first call and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.ivCode = null;
    target.tvCodeTip = null;
    target.btnOk = null;
    target.btnSave = null;
    target.rlCode = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
