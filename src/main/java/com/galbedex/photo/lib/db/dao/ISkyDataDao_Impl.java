/*
 * Stores and reads SkyDataJson rows in table_sky_data on behalf of the ISkyDataDao interface, all
 * through one RoomDatabase. The constructor builds four entity adapters (two inserts with
 * different conflict rules, a delete and an update) and one reusable delete-all statement, all
 * tied to that database. Write methods run their adapter or statement inside a transaction that
 * commits only when setTransactionSuccessful is reached before endTransaction in the finally
 * block. Read methods acquire a pooled query, map each cursor row onto a new SkyDataJson, and
 * close the cursor and release the query in finally. The selectLike, selectOrderAsc,
 * selectOrderDesc and delete(String, String) methods put caller-given column names into the SQL
 * text and bind only the values.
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

import com.galbedex.photo.lib.db.entity.SkyDataJson;

import java.util.ArrayList;
import java.util.List;

public final class ISkyDataDao_Impl implements ISkyDataDao {
  /**
   * Shared by every adapter and method, so all statements and transactions here run against this
   * one database.
   */
  private final RoomDatabase __db;

  /**
   * REPLACE adapter, used only by insert(varargs): a row whose key clashes with an existing one
   * overwrites it instead of failing.
   */
  private final EntityInsertionAdapter<SkyDataJson> __insertionAdapterOfSkyDataJson;

  /**
   * ABORT adapter, used only by insertSingle: a key clash makes the insert fail rather than
   * overwrite.
   */
  private final EntityInsertionAdapter<SkyDataJson> __insertionAdapterOfSkyDataJson_1;

  /**
   * Deletes match on localId alone; the other fields of the passed entity are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<SkyDataJson> __deletionAdapterOfSkyDataJson;

  /**
   * Rewrites all six columns of the row whose localId matches the entity's own localId.
   */
  private final EntityDeletionOrUpdateAdapter<SkyDataJson> __updateAdapterOfSkyDataJson;

  /**
   * Compiled once and reused across deleteAll calls; each acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ISkyDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSkyDataJson = new EntityInsertionAdapter<SkyDataJson>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_sky_data` (`localId`,`time`,`content`,`year`,`month`,`day`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SkyDataJson value) {
        // Parameter indices 1 to 6 follow the column order in createQuery; the three object-valued
        // fields bind NULL when absent.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTime());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        // Year, month and day are bound with no null check, so every insert writes a number for
        // them.
        stmt.bindLong(4, value.getYear());
        stmt.bindLong(5, value.getMonth());
        stmt.bindLong(6, value.getDay());
      }
    };
    this.__insertionAdapterOfSkyDataJson_1 = new EntityInsertionAdapter<SkyDataJson>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `table_sky_data` (`localId`,`time`,`content`,`year`,`month`,`day`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SkyDataJson value) {
        // Binding is identical to the REPLACE adapter above; the two differ only in their conflict
        // clause.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTime());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        stmt.bindLong(4, value.getYear());
        stmt.bindLong(5, value.getMonth());
        stmt.bindLong(6, value.getDay());
      }
    };
    this.__deletionAdapterOfSkyDataJson = new EntityDeletionOrUpdateAdapter<SkyDataJson>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_sky_data` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SkyDataJson value) {
        // A null localId binds NULL, and since "localId = NULL" is never true in SQL, such an
        // entity deletes nothing.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
      }
    };
    this.__updateAdapterOfSkyDataJson = new EntityDeletionOrUpdateAdapter<SkyDataJson>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders: the six SET values, then the WHERE key.
        return "UPDATE OR ABORT `table_sky_data` SET `localId` = ?,`time` = ?,`content` = ?,`year` = ?,`month` = ?,`day` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SkyDataJson value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTime());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        stmt.bindLong(4, value.getYear());
        stmt.bindLong(5, value.getMonth());
        stmt.bindLong(6, value.getDay());
        // Slot 7 repeats localId for the WHERE clause; with a null localId no row matches and
        // nothing is updated.
        if (value.getLocalId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLocalId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM table_sky_data";
        return _query;
      }
    };
  }

  /**
   * Used only by selectRaw. It looks up columns with getColumnIndex, which returns -1 for a column
   * missing from a custom projection, so such fields keep whatever new SkyDataJson() sets instead
   * of throwing. For example, "SELECT localId, time FROM table_sky_data" fills only localId and
   * time.
   */
  private SkyDataJson __entityCursorConverter_comMrkjPhotoLibDbEntitySkyDataJson(
      Cursor cursor) {
    final int columnIndexOfLocalId = cursor.getColumnIndex("localId");
    final int columnIndexOfTime = cursor.getColumnIndex("time");
    final int columnIndexOfContent = cursor.getColumnIndex("content");
    final int columnIndexOfYear = cursor.getColumnIndex("year");
    final int columnIndexOfMonth = cursor.getColumnIndex("month");
    final int columnIndexOfDay = cursor.getColumnIndex("day");
    final SkyDataJson _entity = new SkyDataJson();
    if (columnIndexOfLocalId != -1) {
      final Long _tmpLocalId;
      // The isNull check keeps a NULL localId as null; getLong alone would turn it into 0.
      if (cursor.isNull(columnIndexOfLocalId)) {
        _tmpLocalId = null;
      } else {
        _tmpLocalId = cursor.getLong(columnIndexOfLocalId);
      }
      _entity.setLocalId(_tmpLocalId);
    }
    if (columnIndexOfTime != -1) {
      final String _tmpTime;
      // A NULL text column comes back from getString as null on SQLite cursors, so no separate
      // check is made.
      _tmpTime = cursor.getString(columnIndexOfTime);
      _entity.setTime(_tmpTime);
    }
    if (columnIndexOfContent != -1) {
      final String _tmpContent;
      _tmpContent = cursor.getString(columnIndexOfContent);
      _entity.setContent(_tmpContent);
    }
    if (columnIndexOfYear != -1) {
      final int _tmpYear;
      // Numeric columns use getInt directly, so a NULL stored here reads back as 0.
      _tmpYear = cursor.getInt(columnIndexOfYear);
      _entity.setYear(_tmpYear);
    }
    if (columnIndexOfMonth != -1) {
      final int _tmpMonth;
      _tmpMonth = cursor.getInt(columnIndexOfMonth);
      _entity.setMonth(_tmpMonth);
    }
    if (columnIndexOfDay != -1) {
      final int _tmpDay;
      _tmpDay = cursor.getInt(columnIndexOfDay);
      _entity.setDay(_tmpDay);
    }
    return _entity;
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM table_sky_data";
    // Taken from Room's query pool with zero bind arguments; the finally block returns it with
    // release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard that fails if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor without copying it, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row; the 0 fallback only applies if the cursor is somehow
      // empty.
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
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction, so it
    // goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, e.g. 5 for a table holding 5 rows, or 0 if it was
      // already empty.
      final int _result = _stmt.executeUpdateDelete();
      // If executeUpdateDelete throws, this line is skipped and endTransaction rolls the delete
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<SkyDataJson> selectAll() {
    final String _sql = "SELECT * from table_sky_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Unlike the raw-query converter, every column is required here; a missing one throws at
      // once instead of leaving a default.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      // Sized from the row count up front; an empty table yields an empty list, not null.
      final List<SkyDataJson> _result = new ArrayList<SkyDataJson>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SkyDataJson _item;
        _item = new SkyDataJson();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        _item.setMonth(_tmpMonth);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        _item.setDay(_tmpDay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SkyDataJson> selectLike(String dateFieldName, String like) {
    // Only the pattern is bound; dateFieldName becomes part of the SQL text as a column name. For
    // example, "time" with "12%" returns rows whose time begins with "12".
    final String _sql = "SELECT * FROM table_sky_data WHERE " + dateFieldName + " LIKE ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern binds NULL, and "x LIKE NULL" is never true, so the result is an empty list.
    if (like == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, like);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final List<SkyDataJson> _result = new ArrayList<SkyDataJson>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SkyDataJson _item;
        _item = new SkyDataJson();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        _item.setMonth(_tmpMonth);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        _item.setDay(_tmpDay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SkyDataJson> selectOrderAsc(String dateFieldName, long low, long height,
      String orderFieldName) {
    // Both bounds are inclusive: dateFieldName "day" with low 3 and height 7 returns rows with day
    // 3 through 7, ordered by orderFieldName ascending. If low is greater than height, no row
    // passes both tests.
    final String _sql = "SELECT * FROM table_sky_data WHERE " + dateFieldName + " >= ? AND  " + dateFieldName + " <= ? ORDER BY " + orderFieldName + " ASC";
    // Two bind slots, one each for low and height, in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, low);
    _argIndex = 2;
    _statement.bindLong(_argIndex, height);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final List<SkyDataJson> _result = new ArrayList<SkyDataJson>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SkyDataJson _item;
        _item = new SkyDataJson();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        _item.setMonth(_tmpMonth);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        _item.setDay(_tmpDay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SkyDataJson> selectOrderDesc(String dateFieldName, long low, long height,
      String orderFieldName) {
    // Same range filter as selectOrderAsc; only the sort direction differs.
    final String _sql = "SELECT * FROM table_sky_data WHERE " + dateFieldName + " >= ? AND  " + dateFieldName + " <= ? ORDER BY " + orderFieldName + " DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, low);
    _argIndex = 2;
    _statement.bindLong(_argIndex, height);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final List<SkyDataJson> _result = new ArrayList<SkyDataJson>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SkyDataJson _item;
        _item = new SkyDataJson();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
        final int _tmpMonth;
        _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
        _item.setMonth(_tmpMonth);
        final int _tmpDay;
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        _item.setDay(_tmpDay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SkyDataJson> selectRaw(SupportSQLiteQuery query) {
    // The caller builds and owns the query, so it is not released here; only the cursor is closed.
    __db.assertNotSuspendingTransaction();
    final Cursor _internal_cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<SkyDataJson> _cursorResult = new ArrayList<SkyDataJson>(_internal_cursor.getCount());
      while (_internal_cursor.moveToNext()) {
        // Goes through the lenient converter because a raw query may select any subset of columns.
        final SkyDataJson _item_1 = __entityCursorConverter_comMrkjPhotoLibDbEntitySkyDataJson(_internal_cursor);
        _cursorResult.add(_item_1);
      }
      return _cursorResult;
    } finally {
      _internal_cursor.close();
    }
  }

  @Override
  public int delete(SkyDataJson... objects) {
    // All entities are deleted in one transaction, so if any delete throws, none of them stay
    // deleted.
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows removed per entity, so three matching entities give 3;
      // entities with no matching localId add 0.
      _total += __deletionAdapterOfSkyDataJson.handleMultiple(objects);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteSingle(SkyDataJson object) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 1 when a row with this localId existed, otherwise 0.
      _total += __deletionAdapterOfSkyDataJson.handle(object);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(SkyDataJson... objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in argument order; with REPLACE, a clashing entity gets the
      // id of its replacement row.
      final List<Long> _result = __insertionAdapterOfSkyDataJson.insertAndReturnIdsList(objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertSingle(SkyDataJson object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the ABORT adapter, so on a key clash the insert throws, setTransactionSuccessful is
      // skipped and the transaction rolls back.
      final long _result = __insertionAdapterOfSkyDataJson_1.insertAndReturnId(object);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(SkyDataJson object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of updated rows is discarded, so callers cannot tell whether any row matched.
      __updateAdapterOfSkyDataJson.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String columnName, String columnValue) {
    __db.assertNotSuspendingTransaction();
    // The column name goes into the SQL text; the value is bound before the transaction begins.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM table_sky_data WHERE " + columnName + " = ?");
    int _argIndex = 1;
    // A null value binds NULL; as "col = NULL" is never true, nothing is deleted.
    if (columnValue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, columnValue);
    }
    __db.beginTransaction();
    try {
      // Compiled anew on each call rather than shared, because the SQL text changes with
      // columnName; the deleted-row count is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
