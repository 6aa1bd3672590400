/*
 * Wires a DelecteChooseDialog to its views. The title, confirm and message views are looked up by
 * id and stored in the dialog, and taps on the confirm and cancel buttons are forwarded to
 * onViewClicked. unbind undoes all of this and throws when called a second time.
 */
package cn.tellerex.driver.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class DelecteChooseDialog_ViewBinding implements Unbinder {
  private DelecteChooseDialog target;

  private View btnOkView;

  private View btnCanleView;

  @UiThread
  public DelecteChooseDialog_ViewBinding(DelecteChooseDialog target) {
    // The decor view contains the content view, so the lookup only finds the views after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelecteChooseDialog_ViewBinding(final DelecteChooseDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes this throw when binding, not on first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    btnOkView = view;
    // After one click, further clicks are ignored until the listener's reset runs on the main
    // thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Cancel only needs a listener, so no dialog field is filled.
    view = Utils.findRequiredView(source, R.id.btn_canle, "method 'onViewClicked'");
    btnCanleView = view;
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
    DelecteChooseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest means a repeat call fails the check above.
    this.target = null;

    target.tvTitle = null;
    target.btnOk = null;
    target.tvContent = null;

    // Removing the listeners drops their references to the dialog.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnCanleView.setOnClickListener(null);
    btnCanleView = null;
  }
}
