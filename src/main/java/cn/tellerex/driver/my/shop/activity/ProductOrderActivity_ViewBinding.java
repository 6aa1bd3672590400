/*
 * Binds ProductOrderActivity's annotated fields to views under a root view and sends clicks on the
 * address row, the back icon and the submit button to its onViewClicked. Every lookup and listener
 * is set up in the constructor, which therefore needs the activity's layout already in place, and
 * unbind reverses all of it exactly once.
 */
package cn.tellerex.driver.my.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;
import cn.tellerex.driver.view.AmountView;

public class ProductOrderActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the bindings as already released.
     */
    private ProductOrderActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View viewLayoutPosition;
    private View viewTitleBack;
    private View viewSubmit;

    @UiThread
    public ProductOrderActivity_ViewBinding(ProductOrderActivity target) {
        // Searches from the window's decor view, so every bound id must belong to the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductOrderActivity_ViewBinding(final ProductOrderActivity target, View source) {
        this.target = target;

        View view;
        target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
        target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
        // Fails, naming the quoted field, if the id is absent or the view is not an AmountView.
        target.amountView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'amountView'", AmountView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
        target.tvGoodPoint = Utils.findRequiredViewAsType(source, R.id.tv_good_point, "field 'tvGoodPoint'", TextView.class);
        target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_good_price, "field 'tvGoodPrice'", TextView.class);
        target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
        // The address row is both a field and a click source, so it is found once, then cast, and
        // the same reference is kept for the listener.
        view = Utils.findRequiredView(source, R.id.layout_position, "field 'layoutPosition' and method 'onViewClicked'");
        target.layoutPosition = Utils.castView(view, R.id.layout_position, "field 'layoutPosition'", RelativeLayout.class);
        viewLayoutPosition = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Bound as a plain View; the activity only toggles its visibility.
        target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
        // Back and submit have no fields on the activity; only their clicks are routed.
        view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
        viewTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        viewSubmit = view;
        // The debounced listener drops taps that arrive in quick succession, so a fast repeat tap
        // on submit reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductOrderActivity target = this.target;
        // Calling unbind a second time throws instead of touching views that were already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twelve bound fields are cleared. The three listener views are also held by this
        // class, so they can still be reached below.
        target.fist = null;
        target.tvTitleTitle = null;
        target.amountView = null;
        target.tvName = null;
        target.tvAddress = null;
        target.ivHead = null;
        target.tvGoodName = null;
        target.tvGoodPoint = null;
        target.tvGoodPrice = null;
        target.tvSum = null;
        target.layoutPosition = null;
        target.v = null;

        // Removing the listeners drops the anonymous listeners' hold on the activity.
        viewLayoutPosition.setOnClickListener(null);
        viewLayoutPosition = null;
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
