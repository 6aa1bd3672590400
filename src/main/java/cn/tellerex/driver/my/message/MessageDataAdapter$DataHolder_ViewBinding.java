/*
 * Fills a message row holder's fields by finding each required view by id under the row's root.
 * Only the unread marker stays a plain View. unbind clears the fields and refuses a second call.
 */
package cn.tellerex.driver.my.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class MessageDataAdapter$DataHolder_ViewBinding implements Unbinder {
  private MessageDataAdapter.DataHolder target;

  @UiThread
  public MessageDataAdapter$DataHolder_ViewBinding(MessageDataAdapter.DataHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // There is no cast here, so the unread marker can be any view type in the row layout.
    target.sign = Utils.findRequiredView(source, R.id.sign, "field 'sign'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDataAdapter.DataHolder target = this.target;
    // target doubles as the bound flag: null means unbind has already run, so calling it again
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.sign = null;
    target.tvTime = null;
    target.tvCheck = null;
    target.tvContent = null;
  }
}
