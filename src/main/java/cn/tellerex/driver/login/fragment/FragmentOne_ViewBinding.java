/*
 * Binds and clears the fragment's background image view. The constructor finds the view in the
 * inflated layout and assigns it to the field, and unbind drops both references.
 */
package cn.tellerex.driver.login.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class FragmentOne_ViewBinding implements Unbinder {
    private FragmentOne target;

    @UiThread
    public FragmentOne_ViewBinding(FragmentOne target, View source) {
        this.target = target;

        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentOne target = this.target;
        // A second unbind finds target already null and throws, so the bindings can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBg = null;
    }
}
