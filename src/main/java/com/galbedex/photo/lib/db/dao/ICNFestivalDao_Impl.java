/*
 * Implements the festival-table DAO on a Room database. Writes go through insertion, deletion and
 * update adapters and a shared delete-all statement, each inside its own transaction. Reads run an
 * SQLite query and copy each cursor row into a new SmFestivalJson. Several reads and the
 * column-based delete put a caller-supplied column name into the SQL text and bind only the
 * values. Each method first asserts it is not inside a suspending transaction, and closes its
 * cursor and releases any acquired statement in a finally block.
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

import com.galbedex.photo.lib.db.entity.SmFestivalJson;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one RoomDatabase and four reusable statement helpers, all built once in the constructor
 * and shared by every call on this instance.
 */
public final class ICNFestivalDao_Impl implements ICNFestivalDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE means inserting an entity whose id already exists replaces that row instead
   * of failing with a conflict.
   */
  private final EntityInsertionAdapter<SmFestivalJson> __insertionAdapterOfSmFestivalJson;

  /**
   * Deletion matches on id alone, so the time, content and type of the passed entity play no part
   * in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<SmFestivalJson> __deletionAdapterOfSmFestivalJson;

  /**
   * UPDATE OR ABORT rewrites all four columns of the row whose id matches. A constraint conflict
   * aborts the statement and the exception reaches the caller.
   */
  private final EntityDeletionOrUpdateAdapter<SmFestivalJson> __updateAdapterOfSmFestivalJson;

  /**
   * Shared statement that empties the whole table. deleteAll acquires it per call and hands it
   * back afterwards so it can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ICNFestivalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSmFestivalJson = new EntityInsertionAdapter<SmFestivalJson>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `db_sm_festival` (`id`,`time`,`content`,`type`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmFestivalJson value) {
        // Nullable fields bind SQL NULL explicitly, because binding a null object is not allowed.
        // Parameter positions 1 to 4 follow the column order in createQuery.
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
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        // type has no null branch and is bound directly as a long.
        stmt.bindLong(4, value.getType());
      }
    };
    this.__deletionAdapterOfSmFestivalJson = new EntityDeletionOrUpdateAdapter<SmFestivalJson>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `db_sm_festival` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmFestivalJson value) {
        // A null id binds NULL, and since `id = NULL` is never true in SQL, such an entity deletes
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfSmFestivalJson = new EntityDeletionOrUpdateAdapter<SmFestivalJson>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `db_sm_festival` SET `id` = ?,`time` = ?,`content` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmFestivalJson value) {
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
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        stmt.bindLong(4, value.getType());
        // Parameter 5 is the WHERE id, the same value as parameter 1, so the update keeps the
        // row's key. A null id here matches no row and the update does nothing.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM db_sm_festival";
        return _query;
      }
    };
  }

  /**
   * Lenient row mapper, used within this class only by selectRaw. It looks columns up with
   * getColumnIndex, which returns -1 when a column is absent, and then skips that field. For
   * example, a raw "SELECT id, time FROM db_sm_festival" fills id and time and leaves content and
   * type at their SmFestivalJson defaults instead of throwing.
   */
  private SmFestivalJson __entityCursorConverter_comMrkjPhotoLibDbEntitySmFestivalJson(
      final Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfTime = cursor.getColumnIndex("time");
    final int _cursorIndexOfContent = cursor.getColumnIndex("content");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final SmFestivalJson _entity;
    _entity = new SmFestivalJson();
    if (_cursorIndexOfId != -1) {
      final Long _tmpId;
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
    if (_cursorIndexOfContent != -1) {
      final String _tmpContent;
      _tmpContent = cursor.getString(_cursorIndexOfContent);
      _entity.setContent(_tmpContent);
    }
    if (_cursorIndexOfType != -1) {
      final int _tmpType;
      _tmpType = cursor.getInt(_cursorIndexOfType);
      _entity.setType(_tmpType);
    }
    return _entity;
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM db_sm_festival";
    // The query is taken from Room's pool with zero bind arguments and must be released in the
    // finally block to return it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields exactly one row, so the fallback of 0 covers only a cursor with no first
      // row.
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
    // Returns the number of rows removed, as reported by executeUpdateDelete.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the delete back. The statement is released only after the transaction ends.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<SmFestivalJson> selectAll() {
    final String _sql = "SELECT * from db_sm_festival";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Unlike the lenient mapper, getColumnIndexOrThrow fails fast if a column is missing. The
      // indexes are resolved once, before the row loop.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // The list is pre-sized from the row count. An empty table yields an empty list, never null.
      final List<SmFestivalJson> _result = new ArrayList<SmFestivalJson>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SmFestivalJson _item;
        _item = new SmFestivalJson();
        final Long _tmpId;
        // id is the only column checked for NULL, because it maps to a Long; the strings and the
        // int are read directly.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SmFestivalJson> selectLike(String dateFieldName, String like) {
    // The column name is placed into the SQL text, and the pattern is bound as parameter 1. For
    // example, dateFieldName "time" with like "abc%" returns the rows whose time starts with abc.
    final String _sql = "SELECT * FROM db_sm_festival WHERE " + dateFieldName + " LIKE ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern binds NULL, and `x LIKE NULL` evaluates to NULL, so no rows come back.
    if (like == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, like);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<SmFestivalJson> _result = new ArrayList<SmFestivalJson>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SmFestivalJson _item;
        _item = new SmFestivalJson();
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
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SmFestivalJson> selectOrderAsc(String dateFieldName, long low, long height,
      String orderFieldName) {
    // Both bounds are inclusive and bound as longs. For example, low 10 and height 20 return the
    // rows whose column lies in 10..20, sorted ascending by orderFieldName. If low exceeds height,
    // nothing matches.
    final String _sql = "SELECT * FROM db_sm_festival WHERE " + dateFieldName + " >= ? AND  " + dateFieldName + " <= ? ORDER BY " + orderFieldName + " ASC";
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
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<SmFestivalJson> _result = new ArrayList<SmFestivalJson>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SmFestivalJson _item;
        _item = new SmFestivalJson();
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
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SmFestivalJson> selectOrderDesc(String dateFieldName, long low, long height,
      String orderFieldName) {
    // Same inclusive range filter as selectOrderAsc, with the rows sorted by orderFieldName in
    // descending order.
    final String _sql = "SELECT * FROM db_sm_festival WHERE " + dateFieldName + " >= ? AND  " + dateFieldName + " <= ? ORDER BY " + orderFieldName + " DESC";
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
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<SmFestivalJson> _result = new ArrayList<SmFestivalJson>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SmFestivalJson _item;
        _item = new SmFestivalJson();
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
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SmFestivalJson> selectRaw(SupportSQLiteQuery sqlQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqlQuery, false, null);
    try {
      final List<SmFestivalJson> _result = new ArrayList<SmFestivalJson>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SmFestivalJson _item;
        _item = __entityCursorConverter_comMrkjPhotoLibDbEntitySmFestivalJson(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int delete(final SmFestivalJson... smFestivalJsons) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfSmFestivalJson.handleMultiple(smFestivalJsons);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteSingle(final SmFestivalJson smFestivalJsons) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfSmFestivalJson.handle(smFestivalJsons);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final SmFestivalJson... smFestivalJsons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfSmFestivalJson.insertAndReturnIdsList(smFestivalJsons);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertSingle(final SmFestivalJson smFestivalJsons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSmFestivalJson.insertAndReturnId(smFestivalJsons);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SmFestivalJson smFestivalJsons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSmFestivalJson.handle(smFestivalJsons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String dateFieldName, String schedule) {
    __db.assertNotSuspendingTransaction();
    // The column name goes into the SQL text; the value is bound before the transaction begins.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM db_sm_festival WHERE " + dateFieldName + " = ?");
    int _argIndex = 1;
    // A null schedule binds NULL, and `= NULL` never matches, so no rows are deleted.
    if (schedule == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, schedule);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
