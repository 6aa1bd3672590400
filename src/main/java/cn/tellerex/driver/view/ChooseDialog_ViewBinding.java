/*
 * Connects a ChooseDialog to its layout. It looks up the icon, title, message and confirm views by
 * id, stores them in the dialog's fields, and sends clicks on the confirm and cancel buttons to
 * onViewClicked. unbind reverses all of this and may run only once.
 */
package cn.tellerex.driver.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class ChooseDialog_ViewBinding implements Unbinder {
  private ChooseDialog target;

  private View btnOkView;

  private View btnCanleView;

  @UiThread
  public ChooseDialog_ViewBinding(ChooseDialog target) {
    // Searches from the window's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseDialog_ViewBinding(final ChooseDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a broken
    // layout fails here rather than later.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    btnOkView = view;
    // DebouncingOnClickListener ignores further clicks until its reset has run on the main thread,
    // so a quick double tap confirms once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The cancel button gets no field; only its click listener is bound.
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
    ChooseDialog target = this.target;
    // Because target is cleared just below, a second unbind throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.btnOk = null;

    // The button views are kept so their listeners can be removed here, which drops the listeners'
    // references to the dialog.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnCanleView.setOnClickListener(null);
    btnCanleView = null;
  }
}
