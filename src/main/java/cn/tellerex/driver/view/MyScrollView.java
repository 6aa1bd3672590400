/*
 * Forwards each onScrollChanged call to the one listener set by setScrollViewListener, after
 * ScrollView has handled it. The view passes itself, so one listener can serve several scroll
 * views.
 */
package cn.tellerex.driver.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import cn.tellerex.driver.interfaces.MyScrollViewListener;

/**
 * ScrollView that reports every scroll change (new and previous offsets) to a listener.
 */
public class MyScrollView extends ScrollView {

    /**
     * Null until set; scroll changes before that, or after setting null, are not reported.
     */
    private MyScrollViewListener scrollViewListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(MyScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The super call comes first, so ScrollView's own handling is done before the listener
        // reads the offsets.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
