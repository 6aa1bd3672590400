/*
 * Static helpers for the driver app: unit conversion, status-bar height, dialing, the device IMEI,
 * refresh-layout cleanup, install checks, a distance formula, a width based on text length and a
 * click debounce. The getIfTo overloads all read BaseApplication's auth status and return true
 * only for 2 or an unlisted value. For 0, -1 and 1 they return false and, depending on the
 * overload, show a toast or a TipUserDialog whose confirm opens AuthenticationActivity through
 * startActivityInNewTask. The only shared state is lastClickTime, used by isFastClick.
 */
package cn.tellerex.driver.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.telephony.TelephonyManager;

import java.lang.reflect.Field;

import cn.tellerex.driver.R;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.login.activity.AuthenticationActivity;
import cn.tellerex.driver.view.TipUserDialog;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Util {
    /**
     * Time in ms of the last click that isFastClick let through. It is static, so every caller in
     * the process shares one debounce window.
     */
    private static long lastClickTime;

    public static int getStatusBarHeight(Context context) {
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0, sbar = 0;
        try {
            // Reads the internal status_bar_height resource id by reflection; if any step throws,
            // sbar stays 0 and 0 is returned.
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            sbar = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return sbar;
    }

    @SuppressLint("MissingPermission")
    public static void callPhone(Context context, String phone) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call. Any failure to start it, such as no dialer app, is printed and swallowed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static float px2sp(Context context, float pxValue) {
        // scaledDensity includes the user's font scale, and the result is left unrounded as a
        // float.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (pxValue / fontScale);
    }

    /*
     * 根据手机的分辨率从px(像素) 的单位 转成为dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for non-negative input: 301 px at
        // density 2.0 gives 150.5 + 0.5 = 151.
        return (int) (pxValue / scale + 0.5f);
    }

    @SuppressLint("MissingPermission")
    public static String getIMEI() {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) BaseApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
            String imei = telephonyManager.getDeviceId();
            // A null id and any exception both collapse to an empty string, so callers never get
            // null.
            if (imei == null) {
                imei = "";
            }
            return imei;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getIMEI2() {
        return getIMEI();
    }


    public static boolean getIfTo() {
        try {
            int driverauthenstaus = BaseApplication.getInstance().getAuthStatus();
            // Status 2 passes, while 0, -1 and 1 each show a toast and fail. Any other value skips
            // the switch and reaches return true. If reading the status throws, the result is
            // false.
            switch (driverauthenstaus) {
                case 2://已通过
                    return true;
                case 0://未通过
                    ToastUtil.showShortToastCenter("您的账号还未认证，通过认证后享受更多服务");
                    return false;
                case -1://已驳回
                    ToastUtil.showShortToastCenter("您的账号认证失败,请重新认证");
                    return false;
                case 1://待审核
                    ToastUtil.showShortToastCenter("您的账号正在审核中,请耐心等候");
                    return false;

            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShortToastCenter("获取账号信息失败");
            return false;
        }
    }

    /**
     * Same decisions as getIfTo(), but every toast, including the error toast, appears only when
     * show is true.
     */
    public static boolean getIfTo(boolean show) {
        try {
            int driverauthenstaus = BaseApplication.getInstance().getAuthStatus();
            switch (driverauthenstaus) {
                case 2://已通过
                    return true;
                case 0://未通过
                    if (show) {
                        ToastUtil.showShortToastCenter("您的账号还未认证，通过认证后享受更多服务");
                    }
                    return false;
                case -1://已驳回
                    if (show) {
                        ToastUtil.showShortToastCenter("您的账号认证失败,请重新认证");
                    }
                    return false;
                case 1://待审核
                    if (show) {
                        ToastUtil.showShortToastCenter("您的账号正在审核中,请耐心等候");
                    }
                    return false;

            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            if (show) {
                ToastUtil.showShortToastCenter("获取账号信息失败");
            }
            return false;
        }
    }

    public interface backOfIfR {
        public void go();
    }

    /**
     * Ends any running refresh and load-more on a non-null layout. Only when LoadMore is true is
     * load-more then switched on or off to match nowLoadMore.
     */
    public static void ifLoadMore(SmartRefreshLayout mRefreshLayout, boolean LoadMore, boolean nowLoadMore) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
        if (LoadMore && mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadMore(nowLoadMore);
        }
    }


    /**
     * Only NameNotFoundException counts as not installed; any other exception propagates to the
     * caller.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        boolean flag = true;
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            flag = false;
        }
        return flag;
    }

    public static boolean getIfTo(Context context) {
        try {
            int driverauthenstaus = BaseApplication.getInstance().getAuthStatus();
            switch (driverauthenstaus) {
                case 2://已通过
                    return true;
                case 0://未通过
                    // The dialog receives the status code (0 here, -1 below). Its confirm listener
                    // keeps context, so that context is used again when the user confirms, not
                    // only when the dialog is built.
                    TipUserDialog tipUserDialog = new TipUserDialog(context, 0, new TipUserDialog.OpteritonListener() {
                        @Override
                        public void makeSure() {
                            startActivityInNewTask(context, AuthenticationActivity.class);
                        }
                    });
                    tipUserDialog.show();
                    return false;
                case -1://已驳回
                    TipUserDialog tipUserDialog2 = new TipUserDialog(context, -1, new TipUserDialog.OpteritonListener() {
                        @Override
                        public void makeSure() {
                            startActivityInNewTask(context, AuthenticationActivity.class);
                        }
                    });
                    tipUserDialog2.show();
                    return false;
                case 1://待审核
                    ToastUtil.showShortToastCenter("您的账号正在审核中,请耐心等候");
                    return false;

            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShortToastCenter("获取账号信息失败");
            return false;
        }
    }

    /**
     * Dialog-based variant in which show suppresses every dialog and toast, but the returned
     * decision is unchanged.
     */
    public static final boolean getIfTo(Context context, boolean show) {
        try {
            int driverauthenstaus = BaseApplication.getInstance().getAuthStatus();
            switch (driverauthenstaus) {
                case 2://已通过
                    return true;
                case 0://未通过
                    if (show) {
                        TipUserDialog tipUserDialog = new TipUserDialog(context, 0, new TipUserDialog.OpteritonListener() {
                            @Override
                            public void makeSure() {
                                startActivityInNewTask(context, AuthenticationActivity.class);
                            }
                        });
                        tipUserDialog.show();
                    }
                    return false;
                case -1://已驳回
                    if (show) {
                        TipUserDialog tipUserDialog2 = new TipUserDialog(context, -1, new TipUserDialog.OpteritonListener() {
                            @Override
                            public void makeSure() {
                                startActivityInNewTask(context, AuthenticationActivity.class);
                            }
                        });
                        tipUserDialog2.show();
                    }
                    return false;
                case 1://待审核
                    if (show) {
                        ToastUtil.showShortToastCenter("您的账号正在审核中,请耐心等候");
                    }
                    return false;

            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            if (show) {
                ToastUtil.showShortToastCenter("获取账号信息失败");
            }

            return false;
        }
    }

    private static void startActivityInNewTask(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed when context is not an Activity, such as
        // an application context, which Android otherwise rejects.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Uses the haversine formula on a sphere of radius 6378.137 km and returns metres, which
     * OilCardActivity compares with 1000. Longitude comes before latitude in each pair.
     */
    public static double getDistance(double lng1, double lat1, double lng2, double lat2) { // generally used geo measurement function
        double radLat1 = toRadians(lat1);
        double radLat2 = toRadians(lat2);
        double radLngDiff = toRadians(lng1) - toRadians(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin((radLat1 - radLat2) / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(radLngDiff / 2), 2)));
        // Rounding the kilometres to 4 decimals limits precision to 0.1 m. An angle of 0.00001 rad
        // gives 0.06378137 km, which rounds to 0.0638, then to 638 tenths of a metre, returned as
        // 63.8.
        s = Math.round(s * 6378.137 * 10000) / 10000.0;
        return Math.round(s * 1000 * 10) / 10.0;
    }

    private static double toRadians(double degrees) {
        return degrees * Math.PI / 180;
    }

    public static int getWidth(String string) {
        // The defaults of 17 characters and x1200 equal case "2", so an unrecognised setting
        // behaves like "2".
        int max = BaseApplication.getAppContext().getResources().getDimensionPixelOffset(R.dimen.x1200);
        int min = 100;
        int maxTextNum = 17;
        String textSize = (String) SPUtil.get(BaseApplication.getAppContext(), Constant.Setting.BIGTEXT, "2");
        switch (textSize) {
            case "1":
                maxTextNum = 20;
                max = BaseApplication.getAppContext().getResources().getDimensionPixelOffset(R.dimen.x1100);
                break;
            case "2":
                maxTextNum = 17;
                max = BaseApplication.getAppContext().getResources().getDimensionPixelOffset(R.dimen.x1200);
                break;
            case "3":
                maxTextNum = 10;
                max = BaseApplication.getAppContext().getResources().getDimensionPixelOffset(R.dimen.x1300);
                break;
        }

        int width;
        int length = string.length();
        // Width grows linearly from min for an empty string to max at maxTextNum characters, then
        // stays at max.
        if (length >= maxTextNum) {
            width = max;
        } else {
            // Multiplication comes before the integer division: with maxTextNum 17 and a max of,
            // say, 1100, five characters give 5 * 1000 / 17 = 294, plus 100 = 394.
            width = length * (max - min) / maxTextNum + min;
        }
        return width;
    }

    /**
     * Returns true for a click less than 500 ms after the last accepted one, and does not move the
     * window then. Clicks at t, t+300 and t+600 give false, true, false, since t+600 is still
     * measured from t. synchronized keeps the check and the update atomic across threads.
     */
    public synchronized static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
