/*
 * Blurs a bitmap in place with the RenderScript blur intrinsic. The bitmap is wrapped in an input
 * allocation and blurred into a second allocation of the same type. The result is then copied back
 * over the original's pixels, so the caller gets back the very instance it passed in.
 */
package com.galbedex.photo.lib.net.loader.glide;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class RSBlur {
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static Bitmap blur(Context context, Bitmap original, int radius) throws RSRuntimeException {
        RenderScript rs = null;
        try {
            rs = RenderScript.create(context);
            rs.setMessageHandler(new RenderScript.RSMessageHandler());
            Allocation input = Allocation.createFromBitmap(
                    rs, original, Allocation.MipmapControl.MIPMAP_NONE,
                    Allocation.USAGE_SCRIPT);
            Allocation output = Allocation.createTyped(rs, input.getType());
            ScriptIntrinsicBlur script
                    = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            script.setInput(input);
            // The blur intrinsic accepts radii above 0 and at most 25.
            script.setRadius(radius);
            script.forEach(output);
            output.copyTo(original);
        } finally {
            // Destroying the context in finally releases it even when a RenderScript call above
            // throws.
            if (rs != null) {
                rs.destroy();
            }
        }
        return original;
    }
}
