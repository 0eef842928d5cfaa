/*
 * Supplies empty implementations of all three connection callbacks, so a subclass overrides only
 * the events it cares about.
 */
package com.galbedex.photo.common.payment;

import com.galbedex.photo.common.pay.entity.PayResult;

public abstract class PayConnectListenerAdapter implements PayProvider.PayConnectListener {

    @Override
    public void onDisconnected() {}

    @Override
    public void onPurchase(PayResult response) {}

    @Override
    public void onConnected() {}
}
