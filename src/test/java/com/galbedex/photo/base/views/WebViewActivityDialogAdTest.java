package com.galbedex.photo.base.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.bramerel.module.adcommon.AdCommonModule;
import com.bramerel.module.adcommon.PlaceholderAd;
import com.galbedex.photo.AdParamsProvider;
import com.galbedex.photo.base.config.NetConfig;
import com.galbedex.photo.common.R;
import com.galbedex.photo.common.apis.ApiManager;
import com.galbedex.photo.common.apis.IAdHolder;
import com.galbedex.photo.lib.net.NetBackend;
import com.galbedex.photo.lib.net.NetLib;
import com.galbedex.photo.lib.net.retrofit.SmUrlConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.backend.BackendServer;

/**
 * The web screen opened with the showDialogAd extra shows its interstitial (slot dialog_tv_1_1,
 * configured on the backend stand-in): the ad module's placeholder ad in a dialog. Closing it
 * closes the dialog, and the close reaches the backend as an ad event of the same impression as
 * its show.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityDialogAdTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // The app (SmApp) has started; its network is pointed at the backend stand-in.
        backend = BackendServer.start(0);
        System.setProperty(NetBackend.PROPERTY, backend.url());
        SmUrlConfiguration.init(false, app.getPackageName());
        NetConfig.init(false, app.getPackageName());
        NetLib.init(app, NetConfig.GET_URL_NEW, "https://legacy-api.example/api/");
        // The ad module as the manifest lists it, started the way AppInitService starts it.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        if (info.applicationInfo.metaData == null) {
            info.applicationInfo.metaData = new Bundle();
        }
        info.applicationInfo.metaData.putString(AdCommonModule.class.getName(), app.getString(R.string.app_startup));
        ApiManager.getInstance().init(app);
        AdCommonModule.getInstance().registerIAdParamsListener(new AdParamsProvider());
        IAdHolder holder = ApiManager.getInstance().getApi(app, IAdHolder.class);
        await(() -> holder.getAdIds("dialog_tv_1_1") != null && AdCommonModule.getMSdkUid() != 0);
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty(NetBackend.PROPERTY);
    }

    @Test
    public void showDialogAdExtra_showsThePlaceholderInterstitial_andItsCloseIsReported() throws Exception {
        Intent intent = new Intent(app, WebViewActivity.class)
                .putExtra("url", backend.url() + "page")
                .putExtra("showDialogAd", "1");
        Robolectric.buildActivity(WebViewActivity.class, intent).setup();

        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View decor = dialog.getWindow().getDecorView();
        assertNotNull(decor.findViewWithTag(PlaceholderAd.CLOSE_TAG));
        await(() -> event("show") != null);

        decor.findViewWithTag(PlaceholderAd.CLOSE_TAG).performClick();
        await(() -> event("close") != null);
        assertFalse(dialog.isShowing());
        assertEquals(event("show").get("eventkey"), event("close").get("eventkey"));
        assertEquals(event("show").get("id"), event("close").get("id"));
    }

    private Map<String, String> event(String type) {
        synchronized (backend.state.adEvents) {
            for (Map<String, String> event : backend.state.adEvents) {
                // events of other slots (queued by earlier tests in this JVM) are not this ad's
                if (type.equals(event.get("type")) && "dialog_tv_1_1".equals(event.get("adkey"))) {
                    return event;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (8 s at most). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        com.jaldalin.album.StandInTests.await(condition);
    }
}
