/*
 * Declares the module navigation call that ActivityRouter's proxy forwards to every registered
 * service.
 */
package com.galbedex.photo.base.router;

import android.app.Activity;

/**
 * 模块router服务，主要的用途是解耦路由模块跳转
 */

public interface  IRouterService {


    void  startXXActivity(Activity activity);
}
