package com.galbedex.module.sms;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galbedex.module.sms";
  public static final String BUILD_TYPE = "release";
}
