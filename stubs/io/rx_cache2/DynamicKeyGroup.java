/*
 * Stand-in for RxCache 2 (io.rx_cache2), which no registry serves. Written from the app's
 * provider interfaces and callers; see internal/RxCache.java for what the cache does.
 */
package io.rx_cache2;

/** Keys one cached entry by a key and a group within that key (for example an id and a page). */
public class DynamicKeyGroup {
    private final Object dynamicKey;
    private final Object group;

    public DynamicKeyGroup(Object dynamicKey, Object group) {
        this.dynamicKey = dynamicKey;
        this.group = group;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }

    public Object getGroup() {
        return group;
    }
}
