/*
 * Each test taps WeChat in an order's share dialog and checks what reached the recorded SDK object
 * and which toast appeared. WeChat's answer is delivered by building WXEntryActivity by hand and
 * calling onResp, as WeChat would. The fake is installed as a field initializer and removed after
 * each test, so the static factory only holds it while a test of this class runs.
 */
package com.galbedex.photo.lib.thirdshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galbedex.down.R;
import com.galbedex.down.dialog.ShareDialog;
import com.galbedex.photo.lib.db.entity.OrderBean;
import com.jaldalin.album.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * An order's share dialog sends the order's video link to WeChat through the app's share holder
 * (VideoShareModule → WxModule → ShareHolderImpl); WeChat's answer comes back through the
 * manifest's APPLICATION_ID.wxapi.WXEntryActivity and reaches the dialog's caller as a toast.
 * WeChat itself is not installed here: its SDK object records what it is handed.
 */
@RunWith(RobolectricTestRunner.class)
public class WeixinOrderShareTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so this installs the fake factory before every
     * test body.
     */
    private final FakeWeixin weChat = new FakeWeixin();

    @After
    public void restore() {
        // The factory is static; without this the fake would reach other test classes.
        FakeWeixin.restore();
    }

    private static OrderBean finishedOrder() {
        return new OrderBean("7", "Grandpa smiles", "files/p.png", "http://videos.example/orders/7.mp4",
                "1700000000", 2, 3, 1, "9.90", "Smile", "1700000100", "42", 0);
    }

    /** Opens the order's share dialog and taps WeChat. */
    private void tapWeChat(OrderBean order) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShareDialog dialog = new ShareDialog(order, "/sdcard/DCIM/7.mp4", null);
        dialog.show(activity.getSupportFragmentManager(), "share");
        // Lets the dialog's fragment transaction run so its binding and views exist before the
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getBinding().getRoot().findViewById(R.id.tvShareWechat).performClick();
        // Runs work the click posted to the main looper, so the request is sent before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String latestToast() {
        // The toast uses a custom layout; its text is read from that layout's message view.
        return ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.galbedex.photo.lib.common.R.id.id_tv_loadingmsg)).getText().toString();
    }

    @Test
    public void weChatShareOfAnOrder_handsTheSdkItsVideoLink_andWeChatsAnswerReachesTheCaller() {
        OrderBean order = finishedOrder();
        tapWeChat(order);

        assertEquals(1, weChat.sent.size());
        SendMessageToWX.Req req = (SendMessageToWX.Req) weChat.sent.get(0);
        // WXSceneSession is the chat scene.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals(order.getVideourl(), ((WXVideoObject) req.message.mediaObject).videoUrl);
        assertEquals(order.getTitle(), req.message.title);

        // WeChat starts APPLICATION_ID.wxapi.WXEntryActivity with its answer.
        Intent fromWeChat = new Intent().setClassName(app, app.getPackageName() + ".wxapi.WXEntryActivity");
        // Resolving proves the manifest declares the entry activity under the app's package name,
        // where WeChat looks for it.
        assertNotNull(app.getPackageManager().resolveActivity(fromWeChat, 0));
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat).create().get();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // The answer carries the request's transaction, as WeChat's own answer would.
        resp.transaction = req.transaction;
        entry.onResp(resp);

        assertEquals("分享成功", latestToast());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void weChatCancel_reachesTheCallerAsAFailure() {
        tapWeChat(finishedOrder());
        // Built without an intent or a transaction, and errStr is what becomes the toast.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.errStr = "cancelled in WeChat";
        entry.onResp(resp);

        assertEquals("cancelled in WeChat", latestToast());
    }

    @Test
    public void weChatNotInstalled_failsAtOnce() {
        // sendReq answering false stands for WeChat being absent; the failure toast appears with
        // no WXEntryActivity involved.
        weChat.takesRequests = false;
        tapWeChat(finishedOrder());

        assertEquals("WeChat is not installed or refused the share", latestToast());
    }
}
