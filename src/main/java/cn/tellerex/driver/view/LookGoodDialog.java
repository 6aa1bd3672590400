/*
 * Shows a confirm-or-cancel tip dialog whose message is given at construction and written into
 * tvTip by bindView.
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
 * 查看货物提示弹窗
 */

public class LookGoodDialog extends BaseDialog {

    @BindView(R.id.tv_tip)
    TextView tvTip;
    private String text;

    public LookGoodDialog(@NonNull Context context) {
        super(context);
    }

    public LookGoodDialog(@NonNull Context context, String text) {
        super(context);
        this.text = text;
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_look_good_tip);
    }

    @Override
    public void bindView() {
        tvTip.setText(text);
    }

    @OnClick({R.id.btn_ok, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // Confirm calls ok() on the inherited clickListener only when it is set, then
                // closes the dialog. Cancel closes it with no callback.
                if (clickListener != null) {
                    clickListener.ok();
                }
                dismiss();
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
        }
    }

}
