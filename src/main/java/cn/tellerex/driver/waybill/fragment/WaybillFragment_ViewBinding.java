/*
 * Binds WaybillFragment's annotated fields to views found under source, and routes clicks on the
 * message icon and the three tab buttons to onViewClicked. Lookups happen in the constructor, and
 * unbind undoes them in reverse. unbind nulls the fragment fields, detaches the four click
 * listeners and allows one call only.
 */
package cn.tellerex.driver.waybill.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WaybillFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind finds it null and throws.
     */
    private WaybillFragment target;

    /**
     * The four clickable views are kept so unbind can remove their listeners.
     */
    private View viewIvMessage;
    private View viewRbQianding;
    private View viewRbYunshu;
    private View viewRbWaitOrder;

    /**
     * Each required lookup throws with the field name when the id is missing from source or has
     * the wrong type, so the layout must keep every bound id.
     */
    @UiThread
    public WaybillFragment_ViewBinding(final WaybillFragment target, View source) {
        this.target = target;

        // Reused for each clickable view before it is cast and stored.
        View view;
        target.rlFist = Utils.findRequiredViewAsType(source, R.id.rl_fist, "field 'rlFist'", LinearLayout.class);
        target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_recycler_view, "field 'orderRecyclerView'", RecyclerView.class);
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
        // The description names both the field and the method so a lookup error points at both.
        view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
        target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
        viewIvMessage = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables
        // clicking, so a quick double tap on a tab reloads only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The group itself gets no listener; tab changes come only from the per-button clicks.
        target.rgChannel = Utils.findRequiredViewAsType(source, R.id.rg_channel, "field 'rgChannel'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.rb_qianding, "field 'rbQianding' and method 'onViewClicked'");
        target.rbQianding = Utils.castView(view, R.id.rb_qianding, "field 'rbQianding'", RadioButton.class);
        viewRbQianding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_yunshu, "field 'rbYunshu' and method 'onViewClicked'");
        target.rbYunshu = Utils.castView(view, R.id.rb_yunshu, "field 'rbYunshu'", RadioButton.class);
        viewRbYunshu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
        // Bound as a plain View, since only its visibility is changed.
        target.sign = Utils.findRequiredView(source, R.id.sign, "field 'sign'");
        view = Utils.findRequiredView(source, R.id.rb_wait_order, "field 'rbWaitOrder' and method 'onViewClicked'");
        target.rbWaitOrder = Utils.castView(view, R.id.rb_wait_order, "field 'rbWaitOrder'", RadioButton.class);
        viewRbWaitOrder = view;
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
        WaybillFragment target = this.target;
        // Guards against a second unbind after the target was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to the unbound views.
        target.rlFist = null;
        target.orderRecyclerView = null;
        target.refreshView = null;
        target.ivMessage = null;
        target.rgChannel = null;
        target.rbQianding = null;
        target.rbYunshu = null;
        target.emptyLayout = null;
        target.ivEmpty = null;
        target.tvEmptyTip = null;
        target.sign = null;
        target.rbWaitOrder = null;

        // Listeners are removed before the references are dropped, so the old views can no longer
        // call onViewClicked.
        viewIvMessage.setOnClickListener(null);
        viewIvMessage = null;
        viewRbQianding.setOnClickListener(null);
        viewRbQianding = null;
        viewRbYunshu.setOnClickListener(null);
        viewRbYunshu = null;
        viewRbWaitOrder.setOnClickListener(null);
        viewRbWaitOrder = null;
    }
}
