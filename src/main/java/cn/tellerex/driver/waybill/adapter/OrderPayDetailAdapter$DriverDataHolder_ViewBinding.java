/*
 * Binds the payment row's avatar, type, time and amount views into
 * OrderPayDetailAdapter.DriverDataHolder and clears them on unbind().
 */
package cn.tellerex.driver.waybill.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class OrderPayDetailAdapter$DriverDataHolder_ViewBinding implements Unbinder {
    private OrderPayDetailAdapter.DriverDataHolder target;

    @UiThread
    public OrderPayDetailAdapter$DriverDataHolder_ViewBinding(OrderPayDetailAdapter.DriverDataHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming its field if the id is missing or the view's
        // class differs. The avatar view must be a QMUIRadiusImageView.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", QMUIRadiusImageView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvMoeny = Utils.findRequiredViewAsType(source, R.id.tv_moeny, "field 'tvMoeny'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderPayDetailAdapter.DriverDataHolder target = this.target;
        // A second unbind() finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvType = null;
        target.tvTime = null;
        target.tvMoeny = null;
    }
}
