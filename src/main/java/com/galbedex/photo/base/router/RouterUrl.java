package com.galbedex.photo.base.router;

/**
 * 路由跳转相关连接（界面、广播、其他服务跳转）
 */
public class RouterUrl {

    /**
     * Holder class: the JVM initialises it, and so builds the instance, only on first access to
     * routerUrl, which only get() does. Class initialisation is thread-safe, so concurrent first
     * calls still receive one shared instance.
     */
    protected static class Singleton{
        /**
         * Built through the implicit public constructor, whose field initialisers read URL_BASE at
         * that moment; if init has not run, URL_BASE is empty and each route is its bare path,
         * such as "/webview".
         */
        private static RouterUrl routerUrl = new RouterUrl();
    }

    /**
     * 初始化
     */
    public static void init(String sm_scheme, String host){
        // Arguments are stored as given; a null argument is kept as null in SM_SCHEME or HOST but
        // turns into the text "null" inside URL_BASE through string concatenation.
        SM_SCHEME = sm_scheme;
        HOST = host;
        URL_BASE = sm_scheme + "://" + host;

    }

    /**
     * 提供单例对象
     * @return 实例
     */
    public static RouterUrl get(){
        // The first call initialises Singleton and so freezes every route field; each later call
        // returns the same object.
        return Singleton.routerUrl;
    }

    /**
     * Placed below init and get but initialised when RouterUrl itself is initialised, which
     * happens before any of its static methods run, so init's assignments are never overwritten by
     * these empty defaults.
     */
    private static String SM_SCHEME = "";
    private static String HOST = "";
    /**
     * Holds scheme, "://" and host as joined by init; the empty default is what the route fields
     * capture if the instance is built first.
     */
    private static String URL_BASE = "";

    /**
     * Reads the static field on each call, so unlike the route fields it reflects the latest init.
     */
    public String getSmScheme(){
        return SM_SCHEME;
    }

    /**
     * Also a live read; it can differ from the base inside the route fields if init ran again
     * after the instance was built.
     */
    public String getUrlBase(){
        return URL_BASE;
    }

    public String ACTIVITY_BROWSER = URL_BASE + "/webview";

    /**
     * Shares URL_BASE with every other route, so all routes of one instance carry the same scheme
     * and host.
     */
    public String ACTIVITY_WELCOME = URL_BASE + "/welcome";
    public String ACTIVITY_AD_SPLASH = URL_BASE + "/ad/splash";
    public String ACTIVITY_PERMISSION_READ = URL_BASE + "/permission/read";

    public String ACTIVITY_NONGYAOBAIKE = URL_BASE + "/nongyaobaike";
    public String ACTIVITY_HOSPITAL = URL_BASE + "/hospital";
    public String ACTIVITY_CHECK = URL_BASE + "/check";
    /**
     * Its path extends ACTIVITY_CHECK's, so startsWith(ACTIVITY_CHECK) is true for both strings;
     * only a full comparison separates them.
     */
    public String ACTIVITY_CHECK_DETAIL = URL_BASE + "/check/detail";
    public String ACTIVITY_ZHENJIA_DETAIL = URL_BASE + "/zhenjia/detail";

    public String ACTIVITY_FOLLOW = URL_BASE + "/follow";

    /**
     * Computed once per instance, so repeated reads through get() return the same string without
     * further concatenation.
     */
    public String ACTIVITY_PDF = URL_BASE + "/show/pdf";

    /**
     * 跳转游戏中心界面
     */
    public String ACTIVITY_GAME_CENTER = URL_BASE + "/game/center";

    /**
     * 跳转至日历视图，路由路径
     */
    public String ROUTER_MAIN_CALENDAR_FRAGMENT = URL_BASE + "/main/calendar";

    /**
     * 跳转至运势视图，路由路径
     */
    public String ROUTER_MAIN_FORTUNE_FRAGMENT = URL_BASE + "/main/fortune";

    /**
     * 跳转至我的视图，路由路径
     */
    public String ROUTER_MAIN_ME_FRAGMENT = URL_BASE + "/main/me";

    /**
     * 跳转至天气视图，路由路径
     */
    public String ROUTER_MAIN_WEATHER_FRAGMENT = URL_BASE + "/main/weather";

    /**
     * 跳转至 MainActivity 路由路径 Base
     */
    public String ACTIVITY_MAIN_FRAGMENT = URL_BASE + "/main";

    /**
     * 跳转至资讯列表视图，路由路径
     */
    public String ROUTER_INFORMATION_LIST_FRAGMENT = URL_BASE + "/information/list";

    /**
     * 全局提醒，路由路径
     */
    public String REMIND_WHOLE_ACTIVITY = URL_BASE + "/remind/whole";

    /**
     * 跳转至悬浮窗界面
     */
    public String ACTIVITY_SETTING_FLOAT = URL_BASE + "/setting/float";

    /**
     * 跳转至 美女 大图界面
     */
    public String ACTIVITY_BEAUTY_IMAGE_DETAIL = URL_BASE + "/beauty/image";

    /**
     * 跳转至 节日详情 界面，路由路径
     */
    public String ACTIVITY_HOLIDAY_DETAIL = URL_BASE + "/holiday/detail";

    /**
     * 跳转至 登录 界面，路由路径
     */
    public String ACTIVITY_LOGIN_MAIN = URL_BASE + "/login/main";

    /**
     * 金币充值 界面
     */
    public String ACTIVITY_GOLD_LIST = URL_BASE + "/myinfo/charge";

    /**
     * 用户信息 界面 路由路径
     */
    public String ACTIVITY_USER_INFO = URL_BASE + "/userinfo";

    /**
     * 跳转至提问界面
     */
    public String ACTIVITY_QUES_ASK = URL_BASE + "/ques/ask";

    /**
     * 跳转至图片主页
     */
    public String ACTIVITY_IMAGE_PAGE = URL_BASE + "/image/page";

    /**
     * 跳转至图片展示
     */
    public String ACTIVITY_IMAGE_SHOWER = URL_BASE + "/image/shower";

    /**
     * 跳至直播室
     */
    public String ACTIVITY_LIVE_CHARROOM = URL_BASE + "/live/chatroom";

    /**
     * 跳至危险提示界面
     */
    public String ACTIVITY_WEATHER_DANGEROUS_NOTIFY = URL_BASE + "/weather/dangerous/notify";

    /**
     * 跳至城市管理界面
     */
    public String ACTIVITY_WEATHER_CITY_MANAGER = URL_BASE + "/city/manager";

    /**
     * 跳转至日历详情界面
     */
    public String ACTIVITY_CALENDAR_DETAIL = URL_BASE + "/calendar/detail";

    /**
     * 现代日历
     */
    public String ACTIVITY_CALENDAR_MODERN = URL_BASE + "/calendar/modern";

    /**
     * 时辰
     */
    public String ACTIVITY_CALENDAR_SHICHEN = URL_BASE + "/calendar/shichen";

    /**
     * 用户资料，路由路径
     */
    public String ACTIVITY_USER_DATA = URL_BASE + "/userdata";

    /**
     * 用户邮箱界面
     */
    public String ACTIVITY_EMAIL = URL_BASE + "/userdata/email";

    /**
     * 用户简介界面
     */
    public String ACTIVITY_INTRODUCTION = URL_BASE + "/userdata/introduction";

    /**
     * 用户昵称界面
     */
    public String ACTIVITY_NICKNAME = URL_BASE + "/userdata/nickname";

    /**
     * 用户备注界面
     */
    public String ACTIVITY_NOTE = URL_BASE + "/userdata/note";

    /**
     * 绑定手机号界面
     */
    public String ACTIVITY_BINDPHONE = URL_BASE + "/bindphone";

    /**
     * 登录-用手机号找回密码
     */
    public String ACTIVITY_PHONE_FIND_REGISTER = URL_BASE + "/login/findregister";

    /**
     * 关于
     */
    public String ACTIVITY_SYSTEM_ABOUT = URL_BASE + "/system/about";

    /**
     * 系统设置
     */
    public String ACTIVITY_SYSTEM_SETTING = URL_BASE + "/system/setting";

    /**
     * 新增/编辑 待办
     */
    public String ACTIVITY_BACKLOG_EDIT = URL_BASE + "/backlog/edit";

    /**
     * 待办列表
     */
    public String ACTIVITY_BACKLOG_LIST = URL_BASE + "/backlog/list";

    /**
     * 新增/编辑 生日
     */
    public String ACTIVITY_BIRTHDAY_EDIT = URL_BASE + "/birthday/edit";

    /**
     * 生日列表
     */
    public String ACTIVITY_BIRTHDAY_LIST = URL_BASE + "/birthday/list";

    /**
     * 日程列表
     */
    public String ACTIVITY_SCHEDULE_LIST = URL_BASE + "/schedule/list";

    /**
     * 节日 总览
     */
    public String ACTIVITY_FESTIVAL_TOTAL = URL_BASE + "/festival/total";

    /**
     * 锁屏 主界面
     */
    public String ACTIVITY_LOCK = URL_BASE + "/lock/main";

    /**
     * 购物清单
     */
    public String ACTIVITY_SHOPPING_LIST = URL_BASE + "/shop/list";

    /**
     * 资讯总览
     */
    public String ACTIVITY_NEWS_TOTAL = URL_BASE + "/news/total";

    /**
     * 登录-国家/地区 选择
     */
    public String ACTIVITY_PHONE_COUNTRY_SELECT = URL_BASE + "/login/phone/country";

    /**
     * H5 支付
     */
    public String ACTIVITY_H5_PAY = URL_BASE + "/h5/pay";

    /**
     * 电视直播
     */
     public String ACTIVITY_TV_LIST = URL_BASE + "/tv/list";

    /**
     * 手机价格
     */
    public String ACTIVITY_SHOUJI_PRICE = URL_BASE + "/shouji/price";

    /**
     *上传制作首界面
     */
    public String ACTIVITY_UPLOAD_MAKE = URL_BASE + "/upload/make";
    /**
     * 短视频列表
     */
    public String ACTIVITY_SCROLL_VIDEO = URL_BASE + "/scroll/video";

    /**
     * 上传结果界面
     */
    public String ACTIVITY_UPLOAD_RESULT = URL_BASE + "/upload/result";

    /**
     * 作品界面
     */
   public String ACTIVITY_ZUOPING = URL_BASE + "/zuoping";

    /**
     * 短视频界面
     */
    public String ACTIVITY_SHOW_SCROLL_VIDEO = URL_BASE + "/activity/show/scroll/video";

    /**
     * 照片选择界面
     */
    public String ACTIVITY_SELECT_PHOTO = URL_BASE + "/selectphoto";

    /**
     * 照相界面
     */
    public String ACTIVITY_CAMERA = URL_BASE + "/camera";

    /**
     * 证件照编辑界面
     */
    public String ACTIVITY_ID_PHOTO_EDIT = URL_BASE + "/idPhoto/edit";

    /**
     * 证件照背景编辑界面
     */
    public String ACTIVITY_ID_PHOTO_EDIT_BG = URL_BASE + "/idPhoto/edit/bg";

    /**
     * 证件照输出界面
     */
    public String ACTIVITY_ID_PHOTO_OUTPUT = URL_BASE + "/idPhoto/output";

    /**
     * 上传帮助
     */
    public String ACTIVITY_UPLOAD_HELP = URL_BASE + "/upload/help";


    /**
     * 作品展示分享界面
     */
    public String ACTIVITY_ZUOPINGSHOW_SHARE = URL_BASE + "/zuopingshow/share";



    /**
     * 反馈界面
     */
    public String ACTIVITY_FEEDBACK = URL_BASE + "/video/feedback";


    /**
     * 订单查询列表
     */
    public String ACTIVITY_ORDER_NOTIFICATION = URL_BASE + "/order/notification";

    /**
     * 订单详情
     */
    public String ACTIVITY_ORDER_DETAIL = URL_BASE + "/order/detail";

    /**
     * 我的相册
     */
    public String ACTIVITY_MY_PHOTO = URL_BASE + "/my/photo";

    /**
     * 提词器输出页面
     */
    public String ACTIVITY_WRITE_OUT = URL_BASE + "/tiqici/write/out";
    /**
     * 图片编辑
     */
    public String ACTIVITY_EDIT_PHOTO = URL_BASE + "/edit/photo";

    /**
     * 图片编辑 路径
     */
    public String ACTIVITY_EDIT_PHOTO_LUJING = URL_BASE + "/edit/photo/lujing";

    /**
     * 图片编辑 人体变身
     */
    public String ACTIVITY_EDIT_PHOTO_RENTIBIANSHEN = URL_BASE + "/edit/photo/rentibianshen";

    /**
     * 图片编辑 边框
     */
    public String ACTIVITY_EDIT_PHOTO_BIANKUANG = URL_BASE + "/edit/photo/biankuang";

    /**
     * 图片编辑 涂鸦
     */
    public String ACTIVITY_EDIT_PHOTO_TUYA = URL_BASE + "/edit/photo/tuya";

    /**
     * 图片编辑 马赛克
     */
    public String ACTIVITY_EDIT_PHOTO_MASAIKE = URL_BASE + "/edit/photo/masaike";

    /**
     * 图片编辑 水印
     */
    public String ACTIVITY_EDIT_PHOTO_SHUIYIN = URL_BASE + "/edit/photo/shuiyin";

    /**
     * 图片编辑 增强
     */
    public String ACTIVITY_EDIT_PHOTO_ZENGQIANG = URL_BASE + "/edit/photo/zengqiang";

    /**
     * 图片编辑 旋转
     */
    public String ACTIVITY_EDIT_PHOTO_XUANZHUAN = URL_BASE + "/edit/photo/xuanzhuan";

    /**
     * 图片编辑 文字
     */
    public String ACTIVITY_EDIT_PHOTO_WENZI = URL_BASE + "/edit/photo/wenzi";

    /**
     * 图片编辑 剪切
     */
    public String ACTIVITY_EDIT_PHOTO_JIANQIE = URL_BASE + "/edit/photo/jianqie";

    /**
     * 图片选择界面
     */
    public String ACTIVITY_GALLERY = URL_BASE + "/gallery";

    /**
     * 提词记录
     */

    public String ACTIVITY_TIQICI_RECORD = URL_BASE + "/tiqici/record";

    /**
     * 我的相关
     */
    public String ACTIVITY_TICIQI_ME = URL_BASE + "/tiqici/me";
    /**
     * These two paths use the /tiqici segment, like ACTIVITY_WRITE_OUT and ACTIVITY_TIQICI_RECORD,
     * whereas the video, material and VIP routes below use /ticiqi. The two segments are different
     * strings, and each route must be matched as written.
     */
    public String ACTIVITY_TICIQI_ABOUT_US = URL_BASE + "/tiqici/aboutus";
    /**
     * As with every route, an empty scheme and host at construction leave just "/tiqici/down".
     */
    public String ACTIVITY_TICIQI_DOWN = URL_BASE + "/tiqici/down";


    /**
     * 视频编辑播放界面
     */
    public String ACTIVITY_TICIQI_VIDEO_URL = URL_BASE + "/ticiqi/video/url";

    /**
     * 视频编辑播放界面2
     */
    public String ACTIVITY_TICIQI_VIDEO_URL2 = URL_BASE + "/ticiqi/video/url2";

    /**
     * 素材包界面
     */
    public String ACTIVITY_TICIQI_MATERIAL_DETAIL = URL_BASE + "/ticiqi/material/detail";

    /**
     * 提词器开通VIP
     */
    public String ACTIVITY_TICIQI_VIP = URL_BASE + "/ticiqi/vip";

    /**
     * 我的素材包界面
     */
    public String ACTIVITY_TICIQI_MY_MATERIAL = URL_BASE + "/ticiqi/my/material";

    /**
     * 我的素材包详情界面
     */
    public String ACTIVITY_TICIQI_MY_MATERIAL_DETAIL = URL_BASE + "/ticiqi/my/material/detail";

    /**
     * 免费素材包界面
     */
    public String ACTIVITY_TICIQI_FREE_MATERIAL = URL_BASE + "/ticiqi/free/material";

    /**
     * 静态壁纸--表情包
     */
    public String ACTIVITY_EMO_STATIC_PIC = URL_BASE + "/emo/static/pic";

    /**
     * 动态壁纸详情
     */
    public String ACTIVITY_WALLPAGER_LIVE_DETAIL = URL_BASE + "/wallpager/live/detail";

    /**
     * 静态壁纸详情
     */
    public String ACTIVITY_WALLPAGER_STATIC_DETAIL = URL_BASE + "/wallpager/static/detail";

    /**
     * 壁纸主页
     */
    public String ACTIVITY_WALLPAGER_HEAD = URL_BASE + "/wallpager/head";

    /**
     * 壁纸分类
     */
    public String ACTIVITY_WALLPAGER_SHOW_BY_TYPE = URL_BASE + "/wallpager/show/by/type";

    /**
     * 壁纸搜索
     */
    public String ACTIVITY_WALLPAGER_SEARCH = URL_BASE + "/wallpager/search";

    /**
     * 动态壁纸设置
     */
    public String ACTIVITY_WALLPAGER_LIVE_SETTING = URL_BASE + "/wallpager/live/setting";

    /**
     * 下载管理
     */
    public String ACTIVITY_WALLPAGER_DOWNLOAD = URL_BASE + "/wallpager/download";

    /**
     * 壁纸收藏列表
     */
    public String ACTIVITY_WALLPAGER_COLLECT = URL_BASE + "/wallpager/collect";

    /**
     * 开通VIP
     */
    public String ACTIVITY_WALLPAGER_VIP = URL_BASE + "/wallpager/vip";

    /**
     * 会员订单
     */
    public String ACTIVITY_WALLPAGER_CHARGE_HISTORY = URL_BASE + "/wallpager/charge/history";

    /**
     * 静态壁纸 -- 裁切
     */
    public String ACTIVITY_WALLPAGER_CUT_PIC = URL_BASE + "/wallpager/cut/pic";

    /**
     * 静态壁纸 -- 镜像
     */
    public String ACTIVITY_WALLPAGER_MIRROR = URL_BASE + "/wallpager/mirror";

    /**
     * 静态壁纸 -- 黑白
     */
    public String ACTIVITY_WALLPAGER_BLACK_AND_WHITE = URL_BASE + "/wallpager/black/and/white";

    /**
     * 静态壁纸 -- 滤镜
     */
    public String ACTIVITY_WALLPAGER_FILTER = URL_BASE + "/wallpager/filter";

    /**
     * 静态壁纸 -- 替换
     */
    public String ACTIVITY_WALLPAGER_CHANGE_IMAGE = URL_BASE + "/wallpager/change/image";

    /**
     * 静态壁纸 -- 文字
     */
    public String ACTIVITY_WALLPAGER_PIC_ADD_TEXT = URL_BASE + "/wallpager/pic/add/text";

    /**
     * 壁纸 -- 专题
     */
    public String ACTIVITY_WALLPAGER_THEME = URL_BASE + "/wallpager/theme";

    /**
     * rrrr 界面，路由路径
     */
    public String ACTIVITY_RRRRR = URL_BASE + "/rrrr";



}
