package com.galbedex.photo.lib.db.exception;

import com.galbedex.photo.lib.net.error.ExceptionHandler;

/**
 * The name the upload managers and the base callbacks use to turn a failure into the text shown
 * to the user; the mapping itself is ExceptionHandler.catchTheError's (without a context of the
 * caller's, string resources are read through NetLib's).
 */
public class ExceptionUtl {

    private ExceptionUtl() {
    }

    public static String catchTheError(Throwable throwable) {
        return ExceptionHandler.catchTheError(null, throwable);
    }
}
