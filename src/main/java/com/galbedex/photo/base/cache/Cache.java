package com.galbedex.photo.base.cache;

/**
 * Marker interface for cache provider interfaces.
 */
public interface Cache {

}
