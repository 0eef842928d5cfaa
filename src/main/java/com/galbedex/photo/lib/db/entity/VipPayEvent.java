package com.galbedex.photo.lib.db.entity;

/**
 * EventBus event: the H5 pay page reached its result page for this order number
 * (H5PayActivity).
 */
public class VipPayEvent {
    private final String orderId;

    public VipPayEvent(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
