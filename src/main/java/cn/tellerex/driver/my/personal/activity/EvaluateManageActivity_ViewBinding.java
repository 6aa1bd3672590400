/*
 * Connects EvaluateManageActivity to its views. The constructor assigns the layout, title, two
 * radio buttons, radio group and pager fields from required lookups under the given root, then
 * attaches a debouncing click listener on the back icon that calls onViewClicked. unbind clears
 * the fields and detaches the listener, and throws if called again.
 */
package cn.tellerex.driver.my.personal.activity;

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

public class EvaluateManageActivity_ViewBinding implements Unbinder {
  private EvaluateManageActivity target;

  private View viewTitleBack;

  @UiThread
  public EvaluateManageActivity_ViewBinding(EvaluateManageActivity target) {
    // Uses the window's decor view as the root, which requires the activity's content view to be
    // set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateManageActivity_ViewBinding(final EvaluateManageActivity target, View source) {
    this.target = target;

    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rgChannel = Utils.findRequiredViewAsType(source, R.id.rg_channel, "field 'rgChannel'", RadioGroup.class);
    target.qmuiVp = Utils.findRequiredViewAsType(source, R.id.qmui_vp, "field 'qmuiVp'", QMUIViewPager.class);
    // The back icon has no field on the activity, so the binding keeps its own reference to remove
    // the listener in unbind.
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
    EvaluateManageActivity target = this.target;
    // A null target means unbind already ran; failing here stops the view fields from being
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.tvTitleTitle = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rgChannel = null;
    target.qmuiVp = null;

    // Detaching the listener removes the view's link back to the activity held through the
    // anonymous listener.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
