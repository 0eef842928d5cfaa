/*
 * Stores and reads HolidayDay rows in the db_holiday_json table through Room, mapping the columns
 * id, time, timeLong, editTime and holidaysJson to and from the entity's getters and setters. The
 * constructor builds reusable statement adapters for insert-or-replace, delete by id, update by id
 * and delete-all. The write methods run them between beginTransaction, setTransactionSuccessful
 * and endTransaction, so an exception leaves the table unchanged. The read methods open a cursor,
 * copy each row into a new HolidayDay and close the cursor in a finally block. Every public method
 * calls assertNotSuspendingTransaction before it touches the database.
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

import com.galbedex.photo.lib.db.entity.HolidayDay;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member works through the one RoomDatabase given to the constructor, and the adapters built
 * there are reused for the life of the object.
 */
public final class IHolidayDayDao_Impl implements IHolidayDayDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting a HolidayDay whose key already exists overwrites that row
   * instead of failing.
   */
  private final EntityInsertionAdapter<HolidayDay> __insertionAdapterOfHolidayDay;

  /**
   * Matches only on id, so the other fields of the passed entity have no effect on which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter<HolidayDay> __deletionAdapterOfHolidayDay;

  /**
   * Uses UPDATE OR ABORT, so a constraint violation aborts the statement and the exception reaches
   * the caller's transaction.
   */
  private final EntityDeletionOrUpdateAdapter<HolidayDay> __updateAdapterOfHolidayDay;

  /**
   * Compiled once and handed out through acquire and release, so repeated deleteAll calls reuse
   * one statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public IHolidayDayDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHolidayDay = new EntityInsertionAdapter<HolidayDay>(__db) {
      @Override
      public String createQuery() {
        // Placeholders are 1-based and follow the column list, so bind must fill positions 1 to 5
        // in exactly this order.
        return "INSERT OR REPLACE INTO `db_holiday_json` (`id`,`time`,`timeLong`,`editTime`,`holidaysJson`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HolidayDay value) {
        // Nullable object fields are bound as SQL NULL when null, so every placeholder is filled
        // whether or not the entity has a value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTime());
        }
        // timeLong is a primitive long and can't be null, so it is bound directly; an unset value
        // is stored as 0.
        stmt.bindLong(3, value.getTimeLong());
        if (value.getEditTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEditTime());
        }
        if (value.getHolidaysJson() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHolidaysJson());
        }
      }
    };
    this.__deletionAdapterOfHolidayDay = new EntityDeletionOrUpdateAdapter<HolidayDay>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `db_holiday_json` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HolidayDay value) {
        // A null id binds NULL, and `id` = NULL is never true in SQL, so such an entity deletes no
        // row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfHolidayDay = new EntityDeletionOrUpdateAdapter<HolidayDay>(__db) {
      @Override
      public String createQuery() {
        // Six placeholders: the first five set every column, including id to its own value, and
        // the sixth selects the row.
        return "UPDATE OR ABORT `db_holiday_json` SET `id` = ?,`time` = ?,`timeLong` = ?,`editTime` = ?,`holidaysJson` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HolidayDay value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTime());
        }
        stmt.bindLong(3, value.getTimeLong());
        if (value.getEditTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEditTime());
        }
        if (value.getHolidaysJson() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHolidaysJson());
        }
        // Position 6 repeats the id for the WHERE clause; for an entity with id 7 both position 1
        // and position 6 get 7.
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
        // No WHERE clause, so this removes every row in the table.
        final String _query = "DELETE FROM db_holiday_json";
        return _query;
      }
    };
  }

  /**
   * Used only by selectRaw, whose query may return any subset of columns. getColumnIndex gives -1
   * for an absent column, and that field then keeps whatever value new HolidayDay() gave it
   * instead of throwing.
   */
  private HolidayDay __entityCursorConverter_comMrkjPhotoLibDbEntityHolidayDay(
      Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfTime = cursor.getColumnIndex("time");
    final int _cursorIndexOfTimeLong = cursor.getColumnIndex("timeLong");
    final int _cursorIndexOfEditTime = cursor.getColumnIndex("editTime");
    final int _cursorIndexOfHolidaysJson = cursor.getColumnIndex("holidaysJson");
    final HolidayDay _entity = new HolidayDay();
    if (_cursorIndexOfId != -1) {
      Long _tmpId;
      // The isNull check keeps a NULL id as a null Long instead of reading it as a number.
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfTime != -1) {
      final String _tmpTime;
      _tmpTime = cursor.getString(_cursorIndexOfTime);
      _entity.setTime(_tmpTime);
    }
    if (_cursorIndexOfTimeLong != -1) {
      final long _tmpTimeLong;
      _tmpTimeLong = cursor.getLong(_cursorIndexOfTimeLong);
      _entity.setTimeLong(_tmpTimeLong);
    }
    if (_cursorIndexOfEditTime != -1) {
      final String _tmpEditTime;
      _tmpEditTime = cursor.getString(_cursorIndexOfEditTime);
      _entity.setEditTime(_tmpEditTime);
    }
    if (_cursorIndexOfHolidaysJson != -1) {
      final String _tmpHolidaysJson;
      _tmpHolidaysJson = cursor.getString(_cursorIndexOfHolidaysJson);
      _entity.setHolidaysJson(_tmpHolidaysJson);
    }
    return _entity;
  }

  @Override
  public int deleteAll() {
    // Blocks this synchronous call from running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The statement is released in the finally block below, so it goes back to the pool even when
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were removed, which is 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<HolidayDay> selectAll() {
    final String _sql = "SELECT * from db_holiday_json";
    // The second argument is the number of bind arguments, 0 here since the SQL has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once before the loop, and getColumnIndexOrThrow fails at
      // once if the result lacks one of them.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTimeLong = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLong");
      final int _cursorIndexOfEditTime = CursorUtil.getColumnIndexOrThrow(_cursor, "editTime");
      final int _cursorIndexOfHolidaysJson = CursorUtil.getColumnIndexOrThrow(_cursor, "holidaysJson");
      // Presized to the cursor's row count, so the list does not grow while rows are added.
      final List<HolidayDay> _result = new ArrayList<HolidayDay>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HolidayDay _item;
        _item = new HolidayDay();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final long _tmpTimeLong;
        _tmpTimeLong = _cursor.getLong(_cursorIndexOfTimeLong);
        _item.setTimeLong(_tmpTimeLong);
        final String _tmpEditTime;
        _tmpEditTime = _cursor.getString(_cursorIndexOfEditTime);
        _item.setEditTime(_tmpEditTime);
        final String _tmpHolidaysJson;
        _tmpHolidaysJson = _cursor.getString(_cursorIndexOfHolidaysJson);
        _item.setHolidaysJson(_tmpHolidaysJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HolidayDay> selectLike(String colum, String param) {
    // Only param is bound; colum becomes part of the SQL text. With colum "holidaysJson" and param
    // "%abc%" the query is WHERE holidaysJson LIKE ? with "%abc%" bound, matching rows whose JSON
    // contains abc.
    final String _sql = "SELECT * FROM db_holiday_json WHERE " + colum + " LIKE ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null param binds NULL, and LIKE NULL is never true, so the result is then an empty list.
    if (param == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, param);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTimeLong = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLong");
      final int _cursorIndexOfEditTime = CursorUtil.getColumnIndexOrThrow(_cursor, "editTime");
      final int _cursorIndexOfHolidaysJson = CursorUtil.getColumnIndexOrThrow(_cursor, "holidaysJson");
      final List<HolidayDay> _result = new ArrayList<HolidayDay>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HolidayDay _item;
        _item = new HolidayDay();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final long _tmpTimeLong;
        _tmpTimeLong = _cursor.getLong(_cursorIndexOfTimeLong);
        _item.setTimeLong(_tmpTimeLong);
        final String _tmpEditTime;
        _tmpEditTime = _cursor.getString(_cursorIndexOfEditTime);
        _item.setEditTime(_tmpEditTime);
        final String _tmpHolidaysJson;
        _tmpHolidaysJson = _cursor.getString(_cursorIndexOfHolidaysJson);
        _item.setHolidaysJson(_tmpHolidaysJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HolidayDay> selectOrderAsc(String dateFieldName, long low, long height,
      String orderFieldName) {
    // Both bounds are inclusive and bound as longs. With dateFieldName "timeLong", low 10 and
    // height 20, rows with timeLong 10 through 20 are returned, sorted by orderFieldName. If low
    // is greater than height the list is empty.
    final String _sql = "SELECT * FROM db_holiday_json WHERE " + dateFieldName + " >= ? AND  " + dateFieldName + " <= ? ORDER BY " + orderFieldName + " ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, low);
    _argIndex = 2;
    _statement.bindLong(_argIndex, height);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTimeLong = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLong");
      final int _cursorIndexOfEditTime = CursorUtil.getColumnIndexOrThrow(_cursor, "editTime");
      final int _cursorIndexOfHolidaysJson = CursorUtil.getColumnIndexOrThrow(_cursor, "holidaysJson");
      final List<HolidayDay> _result = new ArrayList<HolidayDay>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HolidayDay _item;
        _item = new HolidayDay();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final long _tmpTimeLong;
        _tmpTimeLong = _cursor.getLong(_cursorIndexOfTimeLong);
        _item.setTimeLong(_tmpTimeLong);
        final String _tmpEditTime;
        _tmpEditTime = _cursor.getString(_cursorIndexOfEditTime);
        _item.setEditTime(_tmpEditTime);
        final String _tmpHolidaysJson;
        _tmpHolidaysJson = _cursor.getString(_cursorIndexOfHolidaysJson);
        _item.setHolidaysJson(_tmpHolidaysJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HolidayDay> selectOrderDesc(String dateFieldName, long low, long height,
      String orderFieldName) {
    // Same range filter as selectOrderAsc; only the sort direction differs.
    final String _sql = "SELECT * FROM db_holiday_json WHERE " + dateFieldName + " >= ? AND  " + dateFieldName + " <= ? ORDER BY " + orderFieldName + " DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, low);
    _argIndex = 2;
    _statement.bindLong(_argIndex, height);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTimeLong = CursorUtil.getColumnIndexOrThrow(_cursor, "timeLong");
      final int _cursorIndexOfEditTime = CursorUtil.getColumnIndexOrThrow(_cursor, "editTime");
      final int _cursorIndexOfHolidaysJson = CursorUtil.getColumnIndexOrThrow(_cursor, "holidaysJson");
      final List<HolidayDay> _result = new ArrayList<HolidayDay>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HolidayDay _item;
        _item = new HolidayDay();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final long _tmpTimeLong;
        _tmpTimeLong = _cursor.getLong(_cursorIndexOfTimeLong);
        _item.setTimeLong(_tmpTimeLong);
        final String _tmpEditTime;
        _tmpEditTime = _cursor.getString(_cursorIndexOfEditTime);
        _item.setEditTime(_tmpEditTime);
        final String _tmpHolidaysJson;
        _tmpHolidaysJson = _cursor.getString(_cursorIndexOfHolidaysJson);
        _item.setHolidaysJson(_tmpHolidaysJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HolidayDay> selectRaw(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // The caller builds the query and its arguments and keeps ownership of it, so only the cursor
    // is closed here.
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final List<HolidayDay> _result = new ArrayList<HolidayDay>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HolidayDay _item;
        // Goes through the tolerant converter because a raw query may leave out columns that the
        // fixed queries always return.
        _item = __entityCursorConverter_comMrkjPhotoLibDbEntityHolidayDay(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM db_holiday_json";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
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
  public long insertSingle(HolidayDay items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      long _result = __insertionAdapterOfHolidayDay.insertAndReturnId(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(HolidayDay... uesr) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in argument order, and all rows share one transaction, so a failure on any
      // entity undoes them all.
      List<Long> _result = __insertionAdapterOfHolidayDay.insertAndReturnIdsList(uesr);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(HolidayDay model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so an update that matches no id passes
      // silently.
      __updateAdapterOfHolidayDay.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(HolidayDay... items) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity and sums the affected rows, so entities
      // with no matching id add 0.
      int _result = __deletionAdapterOfHolidayDay.handleMultiple(items);
      _total +=_result;
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int deleteSingle(HolidayDay item) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives 1 when a row with the entity's id was removed and 0 otherwise.
      int _result = __deletionAdapterOfHolidayDay.handle(item);
      _total +=_result;
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public void delete(String colum, String param) {
    __db.assertNotSuspendingTransaction();
    // Compiled on every call rather than shared, because the SQL text changes with colum; it
    // matches exact equality, not LIKE.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM db_holiday_json WHERE " + colum + " = ?");
    int _argIndex = 1;
    if (param == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, param);
    }
    // The column name goes into the SQL text; the value is bound before the transaction begins.
    __db.beginTransaction();
    try {
      // The affected-row count is discarded because this overload returns void.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
