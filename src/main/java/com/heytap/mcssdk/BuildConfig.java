package com.heytap.mcssdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.heytap.mcssdk";
  public static final String BUILD_TYPE = "releaseExp";
  public static final String FLAVOR = "";
  /**
   * Integer form of VERSION_NAME: 2.1.0 maps to 2100.
   */
  public static final int VERSION_CODE = 2100;
  public static final String VERSION_NAME = "2.1.0";
}
