/*
 * Fills AskEarnActivity's six view fields from its layout and sends back-arrow clicks to
 * onViewClicked through a debouncing listener. unbind clears the fields and that listener, and
 * throws if it is run twice.
 */
package cn.tellerex.driver.my.purse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.tellerex.driver.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;

/**
 * Binds AskEarnActivity's views and sends its clicks to onViewClicked.
 */
public class AskEarnActivity_ViewBinding implements Unbinder {
  private AskEarnActivity target;

  /**
   * Kept only so that unbind can remove the listener; the activity has no field for this view.
   */
  private View ivTitleBack2View;

  @UiThread
  public AskEarnActivity_ViewBinding(AskEarnActivity target) {
    // Searches the whole decor view, so the content view must be set first or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskEarnActivity_ViewBinding(final AskEarnActivity target, View source) {
    this.target = target;

    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rgChannel = Utils.findRequiredViewAsType(source, R.id.rg_channel, "field 'rgChannel'", RadioGroup.class);
    // A missing id, or a view not of the given class, throws IllegalStateException here with the
    // field named in the message.
    target.qmuiVp = Utils.findRequiredViewAsType(source, R.id.qmui_vp, "field 'qmuiVp'", QMUIViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    ivTitleBack2View = view;
    // The debouncing listener drops a second click delivered before the main thread finishes the
    // first, so a fast double tap finishes the activity once.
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
    AskEarnActivity target = this.target;
    // target is nulled before the fields are cleared, so a second call throws instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.tvTitleTitle = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rgChannel = null;
    target.qmuiVp = null;

    // The anonymous listener refers to the activity, so it is detached and not only dropped.
    ivTitleBack2View.setOnClickListener(null);
    ivTitleBack2View = null;
  }
}
