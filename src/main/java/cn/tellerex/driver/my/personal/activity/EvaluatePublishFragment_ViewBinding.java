/*
 * Attaches EvaluatePublishFragment's view fields and its back-to-top click handler to a given root
 * view, and detaches them again. The constructor looks up each required view by id and casts it to
 * the field's type. unbind nulls those fields and removes the click listener. After unbind, the
 * binding cannot be used again.
 */
package cn.tellerex.driver.my.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EvaluatePublishFragment_ViewBinding implements Unbinder {
    private EvaluatePublishFragment target;

    /**
     * Kept so that unbind can remove the click listener it installed.
     */
    private View viewTop;

    @UiThread
    public EvaluatePublishFragment_ViewBinding(final EvaluatePublishFragment target, View source) {
        this.target = target;

        View view;
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
        // One lookup serves both the ivTop field and the click handler.
        view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
        target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
        viewTop = view;
        // The debouncing listener ignores repeated taps that arrive in quick succession.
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
        EvaluatePublishFragment target = this.target;
        // A second unbind fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so later calls hit the check above.
        this.target = null;

        target.rvData = null;
        target.refreshView = null;
        target.ivEmpty = null;
        target.tvEmptyTip = null;
        target.emptyLayout = null;
        target.ivTop = null;

        // Removing the listener stops it from calling onViewClicked on a fragment whose views are
        // gone.
        viewTop.setOnClickListener(null);
        viewTop = null;
    }
}
