/*
 * Supplies images for Html.fromHtml text shown in a TextView. getDrawable returns an empty
 * drawable at once and has Glide load the image source as a bitmap in the background. When the
 * bitmap arrives, it is scaled to the TextView's width and stored in that drawable with matching
 * bounds. The TextView's text is then set again, so the spans are measured and drawn at the new
 * size. ScaledBitmapDrawable centres its bitmap horizontally and draws nothing until a bitmap is
 * set.
 */
package cn.tellerex.driver.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class URLImageParser implements Html.ImageGetter {
    Context context;
    TextView textView;

    public URLImageParser(TextView textView, Context context) {
        this.textView = textView;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Returned before loading finishes, so it starts with empty bounds and no bitmap.
        ScaledBitmapDrawable drawable = new ScaledBitmapDrawable();
        Glide.with(context).asBitmap().load(source).into(new SimpleTarget() {
            @Override
            public void onResourceReady(@NonNull Object o, @Nullable Transition transition) {
                // The raw SimpleTarget hands over an Object, which asBitmap makes a Bitmap.
                applyBitmap((Bitmap) o,transition);
            }
            public void applyBitmap(@NonNull Bitmap bitmap,
                                    @Nullable Transition<? super Bitmap> transition){
                // This scale fits the bitmap to the TextView width. For example, with a view 1080
                // wide and a bitmap 540x300, the multiplier is 2, imageHeight is 1080, imageWidth
                // is 600, and the bounds are 0,0,1080,600. A view not yet laid out has width 0,
                // and then the bitmap keeps its own size.
                float multiplier = textView.getWidth() > 0
                        ? (float)textView.getWidth()/ (float) bitmap.getWidth() : 1f;
                int imageHeight = (int) ((bitmap.getWidth() * multiplier));
                int imageWidth = (int) (bitmap.getHeight() * multiplier);
                drawable.setBounds(0, 0, imageHeight, imageWidth);
                drawable.setBitmap(scaleBitmap(bitmap, imageHeight, imageWidth));
                textView.invalidate();
                // Setting the same text again makes the TextView lay out its image spans again and
                // pick up the bounds set above; invalidate alone only redraws.
                textView.setText(textView.getText());
            }
        });

        return drawable;
    }

    /**
     * Builds a new bitmap resized by a matrix, with filtering on. For example, 540x300 to 1080x600
     * uses scale factors 2 and 2.
     */
    private static Bitmap scaleBitmap(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth) / (float) width;
        float scaleHeight = ((float) newHeight) / (float) height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap bitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        return bitmap;
    }

    private class ScaledBitmapDrawable extends BitmapDrawable {
        protected Bitmap bitmap;
        @Override
        public void draw(Canvas canvas) {
            if (bitmap != null) {
                // centre the bitmap horizontally on the canvas
                int widthOfParent =  canvas.getWidth();
                int widthOfImage =  bitmap.getWidth();
                // With a canvas 1080 wide and an image 540 wide, left is 270; an image wider than
                // the canvas gives a negative left.
                int emptySpace = widthOfParent - widthOfImage;
                int left=emptySpace/2;
                canvas.drawBitmap(bitmap, left, 0, getPaint());
            }
        }
        public void setBitmap(Bitmap bitmap){
            this.bitmap = bitmap;
        }
    }
}
