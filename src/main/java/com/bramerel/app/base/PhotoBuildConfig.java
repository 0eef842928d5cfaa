/*
 * Fixed release-build flags for the com.bramerel.app.base library, with debugging off.
 */
package com.bramerel.app.base;

public final class PhotoBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.bramerel.app.base";
  public static final String BUILD_TYPE = "release";
}
