/*
 * Holds the fixed server addresses, login-name prefixes and version label as static fields. The
 * list-data address GET_URL_NEW starts as a copy of GET_URL_NEW_NET and is replaced once init
 * runs.
 */
package com.galbedex.photo.base.config;

import com.galbedex.photo.lib.net.NetBackend;

public class NetConfig {
    public final static String versionName = "2.289";
    public static final String GET_URL_UPLOAD = "http://upload.res.example/sm/";//上传图片的地址
    public static final String GET_URL_MEDIA = "http://cdn.res.example/media/";//上传音视频的地址
    public static final String GET_URL_RESOURCE = "http://cdn.res.example/";
    public static final String LongInName_SINA = "xlsm__";//新浪
    public static final String LongInName_WX = "wxsm__";//微信
    public static final String LongInName_TX = "txsm__";//腾讯
    public static final String LongInName_TWITTER = "twitter__";//推特
    public static final String LongInName_FACEBOOK = "fb__";//facebook
    @Deprecated
    public static String GET_URL_NEW_NET = "http://data.api.example/pic/";//列表数据地址
    public static String GET_URL_NEW =  GET_URL_NEW_NET;
    public static String GET_URL_NEW_NET_PIC = "http://data.api.example/pic/";//列表数据地址
    public static String GET_URL_NEW_NET_PROMPT = "http://data.api.example/prompt/";//列表数据地址
    public static String GET_URL_NEW_NET_WALLPAPER = "http://data.api.example/wallpaper/";

    /**
     * Sets GET_URL_NEW to the result of passing the deprecated base address through
     * NetBackend.url. Code that reads GET_URL_NEW before this call still sees the unconverted
     * address.
     */
    public static void init(boolean issDebug, String channel) {
        GET_URL_NEW = NetBackend.url(GET_URL_NEW_NET);
    }
}
