/*
 * Runs read queries on the shared almanac database and turns each row into a JSON object string
 * that maps column names to values. Each query borrows the handle through
 * CalendarCache.getDatabase and hands it back through release in a finally block, so the delayed
 * close sees the borrow end. Errors never reach the caller, who receives whatever rows were
 * collected before the error. The first SQLiteException on an instance closes the database and
 * reopens it in the background, and that reopen may extract the database file again.
 */
package com.galbedex.photo.cache;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.ArrayMap;

import com.galbedex.photo.base.SmCommonModule;
import com.galbedex.photo.common.GsonSingleton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CalendarQuery {

    private Context context;
    /**
     * One-shot flag per instance: after one recovery, later SQLite errors are only logged.
     */
    private boolean recovered = false;

    protected CalendarQuery(Context context) {
        this.context = context;
    }

    /**
     * 执行原始 sql 查询
     *
     * @param sql           sql
     * @param selectionArgs 参数
     * @return 查询的结果列表，json
     */
    public List<String> rawQueryJson(String sql, String[] selectionArgs) {
        List<String> result = new ArrayList<>();
        try {
            SQLiteDatabase db = CalendarCache.getDatabase(context);
            Cursor cursor = db.rawQuery(sql, selectionArgs);
            try {
            // One map is reused for every row and cleared after each row is serialized.
            Map<String, Object> map = new ArrayMap<>();
            while (cursor.moveToNext()) {
                int columnCount = cursor.getColumnCount();
                for (int i = 0; i < columnCount; i++) {
                    try {
                        // Blobs are decoded with the platform default charset, and every other
                        // type is read with getString, so numbers come out as strings and SQL NULL
                        // becomes null, which Gson leaves out of the JSON by default.
                        if (cursor.getType(i) == Cursor.FIELD_TYPE_BLOB) {
                            byte[] blob = cursor.getBlob(i);
                            map.put(cursor.getColumnName(i), new String(blob));
                        } else {
                            map.put(cursor.getColumnName(i), cursor.getString(i));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                result.add(GsonSingleton.getInstance().toJson(map));
                map.clear();
            }
            } finally {
                cursor.close();
                // Balances the borrow from getDatabase; if getDatabase returned null, the
                // exception comes before this block, so no release is made.
                release();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The close resets the borrow count, and the reopen runs createQuery, which may
            // extract the bundled file again when the tables are missing.
            if (e instanceof SQLiteException && !recovered) {
                CalendarCache.getInstance(context).closeDatabase();
                CalendarCache.getInstance(SmCommonModule.getInstance().getApplicationContext()).openAsync(null);
                recovered = true;
            }
        }
        return result;
    }

    public boolean isClosed() {
        return CalendarCache.getInstance(context).isClosed();
    }

    public List<String> queryJson(@CalendarCache.TABLE String table, String where, String[] whereArgs) throws SQLiteException {
        List<String> result = new ArrayList<>();
        // For a table not listed here, columns stays null and the query returns every column.
        String[] columns = null;
        switch (table) {
            case CalendarCache.TABLE_LI_2020:
                columns = CalendarCache.LI_2020_COLUMNS;
                break;
            case CalendarCache.TABLE_BAIHUA:
                columns = CalendarCache.BAIHUA_COLUMNS;
                break;
            case CalendarCache.TABLE_SHICHEN:
                columns = CalendarCache.SHICHEN_COLUMNS;
                break;
            case CalendarCache.TABLE_VERSION:
                columns = CalendarCache.VERSION_COLUMNS;
                break;
            case CalendarCache.TABLE_JIXIONG:
                columns = CalendarCache.JIXIONG_COLUMNS;
                break;
        }
        try {
            SQLiteDatabase db = CalendarCache.getDatabase(context);
            // The empty group-by, having and order-by strings are treated as absent, so no such
            // clauses are added.
            Cursor cursor = db.query(table, columns, where, whereArgs, "", "", "");
            try {
            Map<String, Object> map = new ArrayMap<>();
            while (cursor.moveToNext()) {
                int columnCount = cursor.getColumnCount();
                for (int i = 0; i < columnCount; i++) {
                    try {
                        if (cursor.getType(i) == Cursor.FIELD_TYPE_BLOB) {
                            byte[] blob = cursor.getBlob(i);
                            map.put(cursor.getColumnName(i), new String(blob));
                        } else {
                            map.put(cursor.getColumnName(i), cursor.getString(i));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                result.add(GsonSingleton.getInstance().toJson(map));
                map.clear();
            }
            } finally {
                cursor.close();
                release();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (e instanceof SQLiteException && !recovered) {
                CalendarCache.getInstance(context).closeDatabase();
                CalendarCache.getInstance(SmCommonModule.getInstance().getApplicationContext()).openAsync(null);
                recovered = true;
            }
        }
        return result;
    }

    public void release() {
        CalendarCache.getInstance(context).release();
    }
}
