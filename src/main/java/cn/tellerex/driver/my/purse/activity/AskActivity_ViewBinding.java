/*
 * Wires AskActivity to its layout. The constructor looks up sixteen views into the activity's
 * fields and puts a debouncing click listener on ten views, each of which calls onViewClicked;
 * unbind reverses both. Each listened view is kept in its own field so unbind can detach it,
 * including the views the activity also holds. The views must already be in the window or the
 * lookups throw, and unbind succeeds only once.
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
import cn.tellerex.driver.view.MarqueeTextView;
import cn.tellerex.driver.view.MyScrollView;

/**
 * Binds AskActivity's fields and its ten click targets, in the order its @OnClick lists them. The ids
 * there are numeric; res/values/public.xml pins these names to those values.
 */
public class AskActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, which is how a second unbind is detected.
   */
  private AskActivity target;

  /**
   * Each view that carries a listener, kept so unbind can clear it; copyView and saveLayoutView
   * have no matching activity field, so these are their only references here.
   */
  private View titleBackView;
  private View titleLoginView;
  private View askEarningsView;
  private View infoEarningsView;
  private View tip3View;
  private View copyView;
  private View saveImageView;
  private View saveLayoutView;
  private View saveTextView;
  private View gifView;

  @UiThread
  public AskActivity_ViewBinding(AskActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this form is used.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskActivity_ViewBinding(final AskActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is missing, and
    // the typed form also throws if the view is not of the given class, so a layout change fails
    // here rather than as a later NullPointerException.
    target.tvTitleLogin = Utils.findRequiredViewAsType(source, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.ivTitleBack2 = Utils.findRequiredViewAsType(source, R.id.iv_title_back2, "field 'ivTitleBack2'", ImageView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tvTip1'", TextView.class);
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'", TextView.class);
    target.tvTip3 = Utils.findRequiredViewAsType(source, R.id.tv_tip3, "field 'tvTip3'", TextView.class);
    target.tvTipSum = Utils.findRequiredViewAsType(source, R.id.tv_tip_sum, "field 'tvTipSum'", TextView.class);
    target.ivSave = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'ivSave'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", MarqueeTextView.class);
    target.llGif = Utils.findRequiredViewAsType(source, R.id.ll_gif, "field 'llGif'", LinearLayout.class);
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ImageView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", MyScrollView.class);
    target.tvInfoEarnings = Utils.findRequiredViewAsType(source, R.id.tv_info_earnings, "field 'tvInfoEarnings'", TextView.class);
    target.tvAskEarnings = Utils.findRequiredViewAsType(source, R.id.tv_ask_earnings, "field 'tvAskEarnings'", TextView.class);
    // iv_title_back2 is looked up again for its listener; it is the same view object already
    // stored in ivTitleBack2.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    titleBackView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the main thread has
    // finished handling the previous one, so clicks delivered together reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Every click target routes to the single onViewClicked, which has to tell them apart by the
    // view's id.
    view = Utils.findRequiredView(source, R.id.tv_title_login, "method 'onViewClicked'");
    titleLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ask_earnings, "method 'onViewClicked'");
    askEarningsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info_earnings, "method 'onViewClicked'");
    infoEarningsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tip3, "method 'onViewClicked'");
    tip3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_copy is found only as a click target; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onViewClicked'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_save, "method 'onViewClicked'");
    saveImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    saveLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    saveTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_gif both fills llGif and takes clicks, so the same view is referenced from two places and
    // both are cleared in unbind.
    view = Utils.findRequiredView(source, R.id.ll_gif, "method 'onViewClicked'");
    gifView = view;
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
    AskActivity target = this.target;
    // Reading and nulling target first makes a repeat call fail fast instead of clearing fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so any use of them after unbind
    // throws NullPointerException.
    target.tvTitleLogin = null;
    target.tvTitleTitle = null;
    target.ivTitleBack2 = null;
    target.fist = null;
    target.tvTip1 = null;
    target.tvTip2 = null;
    target.tvTip3 = null;
    target.tvTipSum = null;
    target.ivSave = null;
    target.tvSave = null;
    target.tvRule = null;
    target.llGif = null;
    target.ivGif = null;
    target.sv = null;
    target.tvInfoEarnings = null;
    target.tvAskEarnings = null;

    // The listeners are removed as well, because each anonymous listener holds a reference to the
    // activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleLoginView.setOnClickListener(null);
    titleLoginView = null;
    askEarningsView.setOnClickListener(null);
    askEarningsView = null;
    infoEarningsView.setOnClickListener(null);
    infoEarningsView = null;
    tip3View.setOnClickListener(null);
    tip3View = null;
    copyView.setOnClickListener(null);
    copyView = null;
    saveImageView.setOnClickListener(null);
    saveImageView = null;
    saveLayoutView.setOnClickListener(null);
    saveLayoutView = null;
    saveTextView.setOnClickListener(null);
    saveTextView = null;
    gifView.setOnClickListener(null);
    gifView = null;
  }
}
