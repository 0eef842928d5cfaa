package com.galbedex.photo.module.photoedit;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galbedex.photo.module.photoedit";
  public static final String BUILD_TYPE = "release";
}
