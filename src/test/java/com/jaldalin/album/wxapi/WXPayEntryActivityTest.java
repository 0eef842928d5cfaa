package com.jaldalin.album.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.galbedex.photo.base.config.BaseConfig;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

/**
 * WeChat reports a pay's end to <application id>.wxapi.WXPayEntryActivity (declared in the
 * manifest, exported): the screen hands the result to the app as the broadcast com.galbedex.wxpay
 * with WeChat's errCode, for a paid (0) and a cancelled (-2) pay alike, and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void payCallback_sendsTheBroadcastWithWeChatsErrCode() throws Exception {
        // the app start read WeChat's app id from the manifest
        assertEquals("wx_placeholder_app_id", BaseConfig.WX_APP_ID);
        for (int errCode : new int[]{BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_USER_CANCEL}) {
            Intent callback = weChatPayResult(errCode);
            ActivityInfo declared = app.getPackageManager().getActivityInfo(callback.getComponent(), 0);
            assertTrue(declared.exported);

            WXPayEntryActivity screen = Robolectric.buildActivity(WXPayEntryActivity.class, callback).setup().get();

            List<Intent> sent = shadowOf(app).getBroadcastIntents().stream()
                    .filter(i -> "com.galbedex.wxpay".equals(i.getAction())).collect(Collectors.toList());
            assertEquals(errCode, sent.get(sent.size() - 1).getIntExtra("errCode", 99));
            assertTrue(screen.isFinishing());
        }
    }

    /** What WeChat sends back after a pay: a PayResp through the SDK's message channel. */
    private Intent weChatPayResult(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://sendresp?appid=" + BaseConfig.WX_APP_ID;
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        return shadowOf(app).getNextStartedActivity();
    }
}
