/*
 * Shows a progress dialog with an animated image loaded through Glide and an optional tip line.
 * The back action cancels it, but tapping outside does not. The tip must be set before the dialog
 * is first created, because onCreate reads it only once.
 */
package cn.tellerex.driver.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellerex.driver.R;

import com.bumptech.glide.Glide;

/**
 * 加载弹窗
 */
public class LoadingDialog extends AlertDialog {

    Context context;
    private String tip;

    /**
     * The constructors are protected, so only subclasses and classes in this package can create
     * one.
     */
    protected LoadingDialog(Context context) {
        super(context);
        this.context = context;
    }

    protected LoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    protected LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_progress_base, null);
        setContentView(v);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        TextView tipTextView = v.findViewById(R.id.tip);
        ImageView loadThree = v.findViewById(R.id.pb_login);
        Glide.with(context).load(R.mipmap.icon_gif_load).into(loadThree);
        // A null or empty tip leaves the line blank; otherwise "..." is appended, so "Saving"
        // shows as "Saving...".
        tipTextView.setText(TextUtils.isEmpty(tip) ? "" : tip + "...");
    }

    /**
     * Takes effect only if called before onCreate runs; later calls do not update the visible
     * text.
     */
    public void setTip(String tip) {
        this.tip = tip;
    }

}
