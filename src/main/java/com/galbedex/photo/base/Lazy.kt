/*
 * Property delegate that runs its initializer on the first read and returns the stored result on
 * every later read.
 */
package com.galbedex.photo.base

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * by Lazy
 *
 * 延迟初始化
 *
 */

private class Lazy<in T, out V>(private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {
    /**
     * Sentinel marking "not computed yet", so a null result is also stored and not recomputed.
     */
    private object EMPTY
    private var value: Any? = EMPTY

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (value == EMPTY) {
            value = initializer(thisRef, property)
        }
        return value as V
    }
}
