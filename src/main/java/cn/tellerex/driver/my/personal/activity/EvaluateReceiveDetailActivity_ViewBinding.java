/*
 * Attaches EvaluateReceiveDetailActivity's layout views and its back-button click to a root view,
 * and detaches them again. The one-argument constructor uses the activity window's decor view as
 * that root. The back button is looked up only to attach the click listener and is not stored in a
 * field of the activity.
 */
package cn.tellerex.driver.my.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class EvaluateReceiveDetailActivity_ViewBinding implements Unbinder {
    private EvaluateReceiveDetailActivity target;

    private View viewBack;

    @UiThread
    public EvaluateReceiveDetailActivity_ViewBinding(EvaluateReceiveDetailActivity target) {
        // The decor view contains the activity's whole content, so every bound id is searched
        // there.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EvaluateReceiveDetailActivity_ViewBinding(final EvaluateReceiveDetailActivity target, View source) {
        this.target = target;

        View view;
        target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
        target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // Finding the view is still required, so a layout without iv_title_back2 fails here.
        view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
        // Kept so that unbind can remove the listener.
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluateReceiveDetailActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fist = null;
        target.tvTitleTitle = null;
        target.tvContent = null;

        // Stops taps after unbinding from calling finish on the released activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
