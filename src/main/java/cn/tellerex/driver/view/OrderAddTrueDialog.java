/*
 * Confirmation dialog built on BaseDialog that shows the dialog_order_add layout and reports a tap
 * on its OK button through the inherited clickListener.
 */
package cn.tellerex.driver.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.OnClick;

import cn.tellerex.driver.R;

public class OrderAddTrueDialog extends BaseDialog {


    public OrderAddTrueDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_order_add);
    }

    @Override
    public void bindView() {

    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.btn_ok:
                // This only reports the tap; the dialog is not dismissed here.
                clickListener.ok();
                break;
                default:
                    break;
        }

    }
}
