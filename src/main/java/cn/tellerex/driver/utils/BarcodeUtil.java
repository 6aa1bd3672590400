/*
 * Turns a string into a Bitmap by asking ZXing for a CODE_128 BitMatrix and painting each module
 * black or white. The path is: guard the input, encode, copy into a pixel array, then build the
 * bitmap. Any exception along the way is printed and returns null.
 */
package cn.tellerex.driver.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

/**
 * Builds one-dimensional barcodes (CODE_128) with ZXing.
 */
public class BarcodeUtil {

    /**
     * A black-on-white CODE_128 barcode of the content, widthPX by heightPX, or null for empty
     * content, a non-positive size or content the format cannot encode.
     */
    public static Bitmap creatBarcode(String content, int widthPX, int heightPX) {
        if (TextUtils.isEmpty(content) || widthPX <= 0 || heightPX <= 0) {
            return null;
        }
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // A margin of 0 drops the quiet zone that the writer would otherwise add around the
            // bars.
            hints.put(EncodeHintType.MARGIN, 0);
            BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, widthPX, heightPX, hints);
            // The size is read back from the matrix because ZXing may return a wider matrix than
            // widthPX when the code needs more modules than that width holds.
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are stored row by row, so (x, y) sits at y * width + x. For example,
                    // x=3, y=2 in a width-100 matrix is index 203.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            // ARGB_8888 keeps the int colour values from the array without loss.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
