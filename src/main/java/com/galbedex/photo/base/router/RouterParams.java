/*
 * Collects the string keys, int codes and broadcast action strings that screens share when passing
 * values, grouped by feature in nested classes. A sender stores a value under one of these keys
 * and the receiver reads it back with the same key. The two sides stay matched only while both
 * reference these constants instead of retyping the strings. No method or state is involved, and
 * all members are constants except the non-final static strings in MainView and UserView.
 */
package com.galbedex.photo.base.router;

/**
 * Key strings repeat across groups, for example "id" in Video, Record and Wallpaper and "json" in
 * Video, Ticiqi and Wallpaper. Two values put into one Intent or Bundle under equal strings
 * overwrite each other, whichever group's constant named them.
 */
public class RouterParams {

    /**
     * intent extra 参数存取的 bundle 名称
     */
    public static final String INTENT_EXTRA_NAME_BUNDLE = "sm_bundle";

    /**
     * 通知相关
     */
    public static class Notification{

        /**
         * 通知渠道 id
         */
        public final static int CHANNEL_ID = 1010;
        /**
         * Set one above CHANNEL_ID (1011 versus 1010) so the two codes never coincide; a new code
         * needs a number not already used here.
         */
        public final static int CHANNEL_SCHEDULE_ID = 1011;

        /**
         * Same string as WeatherView.CITY, so a notification extra and a weather extra under these
         * keys are one and the same entry.
         */
        public final static String CITY = "city";

        public final static String DATA = "data";

        public final static String DOWNLOAD_URL = "download_url";

    }

    /**
     * 农药百科相关
     */
    public static class Nong{

        /**
         * 详情页的类型
         */
        public final static String DETAIL_TYPE = "type";

        public final static String CHECK_ID = "check_id";

    }

    /**
     * 登录相关
     */
    public static class Login{

        /**
         * Only the key strings are fixed here; the value type is set by whoever puts the extra,
         * and the reader must use the matching getter.
         */
        public final static String IS_BIND = "is_bind";

        public final static String IS_BACK = "is_back";

    }

    /**
     * 提问界面
     */
    public static class QuesView{

        /**
         * Mixed-case value, unlike the snake_case keys around it; Bundle keys are case-sensitive,
         * so a hand-typed lowercase copy would find nothing.
         */
        public final static String EXTRA_NAME_JSON = "SmAskQuestionJson";

        public final static String FROM_WEB = "from_web";

    }

    /**
     * 视频界面
     */
    public static final class VideoView{
        public final static String VIDEO_DATA = "video_list_data";
        public final static String VIDEO_ITEM_DATA = "video_item_data";
        public final static String VIDEO_LIST_POSITION = "video_list_position";

        /**
         * Carries one of the int codes below; -1 for VIEW_TYPE_ALL lies outside the 0 and 1 used
         * by the single types, so it cannot be mistaken for either.
         */
        public final static String VIEW_TYPE = "video_view_type";
        /**
         * 所有类型（包含普通、大咖）
         */
        public final static int VIEW_TYPE_ALL = -1;
        /**
         * Zero is also what Bundle.getInt returns for a missing key when no default is given, so
         * an absent VIEW_TYPE reads as this value.
         */
        public final static int VIEW_TYPE_NORMAL = 0;
        public final static int VIEW_TYPE_MASTER = 1;


        /**
         * 广播事件：跳转至短视频列表
         */
        public final static String BROADCAST_TO_SHORT_VIDEO_LIST = "com.galbedex.sm.broadcast.SHORT_VIDEO_LIST";

        /**
         * 广播事件：视频发布成功
         */
        public final static String BROADCAST_SEND_VIDEO_SUCCESS = "com.galbedex.sm.broadcast.SEND_VIDEO_SUCCESS";
    }

    /**
     * 内嵌 webView 界面
     */
    public static class WebView {
        public static final String TITLE = "title";
        public static final String URL = "url";
        public static final String IS_USE_RECEIVED_TITLE = "isUseReceivedTitle";
        public static final String SHOW_DIALOG_AD = "showDialogAd";

        public static final String FROM = "from";
        public static final String TO = "to";
        /**
         * FROM_PRAY and TO_INTEGERAL_MALL both equal 2 but belong to different keys, FROM and TO,
         * so each must be compared only with the value read from its own key.
         */
        public static final int FROM_PRAY = 2;
        public static final int TO_INTEGERAL_MALL = 2;

        /**
         * The SHARE_* keys, like IS_USE_RECEIVED_TITLE and SHOW_DIALOG_AD, use camelCase values
         * and must be matched exactly.
         */
        public static final String SHARE_TITLE = "shareTitle";
        public static final String SHARE_CONTENT = "shareContent";
        public static final String SHARE_IMAGE = "shareImage";
        public static final String SHARE_KIND = "shareKind";
        public static final String SHARE_URL = "shareUrl";
    }

    /**
     * Declared as an inner, non-static class, as are Record, PhotoEdit, Ticiqi and Wallpaper;
     * their String fields are still compile-time constants, so RouterParams.Video.ID is read with
     * no instance of either class.
     */
    public class Video{
        public static final String TEMPLATENAME = "templatename";//分享显示的名称
        public static final String VIDEO = "video";//视频地址
        public static final String IMG = "img";//视频缩略图
        public static final String KIND = "kind";//分享的类型
        public static final String PSSID = "pssid";//视频id
        public static final String IS_PORTRAIT = "is_portrait";
        public static final String ID = "id";
        public static final String ORDER_ID = "orderId";
        public static final String VID = "vid";
        public static final String PAGE = "page";
        public static final String JSON = "json";
        public static final String POSITION = "position";
    }

    public class Record{
        public static final String ID = "id";
        public static final String PATH = "path";
        public static final String MSG = "msg";
    }

    public class PhotoEdit{

        /**
         * Same string as Nong.DETAIL_TYPE, so both refer to one bundle entry.
         */
        public static final String TYPE = "type";
        public static final String CAMERAPATH = "camera_path";
        public static final String SIZE = "size";
    }

    /**
     * 主页界面参数
     */
    public static class MainView{

        /**
         * Non-final static: any code may reassign it at run time and later readers see the new
         * string, and since it is not a constant expression it cannot be a switch case label.
         * Every field in MainView behaves this way.
         */
        public static String  LOGIN = "login";

        public static String TO_TAB_CALENDAR = "to_tab_calendar";

        public static String TO_TAB_WEATHER = "to_tab_weather";

        public static String TO_TAB_BLESS = "to_tab_bless";

        public static String PAGE_1 = "page1";

        public static String PAGE_2 = "page2";

        public static String NOTIFICATION_TO = "inter_to";

        public static String NOTIFICATION_ID = "notification_id";

    }

    /**
     * 用户界面相关
     */
    public static class UserView {

        public static final String USER_ID = "idstr";
        public static final String COUNTRY_ZONE = "country_zone";

        /**
         * 日历类型修改广播动作
         */
        public static String ACTION_CHANGED_CALENDAR_TYPE = "com.galbedex.broadcast.changed.calendar.type";

    }

    /**
     * 日历界面
     */
    public static class CalendarView {

        public static final String SUB_TITLE = "sub_title";
        public static final String DATE = "date";

        /**
         * The value is "yiji_title", not "title", so it does not collide with WebView.TITLE or
         * Ticiqi.TITLE.
         */
        public static final String TITLE = "yiji_title";
        public static final String SEARCH_KEY = "search_key";
        public static final String TYPE_ID = "typeid";
        public static final String DATA = "data";

        public static final String SHOW_YIJI_QUERY = "show_yiji_query";

    }

    /**
     * 天气界面相关
     */
    public static class WeatherView{
        /**
         * 直接传递 JSON 字符串的参数
         */
        public final static String RAWCITY = "raw_city";

        /**
         * <code>String</code><br/>
         * 天气数据改变广播动作 (&#39;com.galbedex.main.weather.changed&#39;)
         */
        public final static String ACTION_WEATHER_CHANGED_BROADCAST = "com.galbedex.main.weather.changed";

        /**
         * <code>String</code><br/>
         * 天气通知栏打开广播动作 (&#39;com.galbedex.main.weather.notification.open&#39;)
         */
        public final static String BROADCAST_OPEN_NOTIFICATION = "com.galbedex.main.weather.notification.open";

        /**
         * <code>String</code><br/>
         * 天气通知栏关闭广播动作 (&#39;com.galbedex.main.weather.notification.close&#39;)
         */
        public final static String BROADCAST_CLOSE_NOTIFICATION = "com.galbedex.main.weather.notification.close";

        /**
         * 城市数据列表
         */
        public final static String CITY_LIST = "city_list";

        /**
         * 当前城市位置
         */
        public final static String INDEX = "current_index";

        /**
         * 是否需要刷新
         */
        public final static String REFRESH = "need_refresh";

        /**
         * 城市数据的 key
         */
        public static final String CITY = "city";
    }

    /**
     * 提词器页面
     */
    public class Ticiqi{
        public static final String JSON = "json";
        /**
         * Same string as WebView.TITLE, and VIDEO below matches Video.VIDEO.
         */
        public static final String TITLE = "title";
        public static final String PIC = "pic";
        public static final String CID = "cid";
        public static final String ISVIP = "isvip";

        public static final String VIDEO = "video";
        public static final String VIDEO_URL = "video_url";

    }

    public class Wallpaper{
        public static final String JSON = "json";
        public static final String ISCOLLECT = "iscollect";
        public static final String ISDOWN = "isdown";
        public static final String ID = "id";
        public static final String WPTYPEID = "wptypeid";
        public static final String WPKINDID = "wpkindid";
        public static final String PAGE = "page";
        public static final String LIST = "list";
        public static final String POSITION = "position";
        public static final String ISRANDOM = "israndom";
        public static final String KEY = "key";
        public static final String KIND = "kind";

        public static final String ISTHEME = "isTheme";

    }



}
