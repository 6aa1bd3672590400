/*
 * Wires FeedbackActivity's views and clicks. The constructor looks up each view by id under a root
 * view, stores it in the activity's fields and attaches click listeners, and unbind later undoes
 * all of it. Between those two calls the binding holds the activity and the three clickable views.
 * unbind may run only once.
 */
package cn.tellerex.driver.my.setting.activity;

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

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected and rejected.
   */
  private FeedbackActivity target;

  /**
   * Kept only so unbind can detach its click listener; the same holds for the next two fields.
   */
  private View tvTitleLoginView;
  private View ivTitleBack2View;
  private View tvAddFeedbackView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is absent or the view has another type; the quoted
    // text names the field in that failure message.
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.rvFeedback = Utils.findRequiredViewAsType(source, R.id.rv_feedback, "field 'rvFeedback'", RecyclerView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.etFeedbackContext = Utils.findRequiredViewAsType(source, R.id.et_feedback_context, "field 'etFeedbackContext'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    // This view is both a field and a click target, so it is fetched untyped first and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.tv_title_login, "field 'tvTitleLogin' and method 'onViewClicked'");
    target.tvTitleLogin = Utils.castView(view, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
    tvTitleLoginView = view;
    // The debouncing listener drops repeat taps that come too quickly. All three click targets
    // forward the tapped view to the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    ivTitleBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_feedback, "method 'onViewClicked'");
    tvAddFeedbackView = view;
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
    FeedbackActivity target = this.target;
    // Checked before anything is cleared, so a second unbind fails at once instead of running on
    // null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTitle = null;
    target.fist = null;
    target.rvFeedback = null;
    target.tvTip = null;
    target.etFeedbackContext = null;
    target.tvCount = null;
    target.rvData = null;
    target.tvTitleLogin = null;

    // Removing the listeners stops the views' anonymous listeners from keeping the activity
    // reachable after unbind.
    tvTitleLoginView.setOnClickListener(null);
    tvTitleLoginView = null;
    ivTitleBack2View.setOnClickListener(null);
    ivTitleBack2View = null;
    tvAddFeedbackView.setOnClickListener(null);
    tvAddFeedbackView = null;
  }
}
