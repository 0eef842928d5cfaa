/*
 * Build-time constants for the release build: debug and analytics off, router on. It also holds
 * the application id, flavor and version, plus the router scheme and host that SmApp passes to
 * RouterUrl.init.
 */
package com.galbedex.photo;

public final class PhotoBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jaldalin.album";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "album_kuaiyong";
  public static final int VERSION_CODE = 113;
  public static final String VERSION_NAME = "1.1.3";
  public static final boolean ENABLE_ANALYTICS = false;
  public static final boolean ENABLE_ROUTER = true;
  public static final String ROUTER_HOST = "app-router.example";
  public static final String ROUTER_SCHEME = "album";
}
