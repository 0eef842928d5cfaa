/*
 * Makes an empty list null, so one null check covers both cases.
 */
package com.galbedex.photo.base

inline fun <T> List<T>?.checkNotNull(): List<T>? {
    if (this.isNullOrEmpty()) {
        return null
    }
    return this
}
