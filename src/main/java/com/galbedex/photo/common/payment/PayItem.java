/*
 * Holds one product id, set either through the one-argument constructor or through the no-argument
 * constructor followed by the setter.
 */
package com.galbedex.photo.common.payment;

public class PayItem {
    private String productId;

    public PayItem() {
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public PayItem(String productId) {
        this.productId = productId;
    }
}
