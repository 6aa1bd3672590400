/*
 * Finds FiltrateActivity's five views in a view tree and gives the back, reset and confirm buttons
 * debounced listeners. All three listeners call the same onViewClicked, which tells them apart by
 * view id. Each clickable view is kept in its own field so that unbind can detach it later. unbind
 * clears the activity's fields, then the listeners, and throws if it is called a second time.
 */
package cn.tellerex.driver.my.purse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.tellerex.driver.R;

/**
 * Binds FiltrateActivity's views and sends its clicks to onViewClicked.
 */
public class FiltrateActivity_ViewBinding implements Unbinder {
  private FiltrateActivity target;

  /**
   * These three views are held only here, for unbind, because the activity has no fields for them.
   */
  private View ivTitleBack2View;
  private View btResetView;
  private View btSureView;

  @UiThread
  public FiltrateActivity_ViewBinding(FiltrateActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FiltrateActivity_ViewBinding(final FiltrateActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup; each result is copied into its field before the
    // next lookup overwrites it.
    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.rgStatus = Utils.findRequiredViewAsType(source, R.id.rg_status, "field 'rgStatus'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    ivTitleBack2View = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap on
    // confirm does not run setResult and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_reset, "method 'onViewClicked'");
    btResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onViewClicked'");
    btSureView = view;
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
    FiltrateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so any later call to unbind fails at the
    // check above.
    this.target = null;

    target.fist = null;
    target.tvTitleTitle = null;
    target.etName = null;
    target.etPhone = null;
    target.rgStatus = null;

    // Detaching each listener releases its reference to the activity.
    ivTitleBack2View.setOnClickListener(null);
    ivTitleBack2View = null;
    btResetView.setOnClickListener(null);
    btResetView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
  }
}
