/*
 * Connects ShareItemAdapter's row holder fields to the icon, label and clickable layout of a share
 * menu row, and releases them on unbind.
 */
package cn.tellerex.driver.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

import com.umeng.socialize.shareboard.SocializeImageView;

public class ShareItemAdapter$DataHolder_ViewBinding implements Unbinder {
  private ShareItemAdapter.DataHolder target;

  @UiThread
  public ShareItemAdapter$DataHolder_ViewBinding(ShareItemAdapter.DataHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // a different type.
    target.socialize_image_view = Utils.findRequiredViewAsType(source, R.id.socialize_image_view, "field 'socialize_image_view'", SocializeImageView.class);
    target.socialize_text_view = Utils.findRequiredViewAsType(source, R.id.socialize_text_view, "field 'socialize_text_view'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareItemAdapter.DataHolder target = this.target;
    // Unbinding twice throws, since the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.socialize_image_view = null;
    target.socialize_text_view = null;
    target.layout = null;
  }
}
