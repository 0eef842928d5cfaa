/*
 * Callback with two outcomes: success passes an order ID string, failure a message.
 */
package com.galbedex.photo.common.pay.entity;

public interface PayCallback {

    void onSuccess(String orderID);

    void onFailure(String message);

}
