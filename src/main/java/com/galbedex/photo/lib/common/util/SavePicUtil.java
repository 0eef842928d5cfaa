/*
 * Renders a View into a bitmap and writes bitmaps as JPEG files into DCIM/Camera on primary
 * external storage, then asks the media scanner to index each saved file.
 */
package com.galbedex.photo.lib.common.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.galbedex.photo.lib.common.view.SmToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SavePicUtil {

    /**
     * Computed once at class load; it ends with "/", so the file name is appended directly.
     */
    public static final String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/";

    /**
     * The view must already be laid out, because a zero width or height makes Bitmap.createBitmap
     * throw IllegalArgumentException.
     */
    public static Bitmap getBitmapByView(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Returns the saved file's absolute path, or null when compression fails or an IOException
     * occurs; an existing file with the same name is overwritten.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String name) {
        File fileFolder = new File(filePath);
        if (!fileFolder.exists()) { // 如果目录不存在，创建一个目录
            // mkdir creates only the last directory level.
            fileFolder.mkdir();
        }
        File file = new File(filePath + name + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)) {  //第二个参数为压缩质量（0-100）
                    // The finally block still closes the stream on this early return.
                    return null;
                }
                out.flush();
            } finally {
                out.close();
            }
            // The broadcast lets the gallery pick up the file; the toast is shown only after a
            // successful write.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            SmToast.showToast(context,"已保存至相册");
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
