/*
 * Connects a TipDialogBack to its layout. The constructor looks up the title, body and OK button
 * views and stores them in the dialog's fields. It also sends clicks on both the OK and dismiss
 * buttons to the dialog's onViewClicked. unbind undoes this by clearing those fields and both
 * click listeners, and it may be called only once.
 */
package cn.tellerex.driver.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class TipDialogBack_ViewBinding implements Unbinder {
  private TipDialogBack target;

  private View viewBtnOk;

  private View viewBtnDismiss;

  @UiThread
  public TipDialogBack_ViewBinding(TipDialogBack target) {
    // Looks views up under the window's decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TipDialogBack_ViewBinding(final TipDialogBack target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The OK button is looked up once and serves both as the btnOk field and as a click source; a
    // missing or wrongly typed view fails here with a message naming the field.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dismiss, "method 'onViewClicked'");
    viewBtnDismiss = view;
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
    TipDialogBack target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.btnOk = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewBtnDismiss.setOnClickListener(null);
    viewBtnDismiss = null;
  }
}
