/*
 * Contract for a task producing one value in the background, with start, result, error and
 * completion callbacks.
 */
package com.galbedex.photo.lib.net.impl;

public interface IRxHandler<T> {
    void onStart();

    T doSomethingBackground();

    void onNext(T t);

    void onError(Throwable t);

    void onComplete();

    IRxHandler execute();

    void dispose();
}
