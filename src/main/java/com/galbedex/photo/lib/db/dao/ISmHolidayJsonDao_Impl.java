/*
 * Stores and reads HolidayJson rows of the holiday_json table through a Room database. The
 * constructor builds one insert adapter, one delete-by-id adapter, one update adapter and a shared
 * delete-all statement, and the write methods reuse these. Each write runs inside a transaction
 * that is committed only when setTransactionSuccessful runs before endTransaction in the finally
 * block. Read methods run a query through DBUtil, copy each cursor row into a new HolidayJson
 * field by field, and close the cursor in finally; the fixed-SQL reads also release their pooled
 * query there. Every method first asserts that no suspending transaction is open on the calling
 * thread.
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

import com.galbedex.photo.lib.db.entity.HolidayJson;

import java.util.ArrayList;
import java.util.List;

public final class ISmHolidayJsonDao_Impl implements ISmHolidayJsonDao {
  /**
   * Database shared by every adapter and method; each statement below is compiled against it.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE adapter used by insert and insertSingle, so a row whose key already exists
   * is replaced instead of making the insert fail.
   */
  private final EntityInsertionAdapter<HolidayJson> __insertionAdapterOfHolidayJson;

  /**
   * Deletes rows matched only by id; the other fields of the passed entity play no part.
   */
  private final EntityDeletionOrUpdateAdapter<HolidayJson> __deletionAdapterOfHolidayJson;

  /**
   * Uses UPDATE OR ABORT, so a constraint conflict aborts the statement rather than replacing
   * another row.
   */
  private final EntityDeletionOrUpdateAdapter<HolidayJson> __updateAdapterOfHolidayJson;

  /**
   * Pooled statement that clears the table; every acquire must be paired with a release so the
   * statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ISmHolidayJsonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHolidayJson = new EntityInsertionAdapter<HolidayJson>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `holiday_json` (`id`,`date`,`time`,`holiday`,`type`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HolidayJson value) {
        // A null id is bound as SQL NULL, because passing a null Long to bindLong(long) would
        // throw NullPointerException on unboxing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // date and type have no null check and are always bound as numbers.
        stmt.bindLong(2, value.getDate());
        if (value.getTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTime());
        }
        if (value.getHoliday() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHoliday());
        }
        stmt.bindLong(5, value.getType());
      }
    };
    this.__deletionAdapterOfHolidayJson = new EntityDeletionOrUpdateAdapter<HolidayJson>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `holiday_json` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HolidayJson value) {
        // With a null id the condition id = NULL is never true in SQL, so no row is deleted and
        // the count is 0.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfHolidayJson = new EntityDeletionOrUpdateAdapter<HolidayJson>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 5 carry the new values and parameter 6 selects the row. Because the row
        // is looked up by the entity's current id, changing the id on the entity makes the update
        // target a different row.
        return "UPDATE OR ABORT `holiday_json` SET `id` = ?,`date` = ?,`time` = ?,`holiday` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HolidayJson value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getDate());
        if (value.getTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTime());
        }
        if (value.getHoliday() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHoliday());
        }
        stmt.bindLong(5, value.getType());
        // The sixth parameter repeats the id for the WHERE clause; a null id matches no row, so
        // nothing is updated.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of holiday_json is deleted.
        final String _query = "DELETE FROM holiday_json";
        return _query;
      }
    };
  }

  /**
   * Maps the current row of a cursor from a raw query, whose columns are not known in advance.
   * getColumnIndex returns -1 for an absent column, and that field then keeps the default of a new
   * HolidayJson. For example, a query that selects only id and holiday yields entities with just
   * those two fields set.
   */
  private HolidayJson __entityCursorConverter_comMrkjPhotoLibDbEntityHolidayJson(
      final Cursor cursor) {
    final HolidayJson entity;
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfDate = cursor.getColumnIndex("date");
    final int _cursorIndexOfTime = cursor.getColumnIndex("time");
    final int _cursorIndexOfHoliday = cursor.getColumnIndex("holiday");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    entity = new HolidayJson();
    if (_cursorIndexOfId != -1) {
      final Long _tmpId;
      // The isNull check keeps a NULL id as null instead of reading it as a number.
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfId);
      }
      entity.setId(_tmpId);
    }
    if (_cursorIndexOfDate != -1) {
      final long _tmpDate;
      _tmpDate = cursor.getLong(_cursorIndexOfDate);
      entity.setDate(_tmpDate);
    }
    if (_cursorIndexOfTime != -1) {
      final String _tmpTime;
      _tmpTime = cursor.getString(_cursorIndexOfTime);
      entity.setTime(_tmpTime);
    }
    if (_cursorIndexOfHoliday != -1) {
      final String _tmpHoliday;
      _tmpHoliday = cursor.getString(_cursorIndexOfHoliday);
      entity.setHoliday(_tmpHoliday);
    }
    if (_cursorIndexOfType != -1) {
      final int _tmpType;
      _tmpType = cursor.getInt(_cursorIndexOfType);
      entity.setType(_tmpType);
    }
    return entity;
  }

  @Override
  public int count() {
      // Pooled query with zero arguments; it is released in finally so it goes back to the pool
      // even if reading fails.
      final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM holiday_json", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row; the fallback of 0 covers a cursor that has no first row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.release();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released after it ends, so a
    // later call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed; for example, 12 when the table held 12 rows.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<HolidayJson> selectAll() {
      final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * from holiday_json", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
    try {
      // getColumnIndexOrThrow fails at once if an expected column is missing, unlike the
      // converter's -1 handling used for raw queries.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "holiday");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Sized to the row count so adding items never has to grow the list.
      final List<HolidayJson> _result = new ArrayList<HolidayJson>(_cursor.getCount());
      // Each row becomes a new HolidayJson. An empty result gives an empty list, never null.
      while(_cursor.moveToNext()) {
        final HolidayJson _item;
        _item = new HolidayJson();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpHoliday;
        _tmpHoliday = _cursor.getString(_cursorIndexOfHoliday);
        _item.setHoliday(_tmpHoliday);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.release();
    }
  }

  @Override
  public List<HolidayJson> selectLike(final String dateFieldName, final String like) {
      final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM holiday_json WHERE ? LIKE ? ", 2);
    int _argIndex = 1;
    // bindString does not accept null, so a null pattern goes through bindNull instead.
    if (like == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_argIndex, like);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "holiday");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<HolidayJson> _result = new ArrayList<HolidayJson>(_cursor.getCount());
      // Rows are copied into entities exactly as in selectAll.
      while(_cursor.moveToNext()) {
        final HolidayJson _item;
        _item = new HolidayJson();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpHoliday;
        _tmpHoliday = _cursor.getString(_cursorIndexOfHoliday);
        _item.setHoliday(_tmpHoliday);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.release();
    }
  }

  @Override
  public List<HolidayJson> selectOrderAsc(final String dateFieldName, final long low,
      final long height, final String orderFieldName) {
      final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM holiday_json WHERE ? >= ? AND  ? <= ? ORDER BY ? ASC", 5);
    int _argIndex = 1;
    _sql.bindLong(_argIndex, low);
    _argIndex = 2;
    _sql.bindLong(_argIndex, height);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "holiday");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // The list keeps the cursor's row order, so the ORDER BY in the SQL decides the order of the
      // result.
      final List<HolidayJson> _result = new ArrayList<HolidayJson>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HolidayJson _item;
        _item = new HolidayJson();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpHoliday;
        _tmpHoliday = _cursor.getString(_cursorIndexOfHoliday);
        _item.setHoliday(_tmpHoliday);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.release();
    }
  }

  @Override
  public List<HolidayJson> selectOrderDesc(final String dateFieldName, final long low,
      final long height, final String orderFieldName) {
      final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM holiday_json WHERE ? >= ? AND  ? <= ? ORDER BY ? DESC", 5);
    int _argIndex = 1;
    _sql.bindLong(_argIndex, low);
    _argIndex = 2;
    _sql.bindLong(_argIndex, height);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "holiday");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // The list keeps the cursor's row order, so the DESC ordering of the query carries over to
      // the result.
      final List<HolidayJson> _result = new ArrayList<HolidayJson>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HolidayJson _item;
        _item = new HolidayJson();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpHoliday;
        _tmpHoliday = _cursor.getString(_cursorIndexOfHoliday);
        _item.setHoliday(_tmpHoliday);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.release();
    }
  }

  @Override
  public List<HolidayJson> selectRaw(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller's query runs as given, and its selected columns decide which HolidayJson fields
    // the converter sets.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<HolidayJson> _result = new ArrayList<HolidayJson>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HolidayJson _item;
        _item = __entityCursorConverter_comMrkjPhotoLibDbEntityHolidayJson(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // No pooled RoomSQLiteQuery was acquired here, so only the cursor needs closing.
      _cursor.close();
    }
  }

  @Override
  public int delete(HolidayJson... m) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the delete-by-id statement once per entity and adds up the rows
      // affected. For example, three entities of which two exist give 2.
      _total += __deletionAdapterOfHolidayJson.handleMultiple(m);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteSingle(HolidayJson t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns 1 if a row with the entity's id was removed, and 0 otherwise.
      _total += __deletionAdapterOfHolidayJson.handle(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(HolidayJson... e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in argument order; an entity whose key already exists
      // replaces that row.
      List<Long> _result = __insertionAdapterOfHolidayJson.insertAndReturnIdsList(e);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertSingle(HolidayJson e) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that the insert produced.
      long _result = __insertionAdapterOfHolidayJson.insertAndReturnId(e);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(HolidayJson s) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is not passed on, since this method returns void.
      __updateAdapterOfHolidayJson.handle(s);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String fieldName, String value) {
    __db.assertNotSuspendingTransaction();
    // The column name is part of the SQL text, so the statement is compiled on each call and is
    // not pooled.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM holiday_json WHERE " + fieldName + " = ?");
    int _argIndex = 1;
    if (value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, value);
    }
    // Binding happens before the transaction begins; only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
