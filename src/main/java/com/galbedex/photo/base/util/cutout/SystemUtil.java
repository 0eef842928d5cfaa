package com.galbedex.photo.base.util.cutout;

import androidx.annotation.RequiresApi;

@RequiresApi(26)
public class SystemUtil {
}
