/*
 * Looks up TransportDepositActivity's views by id, stores them in the activity's fields and routes
 * clicks on four views to its onViewClicked. The constructor does every lookup and attaches every
 * listener in one pass, and it keeps the clicked views here. unbind must come after that: it
 * clears the activity's fields and listeners, and it may run only once.
 */
package cn.tellerex.driver.my.transport.activity;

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

/**
 * Connects TransportDepositActivity's fields and click handlers to its layout. unbind undoes every binding
 * made here.
 */
public class TransportDepositActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private TransportDepositActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these same views.
   */
  private View tvBankView;
  private View ivTitleBack2View;
  private View btnAllView;
  private View btnOkView;

  @UiThread
  public TransportDepositActivity_ViewBinding(TransportDepositActivity target) {
    // Uses the window's decor view as the root, so each id below is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransportDepositActivity_ViewBinding(final TransportDepositActivity target, View source) {
    this.target = target;

    View view;
    // Throws when no view with this id exists or it has another type; the quoted text names the
    // field in that error.
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bank, "field 'tvBank' and method 'onViewClicked'");
    target.tvBank = Utils.castView(view, R.id.tv_bank, "field 'tvBank'", TextView.class);
    tvBankView = view;
    // All four listeners call the same onViewClicked, so that method has to tell the views apart
    // by the one passed in; the debouncing base drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    // This view gets a click handler but no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    ivTitleBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all, "method 'onViewClicked'");
    btnAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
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
    TransportDepositActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTitle = null;
    target.fist = null;
    target.tvBank = null;
    target.rvList = null;
    target.etMoney = null;

    // Removing the listeners drops their hold on the activity, which each anonymous listener keeps
    // through target.
    tvBankView.setOnClickListener(null);
    tvBankView = null;
    ivTitleBack2View.setOnClickListener(null);
    ivTitleBack2View = null;
    btnAllView.setOnClickListener(null);
    btnAllView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
