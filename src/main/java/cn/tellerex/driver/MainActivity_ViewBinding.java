/*
 * Binds MainActivity's pager, tab bar, main layout and guide image from a root view and routes
 * guide clicks to onViewClicked; unbind must then be called exactly once to drop those references.
 */
package cn.tellerex.driver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * Kept so that unbind can remove the click listener after the activity's field has been
     * cleared.
     */
    private View guideView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        target.qmuiVp = Utils.findRequiredViewAsType(source, R.id.qmui_vp, "field 'qmuiVp'", QMUIViewPager.class);
        target.qmuiTab = Utils.findRequiredViewAsType(source, R.id.qmui_tab, "field 'qmuiTab'", QMUITabSegment.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.guide_main, "field 'guideMain' and method 'onViewClicked'");
        target.guideMain = Utils.castView(view, R.id.guide_main, "field 'guideMain'", ImageView.class);
        guideView = view;
        // The debouncing listener ignores rapid repeat clicks, so onViewClicked runs once per
        // burst.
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
        MainActivity target = this.target;
        // A second call throws, because the first call nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.qmuiVp = null;
        target.qmuiTab = null;
        target.llMain = null;
        target.guideMain = null;

        // Detaching the listener stops the anonymous class, which holds the activity, from keeping
        // it alive through the view.
        guideView.setOnClickListener(null);
        guideView = null;
    }
}
