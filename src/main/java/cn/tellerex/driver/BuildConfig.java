package cn.tellerex.driver;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.tellerex.driver";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yybao";
  public static final int VERSION_CODE = 158;
  public static final String VERSION_NAME = "1.5.8";
}
