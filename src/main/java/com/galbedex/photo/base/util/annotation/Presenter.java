/*
 * Marks a type with presenter classes; runtime retention lets AnnotationProcessor read it through
 * reflection.
 */
package com.galbedex.photo.base.util.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Presenter {
    Class[] value();
}
