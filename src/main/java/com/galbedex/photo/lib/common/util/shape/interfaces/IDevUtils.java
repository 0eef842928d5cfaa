/*
 * Builds a value of type T and applies it to a view.
 */
package com.galbedex.photo.lib.common.util.shape.interfaces;

import android.view.View;

public interface IDevUtils<T,V extends View>{
    T build();
    void into(V targetView);
}
