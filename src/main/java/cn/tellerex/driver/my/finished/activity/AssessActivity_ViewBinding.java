/*
 * Connects AssessActivity to its layout for ButterKnife. The constructor fills the activity's five
 * view fields, then gives six views click listeners that all forward to the single onViewClicked
 * method, which then branches on the view id. unbind reverses this: it clears the activity's
 * fields, removes each listener and drops the saved views. The private View fields exist only so
 * that unbind can reach those six clicked views again.
 */
package cn.tellerex.driver.my.finished.activity;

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

public class AssessActivity_ViewBinding implements Unbinder {
  private AssessActivity target;

  private View viewTitleBack2;

  private View viewBtAssess;

  private View viewRbAssess1;

  private View viewRbAssess2;

  private View viewRbAssess3;

  private View viewRbAssess4;

  @UiThread
  public AssessActivity_ViewBinding(AssessActivity target) {
    // The activity form searches the window's decor view, so every id is looked up across the
    // whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessActivity_ViewBinding(final AssessActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the text
    // names the field in the message. A layout change therefore fails at bind time rather than
    // later with a null field.
    target.rlFist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'rlFist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.tvAssess = Utils.findRequiredViewAsType(source, R.id.tv_assess, "field 'tvAssess'", TextView.class);
    target.etAssess = Utils.findRequiredViewAsType(source, R.id.et_assess, "field 'etAssess'", EditText.class);
    target.rgAssess = Utils.findRequiredViewAsType(source, R.id.rg_assess, "field 'rgAssess'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewTitleBack2 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a re-enable posted to
    // the main thread has run. A fast double tap on the submit button therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_assess, "method 'onViewClicked'");
    viewBtAssess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_assess1, "method 'onViewClicked'");
    viewRbAssess1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_assess2, "method 'onViewClicked'");
    viewRbAssess2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_assess3, "method 'onViewClicked'");
    viewRbAssess3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_assess4, "method 'onViewClicked'");
    viewRbAssess4 = view;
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
    AssessActivity target = this.target;
    // A second unbind throws. Clearing target before the rest means a failure part-way still
    // leaves the binding marked as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFist = null;
    target.tvTitleTitle = null;
    target.tvAssess = null;
    target.etAssess = null;
    target.rgAssess = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold a
    // callback into the activity.
    viewTitleBack2.setOnClickListener(null);
    viewTitleBack2 = null;
    viewBtAssess.setOnClickListener(null);
    viewBtAssess = null;
    viewRbAssess1.setOnClickListener(null);
    viewRbAssess1 = null;
    viewRbAssess2.setOnClickListener(null);
    viewRbAssess2 = null;
    viewRbAssess3.setOnClickListener(null);
    viewRbAssess3 = null;
    viewRbAssess4.setOnClickListener(null);
    viewRbAssess4 = null;
  }
}
