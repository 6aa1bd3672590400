// Stand-in for AndroidPicker's OptionPicker: a bottom dialog with a cancel / submit bar over one
// WheelView of the options; submit reports the picked option, turning the wheel reports each stop.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.widget.WheelView;

import java.util.List;

/**
 * The constructor builds the whole view tree at once, so each setter except setHeight changes its
 * view immediately, while the height is only stored and applied in show(). With a fixed height,
 * for example setHeight(600), show() makes the window 600 px tall and gives the wheel zero height
 * with weight 1, so it fills whatever the bar and line leave. Both listeners are read when an
 * event fires, so they can be set before or after show(). Cancel only dismisses, without a
 * callback.
 */
public class OptionPicker {
    private final Activity activity;
    private final List<String> items;
    private final Dialog dialog;
    private final WheelView wheelView;
    private final TextView cancelView;
    private final TextView submitView;
    private final LinearLayout topBar;
    private final View topLine;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private OnOptionPickListener onOptionPickListener;
    private OnWheelListener<String> onWheelListener;

    public OptionPicker(Activity activity, List<String> items) {
        this.activity = activity;
        this.items = items;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        topBar = new LinearLayout(activity);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        cancelView = barButton("取消");
        submitView = barButton("确定");
        topBar.addView(cancelView);
        topBar.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1));
        topBar.addView(submitView);
        topLine = new View(activity);
        topLine.setBackgroundColor(Color.LTGRAY);
        wheelView = new WheelView(activity);
        wheelView.setItems(items, 0);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(topLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(wheelView);
        dialog.setContentView(root);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOptionPickListener != null) {
                    int index = wheelView.getSelectedIndex();
                    onOptionPickListener.onOptionPicked(index, OptionPicker.this.items.get(index));
                }
                dialog.dismiss();
            }
        });
        wheelView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                if (onWheelListener != null) {
                    onWheelListener.onWheeled(index, OptionPicker.this.items.get(index));
                }
            }
        });
    }

    private TextView barButton(String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        return view;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    /** Height of the whole picker in px. */
    public void setHeight(int height) {
        this.height = height;
    }

    /** Wheel text size in sp. */
    public void setTextSize(int textSize) {
        wheelView.setTextSizePx(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                activity.getResources().getDisplayMetrics()));
    }

    public void setTextColor(int textColorFocus, int textColorNormal) {
        wheelView.setTextColor(textColorFocus, textColorNormal);
    }

    public void setSubmitText(CharSequence text) {
        submitView.setText(text);
    }

    /** In sp. */
    public void setSubmitTextSize(int textSize) {
        submitView.setTextSize(textSize);
    }

    public void setSubmitTextColor(int color) {
        submitView.setTextColor(color);
    }

    public void setCancelText(CharSequence text) {
        cancelView.setText(text);
    }

    /** In sp. */
    public void setCancelTextSize(int textSize) {
        cancelView.setTextSize(textSize);
    }

    public void setCancelTextColor(int color) {
        cancelView.setTextColor(color);
    }

    public void setTopLineVisible(boolean visible) {
        topLine.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setDividerColor(int color) {
        wheelView.setDividerColor(color);
    }

    public void setSelectedIndex(int index) {
        wheelView.setItems(items, index);
    }

    public void setCycleDisable(boolean cycleDisable) {
        wheelView.setCycleDisable(cycleDisable);
    }

    /** Height of the cancel / submit bar in px. */
    public void setTopHeight(int topHeight) {
        topBar.setMinimumHeight(topHeight);
    }

    public void setLineSpaceMultiplier(float multiplier) {
        wheelView.setLineSpaceMultiplier(multiplier);
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.onOptionPickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener<String> listener) {
        this.onWheelListener = listener;
    }

    public void show() {
        boolean fixed = height != ViewGroup.LayoutParams.WRAP_CONTENT;
        wheelView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                fixed ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT, fixed ? 1 : 0));
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static abstract class OnOptionPickListener {
        public abstract void onOptionPicked(int index, String item);
    }

    public interface OnWheelListener<T> {
        void onWheeled(int index, T item);
    }
}
