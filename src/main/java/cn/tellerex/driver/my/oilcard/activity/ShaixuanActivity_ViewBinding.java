/*
 * Wires ShaixuanActivity's four annotated view fields, and its back, clear and confirm buttons, to
 * views under a root view. All three buttons feed one onViewClicked, which branches on the view
 * id. unbind reverses every binding and may succeed only once.
 */
package cn.tellerex.driver.my.oilcard.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class ShaixuanActivity_ViewBinding implements Unbinder {
  private ShaixuanActivity target;

  private View viewTitleBack;

  private View viewClear;

  private View viewOk;

  @UiThread
  public ShaixuanActivity_ViewBinding(ShaixuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShaixuanActivity_ViewBinding(final ShaixuanActivity target, View source) {
    this.target = target;

    View view;
    // Each field lookup throws if its id is missing or the view is not of the stated class; the
    // quoted text names the field.
    target.tvTitleLogin = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleLogin'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    // The keyword field is bound as an EditText, because the activity reads and clears its text.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The three buttons are bound only for clicks, and each view is kept in its own field so that
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewTitleBack = view;
    // The debounced listener drops a click that arrives right after another, then passes the view
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_clear, "method 'onViewClicked'");
    viewClear = view;
    // The clear button uses the same handler; onViewClicked tells it apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ok, "method 'onViewClicked'");
    viewOk = view;
    // The confirm button likewise routes to onViewClicked, which sets the result and finishes.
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
    ShaixuanActivity target = this.target;
    // The target is nulled right after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLogin = null;
    target.fist = null;
    target.etName = null;
    target.rv = null;

    // All three listeners are removed so that none of the buttons keeps a reference to the
    // activity.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
