/*
 * Wires a CategoryDataAdapter.DataHolder to the views inside one inflated row and later releases
 * them. The constructor looks up each required view by id in the source view and stores it in the
 * matching holder field. unbind then nulls those fields, so it must come after construction and
 * can run only once.
 */
package cn.tellerex.driver.custom.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class CategoryDataAdapter$DataHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null so that a second call can be detected.
   */
  private CategoryDataAdapter.DataHolder target;

  @UiThread
  public CategoryDataAdapter$DataHolder_ViewBinding(CategoryDataAdapter.DataHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, if the id is missing from the row or
    // the view is not of the requested type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryDataAdapter.DataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivIcon = null;
    target.rvItem = null;
  }
}
