package com.galbedex.db;

/**
 * 应用程序编译配置类
 */
public final class DbBuildConfig {
	/**
	 * 编译环境
	 */
	public static final String BUILD_TYPE = "release";
	/**
	 * 是否支持调试
	 */
	public static final boolean DEBUG = false;
	/**
	 * 包名称
	 */
	public static final String LIBRARY_PACKAGE_NAME = "com.galbedex.db";
}
