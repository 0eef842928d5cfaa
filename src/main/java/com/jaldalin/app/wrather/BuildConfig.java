package com.jaldalin.app.wrather;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jaldalin.app.wrather";
  public static final String BUILD_TYPE = "release";
}
