/*
 * Draws a filled circle behind its text and forces itself square, so short text such as a count
 * sits inside a round badge. The circle's color is held in its own Paint, which setBackgroundColor
 * changes in place of the view background.
 */
package cn.tellerex.driver.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class CircleTextView extends AppCompatTextView {
    private Paint paint=new Paint();
    public CircleTextView(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
    }

    public CircleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the larger side for both. For example, a measured 30×20 becomes 30×30.
        int max = Math.max(getMeasuredWidth(),getMeasuredHeight());
        setMeasuredDimension(max,max);
    }
    @Override
    public void setBackgroundColor(int color) {
        paint.setColor(color);
    }

    /**
     * Concatenating with "" makes a String. Passing the int to setText would treat it as a string
     * resource id.
     */
    public void setNotifiText(int text){
        setText(text+"");
    }

    /**
     * Turns on bitmap filtering and anti-aliasing for this canvas so the circle's edge is smooth.
     */
    PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG |
            Paint.ANTI_ALIAS_FLAG);
    @Override
    public void draw(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);
        // Drawn before super.draw, so the text paints on top of the circle. On a 30×30 view the
        // circle is centered at (15,15) with radius 15.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, Math.max(getWidth(), getHeight()) / 2, paint);
        super.draw(canvas);
    }
}
