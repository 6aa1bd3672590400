/*
 * Connects MoneyTypeSMActivity to its layout in the ButterKnife style. It looks up the three
 * annotated views by id and stores them in the activity's fields. It also routes back-button
 * clicks to onViewClicked. unbind reverses both steps and may run only once.
 */
package cn.tellerex.driver.my.balance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class MoneyTypeSMActivity_ViewBinding implements Unbinder {
  private MoneyTypeSMActivity target;

  private View backView;

  @UiThread
  public MoneyTypeSMActivity_ViewBinding(MoneyTypeSMActivity target) {
    // Without an explicit root, the lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyTypeSMActivity_ViewBinding(final MoneyTypeSMActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong class. The
    // quoted description names the field in that error.
    target.tvTitleLogin = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleLogin'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // The view is kept in a field so unbind can later detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    backView = view;
    // A DebouncingOnClickListener ignores a click that arrives in quick succession after another,
    // so a double tap on back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyTypeSMActivity target = this.target;
    // The first unbind nulls target, so any second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLogin = null;
    target.fist = null;
    target.tv = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
