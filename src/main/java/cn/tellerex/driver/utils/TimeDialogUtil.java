package cn.tellerex.driver.utils;

import android.app.Activity;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Calendar;

/**
 * Time pickers opened from the list filters and the waybill form; both start on the current time
 * and hand the confirmed Date to the listener.
 */
public class TimeDialogUtil {

    /**
     * Year and month wheels (the month filters of the bill, balance, deposit, points and gas
     * lists).
     */
    public static void getTimeYearAndMonth(Activity activity, TimePickerView.OnTimeSelectListener listener) {
        new TimePickerView.Builder(activity, listener)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setDate(Calendar.getInstance())
                .build()
                .show();
    }

    /**
     * Year, month, day, hour and minute wheels (loading and unloading time of a waybill).
     */
    public static void getTime2(Activity activity, TimePickerView.OnTimeSelectListener listener) {
        new TimePickerView.Builder(activity, listener)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setDate(Calendar.getInstance())
                .build()
                .show();
    }
}
