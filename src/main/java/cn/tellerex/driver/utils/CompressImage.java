package cn.tellerex.driver.utils;

import cn.tellerex.driver.application.BaseApplication;

import java.io.File;

/**
 * The cache of compressed images made for uploads.
 */
public class CompressImage {

    /**
     * The folder compressed copies are kept in until their upload ends: "compress" under the
     * app's cache directory.
     */
    private static File getCacheDir() {
        return new File(BaseApplication.getAppContext().getCacheDir(), "compress");
    }

    /**
     * Deletes every file in the compressed-image cache once an upload has ended.
     */
    public static void deleteCacheFile() {
        File[] files = getCacheDir().listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            file.delete();
        }
    }
}
