/*
 * Connects AddCardActivity to its layout: each annotated field is looked up by id in the source
 * view and assigned. Five views get click listeners that all forward to onViewClicked. The view
 * references are kept so unbind can remove those listeners and null the activity's fields,
 * releasing the layout.
 */
package cn.tellerex.driver.my.purse.activity;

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
import cn.tellerex.driver.view.BankCardNumEditText;

public class AddCardActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private AddCardActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View viewIvTip;

  private View viewTvShen;

  private View viewIvTitleBack2;

  private View viewBtAddCard;

  private View viewRlZhuce;

  @UiThread
  public AddCardActivity_ViewBinding(AddCardActivity target) {
    // With only an activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCardActivity_ViewBinding(final AddCardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type, so a layout change shows up here at bind time.
    target.tvTitleLogin = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleLogin'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvAddCardName = Utils.findRequiredViewAsType(source, R.id.tv_add_card_name, "field 'tvAddCardName'", TextView.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", BankCardNumEditText.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_tip, "field 'ivTip' and method 'onViewClicked'");
    target.ivTip = Utils.castView(view, R.id.iv_tip, "field 'ivTip'", ImageView.class);
    viewIvTip = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so rapid taps do not run onViewClicked several times at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shen, "field 'tvShen' and method 'onViewClicked'");
    target.tvShen = Utils.castView(view, R.id.tv_shen, "field 'tvShen'", TextView.class);
    viewTvShen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three views are needed only for their clicks, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewIvTitleBack2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add_card, "method 'onViewClicked'");
    viewBtAddCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhuce, "method 'onViewClicked'");
    viewRlZhuce = view;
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
    AddCardActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding.
    target.tvTitleLogin = null;
    target.fist = null;
    target.tvAddCardName = null;
    target.etCardNum = null;
    target.tvCardName = null;
    target.ivTip = null;
    target.tvShen = null;

    viewIvTip.setOnClickListener(null);
    viewIvTip = null;
    viewTvShen.setOnClickListener(null);
    viewTvShen = null;
    viewIvTitleBack2.setOnClickListener(null);
    viewIvTitleBack2 = null;
    viewBtAddCard.setOnClickListener(null);
    viewBtAddCard = null;
    viewRlZhuce.setOnClickListener(null);
    viewRlZhuce = null;
  }
}
