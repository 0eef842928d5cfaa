/*
 * Build constants for the network package: release build, debug off.
 */
package com.galbedex.net;

public final class NetBuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.galbedex.net";
  public static final String BUILD_TYPE = "release";
}
