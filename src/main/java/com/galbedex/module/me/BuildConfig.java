package com.galbedex.module.me;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.galbedex.module.me";
  public static final String BUILD_TYPE = "release";
}
