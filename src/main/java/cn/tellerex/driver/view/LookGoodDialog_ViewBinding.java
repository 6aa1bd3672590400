/*
 * Connects a LookGoodDialog to its layout. It stores the tip view in tvTip and sends clicks on
 * both the confirm and the cancel button to the same onViewClicked, which tells them apart by view
 * id.
 */
package cn.tellerex.driver.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class LookGoodDialog_ViewBinding implements Unbinder {

    private LookGoodDialog target;

    /**
     * Held only so unbind can detach the listeners, since the dialog has no field for either
     * button.
     */
    private View okView;
    private View cancelView;

    @UiThread
    public LookGoodDialog_ViewBinding(LookGoodDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LookGoodDialog_ViewBinding(final LookGoodDialog target, View source) {
        this.target = target;

        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        View view;
        // Required lookup: a layout without btn_ok throws here.
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        okView = view;
        okView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        cancelView = view;
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LookGoodDialog target = this.target;
        // A second unbind throws because target was set to null by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTip = null;

        okView.setOnClickListener(null);
        okView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
