package com.galbedex.photo.base.model.net.pay;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.galbedex.photo.base.model.PayManager;
import com.galbedex.photo.lib.db.entity.NewWxPayCode;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat app pay: hands the backend's signed order (NewWxPayCode) to WeChat through its SDK and
 * waits for the result, which WXPayEntryActivity broadcasts as ACTION_PAY_RESULT with the
 * response's errCode. One pay is awaited at a time: a new one, or unregisterReceiver (every
 * SmActivity calls it when it is destroyed), stops the wait for the previous one.
 */
public class WXPay {
    /** The broadcast WXPayEntryActivity sends when WeChat reports the pay's end. */
    public static final String ACTION_PAY_RESULT = "com.galbedex.wxpay";
    public static final String EXTRA_ERR_CODE = "errCode";

    private static Context receiverContext;
    private static BroadcastReceiver receiver;

    private WXPay() {
    }

    /**
     * On success the listener hears the gold the user gets (gold plus goldTicket); a cancel or
     * failure reported by WeChat, no WeChat, or a request WeChat refuses reach onFailed.
     */
    public static void executeWechatPay(Activity activity, NewWxPayCode payCode, int gold, int goldTicket, int price,
                                        PayManager.OnPayResultListener listener) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), payCode.getAppid());
        api.registerApp(payCode.getAppid());
        if (!api.isWXAppInstalled()) {
            listener.onFailed("请先安装微信");
            return;
        }
        PayReq req = new PayReq();
        req.appId = payCode.getAppid();
        req.partnerId = payCode.getPartnerid();
        req.prepayId = payCode.getPrepayid();
        req.packageValue = payCode.getPackageValue();
        req.nonceStr = payCode.getNoncestr();
        req.timeStamp = payCode.getTimestamp();
        req.sign = payCode.getSign();
        awaitResult(activity, gold + goldTicket, listener);
        if (!api.sendReq(req)) {
            unregisterReceiver();
            listener.onFailed("微信支付启动失败");
        }
    }

    /** Listens (on the app context) for the next ACTION_PAY_RESULT and tells the listener. */
    static synchronized void awaitResult(Context context, final int goldGot, final PayManager.OnPayResultListener listener) {
        unregisterReceiver();
        receiverContext = context.getApplicationContext();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                unregisterReceiver();
                int errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
                if (errCode == BaseResp.ErrCode.ERR_OK) {
                    listener.onSuccess(String.valueOf(goldGot), null);
                } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    listener.onFailed("支付已取消");
                } else {
                    listener.onFailed("支付失败(" + errCode + ")");
                }
            }
        };
        IntentFilter filter = new IntentFilter(ACTION_PAY_RESULT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            receiverContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            receiverContext.registerReceiver(receiver, filter);
        }
    }

    /** Stops waiting for a pay's result; nothing happens when none is awaited. */
    public static synchronized void unregisterReceiver() {
        if (receiver != null) {
            receiverContext.unregisterReceiver(receiver);
            receiver = null;
            receiverContext = null;
        }
    }
}
