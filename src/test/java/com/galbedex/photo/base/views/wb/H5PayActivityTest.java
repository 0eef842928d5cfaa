package com.galbedex.photo.base.views.wb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.galbedex.photo.base.config.NetConfig;
import com.galbedex.photo.base.router.ActivityRouter;
import com.galbedex.photo.base.router.RouterUrl;
import com.galbedex.photo.lib.db.entity.VipPayEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.jaldalin.album.StandInTests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


/**
 * The H5 pay screen, opened on the route ACTIVITY_H5_PAY the way the order screen opens it, loads
 * the stand-in's pay page (the billing service) with itself as Referer behind a progress dialog.
 * When the page leads to its result link the screen reports the order (VipPayEvent) and closes
 * once it is back in front; the page answers unpaid, so the order stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class H5PayActivityTest extends StandInTests {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> reported = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onVipPay(VipPayEvent event) {
        reported.add(event.getOrderId());
    }

    @Test
    public void payPage_loadsWithReferer_resultLinkReportsTheOrder_andItStaysUnpaid() throws Exception {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("void", "4711");
        order.put("uid", "7");
        order.put("status", 0);
        backend.state.orders.add(order);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, String> extras = new HashMap<>();
        extras.put("url", NetConfig.GET_URL_NEW + "topay?void=4711&uid=7&channel=test");
        ActivityRouter.startActivity(from, RouterUrl.get().ACTIVITY_H5_PAY, extras, false, 1010);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(H5PayActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<H5PayActivity> controller = Robolectric.buildActivity(H5PayActivity.class, intent).setup();
        H5PayActivity pay = controller.get();
        WebView view = (WebView) pay.mLocalWebView.getWebView();
        ShadowWebView page = shadowOf(view);
        assertTrue(page.getLastLoadedUrl().startsWith(backend.url() + "pic/topay?void=4711&uid=7"));
        assertEquals(page.getLastLoadedUrl(), page.getLastAdditionalHttpHeaders().get("Referer"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // the billing service's page of that order answers unpaid
        assertTrue(fetch(page.getLastLoadedUrl()).contains("未支付"));

        // a redirect of the pay page itself is no step to the pay app: the screen stays
        page.getWebViewClient().shouldOverrideUrlLoading(view, page.getLastLoadedUrl() + "&step=2");
        controller.pause().resume();
        assertFalse(pay.isFinishing());

        // the page's result link
        page.getWebViewClient().shouldOverrideUrlLoading(view, NetConfig.GET_URL_NEW + "payresult?ordernum=4711");
        assertEquals(List.of("4711"), reported);
        assertFalse(pay.isFinishing());
        controller.pause().resume();
        assertTrue(pay.isFinishing());
        assertEquals(0, order.get("status"));
    }

    private static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
