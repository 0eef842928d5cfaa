/*
 * Stores and reads MainRemindBean rows in the uncomplete_json table through Room. The constructor
 * builds four helpers over the same database: an insert adapter, delete and update adapters keyed
 * on id, and a reusable delete-all statement. Every write runs inside a begin, mark-successful,
 * end transaction, so an exception skips the success mark and the write is rolled back. Every read
 * runs a query through DBUtil and turns each cursor row into a new bean, reading the 0/1 integer
 * columns back as booleans. Several methods put a caller-given column name straight into the SQL
 * text and bind only the values as parameters.
 */
package com.galbedex.photo.lib.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galbedex.photo.lib.db.entity.MainRemindBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class IRemindDao_Impl implements IRemindDao {
    /**
     * Database that every statement and transaction in this class runs against; the adapters built
     * in the constructor use it too.
     */
    private final RoomDatabase db;

    /**
     * Binds the five bean fields in column order for INSERT OR REPLACE. Inserting a bean whose key
     * already exists therefore replaces that row instead of failing.
     */
    private final EntityInsertionAdapter<MainRemindBean> insertionAdapterOfMainRemindBean;

    /**
     * Matches rows by id alone, so the other bean fields have no effect on which row is deleted.
     */
    private final EntityDeletionOrUpdateAdapter<MainRemindBean> deletionAdapterOfMainRemindBean;

    /**
     * Rewrites all five columns of the row whose id equals the bean's id.
     */
    private final EntityDeletionOrUpdateAdapter<MainRemindBean> updateAdapterOfMainRemindBean;

    /**
     * Compiled once and lent out through acquire and release, so repeated deleteAll calls can
     * reuse one statement.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteAll;

    public IRemindDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapterOfMainRemindBean = new EntityInsertionAdapter<MainRemindBean>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `uncomplete_json` (`id`,`title`,`isComplete`,`isImportant`,`time`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MainRemindBean value) {
                // The id is a boxed Long, so a missing id has to be bound as SQL NULL explicitly.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                // Booleans are stored as the integers 1 and 0, and every reader in this class
                // treats any nonzero value as true.
                stmt.bindLong(3, value.isComplete() ? 1L : 0L);
                stmt.bindLong(4, value.isImportant() ? 1L : 0L);
                if (value.getTime() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTime());
                }
            }
        };
        this.deletionAdapterOfMainRemindBean = new EntityDeletionOrUpdateAdapter<MainRemindBean>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `uncomplete_json` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MainRemindBean value) {
                // A null id binds NULL, and `id` = NULL is never true in SQL, so a bean without an
                // id deletes no row.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
        this.updateAdapterOfMainRemindBean = new EntityDeletionOrUpdateAdapter<MainRemindBean>(database) {
            @Override
            public String createQuery() {
                // The id is bound twice. Position 1 writes it and position 6 selects the row, and
                // both come from the same getter, so the stored id never changes. OR ABORT makes a
                // constraint violation throw, and the surrounding transaction then rolls back.
                return "UPDATE OR ABORT `uncomplete_json` SET `id` = ?,`title` = ?,`isComplete` = ?,`isImportant` = ?,`time` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MainRemindBean value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                stmt.bindLong(3, value.isComplete() ? 1L : 0L);
                stmt.bindLong(4, value.isImportant() ? 1L : 0L);
                if (value.getTime() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTime());
                }
                // The WHERE id comes from the bean, so a null id matches no row and the update has
                // no effect.
                if (value.getId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getId());
                }
            }
        };
        this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM uncomplete_json";
                return _query;
            }
        };
    }

    @Override
    public long insertSingle(MainRemindBean data) {
        long _result = 0;
        // Room check run before each blocking database call. It rejects the call when a suspending
        // transaction is in progress.
        this.db.assertNotSuspendingTransaction();
        // Opens a transaction so the write either commits as a whole or not at all.
        this.db.beginTransaction();
        try {
            // Returns the row id that SQLite assigned to the inserted or replacing row.
            _result = this.insertionAdapterOfMainRemindBean.insertAndReturnId(data);
            this.db.setTransactionSuccessful();
        } finally {
            // In finally, endTransaction commits only if setTransactionSuccessful was reached. If
            // the insert threw, the transaction is rolled back instead.
            this.db.endTransaction();
        }
        return _result;
    }

    @Override
    public List<Long> insert(MainRemindBean... data) {
        List<Long> _result = null;
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Returns one id per element, in the order of the arguments. All rows share one
            // transaction, so a failure on any element undoes the others.
            _result = this.insertionAdapterOfMainRemindBean.insertAndReturnIdsList(data);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
        return _result;
    }

    @Override
    public int delete(MainRemindBean... bases) {
        int _total = 0;
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // handleMultiple adds up the rows deleted per bean. For example, three beans where one
            // id has no row gives a total of 2.
            _total += this.deletionAdapterOfMainRemindBean.handleMultiple(bases);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
        return _total;
    }

    @Override
    public int deleteSingle(MainRemindBean base) {
        int _total = 0;
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Result is the number of rows deleted for this bean's id, which is 0 when no row has
            // that id.
            _total += this.deletionAdapterOfMainRemindBean.handle(base);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
        return _total;
    }

    @Override
    public void update(MainRemindBean base) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The count of updated rows is dropped, so the caller cannot tell whether any row
            // matched.
            this.updateAdapterOfMainRemindBean.handle(base);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void delete(String fieldName, String fieldValue) {
        this.db.assertNotSuspendingTransaction();
        // The column name goes into the SQL text; the value is bound before the transaction begins.
        SupportSQLiteStatement _stmt = this.db.compileStatement("DELETE FROM uncomplete_json WHERE " + fieldName + " = ?");
        // A null value binds NULL, and "column = NULL" matches no row. For example,
        // delete("title", "Buy milk") runs DELETE FROM uncomplete_json WHERE title = ? with 'Buy
        // milk' bound.
        if (fieldValue == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, fieldValue);
        }
        this.db.beginTransaction();
        try {
            // The number of rows deleted is not returned to the caller.
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public int deleteAll() {
        this.db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction starts and is handed back in the
        // finally block.
        SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteAll.acquire();
        this.db.beginTransaction();
        try {
            int _result = _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            // The return runs inside try, so finally still ends the transaction and releases the
            // statement before the count reaches the caller.
            return _result;
        } finally {
            this.db.endTransaction();
            // Release follows endTransaction, so the shared statement goes back for reuse only
            // after the delete has fully finished.
            this.preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<MainRemindBean> selectAll() {
        final String _sql = "SELECT * from uncomplete_json";
        // Takes a pooled query object with zero bind slots. The finally block hands it back
        // through release.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // These lookups throw if a column is missing from the result, so all five columns must
            // exist in the table.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
            final int _cursorIndexOfIsImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportant");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            // The list is pre-sized to the row count. An empty table yields an empty list, not
            // null.
            final List<MainRemindBean> _result = new ArrayList<MainRemindBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MainRemindBean _item;
                _item = new MainRemindBean();
                final Long _tmpId;
                // The isNull check keeps a NULL id as null. Reading it with getLong would give 0,
                // which cannot be told apart from a real id of 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                final boolean _tmpIsComplete;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsComplete);
                // Any nonzero value counts as true. For example, 1 and 2 read as true and 0 reads
                // as false.
                _tmpIsComplete = _tmp != 0;
                _item.setComplete(_tmpIsComplete);
                final boolean _tmpIsImportant;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsImportant);
                _tmpIsImportant = _tmp_1 != 0;
                _item.setImportant(_tmpIsImportant);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                _item.setTime(_tmpTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<MainRemindBean> selectLike(String fieldName, String fieldValue) {
        // fieldValue is a LIKE pattern, so the caller supplies any wildcards. For example,
        // selectLike("title", "%milk%") returns rows whose title contains "milk". SQLite's LIKE
        // ignores ASCII case by default.
        final String _sql = "SELECT * FROM uncomplete_json WHERE " + fieldName + " LIKE ? ";
        // One bind slot, which holds the pattern.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (fieldValue == null) {
            // A null pattern binds NULL, and LIKE NULL is never true, so the result is an empty
            // list.
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, fieldValue);
        }
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
            final int _cursorIndexOfIsImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportant");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final List<MainRemindBean> _result = new ArrayList<MainRemindBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MainRemindBean _item;
                _item = new MainRemindBean();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                final boolean _tmpIsComplete;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsComplete);
                _tmpIsComplete = _tmp != 0;
                _item.setComplete(_tmpIsComplete);
                final boolean _tmpIsImportant;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsImportant);
                _tmpIsImportant = _tmp_1 != 0;
                _item.setImportant(_tmpIsImportant);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                _item.setTime(_tmpTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<MainRemindBean> selectOrderAsc(String dateFieldName, long start, long end, String orderFieldName) {
        // Both bounds are inclusive. With start 100 and end 200, rows valued 100, 150 and 200 are
        // all returned. A start greater than end returns an empty list.
        final String _sql = "SELECT * FROM uncomplete_json WHERE " + dateFieldName + " >= ? AND  " + dateFieldName + " <= ? ORDER BY " + orderFieldName + " ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // The two bound values fill the two placeholders in order: start first, then end.
        _statement.bindLong(1, start);
        _statement.bindLong(2, end);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
            final int _cursorIndexOfIsImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportant");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final List<MainRemindBean> _result = new ArrayList<MainRemindBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MainRemindBean _item;
                _item = new MainRemindBean();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                final boolean _tmpIsComplete;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsComplete);
                _tmpIsComplete = _tmp != 0;
                _item.setComplete(_tmpIsComplete);
                final boolean _tmpIsImportant;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsImportant);
                _tmpIsImportant = _tmp_1 != 0;
                _item.setImportant(_tmpIsImportant);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                _item.setTime(_tmpTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<MainRemindBean> selectOrderDesc(String dateFieldName, long start, long end,
                                                String orderFieldName) {
        // Uses the same inclusive range as the ascending query but sorts from high to low. Rows
        // with equal sort values come back in no guaranteed order.
        final String _sql = "SELECT * FROM uncomplete_json WHERE " + dateFieldName + " >= ? AND  " + dateFieldName + " <= ? ORDER BY " + orderFieldName + " DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, start);
        _statement.bindLong(2, end);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
            final int _cursorIndexOfIsImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportant");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final List<MainRemindBean> _result = new ArrayList<MainRemindBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MainRemindBean _item;
                _item = new MainRemindBean();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                final boolean _tmpIsComplete;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsComplete);
                _tmpIsComplete = _tmp != 0;
                _item.setComplete(_tmpIsComplete);
                final boolean _tmpIsImportant;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsImportant);
                _tmpIsImportant = _tmp_1 != 0;
                _item.setImportant(_tmpIsImportant);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                _item.setTime(_tmpTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int count() {
        final String _sql = "SELECT COUNT(*) FROM uncomplete_json";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) yields one row, which is 0 for an empty table. If the cursor has no first
            // row, the method also returns 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<MainRemindBean> selectRaw(SupportSQLiteQuery query) {
        // The query object belongs to the caller and is not released here.
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, query, false, null);
        try {
            // Each row is mapped with the tolerant converter, because a raw query may select any
            // subset of columns.
            final List<MainRemindBean> _result = new ArrayList<MainRemindBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MainRemindBean _item;
                _item = convertCursorToMainRemindBean(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // Raw queries may return only some columns, so each one is read only if present.
    private MainRemindBean convertCursorToMainRemindBean(Cursor _cursor) {
        // getColumnIndex returns -1 for an absent column, and that field keeps whatever
        // MainRemindBean's constructor set. For example, SELECT id, title fills only id and title.
        final int _cursorIndexOfId = _cursor.getColumnIndex("id");
        final int _cursorIndexOfTitle = _cursor.getColumnIndex("title");
        final int _cursorIndexOfIsComplete = _cursor.getColumnIndex("isComplete");
        final int _cursorIndexOfIsImportant = _cursor.getColumnIndex("isImportant");
        final int _cursorIndexOfTime = _cursor.getColumnIndex("time");
        final MainRemindBean _item = new MainRemindBean();
        if (_cursorIndexOfId != -1) {
            final Long _tmpId;
            // As in the typed selects, the id is checked for NULL first, because getLong would
            // read a NULL as 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
            } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
        }
        if (_cursorIndexOfTitle != -1) {
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
        }
        if (_cursorIndexOfIsComplete != -1) {
            final boolean _tmpIsComplete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsComplete);
            // Any nonzero stored value reads as true.
            _tmpIsComplete = _tmp != 0;
            _item.setComplete(_tmpIsComplete);
        }
        if (_cursorIndexOfIsImportant != -1) {
            final boolean _tmpIsImportant;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsImportant);
            _tmpIsImportant = _tmp_1 != 0;
            _item.setImportant(_tmpIsImportant);
        }
        if (_cursorIndexOfTime != -1) {
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
        }
        return _item;
    }
}
