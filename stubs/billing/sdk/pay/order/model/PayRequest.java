/*
 * Stand-in for the billing SDK's PayRequest (billing.sdk.pay.order.model), which no registry
 * serves. Written from the app's callers: the order for one product by one account. Nothing here
 * can pay for it; paying is up to the app's PayProvider.
 */
package billing.sdk.pay.order.model;

public class PayRequest {
    private String productId;
    private long accountId;

    public PayRequest productId(String productId) {
        this.productId = productId;
        return this;
    }

    public PayRequest accountId(long accountId) {
        this.accountId = accountId;
        return this;
    }

    public String getProductId() {
        return productId;
    }

    public long getAccountId() {
        return accountId;
    }
}
