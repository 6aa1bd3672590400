/*
 * Fills the fragment's four view fields by resource id from the inflated root when constructed,
 * and sets them back to null on unbind.
 */
package cn.tellerex.driver.my.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageNotifyFragment_ViewBinding implements Unbinder {
  private MessageNotifyFragment target;

  @UiThread
  public MessageNotifyFragment_ViewBinding(MessageNotifyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into the error message.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNotifyFragment target = this.target;
    // target is set to null before the fields are cleared, so a second unbind is detected here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.refreshView = null;
    target.emptyLayout = null;
    target.tvEmptyTip = null;
  }
}
