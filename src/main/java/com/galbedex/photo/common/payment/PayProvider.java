/*
 * Defines the contract for a payment backend. It is initialized with a Context and reports
 * connect, disconnect and purchase events through PayConnectListener. It looks up product ids into
 * PayItem lists, and runs a payment with a per-call success or failure callback.
 */
package com.galbedex.photo.common.payment;

import android.content.Context;

import com.galbedex.photo.common.pay.entity.PayResult;

import java.util.List;
import java.util.Map;

/**
 * 支付操作接口
 */
public interface PayProvider {
    int STATUS_ERROR = -1;
    int STATUS_SUCCESS = 1;
    /***
     * 获取支付状态
     * @return 返回支付状态有 STATUS_ERROR STATUS_SUCCESS
     */
    int getState();

    void init(Context context);

    void stop();

    /**
     * The map carries extra string parameters alongside the request, and the result is delivered
     * only through the callback.
     */
    void pay(billing.sdk.pay.order.model.PayRequest req, Map<String,String> maps, PayCallback listener);
    void queryProducts(List<String> list, PayProductsListener listener);
    /**
     * Listener to be notified of connection and purchase events.
     */
    void setConnectListener(PayConnectListener connectListener);

    interface PayProductsListener{
        void onProductsLoaded(List<PayItem> items);
        void onError(Throwable e);
    }
    interface PayConnectListener {
        void onDisconnected();
        void onPurchase(PayResult response);
        void onConnected();
    }
    interface PayCallback {
        void onSuccess();
        void onFailure(int errorCode,String msg);
    }

}
