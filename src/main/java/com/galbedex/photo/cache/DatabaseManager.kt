/*
 * Opens SQLite databases in a background task and caches one helper per database path, so later
 * opens of the same path reuse the live helper. openDatabase checks the path, then
 * DatabaseOpenTask looks in helperMap under a lock. On a miss it opens the file, or first copies
 * it out of the assets, and wraps it in a helper built by the caller's OpenCallback. The helper
 * reaches the caller through onSuccess, and any error through onFail.
 */
package com.galbedex.photo.cache

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import com.galbedex.photo.lib.common.util.FileUtil
import com.galbedex.photo.lib.net.impl.RxAsyncHandler
import io.reactivex.exceptions.Exceptions
import java.io.File
import java.io.IOException

object DatabaseManager {
    /**
     * Keyed by database file path; every read and write happens inside synchronized(helperMap), so
     * two opens of one path cannot both build a helper.
     */
    private val helperMap = LinkedHashMap<String, DbHelper>()
interface OpenCallback<T : DbHelper> {
    fun onSuccess(helper: T)
    fun onFail(e: Throwable?)
    fun createHelper(): T
}
        fun <T : DbHelper> openDatabase(context: Context, dbPath: String, dbName: String, onDbOpenCallback: OpenCallback<T>?) {
            // An empty path fails at once through onFail, and no task is started.
            if (TextUtils.isEmpty(dbPath)) {
                onDbOpenCallback?.onFail(IOException("path empty"))
                return
            }
            //异步打开数据库。没有则拷贝资产目录。
            DatabaseOpenTask(dbPath, context, dbName, onDbOpenCallback).execute()

        }



    private class DatabaseOpenTask<T : DbHelper>(private val dbPath: String, private val context: Context, private val dbName: String, private val callback: OpenCallback<T>?) : RxAsyncHandler<T>() {
        override fun doSomethingBackground(): T {
            synchronized(helperMap) {
                // A cached helper is returned unchanged unless isRelease() reports it released;
                // then the database is opened again and the map entry is replaced.
                var helper = helperMap[dbPath] as T?
                if (null == helper || helper.isRelease()) {
                    var database: SQLiteDatabase? = null

                    val dbFile = File(dbPath)
                    if (dbFile.exists() && dbFile.isFile) {
                        database = SQLiteDatabase.openOrCreateDatabase(dbPath, null)
                    } else {//拷贝数据库文件到指定位置
                        val dir = dbFile.parentFile.path
                        val inputStream = context.resources.assets.open(dbName)
                        try {
                            when {
                                // A .db asset is copied straight to dbPath. A .zip asset is
                                // unpacked into the parent folder, so the archive must hold a file
                                // that lands exactly at dbPath. Any other name copies nothing and
                                // ends in the no-database error below.
                                dbName.endsWith(".db") -> FileUtil.copyFile(inputStream, dbPath)
                                dbName.endsWith(".zip") -> FileUtil.upZipFile(inputStream, dir)
                            }

                            if (dbFile.exists() && dbFile.isFile) {
                                database = SQLiteDatabase.openOrCreateDatabase(dbPath, null)
                            }
                        } catch (e: IOException) {
                            // Exceptions.propagate wraps the IOException in an unchecked exception
                            // so it can leave doSomethingBackground and reach onError.
                            throw Exceptions.propagate(e)
                        }

                    }
                    if (database !is SQLiteDatabase) {
                        throw Exceptions.propagate(IOException(" no database"))
                    }
                    // The helper comes only from callback.createHelper(); with a null callback,
                    // helper stays null and the !! throws.
                    helper = callback?.createHelper()
                    helper!!.attachDatabase(database)
                    helperMap[dbPath] = helper

                }
                return helper

            }
        }

        override fun onNext(data: T) {
            callback?.onSuccess(data)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            callback?.onFail(e)
        }


    }


}
