// Stand-in for SmartTable's LineStyle: width (px) and color of grid lines.
package com.bin.david.form.data.style;

import android.graphics.Paint;

public class LineStyle {
    private final float width;
    private final int color;

    public LineStyle(float width, int color) {
        this.width = width;
        this.color = color;
    }

    /** Sets the paint up to stroke lines in this style. */
    public void fillPaint(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setColor(color);
    }
}
