/*
 * Two-button dialog on BaseDialog whose tip text comes from the value handed to the constructor:
 * the first button reports through clickListener and the second only closes the dialog.
 */
package cn.tellerex.driver.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.utils.StringUtils;

public class OrderToDialog extends BaseDialog {


    @BindView(R.id.tv_tip)
    TextView tvTip;

    public OrderToDialog(@NonNull Context context,String tips) {
        super(context,tips);
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_order_to);

    }

    @Override
    public void bindView() {
        // When the stored object is null or its text is blank, the layout's own tip text is kept.
        if (object!=null&&!StringUtils.isBlank(object.toString())){
            tvTip.setText(object.toString());
        }
    }

    @OnClick({R.id.btn_ok, R.id.btn_ok1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // The dialog stays open; closing it is up to the listener.
                clickListener.ok();
                break;
            case R.id.btn_ok1:
                this.dismiss();
                break;
        }
    }
}
