/*
 * Stand-in for RxCache 2 (io.rx_cache2), which no registry serves. Written from the app's
 * provider interfaces and callers; see internal/RxCache.java for what the cache does.
 */
package io.rx_cache2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** One scheme migration: its version and the data classes whose cached entries it drops. */
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface Migration {
    int version();

    Class[] evictClasses();
}
