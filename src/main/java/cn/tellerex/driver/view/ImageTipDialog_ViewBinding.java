/*
 * Connects an ImageTipDialog to its layout. The constructor looks up the icon, title, message and
 * button views by id, stores them in the dialog's fields and routes button clicks to
 * onViewClicked. unbind reverses all of that. The one-argument constructor searches the window's
 * decor view, so it must run after the layout has been set.
 */
package cn.tellerex.driver.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class ImageTipDialog_ViewBinding implements Unbinder {

    private ImageTipDialog target;

    private View clickView;

    @UiThread
    public ImageTipDialog_ViewBinding(ImageTipDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImageTipDialog_ViewBinding(final ImageTipDialog target, View source) {
        this.target = target;

        // These are required lookups: a missing id or a view of another type makes ButterKnife
        // throw instead of leaving the field null.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
        clickView = view;
        // The debouncing listener ignores a click that comes before the view has been re-enabled
        // after the previous one, so a quick double tap reaches onViewClicked once.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageTipDialog target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivIcon = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.btnOk = null;

        // Detaching the listener stops the button from calling back into the dialog after
        // unbinding.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
