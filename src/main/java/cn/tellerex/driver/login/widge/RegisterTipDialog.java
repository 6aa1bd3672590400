/*
 * A tip dialog that puts text from BaseDialog's object field into tvTip; its OK button only
 * dismisses it. bindView writes the text only when object is non-null and its string is not blank.
 * Otherwise the layout's own text stays. centered defaults to true and only changes through the
 * three-argument constructor.
 */
package cn.tellerex.driver.login.widge;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.view.BaseDialog;

/**
 * Function: 注册提示 对话框
 */
public class RegisterTipDialog extends BaseDialog {


    @BindView(R.id.tv_tip)
    TextView tvTip;

    private boolean centered = true;

    public RegisterTipDialog(@NonNull Context context, String content) {
        super(context,content);
    }
    public RegisterTipDialog(@NonNull Context context, String content,boolean centered) {
        super(context,content);
        this.centered=centered;
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_register_tip);
    }

    @Override
    public void bindView() {
        if (object!=null && !StringUtils.isBlank(object.toString())){
            tvTip.setText(object.toString());
        }
        // Gravity is touched only when centered is false, which sets it to CENTER. With the
        // default true, tvTip keeps whatever gravity the layout gives it.
        if (!centered){
            tvTip.setGravity(Gravity.CENTER);
        }
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                dismiss();
                break;
        }
    }
}
