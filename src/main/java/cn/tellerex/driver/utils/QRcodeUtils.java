/*
 * Builds square QR code bitmaps with ZXing. The public overloads encode the content into a
 * BitMatrix of the requested size and paint each cell with the foreground colour, or a pixel from
 * a fill image, on the background colour. A centre image can then be laid on top by
 * overlayCenteredBitmap, which scales it to a fraction of the code's width and height. Invalid
 * input or an encoding failure yields null instead of an exception.
 */
package cn.tellerex.driver.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QRcodeUtils {

    /**
     * 创建中间图片的二维码
     *
     * @param content      内容
     * @param size         尺寸
     * @param centerBitmap 中间的图片
     * @param scale        中间图片的缩放比例
     */
    public static Bitmap createQRCodeBitmap(String content, int size, @Nullable Bitmap centerBitmap, float scale) {
        // Default settings: UTF-8 text, error-correction hint "H", margin hint "4", black modules
        // on white and no fill image. The strong error-correction hint leaves room for a centre
        // image to cover part of the code.
        return createQRCodeBitmap(content, size, "UTF-8", "H", "4", Color.BLACK, Color.WHITE, null, centerBitmap, scale);
    }


    /**
     * 生成二维码 要转换的地址或字符串,可以是中文
     *
     * @param content         内容
     * @param size            尺寸
     * @param characterSet    编码方式
     * @param errorCorrection 容错率
     * @param margin          空白边距
     * @param foregroundColor     二维码的原色
     * @param backgroundColor 空白处的颜色
     * @param fillBitmap      填充二维码的图片
     * @param centerBitmap    中间的图片
     * @param scale           中间图片的缩放比例
     */
    @Nullable
    public static Bitmap createQRCodeBitmap(@Nullable String content, int size, @Nullable String characterSet, @Nullable String errorCorrection, @Nullable String margin, @ColorInt int foregroundColor, @ColorInt int backgroundColor, @Nullable Bitmap fillBitmap, @Nullable Bitmap centerBitmap, float scale) {
        // 判断内容合法性
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // A size of zero or less would give an empty pixel array and an invalid bitmap, so it
        // returns null early.
        if (size <= 0) {
            return null;
        }
        try {
            Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
            // Each hint is added only when non-empty, so a null or "" argument leaves ZXing's own
            // default for that setting.
            if (!TextUtils.isEmpty(characterSet)) {
                hst.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            if (!TextUtils.isEmpty(errorCorrection)) {
                hst.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
            }
            if (!TextUtils.isEmpty(margin)) {
                hst.put(EncodeHintType.MARGIN, margin);
            }
            //生成二维码矩阵信息
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hst);
            if (fillBitmap != null) {
                // The fill image is stretched to size×size, so getPixel(x, y) below stays in range
                // for every x and y in the loop.
                fillBitmap = Bitmap.createScaledBitmap(fillBitmap, size, size, false);
            }
            //定义数组长度为矩阵高度*矩阵宽度，用于记录矩阵中像素信息
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (matrix.get(x, y)) {
                        if (fillBitmap != null) {
                            pixels[y * size + x] = fillBitmap.getPixel(x, y);
                        } else {
                            //记录黑块信息
                            pixels[y * size + x] = foregroundColor;
                        }
                    } else {
                        pixels[y * size + x] = backgroundColor;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            if (centerBitmap != null) {
                // The overlay returns a new bitmap, replacing the plain code that was just filled.
                bitmap = overlayCenteredBitmap(bitmap, centerBitmap, scale);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            // Encoding failures return null, just like empty content or a non-positive size, so
            // callers must check for null.
            return null;
        }
    }

    /**
     * 给二维码叠加一层图
     *
     * @param qrcodeBitmap 二维码图片
     * @param centerBitmap 叠加图片
     * @param scale        叠加图片的缩放比例
     */
    @Nullable
    private static Bitmap overlayCenteredBitmap(@Nullable Bitmap qrcodeBitmap, @Nullable Bitmap centerBitmap, float scale) {
        if (qrcodeBitmap == null) {
            return null;
        }
        if (centerBitmap == null) {
            return qrcodeBitmap;
        }
        //判断缩放比率
        if (scale < 0 || scale > 1) {
            // Scales outside 0..1 fall back to 0.2, so the centre image takes one fifth of each
            // side.
            scale = 0.2f;
        }
        int qrcodeWidth = qrcodeBitmap.getWidth();
        int qrcodeHeight = qrcodeBitmap.getHeight();
        int centerBitmapWidth = centerBitmap.getWidth();
        int centerBitmapHeight = centerBitmap.getHeight();
        //生成新的Bitmap
        Bitmap bitmap = Bitmap.createBitmap(qrcodeWidth, qrcodeHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        //向新的Bitmap画二维码
        canvas.drawBitmap(qrcodeBitmap, 0, 0, null);
        int centerX = qrcodeWidth / 2;
        int centerY = qrcodeHeight / 2;
        //画布缩放
        canvas.scale(qrcodeWidth * scale / centerBitmapWidth, qrcodeHeight * scale / centerBitmapHeight, centerX, centerY);
        //覆盖图片
        canvas.drawBitmap(centerBitmap, centerX - centerBitmapWidth / 2, centerY - centerBitmapHeight / 2, null);
        return bitmap;
    }
}
