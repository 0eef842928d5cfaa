/*
 * Keeps one shared SQLite handle on an almanac database file in app storage, plus a folder of
 * festival files, and unpacks each from a bundled asset zip when it is missing. getInstance must
 * be called with a Context first, because it fills the static paths that every other method reads.
 * getDatabase opens the handle lazily through createQuery and counts each borrow. release lowers
 * that count, and at zero it schedules closeDatabase two minutes later on the main thread unless a
 * new borrow cancels it. A downloaded .db or .zip goes through OpenDbRunnable and OpenDbTask into
 * replaceDatabase, which closes, copies and reopens in the background.
 */
package com.galbedex.photo.cache;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.StringDef;

import com.google.gson.reflect.TypeToken;
import com.galbedex.photo.base.model.net.SmHttpClient;
import com.galbedex.photo.common.GsonSingleton;
import com.galbedex.photo.lib.common.util.AppUtil;
import com.galbedex.photo.lib.common.util.FileUtil;
import com.galbedex.photo.lib.common.util.SmLogger;
import com.galbedex.photo.lib.common.util.StringUtil;
import com.galbedex.photo.lib.db.ISmDBCommon;
import com.galbedex.photo.lib.db.entity.ReturnJson;
import com.galbedex.photo.lib.db.entity.SmFestivalJson;
import com.galbedex.photo.lib.db.session.SessionFactory;
import com.galbedex.photo.lib.net.impl.RxAsyncHandler;
import com.galbedex.photo.lib.net.loader.file.file.OnSmFileDownloadListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.Nullable;

/**
 * description： 老黄历缓存
 */
public class CalendarCache {

    /**
     * 老黄历数据库
     */
    public static final String TABLE_VERSION = "version"; // 数据库版本记录
    public static final String TABLE_LI_2020 = "yxhuangli2020"; // 2020年黄历
    public static final String TABLE_JIXIONG = "yxhuanglijixiong"; // 吉凶
    public static final String TABLE_BAIHUA = "yxhuanglibaihua";
    public static final String TABLE_SHICHEN = "yxhuanglishichen"; // 时辰
    @StringDef({TABLE_VERSION, TABLE_LI_2020, TABLE_JIXIONG, TABLE_BAIHUA, TABLE_SHICHEN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TABLE {
    }

    /**
     * The same name is used for the file written under dbDir, for the entry expected inside the
     * bundled zip, and by OpenDbTask to find the file extracted from a downloaded zip.
     */
    public static final String DB_FILE_NAME = "yx_calendar20201231.db";
    private static final String ZIP_FILE_NAME = "yx_calendar20201231.zip";
    /**
     * Both stay empty until the first getInstance call; createQuery and openAsync treat an empty
     * dbPath as not set up and do nothing.
     */
    private static String dbPath = ""; // 数据库路径
    private static String dbDir = ""; // 数据库目录

    /**
     * The handle is static and shared by every CalendarQuery; closed is set true by closeDatabase
     * and false again by each open or borrow.
     */
    private static SQLiteDatabase database;
    private static boolean closed;
    private static Context appContext;

    private static String festivalDir = ""; // 老黄历节日目录
    private static String FO_FESTIVAL_FILE = "fo_festival.xml"; // 佛教节日文件
    private static String DAO_FESTIVAL_FILE = "dao_festival.xml"; // 道教节日文件
    private static String FESTIVAL_FILE = "festival.txt"; // 节日文件，data 中包含 S、L、W 三项
    private static String YIJI_TITLE_FILE = "yijititle.txt"; // 宜忌中文名称对应文件

    /**
     * version 表
     */
    public static final String[] VERSION_COLUMNS = new String[]{"versioncode"};

    /**
     * 2020年黄历
     */
    public static final String[] LI_2020_COLUMNS = new String[]{"jx", "gz", "yi", "ji"};

    /**
     * 吉凶
     */
    public static final String[] JIXIONG_COLUMNS = new String[]{"jx", "gz", "js", "xs"};

    public static final String[] BAIHUA_COLUMNS = new String[]{"key", "value"};

    /**
     * 时辰
     */
    public static final String[] SHICHEN_COLUMNS = new String[]{"yi", "ji", "gz", "sc"};


    /**
     * Counts borrows taken through getDatabase and not yet released. closeDatabase swaps in a
     * fresh zero counter, so a release of a borrow taken before the close can drive it below zero,
     * which release and releaseTask still treat as idle.
     */
    private AtomicInteger refCount = new AtomicInteger();

    /**
     * Only the latest scheduled open is kept; each successful download overwrites it before
     * runPendingTask runs it.
     */
    private Runnable pendingTask;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The count is checked again when the task fires, so a borrow made between posting and firing
     * keeps the database open.
     */
    private final Runnable releaseTask = new Runnable() {
        @Override
        public void run() {
            if (refCount.get() <= 0) {
                closeDatabase();
            }
        }
    };

    CalendarCache() {
    }

    /**
     * Opens synchronously on the calling thread when no handle exists. If opening and extraction
     * both fail, the result is null and no borrow is counted. Otherwise the pending close is
     * cancelled and the count is raised by one, which the caller must balance with release.
     */
    public static SQLiteDatabase getDatabase(Context context) {
        if (database == null) {
            getInstance(context).createQuery();
        }
        if (database != null) {
            closed = false;
            getInstance(context).mainHandler.removeCallbacks(getInstance(context).releaseTask);
            getInstance(context).refCount.addAndGet(1);
        }
        return database;
    }

    /**
     * Class loading of the holder creates the single instance the first time it is touched.
     */
    public static class InstanceHolder {
        static CalendarCache instance = new CalendarCache();
    }

    /**
     * Only the first Context given is kept, as its application context; the paths are computed
     * once from its files directory.
     */
    public static CalendarCache getInstance(Context context) {
        CalendarCache instance = InstanceHolder.instance;
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
        if (TextUtils.isEmpty(dbPath)) {
            // dbDir and dbPath are first both set to the directory, for example <filesDir>/db, and
            // dbPath then becomes <filesDir>/db/yx_calendar20201231.db on the next line.
            dbDir = dbPath = context.getFilesDir().getPath() + File.separator + "db";
            dbPath = dbDir + File.separator + DB_FILE_NAME;
        }
        if (TextUtils.isEmpty(festivalDir)) {
            festivalDir = context.getFilesDir().getPath() + File.separator + "festival";
        }
        return instance;
    }

    /**
     * A Map input yields one row per key: the row's time is the key's string, its content is the
     * value re-serialized to JSON, and its type is the given code. A null or non-Map input adds
     * nothing.
     */
    private void addFestivals(Object festivals, int type, List<SmFestivalJson> list) {
        if (festivals instanceof Map) {
            Map map = (Map) festivals;
            Set set = map.keySet();
            for (Object timeKey : set) {
                SmFestivalJson smFestivalJson = new SmFestivalJson();
                smFestivalJson.setType(type);
                smFestivalJson.setTime(timeKey.toString());
                Object entry = map.get(timeKey);
                smFestivalJson.setContent(GsonSingleton.getInstance().toJson(entry));
                list.add(smFestivalJson);
            }
        }
    }

    /**
     * Returns null only for an empty dbPath; otherwise it always returns a new CalendarQuery, even
     * when opening failed, because queries fetch the handle again through getDatabase.
     */
    private CalendarQuery createQuery() {
        if (TextUtils.isEmpty(dbPath)) {
            return null;
        }
        // An open handle that is not flagged closed is reused without checking the file again.
        if (database == null || closed) {
            File newDb = new File(dbPath);
            boolean usable;
            if (newDb.exists() && newDb.isFile()) {
                usable = true;
                // An SQLiteException marks the file unusable, so it is re-extracted from assets.
                // Any other exception leaves usable true and keeps whatever handle was opened.
                try {
                    closeDatabase();
                    closed = false;
                    // closeDatabase runs first so a stale handle is closed and the borrow count
                    // reset before the new one replaces it.
                    database = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
                    if (database != null) {
                        // Each count query fails with an SQLiteException when its table is
                        // missing, so together the five queries check that the schema is present.
                        Cursor cursor = database.rawQuery(" select count(*) from " + CalendarCache.TABLE_LI_2020, null);
                        if (cursor.getCount() <= 0) throw new SQLiteException("no count");
                        cursor.close();
                        cursor = database.rawQuery(" select count(*) from " + CalendarCache.TABLE_JIXIONG, null);
                        if (cursor.getCount() <= 0) throw new SQLiteException("no count");
                        cursor.close();
                        cursor = database.rawQuery(" select count(*) from " + CalendarCache.TABLE_BAIHUA, null);
                        if (cursor.getCount() <= 0) throw new SQLiteException("no count");
                        cursor.close();
                        cursor = database.rawQuery(" select count(*) from " + CalendarCache.TABLE_SHICHEN, null);
                        if (cursor.getCount() <= 0) throw new SQLiteException("no count");
                        cursor.close();
                        cursor = database.rawQuery(" select count(*) from " + CalendarCache.TABLE_VERSION, null);
                        if (cursor.getCount() <= 0) throw new SQLiteException("no count");
                        cursor.close();
                        // 表存在且可用
                    } else {
                        usable = false;
                    }
                } catch (Exception e) {
                    // 库不可用， 数据有错误
                    usable = !(e instanceof SQLiteException);
                }
            } else {
                usable = false;
            }
            // After closeDatabase the handle is null, so the locked check skips extraction only
            // when another thread has opened a database in the meantime.
            if (!usable) {
                closeDatabase();
                closed = false;
                synchronized (CalendarCache.class) {
                    if (database == null) {
                        // 解压 assets 中的 db zip 文件
                        unzipBundledDb();
                    }
                }
            }
        }
        return new CalendarQuery(appContext);
    }

    /**
     * Only stores the task; nothing runs until runPendingTask is called.
     */
    private void scheduleDbOpen(String path) {
        pendingTask = new OpenDbRunnable(this, path);
    }

    /**
     * 复制 db 文件
     *
     * @param path 待复制的 数据库地址
     */
    private void copyFile(String path) {
        File orgFile = new File(path);
        // A missing source file returns silently and leaves the current database file untouched.
        if (!orgFile.exists()) return;

        String newpath = CalendarCache.dbPath; // 新的数据库地址

        try (InputStream inStream = new FileInputStream(path)) {
            SmLogger.i("start copy file ");
            File destFile = new File(newpath);
            // Any existing file at dbPath is deleted before copying; when there is none, its
            // parent folders are created so the new file can be made.
            if (destFile.exists()) {
                destFile.delete();
            } else {
                destFile.getParentFile().mkdirs();
            }
            destFile.createNewFile();

            try (FileOutputStream fs = new FileOutputStream(destFile)) { // 新创建的文件输出流
                // The source is streamed in 8 KiB chunks until read returns -1; an IOException is
                // only logged.
                byte[] buffer = new byte[8192]; // 8KiB 缓冲区
                int read;
                while ((read = inStream.read(buffer)) != -1) {
                    fs.write(buffer, 0, read);
                }
            }
            SmLogger.i("finish copy file ");
        } catch (IOException e) {
            e.printStackTrace();
            SmLogger.e("copy file is error " + e.toString());}
    }

    /**
     * Extracts the bundled zip into dbDir, then opens the database only if the expected file now
     * exists. On an IOException the handle stays null, and getDatabase then returns null.
     */
    private void unzipBundledDb(){
        try {
            AssetManager assets = appContext.getResources().getAssets();
            InputStream open = assets.open(ZIP_FILE_NAME);
            FileUtil.upZipFile(open,dbDir);
            File newDb = new File(dbPath);
            if (newDb.exists() && newDb.isFile()){
                database = SQLiteDatabase.openOrCreateDatabase(dbPath, null);
                closed = false;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Synchronized on the instance so two replacements cannot interleave close and copy. The
     * reopen happens in the background, with no callback.
     */
    final synchronized void replaceDatabase(String path) {
        closeDatabase();
        copyFile(path);
        openAsync(null);
    }

    /**
     * 执行待处理的操作
     */
    private void runPendingTask() {
        if (pendingTask != null) {
            pendingTask.run();
        }
    }

    /**
     * 导入节日数据
     *
     * @param context Context
     * @param file    节日文件
     */
    public void importFestivals(Context context, File file) throws IOException, SQLException {
        // The whole file is read into memory before parsing; the loop ends when read returns -1.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try (InputStream open = new FileInputStream(file)) {
            byte[] data = new byte[1024];
            int len;
            while ((len = open.read(data)) >= 0) {
                outputStream.write(data, 0, len);
            }
        }

        // The bytes are decoded with the platform default charset and parsed as a JSON object.
        String json = outputStream.toString();
        Map<String, Object> map = GsonSingleton.getInstance().fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
        Object festivalData = map.get("data");
        // When "data" is absent or not an object, the stored festivals are left untouched.
        // Otherwise every row is deleted and rebuilt, with type 0 for "S", 1 for "L" and 2 for
        // "W".
        if (festivalData instanceof Map) {
            map = (Map<String, Object>) festivalData;

            ISmDBCommon roomSession = SessionFactory.INSTANCE.getRoomSession(context, SmFestivalJson.class);
            roomSession.deleteAll();
            List<SmFestivalJson> list = new ArrayList<>();
            addFestivals(map.get("S"), 0, list);
            addFestivals(map.get("L"), 1, list);
            addFestivals(map.get("W"), 2, list);

            roomSession.insertList(list.toArray(new SmFestivalJson[list.size()]));
            roomSession.releaseHelper();
        }
    }

    /**
     * 确保 老黄历节日数据 存在
     */
    public synchronized boolean ensureFestivalData(Context context) throws IOException {
        // 校验存在和必要文件
        File parentFile = new File(festivalDir);
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        File festivalFile = new File(parentFile, FESTIVAL_FILE);
        File yijiTitleFile = new File(parentFile, YIJI_TITLE_FILE);
        File foFestivalFile = new File(parentFile, FO_FESTIVAL_FILE);
        File daoFestivalFile = new File(parentFile, DAO_FESTIVAL_FILE);
        // Returns early only when all four files exist; if any one is missing, the whole
        // festival.zip is extracted again and the festivals are imported again.
        if (festivalFile.exists() && foFestivalFile.exists() && yijiTitleFile.exists() && daoFestivalFile.exists()) return true;
        // 从 assets 解压节日文件
        InputStream open = context.getResources().getAssets().open("festival.zip");
        FileUtil.upZipFile(open, festivalDir);

        File unzippedFestivalFile = new File(parentFile, FESTIVAL_FILE);
        // The method returns true whenever it gets this far; an SQLException from the import is
        // only printed, and asset or extraction failures surface as IOException.
        if (unzippedFestivalFile.exists()) {
            // 导入节日
            try {
                importFestivals(context, unzippedFestivalFile);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * 获取道教节日流，文件为： dao_festival.xml
     */
    public InputStream openDaoFestivalStream(Context context) {
        // Returns null when the file has not been extracted yet; otherwise the caller owns the new
        // stream and must close it.
        File parentFile = new File(festivalDir);
        File file = new File(parentFile, DAO_FESTIVAL_FILE);
        if (!file.exists()) return null;
        try {
            return new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取佛教节日流，文件为： fo_festival.xml
     */
    public InputStream openFoFestivalStream(Context context) {
        // Same lookup as the Taoist stream, for the Buddhist festival file.
        File parentFile = new File(festivalDir);
        File file = new File(parentFile, FO_FESTIVAL_FILE);
        if (!file.exists()) return null;
        try {
            return new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取 宜忌中文名称 流，文件为： yijititle.txt
     */
    @Nullable
    public InputStream openYijiTitleStream(Context context) {
        // Same lookup again, for the file of Chinese names for the yi and ji items.
        File parentFile = new File(festivalDir);
        File file = new File(parentFile, YIJI_TITLE_FILE);
        if (!file.exists()) return null;
        try {
            return new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Reads the shared static flag, which stays true from closeDatabase until the next open or
     * borrow.
     */
    public boolean isClosed() {
        return closed;
    }

    /**
     * An empty dbPath fails at once with an IOException. Otherwise createQuery runs on a
     * background thread, and onOpen receives the CalendarQuery it returns.
     */
    public void openAsync(OpenCallback callback) {
        if (TextUtils.isEmpty(dbPath)) {
            if (callback != null) {
                callback.onFail(new IOException("path empty"));
            }
            return;
        }
        new RxAsyncHandler<CalendarQuery>() {
            @Override
            public CalendarQuery doSomethingBackground() {
                return createQuery();
            }

            @Override
            public void onNext(CalendarQuery calendarQuery) {
                if (callback != null) {
                    callback.onOpen(calendarQuery);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback != null) {
                    callback.onFail(e);
                }
            }
        }.execute();
    }

    public void release() {
        // Every release that leaves the count at zero or below restarts the 120-second timer. For
        // example, two borrows give a count of 2; the first release leaves 1 and does nothing, and
        // the second leaves 0 and posts the close.
        if (refCount.decrementAndGet() <= 0) {
            mainHandler.removeCallbacks(releaseTask);
            mainHandler.postDelayed(releaseTask, TimeUnit.SECONDS.toMillis(120));
        }
    }


    /**
     * Does not cancel releaseTask; if that task fires later, it calls this method again, which is
     * harmless because the handle is already null.
     */
    public void closeDatabase() {
        refCount = new AtomicInteger();
        if (database != null) {
            database.close();
        }
        closed = true;
        database = null;
    }


    public void downloadDatabase(String url) {
        // The file is saved in the app cache folder under the name taken from the URL. On success,
        // the response content is handed on as the local path, whose extension decides how
        // OpenDbTask installs it; errors are only logged.
        SmHttpClient.download(url, AppUtil.getAppCachePath(appContext) + File.separator + StringUtil.getNameFromUrl(url), new OnSmFileDownloadListener() {
            @Override
            public void onError(ReturnJson json) {
                SmLogger.d(json.getContent());
            }

            @Override
            public void onSuccess(ReturnJson json) {
                String content = json.getContent();
                refCount.get();
                scheduleDbOpen(content);
                runPendingTask();
            }

            @Override
            public void onProgress(String key, long totalBytes, long totalSize) {
            }
        });
    }


    /**
     * onOpen receives the query object after a background open; onFail receives either the
     * empty-path IOException or the background error.
     */
    public interface OpenCallback {
        void onOpen(CalendarQuery query);

        void onFail(Throwable e);
    }
}
