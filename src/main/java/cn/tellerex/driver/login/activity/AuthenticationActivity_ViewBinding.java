/*
 * Connects an AuthenticationActivity to its layout. The constructor fetches the required views
 * into the activity's fields and routes clicks on the title login text, back button, camera and
 * card areas and next button to onViewClicked. unbind clears those fields and listeners again.
 * Views with listeners but no activity field are held in this object's fields only for that
 * cleanup, and unbind must be called once, after a completed bind.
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
import cn.tellerex.driver.view.DeleteEditText;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, which is what rejects a repeated unbind.
   */
  private AuthenticationActivity target;

  private View viewTitleLogin;

  private View viewTitleBack;

  private View viewCamera;

  private View viewCameraCard;

  private View viewCameraCardInverse;

  private View viewNext;

  /**
   * Searches the whole window via the decor view, so the content view has to be set beforehand or
   * the first required lookup throws.
   */
  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // Unlike in AuthenticationActivityTwo_ViewBinding, the title login text here is also a click
    // target: it is found once, cast to TextView for the field, and kept in viewTitleLogin for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.tv_title_login, "field 'tvTitleLogin' and method 'onViewClicked'");
    target.tvTitleLogin = Utils.castView(view, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
    viewTitleLogin = view;
    // The debouncing listener drops rapid repeat clicks and forwards to the single onViewClicked,
    // which must tell sources apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.rivHead = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'rivHead'", QMUIRadiusImageView.class);
    target.ivCardFace = Utils.findRequiredViewAsType(source, R.id.iv_card_face, "field 'ivCardFace'", ImageView.class);
    target.ivCardInverse = Utils.findRequiredViewAsType(source, R.id.iv_card_inverse, "field 'ivCardInverse'", ImageView.class);
    // etName and etCardNum are typed as DeleteEditText; a layout view of another type at these ids
    // makes the typed lookup throw.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", DeleteEditText.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", DeleteEditText.class);
    target.tvAuthRemark = Utils.findRequiredViewAsType(source, R.id.tv_auth_remark, "field 'tvAuthRemark'", TextView.class);
    // The remaining click targets get no activity field; the binding keeps the only reference it
    // needs to detach their listeners.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationActivity target = this.target;
    // Throws on a second call because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLogin = null;
    target.fist = null;
    target.tvTitleTitle = null;
    target.rivHead = null;
    target.ivCardFace = null;
    target.ivCardInverse = null;
    target.etName = null;
    target.etCardNum = null;
    target.tvAuthRemark = null;

    // Removing each listener drops its captured reference to the activity before the stored view
    // is released.
    viewTitleLogin.setOnClickListener(null);
    viewTitleLogin = null;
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
  }
}
