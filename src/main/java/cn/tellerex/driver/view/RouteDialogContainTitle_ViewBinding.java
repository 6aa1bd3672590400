/*
 * Binds the AddressPickerCustomView with id apvAddress into RouteDialogContainTitle's view field,
 * looking it up under the dialog's decor view, and clears that field on unbind.
 */
package cn.tellerex.driver.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class RouteDialogContainTitle_ViewBinding implements Unbinder {
    private RouteDialogContainTitle target;

    @UiThread
    public RouteDialogContainTitle_ViewBinding(RouteDialogContainTitle target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RouteDialogContainTitle_ViewBinding(RouteDialogContainTitle target, View source) {
        this.target = target;

        target.view = Utils.findRequiredViewAsType(source, R.id.apvAddress, "field 'view'", AddressPickerCustomView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RouteDialogContainTitle target = this.target;
        // Because target is nulled first, a second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view = null;
    }
}
