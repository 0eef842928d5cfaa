/*
 * Adds nothing to IOException beyond a constructor that takes only a message.
 */
package com.galbedex.photo.lib.db.exception;

import java.io.IOException;

/**
 * 自定义异常，主要用于捕捉缓冲异常
 */

public class SmCacheException extends IOException {

	public SmCacheException(String message) {
		super(message);
	}
}
