/*
 * Builds and shows a single-column wheel picker over a list of strings, using OptionPicker from
 * the qqtheme framework. The picker's height, header height and text sizes come from dimension
 * resources chosen by the stored text-size setting. Wheel moves and the final pick are forwarded
 * to the listener passed to showPick, and a pick also dismisses the picker. Each showPick call
 * creates a new picker, and the method is static, so no instance is needed.
 */
package cn.tellerex.driver.view;

import android.app.Activity;

import cn.qqtheme.framework.picker.OptionPicker;
import cn.tellerex.driver.R;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.Util;

import java.util.List;

public class SingleOptionPicker {
    /**
     * Static, so it is shared by all instances; showPick's callbacks use its own listener
     * argument, which shadows this field.
     */
    private static OperationListener operationListener;

    public SingleOptionPicker() {

    }

    /**
     * operationListener must be non-null, because both callbacks call it without a check.
     */
    public static void showPick(Activity act, List<String> options, OperationListener operationListener) {
        final OptionPicker picker = new OptionPicker(act, options);

        // These defaults hold only when the stored setting is not "1", "2" or "3"; each of those
        // cases overwrites all four size values.
        int height1 = (int) act.getResources().getDimension(R.dimen.y1150);
        int topHeight1 = (int) act.getResources().getDimension(R.dimen.y160);
        // Dimensions are read in pixels and converted with Util.px2sp before being used as text
        // sizes.
        int textSize1 = (int) Util.px2sp(act, act.getResources().getDimension(R.dimen.x58));
        int textColor = act.getResources().getColor(R.color.color_333333);
        int tempState = act.getResources().getColor(R.color.color_CCCCCC);
        int submitTextColor = act.getResources().getColor(R.color.color_15D075);
        int lineColor = act.getResources().getColor(R.color.color_DCDCDC);
        float lineSpaceMultiplier = act.getResources().getDimension(R.dimen.x75);
        int submitTextSize1 = (int) Util.px2sp(act, act.getResources().getDimension(R.dimen.x61));


        // text size setting: "1" small, "2" default, "3" large
        String bigString = (String) SPUtil.get(act, Constant.Setting.BIGTEXT, "2");
        // With nothing stored, the value is "2", so y800 gives the height, y60 the header and x65
        // both text sizes.
        switch (bigString) {
            case "1":
                height1 = (int) act.getResources().getDimension(R.dimen.y700);
                topHeight1 = (int) act.getResources().getDimension(R.dimen.y50);
                textSize1 = (int) Util.px2sp(act, act.getResources().getDimension(R.dimen.x58));
                submitTextSize1 = (int) Util.px2sp(act, act.getResources().getDimension(R.dimen.x58));
                break;
            case "2":
                height1 = (int) act.getResources().getDimension(R.dimen.y800);
                topHeight1 = (int) act.getResources().getDimension(R.dimen.y60);
                textSize1 = (int) Util.px2sp(act, act.getResources().getDimension(R.dimen.x65));
                submitTextSize1 = (int) Util.px2sp(act, act.getResources().getDimension(R.dimen.x65));
                break;
            case "3":
                height1 = (int) act.getResources().getDimension(R.dimen.y1000);
                topHeight1 = (int) act.getResources().getDimension(R.dimen.y80);
                textSize1 = (int) Util.px2sp(act, act.getResources().getDimension(R.dimen.x95));
                submitTextSize1 = (int) Util.px2sp(act, act.getResources().getDimension(R.dimen.x95));
                break;
        }

        // Touching outside the picker does not close it; only a pick or cancel does.
        picker.setCanceledOnTouchOutside(false);
        picker.setHeight(height1);
        picker.setTextSize(textSize1);
        picker.setTextColor(textColor, tempState);
        // The labels are "确定" (confirm) and "取消" (cancel); both buttons share the same size and
        // color.
        picker.setSubmitText("确定");
        picker.setSubmitTextSize(submitTextSize1);
        picker.setSubmitTextColor(submitTextColor);
        picker.setCancelText("取消");
        picker.setCancelTextSize(submitTextSize1);
        picker.setCancelTextColor(submitTextColor);
        picker.setTopLineVisible(false);
        picker.setDividerColor(lineColor);
        // The wheel starts on the first option and does not wrap from the last option back to the
        // first.
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTopHeight(topHeight1);
        picker.setLineSpaceMultiplier(3.0f);

        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // The listener gets the index into options and its string, and then the picker
                // closes.
                operationListener.operater(index, item);
                picker.dismiss();
            }
        });

        picker.setOnWheelListener(new OptionPicker.OnWheelListener() {
            @Override
            public void onWheeled(int index, Object item) {
                // The cast holds because the picker was built from a List<String>.
                notifyWheel(index, (String) item);
            }

            public void notifyWheel(int index, String item) {
                operationListener.onWheeled(index, item);
            }
        });
        picker.show();
    }

    /**
     * Writes the static field, so the value set through one instance is the one every instance
     * sees.
     */
    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    public interface OperationListener {

        void onWheeled(int index, String item);

        void operater(int index, String item);

    }

}
