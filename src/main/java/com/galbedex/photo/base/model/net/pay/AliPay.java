package com.galbedex.photo.base.model.net.pay;

import android.app.Activity;

import com.galbedex.photo.base.model.PayManager;
import com.galbedex.photo.lib.db.entity.PayCode;

/**
 * Alipay app pay. The Alipay SDK that would take the order (PayCode) to the Alipay app is not in
 * this build, and like the other billing services its stand-in takes no payment: the order stays
 * unpaid and the listener hears so.
 */
public class AliPay {

    private AliPay() {
    }

    public static void executeAlipayPay(Activity activity, PayCode payCode, int gold, int freeGold, double price,
                                        PayManager.OnPayResultListener listener) {
        listener.onFailed("支付宝支付不可用，订单未支付");
    }
}
