/*
 * Stand-in for RxCache 2 (io.rx_cache2), which no registry serves. Written from the app's
 * provider interfaces and callers; see internal/RxCache.java for what the cache does.
 */
package io.rx_cache2;

/**
 * When true, the entries of the call's dynamic key (all its groups) are dropped and the loader
 * is asked again.
 */
public class EvictDynamicKey {
    private final boolean evict;

    public EvictDynamicKey(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
