// Stand-in for QMUI 1.x's QMUIStatusBarHelper: only the members this app calls.
package com.qmuiteam.qmui.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

public class QMUIStatusBarHelper {

    /**
     * White status-bar text and icons: clears the light-status-bar flag of the window.
     * Returns false below API 23, where the flag does not exist.
     */
    public static boolean setStatusBarDarkMode(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }

    /**
     * Dark status-bar text and icons for a light status bar: sets the light-status-bar flag of the
     * window. Returns false below API 23, where the flag does not exist.
     */
    public static boolean setStatusBarLightMode(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }

    /** Height in px of the system status bar, from the framework's status_bar_height dimension. */
    public static int getStatusbarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
