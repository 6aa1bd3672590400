package cn.tellerex.driver.application;

/**
 * Keys and addresses the whole app shares.
 */
public class Constant {
    /**
     * The server address: the one setting that points the app at its backend (system property "driver.server",
     * by default a server on this machine).
     */
    public static final String BASEURL = System.getProperty("driver.server", "http://127.0.0.1:18080/");
    /** API base. */
    public static final String ALYTURL = BASEURL;
    /** H5 page base. */
    public static final String TESTURL = BASEURL + "h5/";
    /** Prefix of an agreement or rule page key. */
    public static final String STRM = "page?key=";
    /** Agreement page by code, and the alias that follows it. */
    public static final String STRM_CODE = "agreement?code=";
    public static final String STRM_ALIAS = "&alias=";
    public static final String APIVERSION = "1";
    /** Customer-service number. */
    public static final String PHONE = "400-000-0000";

    /** SharedPreferences keys. */
    public static final String TOKEN = "token";
    public static final String USERPHONE = "userPhone";

    public static class Setting {
        public static final String BIGTEXT = "bigText";
        public static final String OpenPush = "OpenPush";
    }
}
