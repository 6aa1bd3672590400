/*
 * Connects an AuthenticationActivityTwo instance to its layout. The binding constructor looks up
 * each required view by resource id, stores many of them in the activity's fields and hooks many
 * of them to one shared click handler. unbind later reverses all of it. Views that only receive a
 * click listener, with no activity field, are kept in this object's own fields so their listeners
 * can be removed. The binding must be built after the activity's layout is in place, and unbind
 * may run only once; the activity's view fields are usable between those two calls.
 */
package cn.tellerex.driver.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

import com.parkingwang.keyboard.view.InputView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class AuthenticationActivityTwo_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private AuthenticationActivityTwo target;

  /**
   * Each viewXxx field keeps a view that has a click listener, solely so unbind can detach that
   * listener; for the tv views the activity field is nulled separately.
   */
  private View viewTv11;

  private View viewTv12;

  private View viewTv13;

  private View viewTv14;

  private View viewTv15;

  private View viewTv16;

  private View viewTv17;

  private View viewTv18;

  private View viewTv28;

  private View viewTitleBack;

  private View viewCamera;

  private View viewCameraCard;

  private View viewCameraCardInverse;

  private View viewNext;

  private View viewLayout;

  private View viewLayout1;

  private View viewCameraCy;

  private View viewCameraRc;

  private View viewCameraXk;

  /**
   * Uses the window's decor view as the search root, so ids are looked up anywhere in the
   * activity's window; calling this before the content view is set makes the first required lookup
   * throw.
   */
  @UiThread
  public AuthenticationActivityTwo_ViewBinding(AuthenticationActivityTwo target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view under source; an id that is absent or of the wrong type makes the
   * ButterKnife lookup throw, with the quoted description naming the field or method in the
   * message. Binding stops at the first failure, leaving the fields assigned before it already
   * set.
   */
  @UiThread
  public AuthenticationActivityTwo_ViewBinding(final AuthenticationActivityTwo target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleLogin = Utils.findRequiredViewAsType(source, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.rivHead = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'rivHead'", QMUIRadiusImageView.class);
    target.ivCardFace = Utils.findRequiredViewAsType(source, R.id.iv_card_face, "field 'ivCardFace'", ImageView.class);
    target.ivCardInverse = Utils.findRequiredViewAsType(source, R.id.iv_card_inverse, "field 'ivCardInverse'", ImageView.class);
    // The field inputView is filled from the et_driver_num id; field name and id differ, so
    // renaming either needs the matching change here and in unbind.
    target.inputView = Utils.findRequiredViewAsType(source, R.id.et_driver_num, "field 'inputView'", InputView.class);
    target.tvZhuye = Utils.findRequiredViewAsType(source, R.id.tv_zhuye, "field 'tvZhuye'", TextView.class);
    target.tvFuye = Utils.findRequiredViewAsType(source, R.id.tv_fuye, "field 'tvFuye'", TextView.class);
    // Views that are both fields and click targets are found once as a plain View and then cast,
    // so the same object goes into the activity field and into viewTv11 for later listener
    // removal.
    view = Utils.findRequiredView(source, R.id.tv_11, "field 'tv11' and method 'onViewClicked'");
    target.tv11 = Utils.castView(view, R.id.tv_11, "field 'tv11'", TextView.class);
    viewTv11 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables clicking on
    // the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click target in this binding calls the same onViewClicked, which therefore has to
        // tell sources apart by the View it receives, for example by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_12, "field 'tv12' and method 'onViewClicked'");
    target.tv12 = Utils.castView(view, R.id.tv_12, "field 'tv12'", TextView.class);
    viewTv12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_13, "field 'tv13' and method 'onViewClicked'");
    target.tv13 = Utils.castView(view, R.id.tv_13, "field 'tv13'", TextView.class);
    viewTv13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_14, "field 'tv14' and method 'onViewClicked'");
    target.tv14 = Utils.castView(view, R.id.tv_14, "field 'tv14'", TextView.class);
    viewTv14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_15, "field 'tv15' and method 'onViewClicked'");
    target.tv15 = Utils.castView(view, R.id.tv_15, "field 'tv15'", TextView.class);
    viewTv15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_16, "field 'tv16' and method 'onViewClicked'");
    target.tv16 = Utils.castView(view, R.id.tv_16, "field 'tv16'", TextView.class);
    viewTv16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_17, "field 'tv17' and method 'onViewClicked'");
    target.tv17 = Utils.castView(view, R.id.tv_17, "field 'tv17'", TextView.class);
    viewTv17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_18, "field 'tv18' and method 'onViewClicked'");
    target.tv18 = Utils.castView(view, R.id.tv_18, "field 'tv18'", TextView.class);
    viewTv18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_28, "field 'tv28' and method 'onViewClicked'");
    target.tv28 = Utils.castView(view, R.id.tv_28, "field 'tv28'", TextView.class);
    viewTv28 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three images are only looked up and typed as QMUIRadiusImageView; they get no listener
    // here, so the activity field is the only reference to them.
    target.rivHeadCy = Utils.findRequiredViewAsType(source, R.id.riv_head_cy, "field 'rivHeadCy'", QMUIRadiusImageView.class);
    target.rivHeadXk = Utils.findRequiredViewAsType(source, R.id.riv_head_xk, "field 'rivHeadXk'", QMUIRadiusImageView.class);
    target.rivHeadRc = Utils.findRequiredViewAsType(source, R.id.riv_head_rc, "field 'rivHeadRc'", QMUIRadiusImageView.class);
    // From here on the views are click targets only: the activity gets no field for them, and
    // viewTitleBack and the fields after it are the only references the binding holds.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_camera, "method 'onViewClicked'");
    viewCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_camera_card, "method 'onViewClicked'");
    viewCameraCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_camera_card_inverse, "method 'onViewClicked'");
    viewCameraCardInverse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "method 'onViewClicked'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout, "method 'onViewClicked'");
    viewLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout1, "method 'onViewClicked'");
    viewLayout1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_camera_cy, "method 'onViewClicked'");
    viewCameraCy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_camera_rc, "method 'onViewClicked'");
    viewCameraRc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_camera_xk, "method 'onViewClicked'");
    viewCameraXk = view;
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
    AuthenticationActivityTwo target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step throws, a repeat call is still
    // rejected.
    this.target = null;

    // Nulling the activity's view fields leaves it without references to its old views; any code
    // that reads them after unbind sees null.
    target.tvTitleLogin = null;
    target.fist = null;
    target.tvTitleTitle = null;
    target.rivHead = null;
    target.ivCardFace = null;
    target.ivCardInverse = null;
    target.inputView = null;
    target.tvZhuye = null;
    target.tvFuye = null;
    target.tv11 = null;
    target.tv12 = null;
    target.tv13 = null;
    target.tv14 = null;
    target.tv15 = null;
    target.tv16 = null;
    target.tv17 = null;
    target.tv18 = null;
    target.tv28 = null;
    target.rivHeadCy = null;
    target.rivHeadXk = null;
    target.rivHeadRc = null;

    // The anonymous listeners capture the final target, so detaching them breaks the path from
    // each view back to the activity before the stored view is dropped. After a constructor that
    // completed, every one of these fields is set, so none of these calls meets a null.
    viewTv11.setOnClickListener(null);
    viewTv11 = null;
    viewTv12.setOnClickListener(null);
    viewTv12 = null;
    viewTv13.setOnClickListener(null);
    viewTv13 = null;
    viewTv14.setOnClickListener(null);
    viewTv14 = null;
    viewTv15.setOnClickListener(null);
    viewTv15 = null;
    viewTv16.setOnClickListener(null);
    viewTv16 = null;
    viewTv17.setOnClickListener(null);
    viewTv17 = null;
    viewTv18.setOnClickListener(null);
    viewTv18 = null;
    viewTv28.setOnClickListener(null);
    viewTv28 = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewCamera.setOnClickListener(null);
    viewCamera = null;
    viewCameraCard.setOnClickListener(null);
    viewCameraCard = null;
    viewCameraCardInverse.setOnClickListener(null);
    viewCameraCardInverse = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewLayout.setOnClickListener(null);
    viewLayout = null;
    viewLayout1.setOnClickListener(null);
    viewLayout1 = null;
    viewCameraCy.setOnClickListener(null);
    viewCameraCy = null;
    viewCameraRc.setOnClickListener(null);
    viewCameraRc = null;
    viewCameraXk.setOnClickListener(null);
    viewCameraXk = null;
  }
}
