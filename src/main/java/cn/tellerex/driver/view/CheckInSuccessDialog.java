/*
 * Formats the earned points into the check_in_points string and shows it. The single button
 * dismisses and then calls opertateDetail on the listener passed to the constructor, which may be
 * null.
 */
package cn.tellerex.driver.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import cn.tellerex.driver.R;

/**
 * Tells the points a check-in earned. Its button closes it, then calls the listener when there is one.
 */
public class CheckInSuccessDialog extends BaseDialog {

    private String points;
    private OperateClickListener listener;

    public CheckInSuccessDialog(@NonNull Context context, String points, OperateClickListener listener) {
        super(context);
        this.points = points;
        this.listener = listener;
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_check_in_success);
    }

    @Override
    public void bindView() {
        ((TextView) findViewById(R.id.tv_content)).setText(String.format(context.getString(R.string.check_in_points), points));
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.opertateDetail();
                }
            }
        });
    }

    public interface OperateClickListener {
        void opertateDetail();
    }
}
