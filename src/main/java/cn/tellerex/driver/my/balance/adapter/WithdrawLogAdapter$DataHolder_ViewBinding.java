/*
 * Connects a WithdrawLogAdapter.DataHolder to its row. The constructor looks up seven views by id
 * (five TextViews, one ImageView and one LinearLayout) and stores each in the matching holder
 * field. unbind drops the holder and nulls every field so the holder stops referencing the views.
 * Binding must come before any field use, and unbind works only once.
 */
package cn.tellerex.driver.my.balance.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class WithdrawLogAdapter$DataHolder_ViewBinding implements Unbinder {

    private WithdrawLogAdapter.DataHolder target;

    @UiThread
    public WithdrawLogAdapter$DataHolder_ViewBinding(WithdrawLogAdapter.DataHolder target, View source) {
        this.target = target;

        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'",
                TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'",
                TextView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tvBankName'",
                TextView.class);
        target.tvBankCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_bankCardNumber, "field 'tvBankCardNumber'",
                TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'",
                TextView.class);
        // The holder field named tvFailure is an ImageView, so the lookup casts to ImageView; a
        // layout with any other view type under tv_failure fails here.
        target.tvFailure = Utils.findRequiredViewAsType(source, R.id.tv_failure, "field 'tvFailure'",
                ImageView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawLogAdapter.DataHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any repeat call hit the exception above.
        this.target = null;

        target.tvMoney = null;
        target.tvCreateTime = null;
        target.tvBankName = null;
        target.tvBankCardNumber = null;
        target.tvStatus = null;
        target.tvFailure = null;
        target.layout = null;
    }
}
