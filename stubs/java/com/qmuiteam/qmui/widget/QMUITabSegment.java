// Stand-in for QMUI 1.x's QMUITabSegment: a row of text tabs that switches the ViewPager it is set
// up with, follows that pager's page changes and marks the selected tab.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class QMUITabSegment extends LinearLayout {
    private static final int NORMAL_COLOR = Color.GRAY;
    private static final int SELECTED_COLOR = Color.rgb(0x21, 0x96, 0xF3);

    private final Paint indicatorPaint = new Paint();
    private int selectedIndex = -1;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageListener;

    public QMUITabSegment(Context context) {
        this(context, null);
    }

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicatorPaint.setColor(SELECTED_COLOR);
    }

    public QMUITabSegment addTab(Tab tab) {
        final int index = getChildCount();
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(tab.text);
        view.setTextColor(NORMAL_COLOR);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(index);
            }
        });
        addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return this;
    }

    /** With useAdapterTitle the tabs are rebuilt from the adapter's page titles. */
    public void setupWithViewPager(ViewPager viewPager, boolean useAdapterTitle) {
        if (this.viewPager != null && pageListener != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = viewPager;
        if (viewPager == null) {
            return;
        }
        // Unlike the library, which watches the pager's adapter and rebuilds its tabs when the
        // adapter's data changes, this stub reads the page titles only once, here.
        PagerAdapter adapter = viewPager.getAdapter();
        if (useAdapterTitle && adapter != null) {
            removeAllViews();
            selectedIndex = -1;
            for (int i = 0; i < adapter.getCount(); i++) {
                addTab(new Tab(adapter.getPageTitle(i)));
            }
        }
        pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        };
        viewPager.addOnPageChangeListener(pageListener);
        selectTab(viewPager.getCurrentItem());
    }

    public void selectTab(int index) {
        if (index < 0 || index >= getChildCount() || index == selectedIndex) {
            return;
        }
        int old = selectedIndex;
        selectedIndex = index;
        if (old >= 0) {
            ((TextView) getChildAt(old)).setTextColor(NORMAL_COLOR);
        }
        ((TextView) getChildAt(index)).setTextColor(SELECTED_COLOR);
        invalidate();
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index, false);
        }
    }

    /** A bar under the selected tab. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selectedIndex >= 0 && selectedIndex < getChildCount()) {
            View tab = getChildAt(selectedIndex);
            float height = 2 * getResources().getDisplayMetrics().density;
            canvas.drawRect(tab.getLeft(), getHeight() - height, tab.getRight(), getHeight(), indicatorPaint);
        }
    }

    public static class Tab {
        private final CharSequence text;

        public Tab(CharSequence text) {
            this.text = text;
        }
    }
}
