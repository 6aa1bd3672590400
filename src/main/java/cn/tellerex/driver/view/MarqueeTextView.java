/*
 * Extends TextView and always reports itself focused, so a marquee set on it keeps scrolling even
 * when another view has focus.
 */
package cn.tellerex.driver.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 跑马灯
 */
@SuppressLint("AppCompatCustomView")
public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context) {
        super(context);
    }

    /**
     * Every caller of isFocused gets true; the view's real focus handling is left as is.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
