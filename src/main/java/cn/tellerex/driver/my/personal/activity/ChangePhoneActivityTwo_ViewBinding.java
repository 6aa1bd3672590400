/*
 * Binds ChangePhoneActivityTwo's views with Butterknife. It fills the title, container, phone and
 * code fields, and wires the get-code view, both photo views, the submit button and the back view
 * to onViewClicked. The five clicked views are kept in this object so that unbind can remove their
 * listeners. Unbind nulls the activity's eight view fields and may run only once.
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
import cn.tellerex.driver.view.DeleteEditText;
import cn.tellerex.driver.view.PhoneEditText;

public class ChangePhoneActivityTwo_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used as the guard against a second unbind.
   */
  private ChangePhoneActivityTwo activity;

  private View getCodeView;

  private View idenView;

  private View idenHandView;

  private View loginView;

  private View backView;

  @UiThread
  public ChangePhoneActivityTwo_ViewBinding(ChangePhoneActivityTwo activity) {
    // Searches the whole decor view of the activity's window, so the ids may sit anywhere in its
    // content.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivityTwo_ViewBinding(final ChangePhoneActivityTwo activity, View source) {
    this.activity = activity;

    activity.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    activity.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    // Each lookup checks both id and type, so a view of another type under the same id fails here
    // instead of breaking later in the activity.
    activity.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", PhoneEditText.class);
    activity.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", DeleteEditText.class);
    View view;
    // A view that is both a field and a click target is looked up once as a plain view, then cast
    // for the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.bt_get_code, "field 'btGetCode' and method 'onViewClicked'");
    activity.btGetCode = Utils.castView(view, R.id.bt_get_code, "field 'btGetCode'", TextView.class);
    getCodeView = view;
    // Every listener forwards to the same onViewClicked, which switches on the view id. Debouncing
    // ignores rapid repeat taps, such as a quick double submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_iden, "field 'tvIden' and method 'onViewClicked'");
    activity.tvIden = Utils.castView(view, R.id.tv_iden, "field 'tvIden'", ImageView.class);
    idenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_iden_hand, "field 'tvIdenHand' and method 'onViewClicked'");
    activity.tvIdenHand = Utils.castView(view, R.id.tv_iden_hand, "field 'tvIdenHand'", ImageView.class);
    idenHandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    activity.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // The back view is bound for clicks only and has no field on the activity.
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
    ChangePhoneActivityTwo activity = this.activity;
    // A second call throws instead of silently doing nothing.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Only the fields set in the constructor are cleared here; other activity state, such as
    // codeTimer, is left to the activity itself.
    activity.tvTitleTitle = null;
    activity.fist = null;
    activity.etPhone = null;
    activity.etLoginPhone = null;
    activity.btGetCode = null;
    activity.tvIden = null;
    activity.tvIdenHand = null;
    activity.btLogin = null;

    // Removing the listeners drops the views' references back to the activity held by the
    // anonymous listener classes.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    idenView.setOnClickListener(null);
    idenView = null;
    idenHandView.setOnClickListener(null);
    idenHandView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
