/*
 * Builds the app's modal dialogs: a centred loading dialog inflated from dialog_progress_base, and
 * two confirm dialogs that show a phone number and run a caller-supplied callBack when the confirm
 * button is pressed. Both loading variants share one style and the same cancel rules. The variant
 * with text fills the tip, starts the animated image and shows itself, while the bare variant
 * returns the dialog unshown. Both confirm dialogs reject an empty number with a centred toast
 * before inflating anything, and dismiss themselves before the callback runs.
 */
package cn.tellerex.driver.utils;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellerex.driver.R;

import com.bumptech.glide.Glide;

public class LoadingDialogUtil {
    /**
     * Returns the dialog already showing, so the caller keeps it only to dismiss it later; msg is
     * shown with "..." appended, and a null msg shows as "null..." through string concatenation.
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_progress_base, null);
        TextView loadingTip = v.findViewById(R.id.tip);
        ImageView loadingImage = v.findViewById(R.id.pb_login);
        // 加载动画
        Glide.with(context).load(R.mipmap.icon_gif_load).into(loadingImage);
        loadingTip.setText(msg + "...");
        // 创建自定义样式dialog
        Dialog loadingDialog = new Dialog(context, R.style.login_dialog_base);
        loadingDialog.setContentView(v);// 设置布局
        // The back key may cancel it, but touches outside the window are ignored, so tapping the
        // dimmed area does not close the loader.
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.getWindow().setGravity(Gravity.CENTER);
        loadingDialog.show();
        return loadingDialog;
    }

    /**
     * Unlike the overload above, this sets no tip text, starts no animation and does not call
     * show(); the caller must show it.
     */
    public static Dialog createLoadingDialog(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_progress_base, null);
        Dialog loadingDialog = new Dialog(context, R.style.login_dialog_base);
        loadingDialog.setContentView(v);// 设置布局
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.getWindow().setGravity(Gravity.CENTER);
        return loadingDialog;
    }

    public static void showDialog(final Context context, callBack callBack, String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToastCenter(context.getResources().getString(R.string.phone_null));
            return;
        }
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_phone, null, false);
        AlertDialog mDialog = new AlertDialog.Builder(context).setView(v).create();
        StringBuffer buffer = new StringBuffer();
        buffer.append(phone);
        // Groups the digits with spaces. The loop re-reads buffer.length() on each pass, so each
        // inserted space shifts the later positions. For "13812345678" a space goes in at 3,
        // giving "138 12345678", then at 8, giving "138 1234 5678". Shorter numbers split at 3 and
        // 7: "0101234567" becomes "010 123 4567".
        if (phone.length() >= 11) {
            for (int i = 0; i < buffer.length(); i++) {
                if (i == 3 || i == 8) {
                    buffer.insert(i, ' ');
                }
            }
        } else {
            for (int i = 0; i < buffer.length(); i++) {
                if (i == 3 || i == 7) {
                    buffer.insert(i, ' ');
                }
            }
        }
        TextView tvPhone = v.findViewById(R.id.tv_phone);
        tvPhone.setText(buffer.toString());
        //取消
        v.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        //拨打电话
        v.findViewById(R.id.bt_cal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs; callBack must not be null, or
                // this click throws.
                mDialog.dismiss();
                callBack.callBack();
            }
        });
        mDialog.show();
    }

    /**
     * Same flow as showDialog, but it uses the dialog_ok layout and shows the number exactly as
     * given, with no spacing.
     */
    public static void showDialog2(final Context context, callBack callBack, String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToastCenter(context.getResources().getString(R.string.phone_null));
            return;
        }
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_ok, null, false);
        AlertDialog mDialog = new AlertDialog.Builder(context).setView(v).create();
        StringBuffer buffer = new StringBuffer();
        buffer.append(phone);
        TextView tvPhone = v.findViewById(R.id.tv_phone);
        tvPhone.setText(buffer.toString());
        //取消
        v.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        //确定
        v.findViewById(R.id.bt_cal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                callBack.callBack();
            }
        });
        mDialog.show();
    }

    public interface callBack {
        public void callBack();
    }

}
