package com.galbedex.photo.base.cache;

import io.reactivex.Observable;
import io.rx_cache2.Migration;
import io.rx_cache2.SchemeMigration;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;

/**
 * RxCache provider interface, scheme migration version 2.
 */
@SchemeMigration(@Migration(
        evictClasses = {},
        version = 2))
public interface CacheInterface extends Cache {
    /**
     * Demo
     *
     * @param source source observable
     * @param key    dynamic key
     * @param evict  evict key
     */
    Observable<String> getDemo(Observable<String> source, DynamicKey key, EvictDynamicKey evict);
}
