// Stand-in for GDCompress's GDCompress: on a background thread, decodes the source image (sampled
// down to at most 1280 px a side), writes it as a quality-60 JPEG to the target path (which may be
// the source) and reports the target path, or an error, to the listener on that thread.
package com.wgd.gdcp.gdcplibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

public class GDCompress {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    public GDCompress(Context context, final String srcPath, final String targetPath, final GDCompressImageListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                compress(srcPath, targetPath, listener);
            }
        }, "GDCompress").start();
    }

    private static void compress(String srcPath, String targetPath, GDCompressImageListener listener) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sample = 1;
        while (options.outWidth / sample > MAX_SIDE || options.outHeight / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            listener.OnError(1, "cannot decode " + srcPath);
            return;
        }
        try (FileOutputStream out = new FileOutputStream(targetPath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } catch (IOException e) {
            listener.OnError(2, e.getMessage());
            return;
        } finally {
            bitmap.recycle();
        }
        listener.OnSuccess(targetPath);
    }
}
