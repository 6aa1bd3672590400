/*
 * Binds IntroductionActivity's title, container and web view from a root view, and routes
 * back-button clicks to onViewClicked. unbind clears those fields and detaches that listener, and
 * it may be called only once.
 */
package cn.tellerex.driver.my.setting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class IntroductionActivity_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind, which is how a repeated unbind is detected and rejected.
   */
  private IntroductionActivity target;

  private View ivTitleBack2View;

  @UiThread
  public IntroductionActivity_ViewBinding(IntroductionActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroductionActivity_ViewBinding(final IntroductionActivity target, View source) {
    this.target = target;

    View view;
    // Fails immediately if the id is absent or the view has another type; the quoted text names
    // the field in the error.
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    ivTitleBack2View = view;
    // Debounced, so rapid repeat taps on the back button are dropped before they reach
    // onViewClicked.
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
    IntroductionActivity target = this.target;
    // Reads the target into a local first, so the fields can still be nulled after the binding is
    // marked spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTitle = null;
    target.fist = null;
    target.wv = null;

    // Detaching the listener keeps the back view from holding the activity after unbind.
    ivTitleBack2View.setOnClickListener(null);
    ivTitleBack2View = null;
  }
}
