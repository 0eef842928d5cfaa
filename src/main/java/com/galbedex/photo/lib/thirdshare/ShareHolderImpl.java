package com.galbedex.photo.lib.thirdshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.galbedex.photo.base.config.BaseConfig;
import com.galbedex.photo.common.apis.IShareHolder;
import com.galbedex.photo.common.entity.ShareMedia;
import com.galbedex.photo.common.entity.SmShare;
import com.galbedex.photo.lib.common.util.AppUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.Locale;

/**
 * The app's {@link IShareHolder} (UmengModule registers it). WeChat and Moments go through the
 * WeChat SDK (app id and secret from the manifest meta-data WX_APPID / WX_KEY): a video link as a
 * video, any other link as a web page; a WeChat sign-in as an authorisation request. WeChat answers
 * through WXCallbackActivity, which reads the share callback or the sign-in's listener back from
 * here. QQ, QZone and Weibo go through Umeng share.
 */
public class ShareHolderImpl implements IShareHolder {

    /** Makes the WeChat API object for an app id. */
    interface WxApiFactory {
        IWXAPI create(Context context, String appId);
    }

    static WxApiFactory wxApiFactory = WXAPIFactory::createWXAPI;

    private Context context;
    private ShareCallback shareCallback;
    /** The listener of the WeChat sign-in waiting for its answer, or null. */
    private PlatformInfoListener signInListener;

    /**
     * While a WeChat share waits for its answer, WXCallbackActivity reports failures to the
     * platform listener: they go on to the share's callback.
     */
    private final PlatformInfoListener shareFailureListener = new PlatformInfoListener() {
        @Override
        public void onComplete(ShareMedia platform, int action, java.util.Map<String, String> data) {
        }

        @Override
        public void onError(ShareMedia platform, int action, Throwable throwable) {
            ShareCallback callback = shareCallback;
            shareCallback = null;
            if (callback != null) {
                callback.onShareFailed(throwable);
            }
        }
    };

    /** Hands WeChat's answer to the sign-in's listener once, which ends the sign-in. */
    private final PlatformInfoListener signInAnswer = new PlatformInfoListener() {
        @Override
        public void onComplete(ShareMedia platform, int action, java.util.Map<String, String> data) {
            PlatformInfoListener listener = signInListener;
            signInListener = null;
            if (listener != null) {
                listener.onComplete(platform, action, data);
            }
        }

        @Override
        public void onError(ShareMedia platform, int action, Throwable throwable) {
            PlatformInfoListener listener = signInListener;
            signInListener = null;
            if (listener != null) {
                listener.onError(platform, action, throwable);
            }
        }
    };

    @Override
    public void initApi(Context context) {
        this.context = context.getApplicationContext();
        PlatformConfig.setWeixin(AppUtil.getAppMetaData(context, BaseConfig.META_KEY_WX_APPID),
                AppUtil.getAppMetaData(context, BaseConfig.META_KEY_WX_KEY));
    }

    @Override
    public void share(Activity activity, SmShare smShare, String url, ShareMedia platform, ShareCallback callback) {
        String link = TextUtils.isEmpty(smShare.getUrl()) ? url : smShare.getUrl();
        if (platform == ShareMedia.WEIXIN || platform == ShareMedia.WEIXIN_CIRCLE) {
            shareToWeixin(activity, smShare, link, platform, callback);
        } else {
            shareByUmeng(activity, smShare, link, platform, callback);
        }
    }

    private void shareToWeixin(Activity activity, SmShare smShare, String link, ShareMedia platform, ShareCallback callback) {
        WXMediaMessage message;
        if (isVideo(link)) {
            WXVideoObject video = new WXVideoObject();
            video.videoUrl = link;
            message = new WXMediaMessage(video);
        } else {
            WXWebpageObject page = new WXWebpageObject();
            page.webpageUrl = link;
            message = new WXMediaMessage(page);
        }
        message.title = smShare.getTitle();
        message.description = smShare.getContent();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "share" + System.currentTimeMillis();
        req.message = message;
        req.scene = platform == ShareMedia.WEIXIN_CIRCLE ? SendMessageToWX.Req.WXSceneTimeline
                : SendMessageToWX.Req.WXSceneSession;
        shareCallback = callback;
        signInListener = null;
        if (!weixin(activity).sendReq(req)) {
            shareCallback = null;
            if (callback != null) {
                callback.onShareFailed(new SmShareException("WeChat is not installed or refused the share"));
            }
        }
    }

    @Override
    public boolean getPlatformInfo(Context context, ShareMedia platform, PlatformInfoListener listener) {
        IWXAPI api = weixin(context);
        if (platform != ShareMedia.WEIXIN || !api.isWXAppInstalled()) {
            return false;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login" + System.currentTimeMillis();
        signInListener = listener;
        if (!api.sendReq(req)) {
            signInListener = null;
            return false;
        }
        return true;
    }

    private IWXAPI weixin(Context context) {
        String appId = PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN).getAppid();
        IWXAPI api = wxApiFactory.create(this.context != null ? this.context : context.getApplicationContext(), appId);
        api.registerApp(appId);
        return api;
    }

    private static boolean isVideo(String link) {
        if (link == null) {
            return false;
        }
        String path = link.toLowerCase(Locale.ROOT);
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.endsWith(".mp4") || path.endsWith(".m3u8") || path.endsWith(".mov");
    }

    private static void shareByUmeng(Activity activity, SmShare smShare, String link, ShareMedia platform, ShareCallback callback) {
        SHARE_MEDIA media = platform == ShareMedia.QQ ? SHARE_MEDIA.QQ
                : platform == ShareMedia.QZONE ? SHARE_MEDIA.QZONE
                : platform == ShareMedia.SINA ? SHARE_MEDIA.SINA : null;
        if (media == null) {
            if (callback != null) {
                callback.onShareFailed(new SmShareException("No share to " + platform));
            }
            return;
        }
        UMWeb web = new UMWeb(link);
        web.setTitle(smShare.getTitle());
        web.setDescription(smShare.getContent());
        new ShareAction(activity).setPlatform(media).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA shareMedia) {
            }

            @Override
            public void onResult(SHARE_MEDIA shareMedia) {
                if (callback != null) {
                    callback.onShareSuccess(platform, link);
                }
            }

            @Override
            public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                if (callback != null) {
                    callback.onShareFailed(throwable);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA shareMedia) {
                if (callback != null) {
                    callback.onShareFailed(new SmShareException("Share cancelled"));
                }
            }
        }).share();
    }

    /**
     * Nothing here holds an activity. (SmActivity calls this from onResume, which may come before
     * WeChat's answer, so the share's callback stays until that answer or the next share.)
     */
    @Override
    public void release(Activity activity) {
    }

    /** WeChat answers through WXCallbackActivity, and Umeng's platforms are not in this build. */
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public PlatformInfoListener getPlatformInfoListener() {
        return signInListener != null ? signInAnswer : shareFailureListener;
    }

    /** True from a WeChat sign-in's request until its answer reached the listener. */
    @Override
    public boolean isGetUserInfoAskByWxCallback() {
        return signInListener != null;
    }

    /** The callback of the WeChat share under way; WXCallbackActivity reports success to it. */
    @Override
    public ShareCallback getShareCallback() {
        return shareCallback;
    }
}
