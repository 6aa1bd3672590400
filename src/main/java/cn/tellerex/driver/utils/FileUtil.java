package cn.tellerex.driver.utils;

import cn.tellerex.driver.application.BaseApplication;

public class FileUtil {
    /** Where downloads are kept (shared through the app's FileProvider). */
    public static String fileDirPath = BaseApplication.getAppContext().getFilesDir().getAbsolutePath();
}
