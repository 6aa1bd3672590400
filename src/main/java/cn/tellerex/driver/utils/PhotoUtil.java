package cn.tellerex.driver.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Image helpers: the full address of an uploaded image, saving a bitmap as a JPEG and announcing a
 * photo to the gallery.
 */
public class PhotoUtil {
    /**
     * Bucket the images live in on the server's object storage, which serves GET /<bucket>/<key>.
     */
    public static final String BUCKET = "yyb-img";

    /**
     * Turns an object key into the address Glide loads. A value that is already an http(s)
     * address is returned as it is; a key is joined to the image base, e.g. "a/b.jpg" gives
     * ALYTURL + "yyb-img/a/b.jpg". Null stays null, so Glide shows its error image.
     */
    public static String getImageUrl(String key) {
        if (key == null) {
            return null;
        }
        if (key.startsWith("http://") || key.startsWith("https://")) {
            return key;
        }
        if (key.startsWith("/")) {
            key = key.substring(1);
        }
        return Constant.ALYTURL + BUCKET + "/" + key;
    }

    /**
     * Writes the bitmap as a JPEG (quality 100) into the app's files directory and returns the
     * file, or null when the write fails.
     */
    public static File saveBitmap3(Context context, Bitmap bitmap) {
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
        File file = new File(context.getFilesDir(), name);
        try {
            OutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        galleryAddPic(file);
        return file;
    }

    /**
     * Asks the media scanner to index the file so it shows in gallery apps.
     */
    public static void galleryAddPic(File file) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(file));
        BaseApplication.getAppContext().sendBroadcast(scanIntent);
    }
}
