package com.bramerel.module.adcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;

import androidx.collection.ArrayMap;

import com.galbedex.photo.base.views.wb.ISmWebView;
import com.galbedex.photo.common.apis.ApiManager;
import com.galbedex.photo.common.apis.IAdHolder;
import com.galbedex.photo.common.entity.AdConfig;
import com.galbedex.photo.lib.common.util.ActivityManagerUtil;
import com.galbedex.photo.lib.db.ISmDBCommon;
import com.galbedex.photo.lib.db.SmRoomDbOpenHelper;
import com.galbedex.photo.lib.db.entity.SmAdTip;
import com.galbedex.photo.lib.db.session.SessionFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A web page asks AdJavaScrip.showAdVideo for a rewarded video: the stand-in ad plays, and once it
 * is closed after showing, the content is unlocked (the page's function runs) and the unlock is
 * kept in Room (db_sm_ad_tip). Asked again within 24 h, the content opens without a video; once
 * the unlock is older than 24 h, the video plays again. A full-screen video (showAdNormalVideo)
 * watched to its end and closed runs the page's function once.
 */
@RunWith(RobolectricTestRunner.class)
public class AdJavaScripRewardUnlockTest {

    private static final String PAGE_REQUEST = "{\"name\":\"dream\",\"zid\":\"7\"}";

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> scripts = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManagerUtil.getScreenManager().pushActivity(activity);
        ApiManager.getInstance().registerCreator(IAdHolder.class, AdHolderFactory.INSTANCE);
        IAdHolder holder = ApiManager.getInstance().getApi(app, IAdHolder.class);
        holder.setAdConfigs(new ArrayList<>(Collections.singletonList(new AdConfig("901006", 1, "reward_video_web"))));
    }

    @After
    public void tearDown() {
        ActivityManagerUtil.getScreenManager().popActivity(activity);
        SmRoomDbOpenHelper helper = SmRoomDbOpenHelper.Companion.getInstance();
        if (helper != null) {
            helper.releaseHelper();
        }
    }

    @Test
    public void watchedRewardVideo_unlocksAndIsKeptInRoomFor24Hours() throws Exception {
        AdJavaScrip bridge = new AdJavaScrip();
        bridge.setWebViewWarp(webView());

        bridge.showAdVideo(PAGE_REQUEST, "unlocked");
        idle();
        Dialog video = ShadowDialog.getLatestDialog();
        assertTrue(video.isShowing());
        assertEquals(Collections.emptyList(), scripts);

        video.getWindow().getDecorView().findViewWithTag(PlaceholderAd.CLOSE_TAG).performClick();
        idle();
        assertEquals(Collections.singletonList("javascript:unlocked()"), scripts);
        List<SmAdTip> kept = tips().select(key());
        assertEquals(1, kept.size());

        // Asked again within 24 h: unlocked at once, no video.
        bridge.showAdVideo(PAGE_REQUEST, "unlocked");
        idle();
        assertSame(video, ShadowDialog.getLatestDialog());
        assertEquals(2, scripts.size());

        // The unlock is now 25 h old: the video plays again before the content opens.
        SmAdTip tip = kept.get(0);
        tip.setCreattime(System.currentTimeMillis() - 25 * 3600_000L);
        tips().update(tip);
        bridge.showAdVideo(PAGE_REQUEST, "unlocked");
        idle();
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(video, again);
        assertTrue(again.isShowing());
        assertEquals(2, scripts.size());
    }

    @Test
    public void fullScreenVideo_watchedToTheEndAndClosed_runsThePageFunctionOnce() {
        AdJavaScrip bridge = new AdJavaScrip();
        bridge.setWebViewWarp(webView());

        bridge.showAdNormalVideo("{\"adId\":\"901007\"}", "done");
        idle();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag(PlaceholderAd.CLOSE_TAG).performClick();
        idle();
        assertEquals(Collections.singletonList("javascript:done()"), scripts);

        // with no full-screen ad to show, the page goes on at once
        bridge.showAdNormalVideo("{}", "next");
        idle();
        assertEquals(Arrays.asList("javascript:done()", "javascript:next()"), scripts);
    }

    private ISmDBCommon<SmAdTip> tips() {
        return SessionFactory.INSTANCE.getRoomSession(app, SmAdTip.class);
    }

    private static Map<String, Object> key() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("name", "dream");
        map.put("mid", "7");
        return map;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A web view that only records the scripts it is asked to run. */
    private ISmWebView webView() {
        return (ISmWebView) Proxy.newProxyInstance(ISmWebView.class.getClassLoader(), new Class<?>[]{ISmWebView.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("evaluateJavascript")) {
                        scripts.add((String) args[0]);
                    }
                    Class<?> type = method.getReturnType();
                    if (type == boolean.class) return false;
                    if (type == float.class) return 0f;
                    return null;
                });
    }
}
