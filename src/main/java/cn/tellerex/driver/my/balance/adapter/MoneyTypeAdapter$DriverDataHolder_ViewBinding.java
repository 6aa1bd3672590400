/*
 * Connects a MoneyTypeAdapter.DriverDataHolder to its row. The constructor finds the tv_bank_name,
 * check_bank and tv_tip TextViews inside the row and stores them in the holder's fields, and
 * unbind clears those fields again. Binding must happen before any field is read, and unbind can
 * run only once per binding.
 */
package cn.tellerex.driver.my.balance.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class MoneyTypeAdapter$DriverDataHolder_ViewBinding implements Unbinder {

    private MoneyTypeAdapter.DriverDataHolder target;

    @UiThread
    public MoneyTypeAdapter$DriverDataHolder_ViewBinding(MoneyTypeAdapter.DriverDataHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the quoted field, if the id is absent from the row
        // or the view is not a TextView.
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'",
                TextView.class);
        target.checkBank = Utils.findRequiredViewAsType(source, R.id.check_bank, "field 'checkBank'",
                TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoneyTypeAdapter.DriverDataHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvBankName = null;
        target.checkBank = null;
        target.tvTip = null;
    }
}
