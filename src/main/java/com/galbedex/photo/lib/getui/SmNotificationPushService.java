package com.galbedex.photo.lib.getui;

import com.igexin.sdk.PushService;

/**
 * 实现service组件，个推SDK消息通道服务
 */
public class SmNotificationPushService extends PushService {

}
