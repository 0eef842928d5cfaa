/*
 * Stand-in for RxCache 2 (io.rx_cache2), which no registry serves. Written from the app's
 * provider interfaces and callers; see internal/RxCache.java for what the cache does.
 */
package io.rx_cache2;

/** Keys one cached entry of a provider method, next to the method name. */
public class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
