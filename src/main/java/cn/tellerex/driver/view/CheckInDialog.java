/*
 * The constructor copies the history and keeps the listener. bindView, run by BaseDialog on
 * creation, fills a RecyclerView from that copy and wires the two controls. The close icon only
 * dismisses, while the button dismisses and then calls operateDetail.
 */
package cn.tellerex.driver.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.CheckInHistoryBean;
import cn.tellerex.driver.main.adpter.CheckInAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Daily check-in prompt: the recent days (checked or not) and a check-in button. The button closes the dialog
 * and leaves the check-in itself to the listener.
 */
public class CheckInDialog extends BaseDialog {

    /**
     * An own copy, so later changes to the caller's list do not reach the adapter; a null history
     * argument makes addAll throw.
     */
    private List<CheckInHistoryBean> history = new ArrayList<>();
    private OperateClickListener listener;

    public CheckInDialog(@NonNull Context context, List<CheckInHistoryBean> history, OperateClickListener listener) {
        super(context);
        this.history.addAll(history);
        this.listener = listener;
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_check_in);
    }

    @Override
    public void bindView() {
        RecyclerView rvData = findViewById(R.id.rv_data);
        // one row holding every day of the history
        rvData.setLayoutManager(new GridLayoutManager(context, Math.max(1, history.size())));
        rvData.setAdapter(new CheckInAdapter(context, history));
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.operateDetail();
                }
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing this way reaches no listener, so the caller hears nothing when the
                // prompt is refused.
                dismiss();
            }
        });
    }

    public interface OperateClickListener {
        void operateDetail();
    }
}
