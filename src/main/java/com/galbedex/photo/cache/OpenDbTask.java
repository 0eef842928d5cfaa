/*
 * Installs a downloaded almanac file on a background thread. A .db path is copied straight over
 * the live database, while a .zip is extracted into its own folder and the DB_FILE_NAME entry
 * inside it is copied. Other extensions change nothing yet still report "success"; only an
 * IOException during extraction returns "failed". onNext ignores the result.
 */
package com.galbedex.photo.cache;

import com.galbedex.photo.lib.common.util.FileUtil;
import com.galbedex.photo.lib.net.impl.RxAsyncHandler;

import java.io.File;
import java.io.IOException;

class OpenDbTask extends RxAsyncHandler<String> {

    final OpenDbRunnable runnable;

    OpenDbTask(OpenDbRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public String doSomethingBackground() {
        if (runnable.path.endsWith(".db")) {
            runnable.cache.replaceDatabase(runnable.path);
        } else if (runnable.path.endsWith(".zip")) {
            // 先解压，再替换
            File zipFile = new File(runnable.path);
            try {
                FileUtil.upZipFile(zipFile, zipFile.getParentFile().getPath());
                // db file
                String dbFilePath = zipFile.getParentFile().getPath() + File.separator + CalendarCache.DB_FILE_NAME;
                // 替换
                runnable.cache.replaceDatabase(dbFilePath);
            } catch (IOException e) {
                e.printStackTrace();
                return "failed";
            }
        }
        return "success";
    }

    @Override
    public void onNext(String s) {

    }
}
