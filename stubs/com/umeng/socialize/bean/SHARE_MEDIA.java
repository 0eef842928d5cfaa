/*
 * Stand-in for Umeng share (com.umeng.socialize), which no registry serves (Umeng's common SDK
 * is served and used as is). Written from the app's callers: the share platforms.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    QQ,
    QZONE,
    SINA
}
