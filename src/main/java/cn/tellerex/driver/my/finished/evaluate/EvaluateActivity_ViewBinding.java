/*
 * Connects EvaluateActivity's annotated fields to views found under a root view and routes clicks
 * on the submit and back views to onViewClicked. The two views that get listeners are kept so
 * unbind can detach them. unbind nulls every bound field and refuses a second call.
 */
package cn.tellerex.driver.my.finished.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  private View assessView;
  private View backView;

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or of the wrong type, naming the field in
    // the message.
    target.frist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'frist'", LinearLayout.class);
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTopTitle'", TextView.class);
    target.tvWaybillNo = Utils.findRequiredViewAsType(source, R.id.tv_waybill_no, "field 'tvWaybillNo'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EditText.class);
    // The submit view is looked up plainly and then cast, because the same view also receives the
    // click listener below.
    view = Utils.findRequiredView(source, R.id.bt_assess, "field 'btAssess' and method 'onViewClicked'");
    target.btAssess = Utils.castView(view, R.id.bt_assess, "field 'btAssess'", Button.class);
    assessView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, limiting double submits from a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RecyclerView.class);
    // The back view has no field; it is kept only so its listener can be removed on unbind.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frist = null;
    target.tvTopTitle = null;
    target.tvWaybillNo = null;
    target.tvContent = null;
    target.btAssess = null;
    target.rvItem = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous click
    // classes.
    assessView.setOnClickListener(null);
    assessView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
