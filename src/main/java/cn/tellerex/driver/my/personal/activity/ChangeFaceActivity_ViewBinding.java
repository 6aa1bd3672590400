/*
 * Binds ChangeFaceActivity's views with Butterknife. The constructor looks up each required view
 * under the given root and stores it in the activity's fields. Clicks on the change, login and
 * back views all go to the activity's single onViewClicked handler. Those three clicked views are
 * also kept here so that unbind can detach their listeners. Unbind may run only once, and
 * afterwards the activity's view fields are null.
 */
package cn.tellerex.driver.my.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class ChangeFaceActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, so it also serves as the already-unbound flag.
   */
  private ChangeFaceActivity activity;

  private View btChangeView;

  private View btLoginView;

  private View backView;

  @UiThread
  public ChangeFaceActivity_ViewBinding(ChangeFaceActivity activity) {
    // Uses the window's decor view as the search root, so every bound id only has to exist
    // somewhere in the activity's content.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ChangeFaceActivity_ViewBinding(final ChangeFaceActivity activity, View source) {
    this.activity = activity;

    activity.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    activity.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    View view;
    // The message names both the field and the method, so a failed lookup reports which binding
    // needed this view.
    view = Utils.findRequiredView(source, R.id.bt_change, "field 'btChange' and method 'onViewClicked'");
    activity.btChange = Utils.castView(view, R.id.bt_change, "field 'btChange'", Button.class);
    btChangeView = view;
    // The debouncing listener ignores rapid repeat taps; onViewClicked tells the buttons apart by
    // the view id it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    activity.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", ImageView.class);
    activity.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // The back view has no field on the activity; only its click is bound, so backView is its only
    // reference here.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeFaceActivity activity = this.activity;
    // A second unbind throws instead of touching views that were already released.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.fist = null;
    activity.tvTitleTitle = null;
    activity.btChange = null;
    activity.btLogin = null;
    activity.ivFace = null;
    activity.tvTip = null;

    // Clearing the listeners drops the views' references to the activity held by the anonymous
    // listener classes.
    btChangeView.setOnClickListener(null);
    btChangeView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
