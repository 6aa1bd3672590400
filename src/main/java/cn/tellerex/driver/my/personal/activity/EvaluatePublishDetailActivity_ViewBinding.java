/*
 * Connects EvaluatePublishDetailActivity to its views. The constructor assigns the layout, title,
 * content text, rating bar and list fields from required lookups under the given root, then hooks
 * the back icon to onViewClicked through a debouncing listener. unbind clears each of these and
 * may run only once.
 */
package cn.tellerex.driver.my.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class EvaluatePublishDetailActivity_ViewBinding implements Unbinder {
  private EvaluatePublishDetailActivity target;

  private View viewTitleBack;

  @UiThread
  public EvaluatePublishDetailActivity_ViewBinding(EvaluatePublishDetailActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluatePublishDetailActivity_ViewBinding(final EvaluatePublishDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rbComposite = Utils.findRequiredViewAsType(source, R.id.rb_composite, "field 'rbComposite'", RatingBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Only the back icon gets a listener; it is stored in its own field because the activity has
    // no field for it.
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
    EvaluatePublishDetailActivity target = this.target;
    // Reading and clearing target first makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.tvTitleTitle = null;
    target.tvContent = null;
    target.rbComposite = null;
    target.rv = null;

    // Removing the listener releases the reference to the activity held by the anonymous listener.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
