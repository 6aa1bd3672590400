/*
 * Looks up BQCardActivity's six view fields and gives three views debouncing listeners that call
 * onViewClicked, whose switch picks the action by id. tv_shen is both a field and a click target,
 * so it is found once and cast for the field. unbind clears the fields and then the listeners, and
 * a second call throws.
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
 * Connects BQCardActivity's fields and click handlers to its layout. unbind undoes every binding
 * made here.
 */
public class BQCardActivity_ViewBinding implements Unbinder {
  private BQCardActivity target;

  /**
   * One field per listened view, so that unbind can detach each listener; the back arrow and the
   * add button have no activity field.
   */
  private View tvShenView;
  private View ivTitleBack2View;
  private View btAddCardView;

  @UiThread
  public BQCardActivity_ViewBinding(BQCardActivity target) {
    // Uses the decor view as the search root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BQCardActivity_ViewBinding(final BQCardActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException naming the field when the id is absent or the
    // view has a different type.
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvAddCardName = Utils.findRequiredViewAsType(source, R.id.tv_add_card_name, "field 'tvAddCardName'", TextView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    // The description names both the field and the handler, so a lookup failure points at both
    // uses.
    view = Utils.findRequiredView(source, R.id.tv_shen, "field 'tvShen' and method 'onViewClicked'");
    // castView checks that the view found is a TextView before storing it, and throws otherwise.
    target.tvShen = Utils.castView(view, R.id.tv_shen, "field 'tvShen'", TextView.class);
    tvShenView = view;
    // The debouncing listener lets only one call through for taps delivered before the main thread
    // finishes the previous click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    ivTitleBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add_card, "method 'onViewClicked'");
    btAddCardView = view;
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
    BQCardActivity target = this.target;
    // Nulling target first makes a repeat unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, the activity's view fields must not be used by code that runs after unbind.
    target.tvTitleTitle = null;
    target.fist = null;
    target.tvAddCardName = null;
    target.tvCardName = null;
    target.tvCardNum = null;
    target.tvShen = null;

    // The listeners capture the activity, so each one is removed before its view reference is
    // dropped.
    tvShenView.setOnClickListener(null);
    tvShenView = null;
    ivTitleBack2View.setOnClickListener(null);
    ivTitleBack2View = null;
    btAddCardView.setOnClickListener(null);
    btAddCardView = null;
  }
}
