package greendao.greendaoutil;

import cn.tellerex.driver.application.BaseApplication;

import greendao.dao.DaoMaster;
import greendao.dao.DaoSession;

/**
 * Opens the local database once, with the application context, and hands out its DaoSession.
 * BaseApplication.onCreate calls getInstanse() so the database is opened at start.
 */
public class DBUtils {
    private static final String DB_NAME = "driver.db";
    public static DBUtils dbUtils;
    private DaoSession daoSession;

    private DBUtils() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(BaseApplication.getAppContext(), DB_NAME);
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
        daoSession = daoMaster.newSession();
    }

    public synchronized static DBUtils getInstanse() {
        if (dbUtils == null) {
            dbUtils = new DBUtils();
        }
        return dbUtils;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
