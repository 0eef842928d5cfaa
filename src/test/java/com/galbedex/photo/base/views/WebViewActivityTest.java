/*
 * Drives WebViewActivity under Robolectric, opened the way the app opens it, and checks each hook
 * the page relies on. It covers the loaded URL and the back button, the JavaScript bridge named
 * android, the web client's URL override and certificate-error callbacks, the chrome client's file
 * chooser, the long-press image dialog, and a UI callback whose screen is destroyed. Each test
 * starts the screen through ActivityRouter from a plain host activity or from the application. It
 * then takes the started intent off that sender's shadow, builds the activity from it and waits
 * until its webView field is set. Helpers find the WebView in the view tree, simulate a long press
 * and a dialog item click, fetch a URL over HTTP and generate a small PNG.
 */
package com.galbedex.photo.base.views;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.galbedex.photo.base.R;
import com.galbedex.photo.base.model.net.callback.BaseOkHttpUICallback;
import com.galbedex.photo.base.router.ActivityRouter;
import com.galbedex.photo.base.router.RouterUrl;
import com.galbedex.photo.base.util.SmCompat;
import com.galbedex.photo.base.util.TakePhotoUtil;
import com.galbedex.photo.base.views.wb.SmJavascriptObject;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import com.galbedex.module.me.view.system.AboutUsActivity;
import com.jaldalin.album.StandInTests;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowWebView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.Call;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;


/**
 * The web screen (WebViewActivity) as the app opens it, on pages of the backend stand-in: the
 * privacy page from the about screen's privacy row, the "android" JS bridge's toActivity, the long
 * press on an image (view large, save), the page's file chooser and a page whose certificate fails.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest extends StandInTests {

    /**
     * The Robolectric application; screens started on it are read back through
     * shadowOf(app).getNextStartedActivity().
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /** The screen the web screen is opened from. */
    private Activity from;

    @Before
    public void setUp() throws Exception {
        // setup() takes the host through create, start and resume, so it can start screens like a
        // visible activity.
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }


    @Test
    public void privacyEntry_opensTheStandInsPrivacyPage_andBackReturns() throws Exception {
        // Read before navigating, so the loaded page can be compared with the URL SmCompat gives
        // for the privacy page.
        String privacy = SmCompat.getUserPrivacy(app);
        // the about screen's privacy row
        ActivityRouter.startActivity(app, RouterUrl.get().ACTIVITY_SYSTEM_ABOUT);
        // The router only records an intent; building the about screen from that intent gives it
        // the same extras the app would pass.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView rows = about.findViewById(R.id.about_list);
        // An explicit measure and layout at 1000 by 2000 pixels makes the RecyclerView attach its
        // rows, so getChildCount sees them.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 2000);
        // Only a row whose title TextView reads the privacy string is clicked; instanceof is false
        // for rows without item_title, because findViewById then gives null.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (row.findViewById(R.id.item_title) instanceof TextView
                    && about.getString(R.string.user_privacy_tip).contentEquals(((TextView) row.findViewById(R.id.item_title)).getText())) {
                row.performClick();
            }
        }
        // The row click started the web screen from the application, so its intent is on the
        // application's shadow.
        WebViewActivity web = open(shadowOf(app).getNextStartedActivity());
        ShadowWebView page = shadowOf(webView(web));

        // The page must be exactly the privacy URL, served under backend.url(), and its body
        // fetched over HTTP must contain the expected text.
        assertEquals(privacy, page.getLastLoadedUrl());
        assertTrue(privacy.startsWith(backend.url()));
        assertTrue(fetch(privacy).contains("隐私政策"));

        // a link followed inside the page: back goes back in the page first, then closes the screen
        page.pushEntryToHistory(privacy);
        // With two entries the shadow can go back. The first back click must call goBack once and
        // keep the screen. A single entry then remains, so the second click has nothing to go back
        // to and finishes the screen.
        page.pushEntryToHistory(SmCompat.getUserAgreement(app));
        View back = web.findViewById(R.id.toolbar_left_ib);
        back.performClick();
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(web.isFinishing());
        back.performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void jsBridgeToActivity_opensTheRoutedScreen() throws Exception {
        WebViewActivity web = openPage(SmCompat.getUserAgreement(app));
        // The shadow returns the object the activity passed to addJavascriptInterface under the
        // name android.
        SmJavascriptObject bridge = (SmJavascriptObject) shadowOf(webView(web)).getJavascriptInterface("android");
        String image = backend.url() + "files/photo.png";

        // toActivity takes a route and a JSON string of extras; the url key must arrive as the
        // viewer's EXTRA_URL.
        bridge.toActivity(RouterUrl.get().ACTIVITY_IMAGE_SHOWER, "{\"url\":\"" + image + "\"}");
        // The bridge starts the screen from the web activity, so the intent is on that activity's
        // shadow.
        Intent opened = shadowOf(web).getNextStartedActivity();
        assertEquals(ImageShowerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(image, opened.getStringExtra(TakePhotoUtil.EXTRA_URL));

        // a route of another version, which nobody registers: nothing opens
        bridge.torecharge();
        // No screen is registered for torecharge's route, so no intent is queued.
        assertNull(shadowOf(web).getNextStartedActivity());
    }

    @Test
    public void appLinkWithAWebAddressInItsQuery_opensTheApp() throws Exception {
        WebViewActivity web = openPage(SmCompat.getUserAgreement(app));
        WebView view = webView(web);
        // A link whose scheme is not http carries a web address only in its query. The override
        // must go by the scheme and hand the whole link to another app.
        String link = "weixin://wap/pay?prepayid=wx42&redirect_url=https://pages.example/done";

        // true means the WebView does not load the link itself; the activity sent it out as an
        // ACTION_VIEW intent instead.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link));
        Intent opened = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(link, opened.getDataString());
    }

    @Test
    public void longPressOnImage_viewLargeOpensTheViewer_andSaveWritesItToTheGallery() throws Exception {
        // The PNG is stored under files/photo.png on the backend, so the viewer and the save both
        // download known bytes.
        byte[] png = png();
        backend.state.files.put("photo.png", png);
        String image = backend.url() + "files/photo.png";
        WebViewActivity web = openPage(SmCompat.getUserAgreement(app));
        WebView view = webView(web);
        // The long-press handler reads this hit-test result, here an image at the backend URL.
        shadowOf(view).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, image));

        // view large
        longPress(view);
        // Item 0 of the dialog is view large; item 1 further down is save.
        chooseItem(0);
        Intent viewer = shadowOf(web).getNextStartedActivity();
        assertEquals(ImageShowerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(image, viewer.getStringExtra(TakePhotoUtil.EXTRA_URL));
        // Building the viewer from the intent and waiting for its ImageView to get a drawable
        // shows the URL was downloaded and displayed.
        ImageShowerActivity shower = Robolectric.buildActivity(ImageShowerActivity.class, viewer).setup().get();
        android.widget.ImageView shown = shower.findViewById(R.id.image_shower_iv);
        await(() -> shown.getDrawable() != null);

        // save
        longPress(view);
        chooseItem(1);
        // Expected under the app's extra DCIM directory in images, with the file name taken from
        // the image URL.
        File saved = new File(com.galbedex.photo.lib.common.util.AppUtil.getAppExtraDCIMDir(web) + "/images/photo.png");
        // The save counts as done once the media scanner has been given the path; only then are
        // the written bytes compared with the served PNG.
        await(() -> ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
        assertArrayEquals(png, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void fileChooser_givesThePageThePickedFile_orNothingWhenCancelled() throws Exception {
        WebViewActivity web = openPage(SmCompat.getUserAgreement(app));
        WebView view = webView(web);
        // Each value the page's ValueCallback receives is appended in order.
        List<Uri[]> given = new ArrayList<>();
        Uri picked = Uri.parse("content://media/external/file/42");

        // true means the activity took over the callback; no FileChooserParams are passed.
        assertTrue(shadowOf(view).getWebChromeClient().onShowFileChooser(view, given::add, null));
        Intent chooser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // receiveResult delivers the result to the activity's onActivityResult, with the intent's
        // data as the picked file.
        shadowOf(web).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, given.get(0));

        // cancelled: the page is told so (else its file input stays blocked)
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, given::add, null);
        // A cancel must still call back exactly once, with null, so the list grows to two and its
        // second entry is null.
        shadowOf(web).receiveResult(shadowOf(web).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertEquals(2, given.size());
        assertNull(given.get(1));
    }

    @Test
    public void certificateError_cancelsTheLoad() throws Exception {
        WebView view = webView(openPage(SmCompat.getUserAgreement(app)));
        List<String> answers = new ArrayList<>();
        // Records each answer the web client gives; the expected list is exactly one cancel and no
        // proceed.
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                answers.add("proceed");
            }

            @Override
            public void cancel() {
                answers.add("cancel");
            }
        };
        // No SslError object is passed, so the client must cancel without reading the error.
        shadowOf(view).getWebViewClient().onReceivedSslError(view, handler, null);
        assertEquals(List.of("cancel"), answers);
    }

    @Test
    public void aResponseStillOnItsWayWhenTheScreenIsDestroyed_isDropped() throws Exception {
        // Started from the host so the controller can later be driven through pause, stop and
        // destroy.
        ActivityRouter.startWebViewActivity(from, "", SmCompat.getUserAgreement(app), "", -1);
        ActivityController<WebViewActivity> screen = Robolectric.buildActivity(WebViewActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        List<String> delivered = new ArrayList<>();
        // The callback is bound to the screen; _onResponse is where it hands on the parsed entity.
        BaseOkHttpUICallback<String> callback = new BaseOkHttpUICallback<String>(screen.get()) {
            @Override
            public void _onResponse(Call call, String entity) {
                delivered.add(entity);
            }
        };
        Request request = new Request.Builder().url(backend.url()).build();
        // The response arrives before destroy, but delivery happens on the main looper, which has
        // not run yet at this point.
        callback.onResponse(null, new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(null, "page")).build());
        // Destroying first and then running the main looper must leave nothing delivered; an
        // entity would show up if the callback ignored the destroyed screen.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), delivered);
    }

    /** The web screen started as intent says, its page loaded. */
    private static WebViewActivity open(Intent intent) throws InterruptedException {
        // Fails early if the router resolved to a different screen.
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // webView may still be null right after setup, so open waits until it is set.
        await(() -> web.webView != null);
        return web;
    }

    private WebViewActivity openPage(String url) throws InterruptedException {
        // Only the URL matters here; the other router arguments are passed empty or as -1.
        ActivityRouter.startWebViewActivity(from, "", url, "", -1);
        return open(shadowOf(from).getNextStartedActivity());
    }

    private static WebView webView(Activity activity) {
        // The WebView is looked up in the decor view, which holds the whole window.
        return find((ViewGroup) activity.getWindow().getDecorView());
    }

    private static WebView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Depth-first in child order: the first WebView found wins, and null comes back when
            // the tree has none.
            if (child instanceof WebView) return (WebView) child;
            if (child instanceof ViewGroup && find((ViewGroup) child) != null) return find((ViewGroup) child);
        }
        return null;
    }

    /** A long press as the user makes it (the WebView hands it to its long-click listener). */
    private static void longPress(WebView view) {
        // The listener must return true, meaning it consumed the press.
        assertTrue(shadowOf(view).getOnLongClickListener().onLongClick(view));
    }

    /** Picks an item of the long-press dialog (view large, save, cancel). */
    private static void chooseItem(int position) {
        // Takes the most recently shown dialog, so chooseItem must follow longPress directly.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListView items = dialog.getListView();
        // populateItems makes the ListView create its rows from the adapter, so performItemClick
        // has a row to click.
        shadowOf(items).populateItems();
        shadowOf(items).performItemClick(position);
        // Idling runs the work the click posted, such as starting the viewer or the download.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // A status other than 200 fails the test before the body is read.
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            // Decoded as UTF-8 so non-ASCII page text can be matched.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static byte[] png() throws Exception {
        // 8 by 8 RGB image, black except for one red pixel at (3,3), so the encoded bytes are not
        // of a single-colour image.
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        image.setRGB(3, 3, 0xff0000);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

}
