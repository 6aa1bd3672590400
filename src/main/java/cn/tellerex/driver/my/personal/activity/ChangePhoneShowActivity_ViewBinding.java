/*
 * Connects ChangePhoneShowActivity to its views. The constructor looks up six display views and
 * the bt_login button by id under the given root and stores them in the activity's fields. The
 * button and the back icon both get debouncing click listeners that call onViewClicked. unbind
 * clears those fields and listeners and may be called only once.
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

public class ChangePhoneShowActivity_ViewBinding implements Unbinder {
  private ChangePhoneShowActivity target;

  private View viewBtLogin;

  private View viewTitleBack;

  @UiThread
  public ChangePhoneShowActivity_ViewBinding(ChangePhoneShowActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneShowActivity_ViewBinding(final ChangePhoneShowActivity target, View source) {
    this.target = target;

    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.tvIden = Utils.findRequiredViewAsType(source, R.id.tv_iden, "field 'tvIden'", ImageView.class);
    target.tvIdenHand = Utils.findRequiredViewAsType(source, R.id.tv_iden_hand, "field 'tvIdenHand'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatue'", TextView.class);
    // bt_login is both a bound field and a click target, so it is looked up once and then cast to
    // Button; the description string names both uses so a failed lookup reports each of them.
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    viewBtLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back icon is only a click target, not a field, so it is kept in viewTitleBack alone for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewTitleBack = view;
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
    ChangePhoneShowActivity target = this.target;
    // Clearing target first marks the binding as spent; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.tvTitleTitle = null;
    target.tvIden = null;
    target.tvIdenHand = null;
    target.tvPhone = null;
    target.tvStatue = null;
    target.btLogin = null;

    // Detaching the listeners stops the views from keeping the activity alive through the
    // anonymous listeners after unbind.
    viewBtLogin.setOnClickListener(null);
    viewBtLogin = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
