/*
 * Central store of app-wide constants: a default city, text-matching regular expressions, manifest
 * metadata keys, and share-platform ids and secrets. The ids and secrets are read from the
 * application's manifest metadata when the class first loads. Those reads use
 * SmApplication.getBaseContext(), so that context must be available before anything touches this
 * class. Helpers sign the current user out, return the default channel with a lazy re-read, and
 * look up a market's package name in the market_info XML resource.
 */
package com.galbedex.photo.base.config;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;

import com.galbedex.photo.base.R;
import com.galbedex.photo.base.SmApplication;
import com.galbedex.photo.lib.common.util.AppUtil;

import org.xmlpull.v1.XmlPullParser;

public class BaseConfig {
    public static String DEFAULT_CITY_NAME_CODE = "101010100";//默认城市对应的code
    public static String DEFAULT_CITY = "北京市";//默认城市
    /**
     * Matches f0 plus two digits or f10 plus one digit, which covers f000 to f099 and f100 to
     * f109; f023 and f107 match, f110 does not.
     */
    public static final String ZHENGZE_EXPRESSION = "f0[0-9]{2}|f10[0-9]";
    /**
     * Matches one bracket pair with no brackets inside, and group 1 holds the inner text: [smile]
     * yields smile, and in [a[b]] only [b] matches.
     */
    public static final String ZHENGZE_EXPRESSION_CN = "\\[([^\\[\\]]*)\\]";
    /**
     * Joins the two patterns above: group 1 is set for the f-code form, group 2 for the whole
     * bracketed form and group 3 for its inner text.
     */
    public static final String ZHENGZE_EXPRESSION_ALL = "(f0[0-9]{2}|f10[0-9])|(\\[([^\\[\\]]*)\\])";
    public static final String ZHENGZE_NICK_NAME = "^[\\u4E00-\\u9FA5A-Za-z0-9_]+$";//只能是汉字、数字、字母、下划线
    public static final String DEFAULT_PARTNER = "YOUR_PARTNER_ID";
    public static final String CUSTOM_QQ = "1234567890";
    public static final String PT_APP_ID = "sample_account";//泡椒账号
    public static final String META_BUGLY_APP_ID = "META_BUYLG_APPID";
    public static final String META_BUGLY_APP_KEY = "META_BUYLG_APP_KEY";
    public static final String META_KEY_WX_APPID = "WX_APPID";
    public static final String META_KEY_SINA_APPID = "SINA_APPID";
    public static final String META_KEY_QQ_APPID = "QQ_APPID";
    public static final String META_KEY_WX_KEY = "WX_KEY";
    public static final String META_KEY_SINA_KEY = "SINA_KEY";
    public static final String META_KEY_QQ_KEY = "QQ_KEY";
    private static String META_KEY_DEFAULT_CHANNEL = "DEFAULT_CHANNEL";//默认渠道
    /**
     * Read once at class load and reached only through getDefaultChannel, which tries the read
     * again while this value is null or empty.
     */
    private static String DEFAULT_CHANNEL = AppUtil.getAppMetaData(SmApplication.getBaseContext(), META_KEY_DEFAULT_CHANNEL);//默认渠道

    public static String WX_APP_ID = AppUtil.getAppMetaData(SmApplication.getBaseContext(), META_KEY_WX_APPID);//微信
    public static String WX_APP_SECRET = AppUtil.getAppMetaData(SmApplication.getBaseContext(), META_KEY_WX_KEY);
    public static String QQ_APP_ID = AppUtil.getAppMetaData(SmApplication.getBaseContext(), META_KEY_QQ_APPID);//QQ
    public static String QQ_APP_SECRET = AppUtil.getAppMetaData(SmApplication.getBaseContext(), META_KEY_QQ_KEY);
    public static String SINA_APP_ID = AppUtil.getAppMetaData(SmApplication.getBaseContext(), META_KEY_SINA_APPID);//新浪微博
    public static String SINA_APP_SECRET = AppUtil.getAppMetaData(SmApplication.getBaseContext(), META_KEY_SINA_KEY);

    public static class BroadCastCode {
        public static final String RECORDER_SERVICE_BROADCAST_NAME = "com.galbedex.sm_sm";
    }


    /** Signs the signed-in user out (a written-off account); with nobody signed in it does nothing. */
    public static void startLogoutService(Context context) {
        if (com.galbedex.photo.base.UserDataManager.getInstance().getUserSystem() != null) {
            com.galbedex.photo.base.UserDataManager.getInstance().logout(null);
        }
    }

    public static String getDefaultChannel(Context mContext) {
        if (TextUtils.isEmpty(DEFAULT_CHANNEL))
            DEFAULT_CHANNEL = AppUtil.getAppMetaData(mContext, META_KEY_DEFAULT_CHANNEL);//默认渠道
        return DEFAULT_CHANNEL;
    }

    /**
     * 根据market的id获取对应应用商店的包名
     * @param context
     * @param market_id 应用商店的id
     * @return 应用商店的包名，找不到或出错时为 null
     */
    public static String getMarketPackageName(Context context, int market_id) {
        XmlResourceParser xmlParser = context.getResources().getXml(R.xml.market_info);
        String package_name = null;
        try {
            int eventType = xmlParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT){
                if (eventType == XmlPullParser.START_TAG) {
                    // The id attribute is compared as text with the decimal form of market_id, so
                    // 7 matches id="7" but not id="07"; a missing id gives null and never matches,
                    // and the first match ends the loop.
                    if (xmlParser.getName().equals("market")) {
                        String id = xmlParser.getAttributeValue(null, "id");
                        if (String.valueOf(market_id).equals(id)) {
                            package_name = xmlParser.getAttributeValue(null, "package_name");
                            break;
                        }
                    }
                }
                eventType = xmlParser.next();
            }

        } catch (Exception e) {
            package_name = null;
        } finally {
            xmlParser.close();
        }
        return package_name;
    }
}
