/*
 * Stand-in for RxCache 2 (io.rx_cache2), which no registry serves. Written from the app's
 * provider interfaces and callers; see internal/RxCache.java for what the cache does.
 */
package io.rx_cache2;

/**
 * When true, only the entry of the call's key and group is dropped and the loader is asked again.
 */
public class EvictDynamicKeyGroup extends EvictDynamicKey {
    public EvictDynamicKeyGroup(boolean evict) {
        super(evict);
    }
}
