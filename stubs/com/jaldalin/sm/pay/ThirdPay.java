/*
 * Stand-in for the third-party billing provider that PayManager2 loads by name (the billing service
 * is not rebuilt). It answers unpaid: it never connects, offers no products, and every payment
 * fails; no purchase is ever reported.
 */
package com.jaldalin.sm.pay;

import android.content.Context;

import com.galbedex.photo.common.payment.PayProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ThirdPay implements PayProvider {
    private PayConnectListener connectListener;

    @Override
    public int getState() {
        return STATUS_ERROR;
    }

    @Override
    public void init(Context context) {
        if (connectListener != null) {
            connectListener.onDisconnected();
        }
    }

    @Override
    public void stop() {
    }

    @Override
    public void pay(billing.sdk.pay.order.model.PayRequest req, Map<String, String> maps, PayCallback listener) {
        listener.onFailure(STATUS_ERROR, "billing service not connected");
    }

    @Override
    public void queryProducts(List<String> list, PayProductsListener listener) {
        listener.onProductsLoaded(new ArrayList<>());
    }

    @Override
    public void setConnectListener(PayConnectListener connectListener) {
        this.connectListener = connectListener;
    }
}
