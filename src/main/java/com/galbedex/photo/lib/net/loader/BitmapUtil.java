package com.galbedex.photo.lib.net.loader;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.galbedex.photo.lib.common.util.FileUtil;
import com.galbedex.photo.lib.common.util.StringUtil;
import com.galbedex.photo.lib.net.retrofit.RetrofitManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Saving pictures the app shows.
 */
public class BitmapUtil {

    private BitmapUtil() {
    }

    /**
     * Fetches the image at url (through Glide's cache, so a picture on screen is not fetched
     * again), stores it unchanged in dir under the url's file name and adds it to the media store.
     * The observer gets the saved file's path, or the error, on the main thread; with an
     * RxAppCompatActivity or RxFragment context nothing arrives after it is destroyed.
     */
    public static void saveBitmapLocal(Context context, String url, String dir, Observer<String> observer) {
        final Context appContext = context.getApplicationContext();
        Observable.fromCallable(() -> {
            if (TextUtils.isEmpty(url)) {
                throw new IOException("No image to save");
            }
            File cached = Glide.with(appContext).downloadOnly().load(url).submit().get();
            File target = targetFile(dir, url);
            try (InputStream in = new FileInputStream(cached)) {
                FileUtil.copyFile(in, target.getPath());
            }
            MediaScannerConnection.scanFile(appContext, new String[]{target.getPath()}, null, null);
            return target.getPath();
        }).compose(RetrofitManager.<String>rxTransformer(context)).subscribe(observer);
    }

    /** dir/name from the url; a name already taken gets the time in front. */
    private static File targetFile(String dir, String url) throws IOException {
        File folder = new File(dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        String name = StringUtil.getNameFromUrl(url);
        if (TextUtils.isEmpty(name) || name.length() > 100) {
            name = "image";
        }
        if (!name.contains(".")) {
            name += ".jpg";
        }
        File file = new File(folder, name);
        if (file.exists()) {
            file = new File(folder, System.currentTimeMillis() + "_" + name);
        }
        return file;
    }
}
