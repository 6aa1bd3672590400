/*
 * Draws a circular progress indicator: two concentric rings, an arc that grows clockwise from
 * twelve o'clock, a filled dot at the arc's end and optional centered text. setProgress turns a
 * value into sweepAngle and setText stores the label, and both call invalidate. onDraw derives all
 * geometry from the view width and strokeWidth on every draw.
 */
package cn.tellerex.driver.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import cn.tellerex.driver.R;

public class ArcProgress extends View {
    private Paint paint;
    private int outerColor;
    private int innerColor;
    private int arcColor;
    private int strokeWidth;
    private float textSize;
    private boolean textBold;
    private int sweepAngle;
    private Context context;
    private int progress=0;
    /**
     * Static, so the scale of 100 is shared by every instance.
     */
    private static int maxProgress=100;
    private int textColor;

    private String text;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.init(attrs);
    }

    @TargetApi(21)
    public ArcProgress(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        this.init(attrs);
    }

    public void init(AttributeSet attrs) {
        paint = new Paint();
        // Attributes are read from the CircleProgressBar styleable by position, each into the
        // field it is assigned to. The theme colors and a 20 px stroke are the defaults.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        outerColor = a.getColor(2, getResources().getColor(R.color.colorPrimary));
        innerColor = a.getColor(0, getResources().getColor(R.color.colorPrimaryDark));
        arcColor = a.getColor(3, getResources().getColor(R.color.colorAccent));
        textBold = a.getBoolean(4, false);
        textColor = a.getColor(5, 0xff000000);
        strokeWidth = a.getDimensionPixelOffset(1, 20);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int center_x = getWidth() / 2;
        int center_y = getWidth() / 2;
        // Subtracting half the stroke keeps the outer ring inside the view. Width 200 and stroke
        // 20 give center 100 and radius 90; the inner ring and the arc then use radius 70.
        int out_radius = center_x - strokeWidth / 2;
        //外环
        paint.setColor(outerColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        canvas.drawCircle(center_x, center_y, out_radius, paint);
        //内环
        paint.setColor(innerColor);
        canvas.drawCircle(center_x, center_y, out_radius - strokeWidth, paint);
        //圆弧
        paint.setColor(arcColor);
        RectF rectF = new RectF(center_x - (out_radius - strokeWidth), center_y - (out_radius - strokeWidth), center_x + (out_radius - strokeWidth), center_y + (out_radius - strokeWidth));
        canvas.drawArc(rectF, -90, sweepAngle, false, paint);
        //圆点
        //rotate 开始角度是钟表三点钟那个位置，所以这里所有的旋转角度都-90，表示12点钟开始计算
        canvas.save();
        paint.setStyle(Paint.Style.FILL);
        canvas.translate(center_x, center_y);
        canvas.rotate(sweepAngle-90);
        // Moves out along the rotated x axis to the arc radius. The dot's radius is strokeWidth +
        // 4, so 24 px for a 20 px stroke.
        canvas.translate(out_radius - strokeWidth, 0);
        canvas.drawCircle(0,0,strokeWidth+4,paint);
        canvas.restore();

        //文字
        canvas.translate(center_x, center_y);
        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        // Once set, the bold typeface stays on the shared paint; nothing here sets it back to
        // normal.
        if (textBold)
            paint.setTypeface(Typeface.DEFAULT_BOLD);
        if (!TextUtils.isEmpty(text)){
            // The font size shrinks with the label length to fit inside the inner ring: radius 70
            // and "75%" give about 23.3 px. Putting the baseline half the size below center
            // roughly centers the text vertically.
            textSize = (float) (out_radius - strokeWidth)/text.length();
            paint.setTextSize(textSize);
            float textWidth = paint.measureText(text);
            canvas.drawText(text, -textWidth / 2, textSize / 2, paint);
        }

    }

    public  int getProgress( ) {
        return progress;
    }

    public  void setProgress( int progress) {
        // Values above 100 clamp to a full circle. Others map by integer math, e.g. 37 gives
        // 360*37/100 = 133 degrees. Values below zero are not clamped.
        if(progress>maxProgress){
            this.progress=maxProgress;
            sweepAngle=360;
        }else{
            this.progress=progress;
            sweepAngle=360*progress/maxProgress;
        }
        invalidate();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }
}
