// Stand-in for AndroidPicker's WheelView: a vertical wheel of text items that the finger drags;
// on release it settles on the nearest item and reports it.
package cn.qqtheme.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical text wheel: ACTION_MOVE shifts dragOffset, onDraw places each item at its index times
 * itemHeight minus selectedIndex*itemHeight+dragOffset from the center, and ACTION_UP or
 * ACTION_CANCEL rounds to the nearest item, clears the offset and calls the listener. Unlike
 * AndroidPicker's WheelView, which flings and animates the wheel onto the settled item, this stub
 * has no fling and snaps to the item at once on release.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    private final List<String> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedIndex;
    private float dragOffset;
    private float lastY;
    private int focusColor = Color.BLACK;
    private int normalColor = Color.GRAY;
    private int dividerColor = Color.LTGRAY;
    private float lineSpaceMultiplier = 2.0f;
    private boolean cycleDisable;
    private OnItemSelectListener listener;

    public interface OnItemSelectListener {
        void onSelected(int index);
    }

    public WheelView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setItems(List<String> items, int selectedIndex) {
        this.items.clear();
        this.items.addAll(items);
        this.selectedIndex = selectedIndex;
        invalidate();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setTextSizePx(float size) {
        paint.setTextSize(size);
        requestLayout();
    }

    public void setTextColor(int focusColor, int normalColor) {
        this.focusColor = focusColor;
        this.normalColor = normalColor;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setLineSpaceMultiplier(float multiplier) {
        this.lineSpaceMultiplier = multiplier;
        requestLayout();
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return paint.getTextSize() * lineSpaceMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = items.size();
        float itemHeight = itemHeight();
        float center = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, center - itemHeight / 2, getWidth(), center - itemHeight / 2, paint);
        canvas.drawLine(0, center + itemHeight / 2, getWidth(), center + itemHeight / 2, paint);
        if (count == 0) {
            return;
        }
        float scroll = selectedIndex * itemHeight + dragOffset;
        int first = (int) Math.floor(scroll / itemHeight);
        int half = (int) (getHeight() / itemHeight / 2) + 1;
        for (int i = first - half; i <= first + half + 1; i++) {
            int index = cycleDisable ? i : ((i % count) + count) % count;
            if (index < 0 || index >= count) {
                continue;
            }
            float y = center + (i * itemHeight - scroll);
            paint.setColor(Math.abs(y - center) < itemHeight / 2 ? focusColor : normalColor);
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(items.get(index), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = items.size();
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset -= event.getY() - lastY;
                lastY = event.getY();
                if (cycleDisable) {
                    float scroll = selectedIndex * itemHeight + dragOffset;
                    scroll = Math.max(0, Math.min((count - 1) * itemHeight, scroll));
                    dragOffset = scroll - selectedIndex * itemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (count > 0) {
                    int settled = Math.round((selectedIndex * itemHeight + dragOffset) / itemHeight);
                    selectedIndex = ((settled % count) + count) % count;
                    dragOffset = 0;
                    invalidate();
                    if (listener != null) {
                        listener.onSelected(selectedIndex);
                    }
                }
                return true;
        }
        return false;
    }
}
