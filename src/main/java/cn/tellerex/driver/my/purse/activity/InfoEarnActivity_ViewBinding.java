/*
 * Fills InfoEarnActivity's fist and title fields from a view tree and sends debounced taps on the
 * back button to onViewClicked. The one-argument constructor searches the window's decor view.
 * unbind clears both fields and the listener, and throws if it is called again.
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
 * Binds InfoEarnActivity's views and sends its clicks to onViewClicked.
 */
public class InfoEarnActivity_ViewBinding implements Unbinder {
  private InfoEarnActivity target;

  /**
   * Kept so unbind can reach the back button after the activity's own fields are gone.
   */
  private View ivTitleBack2View;

  @UiThread
  public InfoEarnActivity_ViewBinding(InfoEarnActivity target) {
    // Searching from the decor view requires the activity's layout to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoEarnActivity_ViewBinding(final InfoEarnActivity target, View source) {
    this.target = target;

    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    // The back button is only clicked, never stored, so a plain View lookup is used.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    ivTitleBack2View = view;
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
    // target is copied to a local so the field can be nulled at once; the null check makes a
    // repeat call fail instead of touching the views again.
    InfoEarnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.tvTitleTitle = null;

    // Clearing the listener releases the anonymous listener's reference to the activity.
    ivTitleBack2View.setOnClickListener(null);
    ivTitleBack2View = null;
  }
}
