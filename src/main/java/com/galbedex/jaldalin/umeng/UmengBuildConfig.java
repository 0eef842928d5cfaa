/*
 * Fixed build flags for the com.galbedex.jaldalin.umeng library: debugging off, release build
 * type.
 */
package com.galbedex.jaldalin.umeng;

public final class UmengBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.galbedex.jaldalin.umeng";
  public static final String BUILD_TYPE = "release";
}
