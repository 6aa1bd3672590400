/*
 * Assigns PersonalActivity's annotated view fields from views found under a root view and connects
 * six click targets to onViewClicked through debounced listeners. onViewClicked chooses the action
 * by view id. The locality and evaluate rows are both bound fields and click sources. unbind sets
 * every field to null, removes every listener and throws if it is called a second time.
 */
package cn.tellerex.driver.my.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class PersonalActivity_ViewBinding implements Unbinder {
  private PersonalActivity target;

  /**
   * One field for each clickable view, kept only so that unbind can remove its listener.
   */
  private View viewLocality;

  private View viewEvaluate;

  private View viewBack;

  private View viewFace;

  private View viewPhone;

  private View viewChoose;

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has the wrong type,
    // so the layout must contain all of these views.
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", QMUIRadiusImageView.class);
    target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", TextView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", TextView.class);
    target.ivLocality = Utils.findRequiredViewAsType(source, R.id.iv_locality, "field 'ivLocality'", TextView.class);
    // Because this row is both a field and a click source, it is looked up once, cast to
    // RelativeLayout for the field and then given its listener.
    view = Utils.findRequiredView(source, R.id.rl_locality, "field 'rlLocality' and method 'onViewClicked'");
    target.rlLocality = Utils.castView(view, R.id.rl_locality, "field 'rlLocality'", RelativeLayout.class);
    viewLocality = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", TextView.class);
    // The two marker views are bound as plain View, so no type cast is checked for them.
    target.vSignFace = Utils.findRequiredView(source, R.id.sign_face, "field 'vSignFace'");
    target.vSignPhone = Utils.findRequiredView(source, R.id.sign_phone, "field 'vSignPhone'");
    // The evaluate row is handled like the locality row: one lookup serves both the RelativeLayout
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.rl_evaluate, "field 'rlEvaluate' and method 'onViewClicked'");
    target.rlEvaluate = Utils.castView(view, R.id.rl_evaluate, "field 'rlEvaluate'", RelativeLayout.class);
    viewEvaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back, face, phone and choose views are bound only for clicks and have no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_face, "method 'onViewClicked'");
    viewFace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onViewClicked'");
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose, "method 'onViewClicked'");
    viewChoose = view;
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
    PersonalActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the view fields to null stops the activity from holding these views after unbinding.
    target.tvTitleTitle = null;
    target.fist = null;
    target.ivFace = null;
    target.ivName = null;
    target.ivCar = null;
    target.ivLocality = null;
    target.rlLocality = null;
    target.ivPhone = null;
    target.vSignFace = null;
    target.vSignPhone = null;
    target.rlEvaluate = null;

    // Each listener is removed before its reference is dropped, so the views can no longer call
    // back into the activity.
    viewLocality.setOnClickListener(null);
    viewLocality = null;
    viewEvaluate.setOnClickListener(null);
    viewEvaluate = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFace.setOnClickListener(null);
    viewFace = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewChoose.setOnClickListener(null);
    viewChoose = null;
  }
}
