/*
 * Implements the cache DAO over the db_sm_cache_json table, mapping each SmCacheDBJson to the
 * columns id, content, createtime and type. Writes go through three entity adapters and one shared
 * DELETE statement, all built once in the constructor. Each write runs inside a begin,
 * setTransactionSuccessful, endTransaction block, so an exception ends the transaction without
 * marking it successful. Reads walk a cursor into new entities and close the cursor, and release
 * any statement they acquired, in finally. Every public method first calls
 * assertNotSuspendingTransaction on the shared database.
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

import com.galbedex.photo.lib.db.entity.SmCacheDBJson;

import java.util.ArrayList;
import java.util.List;

public final class ISmCacheDao_Impl implements ISmCacheDao {
  /**
   * The database that every adapter, statement and query here runs against; it also owns the
   * transactions that the write methods open and close.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting an entity whose id already exists replaces that row
   * instead of failing with a conflict.
   */
  private final EntityInsertionAdapter<SmCacheDBJson> __insertionAdapterOfSmCacheDBJson;

  /**
   * Deletes by id alone; content, createtime and type play no part in choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<SmCacheDBJson> __deletionAdapterOfSmCacheDBJson;

  private final EntityDeletionOrUpdateAdapter<SmCacheDBJson> __updateAdapterOfSmCacheDBJson;

  /**
   * One DELETE statement reused across deleteAll calls; each call acquires it and must release it
   * afterwards so the next call can use it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ISmCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSmCacheDBJson = new EntityInsertionAdapter<SmCacheDBJson>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `db_sm_cache_json` (`id`,`content`,`createtime`,`type`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmCacheDBJson value) {
        // getId is boxed, so a null id takes the NULL branch; passing null straight to bindLong
        // would throw when it is unboxed.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
        // createtime has no null branch and is always bound as a long.
        stmt.bindLong(3, value.getCreatetime());
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
      }
    };
    this.__deletionAdapterOfSmCacheDBJson = new EntityDeletionOrUpdateAdapter<SmCacheDBJson>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `db_sm_cache_json` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmCacheDBJson value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so deleting an entity
        // without an id removes no rows.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfSmCacheDBJson = new EntityDeletionOrUpdateAdapter<SmCacheDBJson>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict abort the statement, and the exception leaves
        // update without marking the transaction successful.
        return "UPDATE OR ABORT `db_sm_cache_json` SET `id` = ?,`content` = ?,`createtime` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmCacheDBJson value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
        stmt.bindLong(3, value.getCreatetime());
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        // Parameter 5 is the WHERE key, taken from the same getId as parameter 1, so the row is
        // found by the entity's own id and that id is written back unchanged; a null id matches
        // nothing.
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
        final String _query = "DELETE FROM db_sm_cache_json";
        return _query;
      }
    };
  }

  /**
   * Looks up columns with getColumnIndex and skips any that return -1, so a query that selects
   * only some columns still yields an entity whose missing fields keep their constructor values.
   * Only selectRaw uses it, because the column set of a caller's query is not known.
   */
  private SmCacheDBJson __entityCursorConverter_comMrkjPhotoLibDbEntitySmCacheDBJson(Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfContent = cursor.getColumnIndex("content");
    final int _cursorIndexOfCreatetime = cursor.getColumnIndex("createtime");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final SmCacheDBJson _entity = new SmCacheDBJson();
    if (_cursorIndexOfId != -1) {
      final Long _tmpId;
      // isNull is checked first so a NULL id stays null in the entity instead of being read as a
      // number.
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfContent != -1) {
      final String _tmpContent;
      _tmpContent = cursor.getString(_cursorIndexOfContent);
      _entity.setContent(_tmpContent);
    }
    if (_cursorIndexOfCreatetime != -1) {
      final long _tmpCreatetime;
      _tmpCreatetime = cursor.getLong(_cursorIndexOfCreatetime);
      _entity.setCreatetime(_tmpCreatetime);
    }
    if (_cursorIndexOfType != -1) {
      final String _tmpType;
      _tmpType = cursor.getString(_cursorIndexOfType);
      _entity.setType(_tmpType);
    }
    return _entity;
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM db_sm_cache_json";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even for an empty table, so the 0 fallback only covers a cursor
      // with no row at all.
      if(_cursor.moveToFirst()) {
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
    // The shared statement is acquired before the transaction starts and released in finally after
    // endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed; for a table of 5 rows the result is 5, and for an
      // empty table it is 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<SmCacheDBJson> selectAll() {
    final String _sql = "SELECT * from db_sm_cache_json";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Unlike the converter used by selectRaw, getColumnIndexOrThrow fails at once if any of the
      // four columns is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // The list is sized to the cursor's row count up front, so adding every row does not need to
      // grow it.
      final List<SmCacheDBJson> _result = new ArrayList<SmCacheDBJson>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SmCacheDBJson _item;
        _item = new SmCacheDBJson();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final long _tmpCreatetime;
        _tmpCreatetime = _cursor.getLong(_cursorIndexOfCreatetime);
        _item.setCreatetime(_tmpCreatetime);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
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
  public List<SmCacheDBJson> selectLike(String dateFieldName, String s) {
    // dateFieldName goes into the SQL text as a column name, and s is bound as the LIKE pattern;
    // with s = "ab%" only rows whose column starts with "ab" match, and a null s matches no row
    // because LIKE NULL is never true.
    final String _sql = "SELECT * FROM db_sm_cache_json WHERE " + dateFieldName + " LIKE ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (s == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, s);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<SmCacheDBJson> _result = new ArrayList<SmCacheDBJson>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SmCacheDBJson _item;
        _item = new SmCacheDBJson();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final long _tmpCreatetime;
        _tmpCreatetime = _cursor.getLong(_cursorIndexOfCreatetime);
        _item.setCreatetime(_tmpCreatetime);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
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
  public List<SmCacheDBJson> selectOrderAsc(String dateFieldName, long low, long height,
      String orderFieldName) {
    // Builds an inclusive range filter on dateFieldName with two placeholders, first for >= and
    // second for <=, sorted ascending by orderFieldName; both names are pasted into the SQL text,
    // so they must be real column names of the table.
    final String _sql = "SELECT * FROM db_sm_cache_json WHERE " + dateFieldName + " >= ? AND  " + dateFieldName + " <= ? ORDER BY " + orderFieldName + " ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 2;
    _statement.bindLong(_argIndex, low);
    _argIndex = 2;
    _statement.bindLong(_argIndex, height);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<SmCacheDBJson> _result = new ArrayList<SmCacheDBJson>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SmCacheDBJson _item;
        _item = new SmCacheDBJson();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final long _tmpCreatetime;
        _tmpCreatetime = _cursor.getLong(_cursorIndexOfCreatetime);
        _item.setCreatetime(_tmpCreatetime);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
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
  public List<SmCacheDBJson> selectOrderDesc(String dateFieldName, long low, long height,
      String orderFieldName) {
    // Same range filter as selectOrderAsc, with rows sorted by orderFieldName in descending order.
    final String _sql = "SELECT * FROM db_sm_cache_json WHERE " + dateFieldName + " >= ? AND  " + dateFieldName + " <= ? ORDER BY " + orderFieldName + " DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 2;
    _statement.bindLong(_argIndex, low);
    _argIndex = 2;
    _statement.bindLong(_argIndex, height);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<SmCacheDBJson> _result = new ArrayList<SmCacheDBJson>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SmCacheDBJson _item;
        _item = new SmCacheDBJson();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final long _tmpCreatetime;
        _tmpCreatetime = _cursor.getLong(_cursorIndexOfCreatetime);
        _item.setCreatetime(_tmpCreatetime);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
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
  public List<SmCacheDBJson> selectRaw(SupportSQLiteQuery query) {
    // The caller builds and owns the query, so only the cursor is closed here; the query object is
    // not released.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<SmCacheDBJson> _result = new ArrayList<SmCacheDBJson>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SmCacheDBJson _item;
        // Each row goes through the converter, which tolerates queries that return only some of
        // the columns.
        _item = __entityCursorConverter_comMrkjPhotoLibDbEntitySmCacheDBJson(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int delete(SmCacheDBJson... smCacheDBJsons) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the total rows deleted; for three entities of which two ids exist,
      // the result is 2. All deletes share one transaction, so either all commit or none do.
      _result += __deletionAdapterOfSmCacheDBJson.handleMultiple(smCacheDBJsons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public int deleteSingle(SmCacheDBJson smCacheDBJson) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rows deleted for that entity's id, 0 when the id is null or no row has it.
      _result += __deletionAdapterOfSmCacheDBJson.handle(smCacheDBJson);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public List<Long> insert(SmCacheDBJson... smCacheDBJsons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in argument order; all inserts share one transaction, so a
      // failure part way leaves none of them committed.
      List<Long> _result = __insertionAdapterOfSmCacheDBJson.insertAndReturnIdsList(smCacheDBJsons);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertSingle(SmCacheDBJson smCacheDBJson) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      long _result = __insertionAdapterOfSmCacheDBJson.insertAndReturnId(smCacheDBJson);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(SmCacheDBJson smCacheDBJson) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so updating an entity whose id has no row
      // finishes silently.
      __updateAdapterOfSmCacheDBJson.handle(smCacheDBJson);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String column, String s) {
    __db.assertNotSuspendingTransaction();
    // A fresh statement is compiled on every call because its SQL text changes with the column
    // name.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM db_sm_cache_json WHERE " + column + " = ?");
    // The column name goes into the SQL text; the value is bound before the transaction starts. A
    // null value takes its own branch instead of throwing.
    int _argIndex = 1;
    if (s == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, s);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is not returned; zero matches finish the same way as many.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
