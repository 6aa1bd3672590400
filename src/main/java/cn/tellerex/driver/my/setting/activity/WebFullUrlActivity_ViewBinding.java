/*
 * Looks up the header layout, title text and WebView of a WebFullUrlActivity by resource id and
 * stores them in its fields, and sends back-arrow clicks to onViewClicked. unbind undoes this once
 * by nulling the fields and removing the listener; a second call throws.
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

public class WebFullUrlActivity_ViewBinding implements Unbinder {
  private WebFullUrlActivity target;

  private View viewTitleBack2;

  @UiThread
  public WebFullUrlActivity_ViewBinding(WebFullUrlActivity target) {
    // Uses the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebFullUrlActivity_ViewBinding(final WebFullUrlActivity target, View source) {
    this.target = target;

    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv, "field 'mWebView'", WebView.class);
    // The arrow gets no field on the target, only a debounced click listener, so this class keeps
    // the view itself for unbind.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewTitleBack2 = view;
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
    WebFullUrlActivity target = this.target;
    // The target field doubles as a bound flag: it is nulled before the fields, so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.tvTitleTitle = null;
    target.mWebView = null;

    viewTitleBack2.setOnClickListener(null);
    viewTitleBack2 = null;
  }
}
