package com.galbedex.photo.common.apis;

/**
 * Another name for {@link ApiManager}: the same locator.
 */
public final class SmApisManager {
    private SmApisManager() {
    }

    public static ApiManager getInstance() {
        return ApiManager.getInstance();
    }

    public static boolean isAuditMode() {
        return ApiManager.isAuditMode();
    }
}
