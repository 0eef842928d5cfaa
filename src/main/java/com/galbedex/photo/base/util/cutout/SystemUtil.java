package com.galbedex.photo.base.util.cutout;

import androidx.annotation.n0;

@n0(26)
public class SystemUtil {
}
