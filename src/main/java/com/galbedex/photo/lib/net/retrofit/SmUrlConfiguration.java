/*
 * Holds the app's agreement, privacy, API, advert and media URLs as public static strings that
 * other code reads directly. init passes each of the 20 agreement and privacy fields through
 * NetBackend.url and stores the result back in the same field. The API, advert, car-picture, video
 * and gateway fields are never rewritten, and URL_SM_DDZNZJ is final. Code that reads a rewritten
 * field before init runs gets the value written here, not the mapped one.
 */
package com.galbedex.photo.lib.net.retrofit;

import com.galbedex.photo.lib.net.NetBackend;

/**
 * URL配置
 *
 */
public class SmUrlConfiguration {
    /**
     * Some fields start with the same page as another field, as this one does with
     * URL_YINGYOU_USER_AGREEMENT. init maps each field separately, so changing one of them leaves
     * the other unchanged.
     */
    public static String URL_YUNZHUO_USER_AGREEMENT = "http://web.service-one.example/privacy/app_yyxz.html";
    public static String URL_YUNZHUO_PRIVACY = "http://web.service-one.example/privacy/app_privacy.html";
    public static String URL_TIAN_YAN_AGREEMENT = "http://docs.service-three.example/wnl/calendar_user.html";
    public static String URL_BAOSHIKA_USER_AGREEMENT = "http://media.service-one.example/media/190812/190812114508914.html";
    public static String URL_WEATHER_USER_AGREEMENT = "http://web.service-one.example/vip/weather-tq.html";
    public static String URL_WEATHER_PRIVACY = "http://web.service-one.example/wnlvip/sjtq.html";
    public static String URL_XING_YA_KA_AGREEMENT = "http://media.service-one.example/media/190812/190812114542014.html";
    public static String URL_XING_YA_KA_PRIVACY = "http://web.service-one.example/privacy/xyk_privacy.html";
    public static String URL_TIAN_YAN_PRIVACY = "http://web.service-one.example/privacy/calendar_privacy.html";
    /**
     * init does not map this field; its value matches RetrofitManager.BASE_URL_TEMP, and the two
     * are kept separately.
     */
    public static String URL_API_DDZNZJ = "http://api.service-one.example/";
    public static String URL_ADVERT = "http://ads.service-two.example";//其他广告接口
    public static String URL_MRKJ_AGREEMENT = "https://pages.service-two.example/photo_user.html";
    public static String URL_MRKJ_PRIVACY = "http://web.service-one.example/privacy/photo_privacy.html";
    public static String URL_BAOSHIKA_PRIVACY = "http://web.service-one.example/privacy/bsk_privacy.html";
    /**
     * URL_BZQMZ_CAR and URL_BZQMZ_PIC hold the same value but are separate fields.
     */
    public static String URL_BZQMZ_CAR = "http://car.service-four.example/pic/";
    public static String URL_BZQMZ_PIC = "http://car.service-four.example/pic/";
    public static String URL_BZQMZ_PROMPT = "http://car.service-four.example/prompt/";
    public static String URL_BZQMZ_WALLPAPER = "http://car.service-four.example/wallpaper/";
    public static String URL_VIDEO_DOWN = "http://video.service-four.example/";
    public static String URL_YINGYOU_USER_AGREEMENT = "http://web.service-one.example/privacy/app_yyxz.html";
    public static String URL_YINGYOU_USER_AGREEMENT_WALLPAPER = "http://web.service-one.example/privacy/app_yyxz_bz.html";
    public static String URL_YINGYOU_USER_AGREEMENT_VIVO = "http://web.service-one.example/privacy/app_yyxz_vivo.html";
    public static String URL_YINGYOU_USER_AGREEMENT_TICIQI= "http://web.service-one.example/privacy/app_yyxz_tcq.html";
    public static String URL_YINGYOU_PRIVACY = "http://web.service-one.example/privacy/app_privacy.html";
    public static String URL_YINGYOU_PRIVACY_WALLPAPER = "http://web.service-one.example/privacy/app_privacy_bz.html";
    public static String URL_YINGYOU_PRIVACY_VIVO = "http://web.service-one.example/privacy/app_privacy_vivo.html";
    public static String URL_YINGYOU_PRIVACY_TICIQI = "http://web.service-one.example/privacy/app_privacy_tcq.html";
    /**
     * Final, so init cannot map it; it is the https form of the gateway path held in
     * RetrofitManager.SM_URL_TEMP.
     */
    public final static String URL_SM_DDZNZJ = "https://gateway.service-one.example/sm/";

    /**
     * Points the agreement and privacy pages at the backend setting's server when it is given
     * (NetBackend); without it they stay as written above.
     */
    public static void init(boolean release, String baseUrl) {
        // Each line reads the field's current value, so a second call to init passes
        // already-mapped URLs through NetBackend.url again.
        URL_YUNZHUO_USER_AGREEMENT = NetBackend.url(URL_YUNZHUO_USER_AGREEMENT);
        URL_YUNZHUO_PRIVACY = NetBackend.url(URL_YUNZHUO_PRIVACY);
        URL_TIAN_YAN_AGREEMENT = NetBackend.url(URL_TIAN_YAN_AGREEMENT);
        URL_BAOSHIKA_USER_AGREEMENT = NetBackend.url(URL_BAOSHIKA_USER_AGREEMENT);
        URL_WEATHER_USER_AGREEMENT = NetBackend.url(URL_WEATHER_USER_AGREEMENT);
        URL_WEATHER_PRIVACY = NetBackend.url(URL_WEATHER_PRIVACY);
        URL_XING_YA_KA_AGREEMENT = NetBackend.url(URL_XING_YA_KA_AGREEMENT);
        URL_XING_YA_KA_PRIVACY = NetBackend.url(URL_XING_YA_KA_PRIVACY);
        URL_TIAN_YAN_PRIVACY = NetBackend.url(URL_TIAN_YAN_PRIVACY);
        URL_MRKJ_AGREEMENT = NetBackend.url(URL_MRKJ_AGREEMENT);
        URL_MRKJ_PRIVACY = NetBackend.url(URL_MRKJ_PRIVACY);
        URL_BAOSHIKA_PRIVACY = NetBackend.url(URL_BAOSHIKA_PRIVACY);
        URL_YINGYOU_USER_AGREEMENT = NetBackend.url(URL_YINGYOU_USER_AGREEMENT);
        URL_YINGYOU_USER_AGREEMENT_WALLPAPER = NetBackend.url(URL_YINGYOU_USER_AGREEMENT_WALLPAPER);
        URL_YINGYOU_USER_AGREEMENT_VIVO = NetBackend.url(URL_YINGYOU_USER_AGREEMENT_VIVO);
        URL_YINGYOU_USER_AGREEMENT_TICIQI = NetBackend.url(URL_YINGYOU_USER_AGREEMENT_TICIQI);
        URL_YINGYOU_PRIVACY = NetBackend.url(URL_YINGYOU_PRIVACY);
        URL_YINGYOU_PRIVACY_WALLPAPER = NetBackend.url(URL_YINGYOU_PRIVACY_WALLPAPER);
        URL_YINGYOU_PRIVACY_VIVO = NetBackend.url(URL_YINGYOU_PRIVACY_VIVO);
        URL_YINGYOU_PRIVACY_TICIQI = NetBackend.url(URL_YINGYOU_PRIVACY_TICIQI);
    }
}
