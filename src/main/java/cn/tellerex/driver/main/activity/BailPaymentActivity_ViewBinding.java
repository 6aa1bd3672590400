/*
 * Attaches BailPaymentActivity's annotated fields to views in the layout and routes clicks on four
 * views to onViewClicked. The constructor looks up each id under the source view and stores the
 * four clickable views. unbind nulls every field, removes those listeners and may run only once
 * per binding.
 */
package cn.tellerex.driver.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class BailPaymentActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as the sign that the bindings
     * are already cleared.
     */
    private BailPaymentActivity target;

    /**
     * The four clickable views are kept here so unbind can remove their listeners after the
     * activity's fields are nulled.
     */
    private View viewTitleBack2;
    private View viewBail;
    private View viewWaybillRule;
    private View viewBailRule;

    @UiThread
    public BailPaymentActivity_ViewBinding(BailPaymentActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BailPaymentActivity_ViewBinding(final BailPaymentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class.
        target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_title_back2, "field 'ivTitleBack2' and method 'onViewClicked'");
        target.ivTitleBack2 = Utils.castView(view, R.id.iv_title_back2, "field 'ivTitleBack2'", ImageView.class);
        viewTitleBack2 = view;
        // DebouncingOnClickListener ignores clicks that follow too closely on an accepted one, so
        // a quick double tap on the pay button triggers only one balance check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_bail, "field 'btnBail' and method 'onViewClicked'");
        target.btnBail = Utils.castView(view, R.id.btn_bail, "field 'btnBail'", Button.class);
        viewBail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvWaybillTip = Utils.findRequiredViewAsType(source, R.id.tv_waybill_tip, "field 'tvWaybillTip'", TextView.class);
        target.ivWaybillTip2 = Utils.findRequiredViewAsType(source, R.id.iv_waybill_tip2, "field 'ivWaybillTip2'", ImageView.class);
        target.tvWaybillTip2 = Utils.findRequiredViewAsType(source, R.id.tv_waybill_tip2, "field 'tvWaybillTip2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_waybill_rule, "field 'tvWaybillRule' and method 'onViewClicked'");
        target.tvWaybillRule = Utils.castView(view, R.id.tv_waybill_rule, "field 'tvWaybillRule'", TextView.class);
        viewWaybillRule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // tv_bail_rule has a click handler but no field, so it is looked up only as a plain View.
        view = Utils.findRequiredView(source, R.id.tv_bail_rule, "method 'onViewClicked'");
        viewBailRule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BailPaymentActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fist = null;
        target.ivTitleBack2 = null;
        target.tvTitleTitle = null;
        target.tvOrderNum = null;
        target.tvMoney = null;
        target.btnBail = null;
        target.tvWaybillTip = null;
        target.ivWaybillTip2 = null;
        target.tvWaybillTip2 = null;
        target.tvWaybillRule = null;

        // Removing the listeners stops the views from keeping a reference to the activity after it
        // is gone.
        viewTitleBack2.setOnClickListener(null);
        viewTitleBack2 = null;
        viewBail.setOnClickListener(null);
        viewBail = null;
        viewWaybillRule.setOnClickListener(null);
        viewWaybillRule = null;
        viewBailRule.setOnClickListener(null);
        viewBailRule = null;
    }
}
