/*
 * Binds the picture row's single image view into AttachmentAdapter.DriverDataHolder and clears it
 * again when unbind() is called.
 */
package cn.tellerex.driver.waybill.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class AttachmentAdapter$DriverDataHolder_ViewBinding implements Unbinder {
    private AttachmentAdapter.DriverDataHolder target;

    @UiThread
    public AttachmentAdapter$DriverDataHolder_ViewBinding(AttachmentAdapter.DriverDataHolder target, View source) {
        this.target = target;

        // Throws an exception naming ivPicture if the row layout lacks iv_picture or that view is
        // not an ImageView.
        target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AttachmentAdapter.DriverDataHolder target = this.target;
        // A second unbind() finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPicture = null;
    }
}
