/*
 * Connects MyCardDialog's annotated fields to views found under a source view and forwards taps on
 * the add button to onViewClicked; unbind reverses both steps.
 */
package cn.tellerex.driver.my.balance.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCardDialog_ViewBinding implements Unbinder {
  private MyCardDialog target;

  private View btnAddView;

  @UiThread
  public MyCardDialog_ViewBinding(MyCardDialog target) {
    // Uses the dialog window's decor view as the search root, so it only finds the views once the
    // dialog's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCardDialog_ViewBinding(final MyCardDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddView = view;
    // The debouncing listener drops a tap that follows another too quickly, so a double tap does
    // not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardDialog target = this.target;
    // Unbinding works once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAdd = null;
    target.line = null;
    target.rvData = null;
    target.refreshView = null;

    // The button is kept in btnAddView so its click listener can still be detached here after the
    // dialog's field is cleared.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
