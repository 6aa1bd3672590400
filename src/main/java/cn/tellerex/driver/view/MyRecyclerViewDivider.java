/*
 * Both reserves space and paints a line for every laid-out child. getItemOffsets makes a gap of
 * mDividerHeight below each item for VERTICAL, or to the right of it for any other orientation,
 * and onDraw paints into that same strip. drawLine paints with whichever source the constructor
 * set: the theme drawable from the two-argument form, or the coloured Paint from the four-argument
 * one.
 */
package cn.tellerex.driver.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider between RecyclerView items. VERTICAL draws a line under each item, HORIZONTAL a line to
 * the right of each item; a grid takes one of each. Without a size and colour it draws the
 * theme's list divider.
 */
public class MyRecyclerViewDivider extends RecyclerView.ItemDecoration {

    /**
     * Only set by the four-argument constructor; otherwise it stays null and drawLine skips the
     * rectangle.
     */
    private Paint mPaint;
    /**
     * Only set by the two-argument constructor, and even there it is null when the theme has no
     * listDivider.
     */
    private Drawable mDivider;
    /** Thickness of the line in px. */
    private int mDividerHeight = 2;
    /**
     * Compared only with LinearLayoutManager.VERTICAL; every other value is treated as horizontal.
     */
    private int mOrientation;

    public MyRecyclerViewDivider(Context context, int orientation) {
        mOrientation = orientation;
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
        // The drawable's own height replaces the 2 px default when it reports one; a drawable with
        // no intrinsic height (-1) keeps 2 px.
        if (mDivider != null && mDivider.getIntrinsicHeight() > 0) {
            mDividerHeight = mDivider.getIntrinsicHeight();
        }
    }

    /**
     * A line of dividerHeight px in dividerColor.
     */
    public MyRecyclerViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // Offsets and drawing use the same mDividerHeight, so the line exactly fills the
            // reserved gap. Every item gets the gap, the last one included.
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // The strip starts past the child's bottom margin and spans the child's width plus
                // its side margins. For example, a child ending at y=100 with bottomMargin 8 and
                // height 2 gets a line from y=108 to y=110.
                int top = child.getBottom() + params.bottomMargin;
                drawLine(c, child.getLeft() - params.leftMargin, top,
                        child.getRight() + params.rightMargin, top + mDividerHeight);
            } else {
                // Horizontal mirror: the strip begins right of the child's right margin and runs
                // its full height plus the top and bottom margins.
                int left = child.getRight() + params.rightMargin;
                drawLine(c, left, child.getTop() - params.topMargin,
                        left + mDividerHeight, child.getBottom() + params.bottomMargin);
            }
        }
    }

    private void drawLine(Canvas c, int left, int top, int right, int bottom) {
        if (mDivider != null) {
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
        if (mPaint != null) {
            c.drawRect(left, top, right, bottom, mPaint);
        }
    }
}
