/*
 * Bottom dialog with take-photo, select-photo and cancel options that does no camera or gallery
 * work itself: each choice is handed to an OperateListerner and the dialog then closes. Back
 * presses and outside taps do not close it, so cancel is the only other way out.
 */
package cn.tellerex.driver.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.tellerex.driver.R;

public class PhotoTypeOneDialog extends AlertDialog {

    private final Context context;
    /**
     * Set only by the two-argument constructor; the one-argument constructor leaves it null, so
     * the two photo options need the listener form.
     */
    private OperateListerner listener;

    public PhotoTypeOneDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public PhotoTypeOneDialog(@NonNull Context context, OperateListerner listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with the stored context and kept, so that the three options are
        // looked up in it.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_picture_choose, null);
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
        window.setGravity(Gravity.BOTTOM);
        setCancelable(false); // 点击空白处和返回键都不消失
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度设置为屏幕
        window.setAttributes(lp);
        TextView tvTakePhoto = view.findViewById(R.id.tv_take_photo);
        TextView tvSelectPhoto = view.findViewById(R.id.tv_select_photo);
        TextView tvCancle = view.findViewById(R.id.tv_cancle);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, while the dialog is still showing.
                listener.obtainCamera();
                dismiss();
            }
        });
        tvSelectPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.selectPhoto();
                dismiss();
            }
        });

    }


    /**
     * 拍照或选择照片的回调
     */
    public interface OperateListerner {
        /**
         * Called for the take-photo option; selectPhoto is called for the gallery option.
         */
        void obtainCamera();

        void selectPhoto();
    }
}
