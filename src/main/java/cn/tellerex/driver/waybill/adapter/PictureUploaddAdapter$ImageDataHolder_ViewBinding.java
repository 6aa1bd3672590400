/*
 * Fills the three image fields of a PictureUploaddAdapter.ImageDataHolder from a row view and sets
 * them back to null on unbind. After that the binding cannot be used again.
 */
package cn.tellerex.driver.waybill.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class PictureUploaddAdapter$ImageDataHolder_ViewBinding implements Unbinder {
  private PictureUploaddAdapter.ImageDataHolder target;

  @UiThread
  public PictureUploaddAdapter$ImageDataHolder_ViewBinding(PictureUploaddAdapter.ImageDataHolder target,
      View source) {
    this.target = target;

    // Each view must exist under its id and be an ImageView, or findRequiredViewAsType throws
    // naming the quoted field.
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureUploaddAdapter.ImageDataHolder target = this.target;
    // A repeated unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGood = null;
    target.ivCamera = null;
    target.ivDelete = null;
  }
}
