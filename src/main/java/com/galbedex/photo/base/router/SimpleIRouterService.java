/*
 * Implements IRouterService with a startXXActivity that does nothing and ignores its Activity
 * argument.
 */
package com.galbedex.photo.base.router;

import android.app.Activity;

/**
 * IRouterService 的空实现
 */

public class SimpleIRouterService implements IRouterService {

    @Override
    public void startXXActivity(Activity activity) {

    }
}
