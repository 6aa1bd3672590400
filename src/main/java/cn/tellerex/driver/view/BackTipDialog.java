/*
 * Two-button confirm dialog for one message. The layout is set in initView, and the text and both
 * buttons are wired in bindView, which BaseDialog runs once the dialog is created. Each button
 * calls the shared clickListener, if one was set through setClickListener.
 */
package cn.tellerex.driver.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import cn.tellerex.driver.R;

/**
 * Asks before leaving a screen with unsaved edits: btn_ok reports ok (save), btn_cancle reports
 * cancle (leave without saving). Both close the dialog first.
 */
public class BackTipDialog extends BaseDialog {

    /**
     * Kept until bindView, since the TextView does not exist yet when the constructor runs.
     */
    private String message;

    public BackTipDialog(@NonNull Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_back_tip);
    }

    @Override
    public void bindView() {
        // The layout must hold tv_content, btn_ok and btn_cancle, or these lookups return null and
        // the calls on them throw.
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(message);
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (clickListener != null) {
                    clickListener.ok();
                }
            }
        });
        findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (clickListener != null) {
                    clickListener.cancle();
                }
            }
        });
    }
}
