/*
 * Pool that never keeps anything: create returns null, put drops the object, and getMaxSize
 * reports 10.
 */
package com.galbedex.photo.common.pool;

public class NullObjectPool<T> implements ObjectPool<T> {

    @Override
    public T create(Class<?> factory) {
        return null;
    }

    @Override
    public void put(T obj) {}

    @Override
    public int getMaxSize() {
        return 10;
    }
}
