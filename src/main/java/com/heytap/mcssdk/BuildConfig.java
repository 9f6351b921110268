package com.heytap.mcssdk;

public final class b {
  public static final boolean a = false;
  public static final String b = "com.heytap.mcssdk";
  public static final String c = "releaseExp";
  public static final String d = "";
  /**
   * Integer form of the version in f: 2.1.0 maps to 2100.
   */
  public static final int e = 2100;
  public static final String f = "2.1.0";
}
