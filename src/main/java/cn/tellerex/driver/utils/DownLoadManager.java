package cn.tellerex.driver.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class DownLoadManager {

    /**
     * Copies the body to path (a name under FileUtil.fileDirPath) in 4096-byte chunks, replacing any existing file. It returns true
     * only after every byte is written and flushed. On an IOException it returns false, and a
     * partial file may be left behind.
     */
    public static boolean writeResponseBodyToDisk(ResponseBody body, String path) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            File file = new File(FileUtil.fileDirPath, path);
            file.getParentFile().mkdirs();
            byte[] fileReader = new byte[4096];
            inputStream = body.byteStream();
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(fileReader);
                if (read == -1) break;
                outputStream.write(fileReader, 0, read);
            }
            outputStream.flush();
            return true;
        } catch (IOException e) {

        } finally {
            // Both streams are closed whether the copy succeeded or not.
            try {
                if (inputStream != null)
                    inputStream.close();
                if (outputStream != null) outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

}
