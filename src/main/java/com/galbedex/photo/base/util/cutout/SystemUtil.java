/*
 * Empty class annotated as requiring Android API level 26 (Oreo).
 */
package com.galbedex.photo.base.util.cutout;

import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.O)
public class SystemUtil {
}
