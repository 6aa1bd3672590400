/*
 * Connects an InfoDialog to its layout. The constructor assigns the title, the close icon and the
 * four content views to the dialog's fields and sends close-icon clicks to onViewClicked. unbind
 * clears the fields and the listener. The one-argument form looks views up in the window's decor
 * view, so the dialog's layout must already be set. Every lookup is required, so a layout lacking
 * one of the ids fails here with an exception rather than later with a null field.
 */
package cn.tellerex.driver.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class InfoDialog_ViewBinding implements Unbinder {

    private InfoDialog target;

    private View clickView;

    @UiThread
    public InfoDialog_ViewBinding(InfoDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InfoDialog_ViewBinding(final InfoDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // The close icon is both a field and a click source, so one lookup serves the cast and the
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        clickView = view;
        // The debouncing listener ignores a click that follows another before the view is
        // re-enabled, so one close tap reaches onViewClicked once.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content_1, "field 'tvContent1'", TextView.class);
        target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content_2, "field 'tvContent2'", TextView.class);
        target.tvContent3 = Utils.findRequiredViewAsType(source, R.id.tv_content_3, "field 'tvContent3'", TextView.class);
        target.tvContent4 = Utils.findRequiredViewAsType(source, R.id.tv_content_4, "field 'tvContent4'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InfoDialog target = this.target;
        // Unbinding twice throws, since the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.ivClose = null;
        target.tvContent1 = null;
        target.tvContent2 = null;
        target.tvContent3 = null;
        target.tvContent4 = null;

        // clickView still points to the close icon, so its listener is removed even though ivClose
        // is already null.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
