/*
 * Generic pool contract: obtain an instance for a class, hand it back, and report capacity.
 */
package com.galbedex.photo.common.pool;

public interface ObjectPool<T> {

    T create(Class<?> factory);

    void put(T obj);

    int getMaxSize();
}
