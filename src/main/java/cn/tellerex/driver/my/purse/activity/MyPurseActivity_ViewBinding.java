/*
 * Finds MyPurseActivity's title, fist and four money text views in a view tree. It also gives five
 * clickable views, the back button and the balance, bill, deposit and card rows, debounced
 * listeners that all call onViewClicked. Only the text views and the layout become activity
 * fields; the five clickable views are held in this class alone so that unbind can detach them.
 * unbind clears the six fields, then the five listeners, and throws if it is called a second time.
 */
package cn.tellerex.driver.my.purse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.tellerex.driver.R;

/**
 * Connects MyPurseActivity's fields and click handlers to its layout. unbind undoes every binding
 * made here.
 */
public class MyPurseActivity_ViewBinding implements Unbinder {
  private MyPurseActivity target;

  /**
   * These five views are kept only for unbind; the activity has no fields for them.
   */
  private View ivTitleBack2View;
  private View rlBalanceView;
  private View rlBillView;
  private View rlBailView;
  private View rlCardView;

  @UiThread
  public MyPurseActivity_ViewBinding(MyPurseActivity target) {
    // Searches the decor view, so the activity's layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPurseActivity_ViewBinding(final MyPurseActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup fails at once if its id is missing from the layout or is not a TextView or
    // LinearLayout as stated.
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMoneyWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_money_withdraw, "field 'tvMoneyWithdraw'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    ivTitleBack2View = view;
    // Debouncing drops rapid repeat taps, so one quick double tap does not start the same screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_balance, "method 'onViewClicked'");
    rlBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bill, "method 'onViewClicked'");
    rlBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bail, "method 'onViewClicked'");
    rlBailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The rows are looked up as plain Views, so the layout may use any view type for them.
    view = Utils.findRequiredView(source, R.id.rl_card, "method 'onViewClicked'");
    rlCardView = view;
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
    MyPurseActivity target = this.target;
    // A repeat unbind stops here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTitle = null;
    target.fist = null;
    target.tvMoney = null;
    target.tvMoneyWithdraw = null;
    target.tvDeposit = null;
    target.tvOther = null;

    // Each listener is cleared, and then its view reference, so this binding no longer ties the
    // activity to its views.
    ivTitleBack2View.setOnClickListener(null);
    ivTitleBack2View = null;
    rlBalanceView.setOnClickListener(null);
    rlBalanceView = null;
    rlBillView.setOnClickListener(null);
    rlBillView = null;
    rlBailView.setOnClickListener(null);
    rlBailView = null;
    rlCardView.setOnClickListener(null);
    rlCardView = null;
  }
}
