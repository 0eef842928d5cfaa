/*
 * Reads the Presenter annotation from a view class and returns its first listed class, or null
 * when absent.
 */
package com.galbedex.photo.base.util.annotation;

public class AnnotationProcessor {

    public static Class<?> getPresenterAnnotation(Class<?> mViewClass) {
        if (mViewClass.isAnnotationPresent(Presenter.class)) {
            Presenter presenter = mViewClass.getAnnotation(Presenter.class);

            return presenter.value()[0];
        }

        return null;
    }
}
