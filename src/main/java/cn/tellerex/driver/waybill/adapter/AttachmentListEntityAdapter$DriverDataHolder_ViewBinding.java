/*
 * Binds the attachment-group row's text view and its tappable area into
 * AttachmentListEntityAdapter.DriverDataHolder, and clears both on unbind().
 */
package cn.tellerex.driver.waybill.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class AttachmentListEntityAdapter$DriverDataHolder_ViewBinding implements Unbinder {
    private AttachmentListEntityAdapter.DriverDataHolder target;

    @UiThread
    public AttachmentListEntityAdapter$DriverDataHolder_ViewBinding(AttachmentListEntityAdapter.DriverDataHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming its field if the id is missing or has the wrong
        // class. rl_check in particular must be a RelativeLayout to match the holder field.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.rlCheck = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rlCheck'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AttachmentListEntityAdapter.DriverDataHolder target = this.target;
        // A second unbind() finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.rlCheck = null;
    }
}
