/*
 * Shows short toasts on the application context, so any code can call them without an activity;
 * the centered variant moves the toast to the middle of the screen.
 */
package cn.tellerex.driver.utils;

import android.view.Gravity;
import android.widget.Toast;

import cn.tellerex.driver.application.BaseApplication;

public class ToastUtil {

    public static void showShortToast(String msg) {
        Toast.makeText(BaseApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToastCenter(String msg) {
        Toast toast = Toast.makeText(BaseApplication.getAppContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
