/*
 * Fixed build flags for com.galbedex.thirdshare.wx: debugging off, release build type.
 */
package com.galbedex.thirdshare.wx;

public final class WxBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.galbedex.thirdshare.wx";
  public static final String BUILD_TYPE = "release";
}
