/*
 * Stores and reads WPMainTabData rows in the db_wallpaper_tab table through a RoomDatabase. The
 * constructor builds three entity adapters (insert-or-replace, delete by localId, update by
 * localId) and one shared delete-all statement, and the write methods reuse them inside a begin,
 * setTransactionSuccessful, end sequence, so a batch either commits whole or rolls back. The read
 * methods build a RoomSQLiteQuery, run it through DBUtil.query, map each cursor row to a
 * WPMainTabData whose fields may be null, and close the cursor and release the query in a finally
 * block. Every public method first calls assertNotSuspendingTransaction on the database before
 * touching it.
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

import com.galbedex.photo.lib.db.entity.WPMainTabData;

import java.util.ArrayList;
import java.util.List;

/**
 * Several methods splice their String key or ordering arguments straight into the SQL text and
 * bind only the values, so those arguments must be valid column names or expressions of
 * db_wallpaper_tab.
 */
public final class IWallpaperTabDao_Impl implements IWallpaperTabDao {
  /**
   * Database that every adapter, query and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting an entity whose localId already exists replaces that row
   * instead of failing on the conflict.
   */
  private final EntityInsertionAdapter<WPMainTabData> __insertionAdapterOfWPMainTabData;

  /**
   * Matches rows on localId alone; the other fields of the passed entity play no part in what gets
   * deleted.
   */
  private final EntityDeletionOrUpdateAdapter<WPMainTabData> __deletionAdapterOfWPMainTabData;

  /**
   * Rewrites all six columns of the row whose localId equals the entity's own localId.
   */
  private final EntityDeletionOrUpdateAdapter<WPMainTabData> __updateAdapterOfWPMainTabData;

  /**
   * Has no parameters, so one compiled statement can be acquired and released again on each
   * deleteAll call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public IWallpaperTabDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWPMainTabData = new EntityInsertionAdapter<WPMainTabData>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter indices 1 to 6 that bind uses below.
        return "INSERT OR REPLACE INTO `db_wallpaper_tab` (`localId`,`sort`,`status`,`typename`,`wptypeid`,`wpkindid`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WPMainTabData value) {
        // Each boxed field binds SQL NULL when it is null and is otherwise widened to a long;
        // typename is the only column bound as a string.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getSort() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSort());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getStatus());
        }
        if (value.getTypename() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTypename());
        }
        if (value.getWptypeid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getWptypeid());
        }
        if (value.getWpkindid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getWpkindid());
        }
      }
    };
    this.__deletionAdapterOfWPMainTabData = new EntityDeletionOrUpdateAdapter<WPMainTabData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `db_wallpaper_tab` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WPMainTabData value) {
        // A null localId binds NULL, and `localId = NULL` is never true in SQL, so such an entity
        // deletes no row.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
      }
    };
    this.__updateAdapterOfWPMainTabData = new EntityDeletionOrUpdateAdapter<WPMainTabData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this one statement; the surrounding
        // transaction in update then ends without being marked successful.
        return "UPDATE OR ABORT `db_wallpaper_tab` SET `localId` = ?,`sort` = ?,`status` = ?,`typename` = ?,`wptypeid` = ?,`wpkindid` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WPMainTabData value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getSort() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSort());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getStatus());
        }
        if (value.getTypename() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTypename());
        }
        if (value.getWptypeid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getWptypeid());
        }
        if (value.getWpkindid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getWpkindid());
        }
        // Parameter 7 feeds the WHERE clause with the same localId as parameter 1, so an entity is
        // always written back onto the row carrying its own id; a localId with no stored row
        // updates nothing.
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
        final String _query = "DELETE FROM db_wallpaper_tab";
        return _query;
      }
    };
  }

  /**
   * Used only by selectRaw: getColumnIndex returns -1 for a column the query did not select, and
   * the field then becomes null instead of throwing. For example, "SELECT localId, typename FROM
   * db_wallpaper_tab" yields entities whose sort, status, wptypeid and wpkindid are all null.
   */
  private WPMainTabData __entityCursorConverter_comMrkjPhotoLibDbEntityWPMainTabData(
      final Cursor cursor) {
    final int _cursorIndexOfLocalId = cursor.getColumnIndex("localId");
    final int _cursorIndexOfSort = cursor.getColumnIndex("sort");
    final int _cursorIndexOfStatus = cursor.getColumnIndex("status");
    final int _cursorIndexOfTypename = cursor.getColumnIndex("typename");
    final int _cursorIndexOfWptypeid = cursor.getColumnIndex("wptypeid");
    final int _cursorIndexOfWpkindid = cursor.getColumnIndex("wpkindid");
    final com.galbedex.photo.lib.db.entity.WPMainTabData _entity;
    final Integer _tmpLocalId;
    if (_cursorIndexOfLocalId == -1) {
      _tmpLocalId = null;
    } else {
      // The isNull check keeps a SQL NULL as a null Integer instead of letting getInt turn it into
      // a number.
      if (cursor.isNull(_cursorIndexOfLocalId)) {
        _tmpLocalId = null;
      } else {
        _tmpLocalId = cursor.getInt(_cursorIndexOfLocalId);
      }
    }
    final Integer _tmpSort;
    if (_cursorIndexOfSort == -1) {
      _tmpSort = null;
    } else {
      if (cursor.isNull(_cursorIndexOfSort)) {
        _tmpSort = null;
      } else {
        _tmpSort = cursor.getInt(_cursorIndexOfSort);
      }
    }
    final Integer _tmpStatus;
    if (_cursorIndexOfStatus == -1) {
      _tmpStatus = null;
    } else {
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _tmpStatus = null;
      } else {
        _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
      }
    }
    final String _tmpTypename;
    if (_cursorIndexOfTypename == -1) {
      _tmpTypename = null;
    } else {
      // Read without an isNull check because a String can hold the cursor's null directly.
      _tmpTypename = cursor.getString(_cursorIndexOfTypename);
    }
    final Integer _tmpWptypeid;
    if (_cursorIndexOfWptypeid == -1) {
      _tmpWptypeid = null;
    } else {
      if (cursor.isNull(_cursorIndexOfWptypeid)) {
        _tmpWptypeid = null;
      } else {
        _tmpWptypeid = cursor.getInt(_cursorIndexOfWptypeid);
      }
    }
    final Integer _tmpWpkindid;
    if (_cursorIndexOfWpkindid == -1) {
      _tmpWpkindid = null;
    } else {
      if (cursor.isNull(_cursorIndexOfWpkindid)) {
        _tmpWpkindid = null;
      } else {
        _tmpWpkindid = cursor.getInt(_cursorIndexOfWpkindid);
      }
    }
    // Constructor arguments follow the column order localId, sort, status, typename, wptypeid,
    // wpkindid.
    _entity = new com.galbedex.photo.lib.db.entity.WPMainTabData(_tmpLocalId,_tmpSort,_tmpStatus,_tmpTypename,_tmpWptypeid,_tmpWpkindid);
    return _entity;
  }

  @Override
  public int count() {
    // COUNT(*) returns exactly one row, so the moveToFirst fallback to 0 below covers only a
    // cursor with no rows at all.
    final String _sql = "SELECT COUNT(*) FROM db_wallpaper_tab";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released back for reuse, and both happen
      // even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Returns the number of deleted rows, e.g. 5 on a table holding five rows and 0 on an empty
    // table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      // Without this call endTransaction rolls the work back, so an exception thrown by the
      // execute skips it and nothing is committed.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The shared statement is handed back in finally so the next deleteAll can acquire it even
      // after a failure.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<WPMainTabData> selectAll() {
    final String _sql = "SELECT * from db_wallpaper_tab";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Unlike the lenient converter, getColumnIndexOrThrow throws when a column is missing from
      // the result set.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "typename");
      final int _cursorIndexOfWptypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "wptypeid");
      final int _cursorIndexOfWpkindid = CursorUtil.getColumnIndexOrThrow(_cursor, "wpkindid");
      // Sized from the row count up front; an empty table yields an empty list, never null.
      final List<WPMainTabData> _result = new ArrayList<WPMainTabData>(_cursor.getCount());
      // The cursor starts before its first row, so the first moveToNext lands on row 0 and the
      // loop ends after the last row.
      while(_cursor.moveToNext()) {
        final WPMainTabData _item;
        final Integer _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final String _tmpTypename;
        _tmpTypename = _cursor.getString(_cursorIndexOfTypename);
        final Integer _tmpWptypeid;
        if (_cursor.isNull(_cursorIndexOfWptypeid)) {
          _tmpWptypeid = null;
        } else {
          _tmpWptypeid = _cursor.getInt(_cursorIndexOfWptypeid);
        }
        final Integer _tmpWpkindid;
        if (_cursor.isNull(_cursorIndexOfWpkindid)) {
          _tmpWpkindid = null;
        } else {
          _tmpWpkindid = _cursor.getInt(_cursorIndexOfWpkindid);
        }
        _item = new WPMainTabData(_tmpLocalId,_tmpSort,_tmpStatus,_tmpTypename,_tmpWptypeid,_tmpWpkindid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WPMainTabData> selectLike(String key, String value) {
    // Only value is bound; it is a LIKE pattern, so the caller supplies wildcards: key "typename"
    // with value "%sky%" matches every typename containing "sky". A null value binds NULL, and
    // LIKE NULL matches no row.
    final String _sql = "SELECT * FROM db_wallpaper_tab WHERE " + key + " LIKE ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, value);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "typename");
      final int _cursorIndexOfWptypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "wptypeid");
      final int _cursorIndexOfWpkindid = CursorUtil.getColumnIndexOrThrow(_cursor, "wpkindid");
      final List<WPMainTabData> _result = new ArrayList<WPMainTabData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WPMainTabData _item;
        final Integer _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final String _tmpTypename;
        _tmpTypename = _cursor.getString(_cursorIndexOfTypename);
        final Integer _tmpWptypeid;
        if (_cursor.isNull(_cursorIndexOfWptypeid)) {
          _tmpWptypeid = null;
        } else {
          _tmpWptypeid = _cursor.getInt(_cursorIndexOfWptypeid);
        }
        final Integer _tmpWpkindid;
        if (_cursor.isNull(_cursorIndexOfWpkindid)) {
          _tmpWpkindid = null;
        } else {
          _tmpWpkindid = _cursor.getInt(_cursorIndexOfWpkindid);
        }
        _item = new WPMainTabData(_tmpLocalId,_tmpSort,_tmpStatus,_tmpTypename,_tmpWptypeid,_tmpWpkindid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WPMainTabData> selectOrderAsc(String key, long minValue, long maxValue, String value) {
    // Both bounds are inclusive and rows whose key column is NULL never satisfy the comparisons.
    // For example, key "sort", minValue 1, maxValue 3, value "sort" returns the rows with sort 1,
    // 2 and 3 in that order; minValue greater than maxValue returns an empty list.
    final String _sql = "SELECT * FROM db_wallpaper_tab WHERE " + key + " >= ? AND  " + key + " <= ? ORDER BY " + value + " ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, minValue);
    _argIndex = 2;
    _statement.bindLong(_argIndex, maxValue);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "typename");
      final int _cursorIndexOfWptypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "wptypeid");
      final int _cursorIndexOfWpkindid = CursorUtil.getColumnIndexOrThrow(_cursor, "wpkindid");
      final List<WPMainTabData> _result = new ArrayList<WPMainTabData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WPMainTabData _item;
        final Integer _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final String _tmpTypename;
        _tmpTypename = _cursor.getString(_cursorIndexOfTypename);
        final Integer _tmpWptypeid;
        if (_cursor.isNull(_cursorIndexOfWptypeid)) {
          _tmpWptypeid = null;
        } else {
          _tmpWptypeid = _cursor.getInt(_cursorIndexOfWptypeid);
        }
        final Integer _tmpWpkindid;
        if (_cursor.isNull(_cursorIndexOfWpkindid)) {
          _tmpWpkindid = null;
        } else {
          _tmpWpkindid = _cursor.getInt(_cursorIndexOfWpkindid);
        }
        _item = new WPMainTabData(_tmpLocalId,_tmpSort,_tmpStatus,_tmpTypename,_tmpWptypeid,_tmpWpkindid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WPMainTabData> selectOrderDesc(String key, long minValue, long maxValue,
      String value) {
    // Same inclusive range filter as selectOrderAsc, ordered by the value column from highest to
    // lowest.
    final String _sql = "SELECT * FROM db_wallpaper_tab WHERE " + key + " >= ? AND  " + key + " <= ? ORDER BY " + value + " DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, minValue);
    _argIndex = 2;
    _statement.bindLong(_argIndex, maxValue);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "typename");
      final int _cursorIndexOfWptypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "wptypeid");
      final int _cursorIndexOfWpkindid = CursorUtil.getColumnIndexOrThrow(_cursor, "wpkindid");
      final List<WPMainTabData> _result = new ArrayList<WPMainTabData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WPMainTabData _item;
        final Integer _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final String _tmpTypename;
        _tmpTypename = _cursor.getString(_cursorIndexOfTypename);
        final Integer _tmpWptypeid;
        if (_cursor.isNull(_cursorIndexOfWptypeid)) {
          _tmpWptypeid = null;
        } else {
          _tmpWptypeid = _cursor.getInt(_cursorIndexOfWptypeid);
        }
        final Integer _tmpWpkindid;
        if (_cursor.isNull(_cursorIndexOfWpkindid)) {
          _tmpWpkindid = null;
        } else {
          _tmpWpkindid = _cursor.getInt(_cursorIndexOfWpkindid);
        }
        _item = new WPMainTabData(_tmpLocalId,_tmpSort,_tmpStatus,_tmpTypename,_tmpWptypeid,_tmpWpkindid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WPMainTabData> selectRaw(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final List<WPMainTabData> _result = new ArrayList<WPMainTabData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WPMainTabData _item;
        // The column-tolerant converter lets a raw query return any subset of the table's columns.
        _item = __entityCursorConverter_comMrkjPhotoLibDbEntityWPMainTabData(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int delete(WPMainTabData... WPTabs) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows removed for each entity, so entities with no matching
      // localId add 0; all deletes share one transaction and roll back together.
      _total +=__deletionAdapterOfWPMainTabData.handleMultiple(WPTabs);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteSingle(WPMainTabData WPTab) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 1 when a row with this localId was removed and 0 when none existed.
      _total +=__deletionAdapterOfWPMainTabData.handle(WPTab);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(WPMainTabData... photoTabs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per argument, in argument order, and all inserts commit or roll back
      // together.
      List<Long> _result = __insertionAdapterOfWPMainTabData.insertAndReturnIdsList(photoTabs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertSingle(WPMainTabData photoTab) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same insert-or-replace path as insert, for one entity and one returned row id.
      long _result = __insertionAdapterOfWPMainTabData.insertAndReturnId(photoTab);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(WPMainTabData WPTabs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so a localId with no stored row updates
      // nothing and the caller gets no signal of it.
      __updateAdapterOfWPMainTabData.handle(WPTabs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String key, String value) {
    __db.assertNotSuspendingTransaction();
    // A fresh statement is compiled on each call because key changes the SQL text; value is always
    // bound as a string or NULL, and a NULL value matches no row.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM db_wallpaper_tab WHERE " + key + " = ?");
    int _argIndex = 1;
    if (value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, value);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
