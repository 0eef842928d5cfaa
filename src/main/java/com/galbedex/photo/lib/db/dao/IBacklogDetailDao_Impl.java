/*
 * Stores and reads BackLogDetailJson rows in the backlog_detail table through Room's database
 * helpers. The constructor builds four reusable statements (insert-or-replace, delete by localId,
 * update by localId, and delete-all). The write methods run these inside a transaction and mark it
 * successful only after the statement finishes, so an exception makes endTransaction roll the work
 * back. Read methods run a SELECT, turn each cursor row into a new BackLogDetailJson, and close
 * the cursor and release any pooled query in finally. Every method first calls
 * assertNotSuspendingTransaction, so these blocking calls must be made outside a suspending
 * transaction.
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

import com.galbedex.photo.lib.db.entity.BackLogDetailJson;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IBacklogDetailDao_Impl implements IBacklogDetailDao {
    // Database that every query, compiled statement and transaction in this class goes through.
    private final RoomDatabase db;

    // Binds all eleven columns. Because the SQL is INSERT OR REPLACE, a row that would break a
    // uniqueness constraint replaces the existing row instead of aborting the insert.
    private final EntityInsertionAdapter<BackLogDetailJson> insertionAdapterOfBackLogDetailJson;

    // Deletes by localId alone; every other field of the passed entity is ignored.
    private final EntityDeletionOrUpdateAdapter<BackLogDetailJson> deletionAdapterOfBackLogDetailJson;

    // Overwrites every column of the row whose localId equals the entity's localId.
    private final EntityDeletionOrUpdateAdapter<BackLogDetailJson> updateAdapterOfBackLogDetailJson;

    // DELETE without a WHERE clause, so it empties the table. Its compiled statement is borrowed
    // with acquire and must be handed back with release.
    private final SharedSQLiteStatement preparedStmtOfDeleteAll;

    // Only stores the database and creates the adapters; no SQL is executed here.
    public IBacklogDetailDao_Impl(RoomDatabase __db) {
        this.db = __db;
        // Parameter positions 1 to 11 in bind follow the column order written in createQuery, so
        // adding or reordering a column means changing both together.
        this.insertionAdapterOfBackLogDetailJson = new EntityInsertionAdapter<BackLogDetailJson>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `backlog_detail` (`localId`,`text`,`timestr`,`time`,`timelong`,`islunar`,`isImportant`,`isDone`,`uid`,`idfromserver`,`subjson`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BackLogDetailJson value) {
                // Nullable wrapper fields (localId, text, timestr, time, uid, idfromserver,
                // subjson) are bound as SQL NULL when null, because unboxing a null Long for
                // bindLong would throw.
                if (value.getLocalId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getLocalId());
                }
                if (value.getText() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getText());
                }
                if (value.getTimestr() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTimestr());
                }
                if (value.getTime() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTime());
                }
                // These four values come from primitive getters, so they are always bound as
                // numbers and are never stored as NULL through this adapter.
                stmt.bindLong(5, value.getTimelong());
                stmt.bindLong(6, value.getIslunar());
                stmt.bindLong(7, value.getIsImportant());
                stmt.bindLong(8, value.getIsDone());
                if (value.getUid() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getUid());
                }
                if (value.getIdfromserver() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getIdfromserver());
                }
                if (value.getSubjson() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getSubjson());
                }
            }
        };
        // A null localId binds NULL, and since `localId = NULL` is never true in SQL, such an
        // entity deletes nothing and counts as zero rows.
        this.deletionAdapterOfBackLogDetailJson = new EntityDeletionOrUpdateAdapter<BackLogDetailJson>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `backlog_detail` WHERE `localId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BackLogDetailJson value) {
                if (value.getLocalId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getLocalId());
                }
            }
        };
        // UPDATE OR ABORT stops the statement and throws if a constraint is broken. When no row
        // has the given localId, nothing changes and no error is raised.
        this.updateAdapterOfBackLogDetailJson = new EntityDeletionOrUpdateAdapter<BackLogDetailJson>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `backlog_detail` SET `localId` = ?,`text` = ?,`timestr` = ?,`time` = ?,`timelong` = ?,`islunar` = ?,`isImportant` = ?,`isDone` = ?,`uid` = ?,`idfromserver` = ?,`subjson` = ? WHERE `localId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BackLogDetailJson value) {
                if (value.getLocalId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getLocalId());
                }
                if (value.getText() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getText());
                }
                if (value.getTimestr() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTimestr());
                }
                if (value.getTime() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTime());
                }
                stmt.bindLong(5, value.getTimelong());
                stmt.bindLong(6, value.getIslunar());
                stmt.bindLong(7, value.getIsImportant());
                stmt.bindLong(8, value.getIsDone());
                if (value.getUid() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getUid());
                }
                if (value.getIdfromserver() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getIdfromserver());
                }
                if (value.getSubjson() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getSubjson());
                }
                // Parameter 12 feeds the WHERE clause with the same localId that is written into
                // column 1, so an update never changes the key value itself.
                if (value.getLocalId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getLocalId());
                }
            }
        };
        // Reused by deleteAll through acquire and release instead of compiling the DELETE on every
        // call.
        this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM backlog_detail";
                return _query;
            }
        };
    }
    // Maps the cursor's current row for selectRaw, looking up columns with getColumnIndex, which
    // returns -1 for an absent column. Each field is set only when its column is present, so a raw
    // query may select any subset of columns and the rest keep whatever a new BackLogDetailJson
    // holds. For example, SELECT localId, text FROM backlog_detail fills only localId and text.
    private BackLogDetailJson __entityCursorConverter_comMrkjPhotoLibDbEntityBackLogDetailJson(
            final Cursor cursor) {
        // Column positions are looked up again on every call, because this converter is invoked
        // once per row.
        final int _cursorIndexOfLocalId = cursor.getColumnIndex("localId");
        final int _cursorIndexOfText = cursor.getColumnIndex("text");
        final int _cursorIndexOfTimestr = cursor.getColumnIndex("timestr");
        final int _cursorIndexOfTime = cursor.getColumnIndex("time");
        final int _cursorIndexOfTimelong = cursor.getColumnIndex("timelong");
        final int _cursorIndexOfIslunar = cursor.getColumnIndex("islunar");
        final int _cursorIndexOfIsImportant = cursor.getColumnIndex("isImportant");
        final int _cursorIndexOfIsDone = cursor.getColumnIndex("isDone");
        final int _cursorIndexOfUid = cursor.getColumnIndex("uid");
        final int _cursorIndexOfIdfromserver = cursor.getColumnIndex("idfromserver");
        final int _cursorIndexOfSubjson = cursor.getColumnIndex("subjson");
        // A fresh entity per row, so the returned list never shares objects between rows.
        final BackLogDetailJson _entity = new BackLogDetailJson();
        // Long fields check isNull first, so an SQL NULL becomes a null Long instead of whatever
        // number getLong would report.
        if (_cursorIndexOfLocalId != -1) {
            final Long _tmpLocalId;
            if (cursor.isNull(_cursorIndexOfLocalId)) {
                _tmpLocalId = null;
            } else {
                _tmpLocalId = cursor.getLong(_cursorIndexOfLocalId);
            }
            _entity.setLocalId(_tmpLocalId);
        }
        if (_cursorIndexOfText != -1) {
            final String _tmpText;
            _tmpText = cursor.getString(_cursorIndexOfText);
            _entity.setText(_tmpText);
        }
        if (_cursorIndexOfTimestr != -1) {
            final String _tmpTimestr;
            _tmpTimestr = cursor.getString(_cursorIndexOfTimestr);
            _entity.setTimestr(_tmpTimestr);
        }
        if (_cursorIndexOfTime != -1) {
            final String _tmpTime;
            _tmpTime = cursor.getString(_cursorIndexOfTime);
            _entity.setTime(_tmpTime);
        }
        // The primitive fields (timelong, islunar, isImportant, isDone) have no null check and
        // take the value that getLong or getInt reads from the cell.
        if (_cursorIndexOfTimelong != -1) {
            final long _tmpTimelong;
            _tmpTimelong = cursor.getLong(_cursorIndexOfTimelong);
            _entity.setTimelong(_tmpTimelong);
        }
        if (_cursorIndexOfIslunar != -1) {
            final int _tmpIslunar;
            _tmpIslunar = cursor.getInt(_cursorIndexOfIslunar);
            _entity.setIslunar(_tmpIslunar);
        }
        if (_cursorIndexOfIsImportant != -1) {
            final int _tmpIsImportant;
            _tmpIsImportant = cursor.getInt(_cursorIndexOfIsImportant);
            _entity.setIsImportant(_tmpIsImportant);
        }
        if (_cursorIndexOfIsDone != -1) {
            final int _tmpIsDone;
            _tmpIsDone = cursor.getInt(_cursorIndexOfIsDone);
            _entity.setIsDone(_tmpIsDone);
        }
        if (_cursorIndexOfUid != -1) {
            final Long _tmpUid;
            if (cursor.isNull(_cursorIndexOfUid)) {
                _tmpUid = null;
            } else {
                _tmpUid = cursor.getLong(_cursorIndexOfUid);
            }
            _entity.setUid(_tmpUid);
        }
        if (_cursorIndexOfIdfromserver != -1) {
            final Long _tmpIdfromserver;
            if (cursor.isNull(_cursorIndexOfIdfromserver)) {
                _tmpIdfromserver = null;
            } else {
                _tmpIdfromserver = cursor.getLong(_cursorIndexOfIdfromserver);
            }
            _entity.setIdfromserver(_tmpIdfromserver);
        }
        if (_cursorIndexOfSubjson != -1) {
            final String _tmpSubjson;
            _tmpSubjson = cursor.getString(_cursorIndexOfSubjson);
            _entity.setSubjson(_tmpSubjson);
        }
        return _entity;
    }

    @Override
    public int count() {
        // COUNT(*) yields exactly one row; the fallback of 0 only applies if moveToFirst finds no
        // row.
        final String _sql = "SELECT COUNT(*) FROM backlog_detail";
        // Borrows a pooled query object with zero bind arguments. The release in finally returns
        // it to the pool even when reading throws.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        // Passing false reads the live cursor directly rather than a copy, and null supplies no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _result;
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
    public int deleteAll() {
        // The shared statement is acquired before the transaction and released only after
        // endTransaction, so no other caller can reuse it while it runs.
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
        int _result;
        db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed: for example 7 when the table
            // held seven rows, and 0 on an empty table.
            _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
            preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<BackLogDetailJson> selectAll() {
        // Columns are resolved with getColumnIndexOrThrow, so unlike the selectRaw converter a
        // missing column throws instead of being skipped, and every field of every row is set.
        final String _sql = "SELECT * from backlog_detail";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfTimestr = CursorUtil.getColumnIndexOrThrow(_cursor, "timestr");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfTimelong = CursorUtil.getColumnIndexOrThrow(_cursor, "timelong");
            final int _cursorIndexOfIslunar = CursorUtil.getColumnIndexOrThrow(_cursor, "islunar");
            final int _cursorIndexOfIsImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportant");
            final int _cursorIndexOfIsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isDone");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfIdfromserver = CursorUtil.getColumnIndexOrThrow(_cursor, "idfromserver");
            final int _cursorIndexOfSubjson = CursorUtil.getColumnIndexOrThrow(_cursor, "subjson");
            // The list is presized to the row count, so an empty table gives an empty list rather
            // than null.
            final List<BackLogDetailJson> _result = new ArrayList<BackLogDetailJson>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row from the
            // first and stops after the last.
            while(_cursor.moveToNext()) {
                final BackLogDetailJson _item;
                _item = new BackLogDetailJson();
                final Long _tmpLocalId;
                // isNull keeps an SQL NULL as a null Long instead of a number.
                if (_cursor.isNull(_cursorIndexOfLocalId)) {
                    _tmpLocalId = null;
                } else {
                    _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
                }
                _item.setLocalId(_tmpLocalId);
                final String _tmpText;
                _tmpText = _cursor.getString(_cursorIndexOfText);
                _item.setText(_tmpText);
                final String _tmpTimestr;
                _tmpTimestr = _cursor.getString(_cursorIndexOfTimestr);
                _item.setTimestr(_tmpTimestr);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                _item.setTime(_tmpTime);
                final long _tmpTimelong;
                _tmpTimelong = _cursor.getLong(_cursorIndexOfTimelong);
                _item.setTimelong(_tmpTimelong);
                final int _tmpIslunar;
                _tmpIslunar = _cursor.getInt(_cursorIndexOfIslunar);
                _item.setIslunar(_tmpIslunar);
                final int _tmpIsImportant;
                _tmpIsImportant = _cursor.getInt(_cursorIndexOfIsImportant);
                _item.setIsImportant(_tmpIsImportant);
                final int _tmpIsDone;
                _tmpIsDone = _cursor.getInt(_cursorIndexOfIsDone);
                _item.setIsDone(_tmpIsDone);
                final Long _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                }
                _item.setUid(_tmpUid);
                final Long _tmpIdfromserver;
                if (_cursor.isNull(_cursorIndexOfIdfromserver)) {
                    _tmpIdfromserver = null;
                } else {
                    _tmpIdfromserver = _cursor.getLong(_cursorIndexOfIdfromserver);
                }
                _item.setIdfromserver(_tmpIdfromserver);
                final String _tmpSubjson;
                _tmpSubjson = _cursor.getString(_cursorIndexOfSubjson);
                _item.setSubjson(_tmpSubjson);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<BackLogDetailJson> selectLike(String dateFieldName, String like) {
        // dateFieldName is written into the SQL text unchanged, so it must be a column name of
        // backlog_detail; only like is a bound parameter. With like = "%abc%", the query returns
        // rows whose value in that column contains abc.
        final String _sql = "SELECT * FROM backlog_detail WHERE " + dateFieldName + " LIKE ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null pattern binds NULL, and `column LIKE NULL` is never true, so the result is then
        // an empty list.
        if (like == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, like);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfTimestr = CursorUtil.getColumnIndexOrThrow(_cursor, "timestr");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfTimelong = CursorUtil.getColumnIndexOrThrow(_cursor, "timelong");
            final int _cursorIndexOfIslunar = CursorUtil.getColumnIndexOrThrow(_cursor, "islunar");
            final int _cursorIndexOfIsImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportant");
            final int _cursorIndexOfIsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isDone");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfIdfromserver = CursorUtil.getColumnIndexOrThrow(_cursor, "idfromserver");
            final int _cursorIndexOfSubjson = CursorUtil.getColumnIndexOrThrow(_cursor, "subjson");
            final List<BackLogDetailJson> _result = new ArrayList<BackLogDetailJson>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final BackLogDetailJson _item;
                _item = new BackLogDetailJson();
                final Long _tmpLocalId;
                if (_cursor.isNull(_cursorIndexOfLocalId)) {
                    _tmpLocalId = null;
                } else {
                    _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
                }
                _item.setLocalId(_tmpLocalId);
                final String _tmpText;
                _tmpText = _cursor.getString(_cursorIndexOfText);
                _item.setText(_tmpText);
                final String _tmpTimestr;
                _tmpTimestr = _cursor.getString(_cursorIndexOfTimestr);
                _item.setTimestr(_tmpTimestr);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                _item.setTime(_tmpTime);
                final long _tmpTimelong;
                _tmpTimelong = _cursor.getLong(_cursorIndexOfTimelong);
                _item.setTimelong(_tmpTimelong);
                final int _tmpIslunar;
                _tmpIslunar = _cursor.getInt(_cursorIndexOfIslunar);
                _item.setIslunar(_tmpIslunar);
                final int _tmpIsImportant;
                _tmpIsImportant = _cursor.getInt(_cursorIndexOfIsImportant);
                _item.setIsImportant(_tmpIsImportant);
                final int _tmpIsDone;
                _tmpIsDone = _cursor.getInt(_cursorIndexOfIsDone);
                _item.setIsDone(_tmpIsDone);
                final Long _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                }
                _item.setUid(_tmpUid);
                final Long _tmpIdfromserver;
                if (_cursor.isNull(_cursorIndexOfIdfromserver)) {
                    _tmpIdfromserver = null;
                } else {
                    _tmpIdfromserver = _cursor.getLong(_cursorIndexOfIdfromserver);
                }
                _item.setIdfromserver(_tmpIdfromserver);
                final String _tmpSubjson;
                _tmpSubjson = _cursor.getString(_cursorIndexOfSubjson);
                _item.setSubjson(_tmpSubjson);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<BackLogDetailJson> selectOrderAsc(String dateFieldName, long low, long height,
            String orderFieldName) {
        // Both bounds are inclusive and are compared against the column named by dateFieldName;
        // orderFieldName is also written into the text as is. With low = 100 and height = 200,
        // rows valued 100, 150 or 200 are returned in ascending order of orderFieldName. If low is
        // greater than height, the list is empty.
        final String _sql = "SELECT * FROM backlog_detail WHERE " + dateFieldName + " >= ? AND  " + dateFieldName + " <= ? ORDER BY " + orderFieldName + " ASC";
        // Two bind slots: slot 1 takes low and slot 2 takes height, matching the order of the two
        // question marks.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, low);
        _argIndex = 2;
        _statement.bindLong(_argIndex, height);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfTimestr = CursorUtil.getColumnIndexOrThrow(_cursor, "timestr");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfTimelong = CursorUtil.getColumnIndexOrThrow(_cursor, "timelong");
            final int _cursorIndexOfIslunar = CursorUtil.getColumnIndexOrThrow(_cursor, "islunar");
            final int _cursorIndexOfIsImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportant");
            final int _cursorIndexOfIsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isDone");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfIdfromserver = CursorUtil.getColumnIndexOrThrow(_cursor, "idfromserver");
            final int _cursorIndexOfSubjson = CursorUtil.getColumnIndexOrThrow(_cursor, "subjson");
            final List<BackLogDetailJson> _result = new ArrayList<BackLogDetailJson>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final BackLogDetailJson _item;
                _item = new BackLogDetailJson();
                final Long _tmpLocalId;
                if (_cursor.isNull(_cursorIndexOfLocalId)) {
                    _tmpLocalId = null;
                } else {
                    _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
                }
                _item.setLocalId(_tmpLocalId);
                final String _tmpText;
                _tmpText = _cursor.getString(_cursorIndexOfText);
                _item.setText(_tmpText);
                final String _tmpTimestr;
                _tmpTimestr = _cursor.getString(_cursorIndexOfTimestr);
                _item.setTimestr(_tmpTimestr);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                _item.setTime(_tmpTime);
                final long _tmpTimelong;
                _tmpTimelong = _cursor.getLong(_cursorIndexOfTimelong);
                _item.setTimelong(_tmpTimelong);
                final int _tmpIslunar;
                _tmpIslunar = _cursor.getInt(_cursorIndexOfIslunar);
                _item.setIslunar(_tmpIslunar);
                final int _tmpIsImportant;
                _tmpIsImportant = _cursor.getInt(_cursorIndexOfIsImportant);
                _item.setIsImportant(_tmpIsImportant);
                final int _tmpIsDone;
                _tmpIsDone = _cursor.getInt(_cursorIndexOfIsDone);
                _item.setIsDone(_tmpIsDone);
                final Long _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                }
                _item.setUid(_tmpUid);
                final Long _tmpIdfromserver;
                if (_cursor.isNull(_cursorIndexOfIdfromserver)) {
                    _tmpIdfromserver = null;
                } else {
                    _tmpIdfromserver = _cursor.getLong(_cursorIndexOfIdfromserver);
                }
                _item.setIdfromserver(_tmpIdfromserver);
                final String _tmpSubjson;
                _tmpSubjson = _cursor.getString(_cursorIndexOfSubjson);
                _item.setSubjson(_tmpSubjson);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<BackLogDetailJson> selectOrderDesc(String dateFieldName, long low, long height,
            String orderFieldName) {
        // Uses the same inclusive range and text-inserted column names as selectOrderAsc; only the
        // sort direction differs, so the row with the largest orderFieldName value comes first.
        final String _sql = "SELECT * FROM backlog_detail WHERE " + dateFieldName + " >= ? AND  " + dateFieldName + " <= ? ORDER BY " + orderFieldName + " DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, low);
        _argIndex = 2;
        _statement.bindLong(_argIndex, height);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfTimestr = CursorUtil.getColumnIndexOrThrow(_cursor, "timestr");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfTimelong = CursorUtil.getColumnIndexOrThrow(_cursor, "timelong");
            final int _cursorIndexOfIslunar = CursorUtil.getColumnIndexOrThrow(_cursor, "islunar");
            final int _cursorIndexOfIsImportant = CursorUtil.getColumnIndexOrThrow(_cursor, "isImportant");
            final int _cursorIndexOfIsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "isDone");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfIdfromserver = CursorUtil.getColumnIndexOrThrow(_cursor, "idfromserver");
            final int _cursorIndexOfSubjson = CursorUtil.getColumnIndexOrThrow(_cursor, "subjson");
            final List<BackLogDetailJson> _result = new ArrayList<BackLogDetailJson>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final BackLogDetailJson _item;
                _item = new BackLogDetailJson();
                final Long _tmpLocalId;
                if (_cursor.isNull(_cursorIndexOfLocalId)) {
                    _tmpLocalId = null;
                } else {
                    _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
                }
                _item.setLocalId(_tmpLocalId);
                final String _tmpText;
                _tmpText = _cursor.getString(_cursorIndexOfText);
                _item.setText(_tmpText);
                final String _tmpTimestr;
                _tmpTimestr = _cursor.getString(_cursorIndexOfTimestr);
                _item.setTimestr(_tmpTimestr);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                _item.setTime(_tmpTime);
                final long _tmpTimelong;
                _tmpTimelong = _cursor.getLong(_cursorIndexOfTimelong);
                _item.setTimelong(_tmpTimelong);
                final int _tmpIslunar;
                _tmpIslunar = _cursor.getInt(_cursorIndexOfIslunar);
                _item.setIslunar(_tmpIslunar);
                final int _tmpIsImportant;
                _tmpIsImportant = _cursor.getInt(_cursorIndexOfIsImportant);
                _item.setIsImportant(_tmpIsImportant);
                final int _tmpIsDone;
                _tmpIsDone = _cursor.getInt(_cursorIndexOfIsDone);
                _item.setIsDone(_tmpIsDone);
                final Long _tmpUid;
                if (_cursor.isNull(_cursorIndexOfUid)) {
                    _tmpUid = null;
                } else {
                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                }
                _item.setUid(_tmpUid);
                final Long _tmpIdfromserver;
                if (_cursor.isNull(_cursorIndexOfIdfromserver)) {
                    _tmpIdfromserver = null;
                } else {
                    _tmpIdfromserver = _cursor.getLong(_cursorIndexOfIdfromserver);
                }
                _item.setIdfromserver(_tmpIdfromserver);
                final String _tmpSubjson;
                _tmpSubjson = _cursor.getString(_cursorIndexOfSubjson);
                _item.setSubjson(_tmpSubjson);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // The caller builds and owns the query, so only the cursor is closed here and nothing is
    // released. Rows go through the converter that skips absent columns, so partial projections
    // work.
    @Override
    public List<BackLogDetailJson> selectRaw(SupportSQLiteQuery query) {
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, query, false, null);
        try {
            final List<BackLogDetailJson> _result = new ArrayList<BackLogDetailJson>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final BackLogDetailJson _item = __entityCursorConverter_comMrkjPhotoLibDbEntityBackLogDetailJson(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public int delete(BackLogDetailJson... times) {
        // handleMultiple adds up the rows removed for each entity: an empty array gives 0, and an
        // entity with no matching localId adds 0. All deletions share one transaction, so an
        // exception undoes every one of them.
        int result= 0;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            result+=deletionAdapterOfBackLogDetailJson.handleMultiple(times);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public int deleteSingle(BackLogDetailJson birthdayDetailJson) {
        // Returns the number of rows removed for the entity's localId, 0 when none matched.
        int result= 0;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            result+=deletionAdapterOfBackLogDetailJson.handle(birthdayDetailJson);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public List<Long> insert(BackLogDetailJson... times) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Returns one row id per entity in argument order. Because the statement replaces on
            // conflict, a conflicting entity still yields an id instead of an exception.
            List<Long> result=insertionAdapterOfBackLogDetailJson.insertAndReturnIdsList(times);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public long insertSingle(BackLogDetailJson backLogDetailJson) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Runs the same insert-or-replace for one entity and returns its row id.
            long result=insertionAdapterOfBackLogDetailJson.insertAndReturnId(backLogDetailJson);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void update(BackLogDetailJson backLogDetailJson) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The affected-row count from handle is discarded, so callers cannot tell whether a
            // row with that localId existed. A constraint failure throws before
            // setTransactionSuccessful, so the transaction is rolled back.
            updateAdapterOfBackLogDetailJson.handle(backLogDetailJson);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void delete(String dateFieldName, String fieldValue) {
        db.assertNotSuspendingTransaction();
        // A new statement is compiled on each call instead of a shared one. dateFieldName is
        // written into the text, so it must name a column, and fieldValue is always bound as a
        // string.
        final SupportSQLiteStatement _stmt = db.compileStatement("DELETE FROM backlog_detail WHERE " + dateFieldName + " = ?");
        int _argIndex = 1;
        // A null fieldValue binds NULL, and `column = NULL` matches no row, so nothing is deleted.
        if (fieldValue == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, fieldValue);
        }
        db.beginTransaction();
        try {
            // The number of deleted rows is not passed back to the caller.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
