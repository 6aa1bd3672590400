/*
 * One-button tip dialog that shows the constructor's object as text in tvTip. ButterKnife binds
 * tvTip in BaseDialog.onCreate before bindView runs. The button calls ok first and closes second.
 */
package cn.tellerex.driver.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;

/**
 * A tip (the object given) with one button that reports ok and closes.
 */
public class OrderAddDialog extends BaseDialog {

    @BindView(R.id.tv_tip)
    TextView tvTip;

    public OrderAddDialog(@NonNull Context context, Object tip) {
        super(context, tip);
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_order_add_tip);
    }

    @Override
    public void bindView() {
        // null shows an empty tip; anything else is shown through String.valueOf, which uses its
        // toString.
        tvTip.setText(object == null ? "" : String.valueOf(object));
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked(View view) {
        if (clickListener != null) {
            clickListener.ok();
        }
        dismiss();
    }
}
