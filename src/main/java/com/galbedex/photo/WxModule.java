/*
 * Maps the VideoShareMedia kind onto the matching ShareMedia. It then hands the share to the
 * IShareHolder that ApiManager returns for the activity, and relays that holder's callback to the
 * caller's ShareListener, turning a Throwable into code -1 and its message. One instance serves
 * every caller through getInstance, and the initializer hooks do no work and declare no
 * dependencies.
 */
package com.galbedex.photo;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.galbedex.photo.common.apis.ApiManager;
import com.galbedex.photo.common.apis.IShareHolder;
import com.galbedex.photo.common.apis.IVideoShareHolder;
import com.galbedex.photo.common.entity.ShareMedia;
import com.galbedex.photo.common.entity.SmShare;
import com.galbedex.photo.common.entity.VideoShareMedia;
import com.galbedex.photo.common.modules.IJaldalinInitializer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The video share holder VideoShareModule looks up by name (its dependency and its
 * getCurrentHolder): a video goes to WeChat or Moments through the app's IShareHolder; other kinds
 * are answered with a failure.
 */
public class WxModule implements IJaldalinInitializer, IVideoShareHolder {
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final WxModule INSTANCE = new WxModule();

    public static WxModule getInstance() {
        return INSTANCE;
    }

    @Override
    public void share(@NonNull Activity activity, @NonNull SmShare smShare, @NonNull String url,
                      @NonNull VideoShareMedia platform, @NonNull ShareListener callback) {
        // For example, kind WEIXIN_CIRCLE gives ShareMedia.WEIXIN_CIRCLE, and any kind other than
        // these two leaves media null.
        ShareMedia media = VideoShareMedia.WEIXIN.equals(platform.getKind()) ? ShareMedia.WEIXIN
                : VideoShareMedia.WEIXIN_CIRCLE.equals(platform.getKind()) ? ShareMedia.WEIXIN_CIRCLE : null;
        if (media == null) {
            // Unknown kinds fail at once with code -1, and no IShareHolder is looked up.
            callback.onShareFailed(-1, "没有这个分享");
            return;
        }
        ApiManager.getInstance().getApi(activity, IShareHolder.class).share(activity, smShare, url, media,
                new IShareHolder.ShareCallback() {
                    @Override
                    public void onShareSuccess(ShareMedia shareMedia, String link) {
                        callback.onShareSuccess(shareMedia, link);
                    }

                    @Override
                    public void onShareFailed(Throwable throwable) {
                        // Every failure is reported as -1, and a null throwable gives a null
                        // message instead of a crash.
                        callback.onShareFailed(-1, throwable == null ? null : throwable.getMessage());
                    }
                });
    }

    @Override
    public void getI() {
    }

    @Override
    public void initApi(@NonNull Context context) {
    }

    @Override
    public void onCreate(@NonNull Context context) {
    }

    @Override
    public void delayInit(@NonNull Context context) {
    }

    @NonNull
    @Override
    public List<Class<? extends IJaldalinInitializer>> getDependencies() {
        // A new empty list on each call, so no other initializer is named as a dependency.
        return new ArrayList<>();
    }

    @Override
    public boolean needDelayInit() {
        return false;
    }

    @Override
    public void injectPageRouter(@NonNull Map<String, Class<?>> pageRouter) {
    }
}
