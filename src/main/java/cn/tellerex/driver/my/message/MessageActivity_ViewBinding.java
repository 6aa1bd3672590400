/*
 * Connects a message screen's layout to its fields. The constructor finds each required view by id
 * and casts it to the field's widget type. For the back, login and warning views it also keeps the
 * view and attaches a debounced click listener that forwards to the screen's one click handler.
 * unbind reverses all of this, clearing fields and listeners, and may run only once.
 */
package cn.tellerex.driver.my.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

import com.qmuiteam.qmui.widget.QMUIViewPager;

public class MessageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MessageActivity target;

  /**
   * This and the two view fields below are kept so unbind can detach their click listeners after
   * the screen's own fields are cleared.
   */
  private View viewIvTitleBack2;

  private View viewTvTitleLogin;

  private View viewTvWarn;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Uses the window's decor view as the root, so every id must be found somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    // The description names both the field and the method, so a missing view reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "field 'ivTitleBack2' and method 'onViewClicked'");
    target.ivTitleBack2 = Utils.castView(view, R.id.iv_title_back2, "field 'ivTitleBack2'", ImageView.class);
    viewIvTitleBack2 = view;
    // The debounced listener drops rapid repeat taps. All three clickable views call
    // onViewClicked, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_login, "field 'tvTitleLogin' and method 'onViewClicked'");
    // The login view is cast to ImageView, so the layout must use an ImageView or a subclass for
    // this id, or the cast fails at bind time.
    target.tvTitleLogin = Utils.castView(view, R.id.tv_title_login, "field 'tvTitleLogin'", ImageView.class);
    viewTvTitleLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rgChannel = Utils.findRequiredViewAsType(source, R.id.rg_channel, "field 'rgChannel'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_warn, "field 'tvWarn' and method 'onViewClicked'");
    target.tvWarn = Utils.castView(view, R.id.tv_warn, "field 'tvWarn'", TextView.class);
    viewTvWarn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qmuiVp = Utils.findRequiredViewAsType(source, R.id.qmui_vp, "field 'qmuiVp'", QMUIViewPager.class);
    target.tvSign1 = Utils.findRequiredViewAsType(source, R.id.tv_sign_1, "field 'tvSign1'", TextView.class);
    target.tvSign2 = Utils.findRequiredViewAsType(source, R.id.tv_sign_2, "field 'tvSign2'", TextView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // A second call throws instead of quietly succeeding, because target was set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.ivTitleBack2 = null;
    target.tvTitleTitle = null;
    target.tvTitleLogin = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rgChannel = null;
    target.tvWarn = null;
    target.qmuiVp = null;
    target.tvSign1 = null;
    target.tvSign2 = null;
    target.rlMessage = null;

    // Listeners are removed so the retained views no longer call into the released screen.
    viewIvTitleBack2.setOnClickListener(null);
    viewIvTitleBack2 = null;
    viewTvTitleLogin.setOnClickListener(null);
    viewTvTitleLogin = null;
    viewTvWarn.setOnClickListener(null);
    viewTvWarn = null;
  }
}
