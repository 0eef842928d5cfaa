/*
 * Implements the Room DAO for the db_ticiqi_msg table, turning TiciqiData objects into SQL
 * statements and cursor rows back into TiciqiData. The constructor builds reusable adapters for
 * insert-or-replace, delete by localId, update by localId and delete-all, all bound to the one
 * RoomDatabase passed in. Each write method wraps its work in beginTransaction,
 * setTransactionSuccessful and endTransaction, so a throw before the success mark leaves nothing
 * committed. Each read method runs its query through DBUtil.query, maps rows by column name and
 * closes the cursor in finally. Several methods splice caller-supplied column names into the SQL
 * text while binding the values as parameters.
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

import com.galbedex.photo.lib.db.entity.TiciqiData;

import java.util.ArrayList;
import java.util.List;

public final class ITiciqiDao_Impl implements ITiciqiDao {
  /**
   * Every adapter, shared statement and query in this class runs against this database, and each
   * transaction is begun and ended on it.
   */
  private final RoomDatabase __db;

  /**
   * Because of INSERT OR REPLACE, a row that conflicts with the new one on a unique key is removed
   * and the new row is written, instead of the insert failing.
   */
  private final EntityInsertionAdapter<TiciqiData> __insertionAdapterOfTiciqiData;

  /**
   * Matches rows by localId only. A TiciqiData with a null localId binds NULL, and `localId =
   * NULL` is never true in SQL, so it deletes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<TiciqiData> __deletionAdapterOfTiciqiData;

  /**
   * Rewrites every column of the row whose localId equals the entity's localId. As with delete, a
   * null localId matches no row.
   */
  private final EntityDeletionOrUpdateAdapter<TiciqiData> __updateAdapterOfTiciqiData;

  /**
   * One compiled statement that deleteAll reuses. Each acquire must be paired with the release in
   * deleteAll's finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ITiciqiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTiciqiData = new EntityInsertionAdapter<TiciqiData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `db_ticiqi_msg` (`localId`,`content`,`createtime`,`id`,`updatetime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TiciqiData value) {
        // A null field takes the bindNull branch. localId and id go through bindLong, and the text fields go
        // through bindString. Keep the indices in step with the column list above.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
        if (value.getCreatetime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatetime());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
        if (value.getUpdatetime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdatetime());
        }
      }
    };
    this.__deletionAdapterOfTiciqiData = new EntityDeletionOrUpdateAdapter<TiciqiData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `db_ticiqi_msg` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TiciqiData value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
      }
    };
    this.__updateAdapterOfTiciqiData = new EntityDeletionOrUpdateAdapter<TiciqiData>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation stops this statement and throws. Parameter 1 sets
        // the new localId and parameter 6 selects the row to change.
        return "UPDATE OR ABORT `db_ticiqi_msg` SET `localId` = ?,`content` = ?,`createtime` = ?,`id` = ?,`updatetime` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TiciqiData value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
        if (value.getCreatetime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatetime());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
        if (value.getUpdatetime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdatetime());
        }
        // Parameter 6 is read from the same getter as parameter 1, so an update always keeps the
        // row under its existing localId.
        if (value.getLocalId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLocalId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM db_ticiqi_msg";
        return _query;
      }
    };
  }

  /**
   * Used only by selectRaw. It finds columns with getColumnIndex, which returns -1 for a column
   * absent from the result, and leaves that field null instead of throwing. For example, "SELECT
   * localId, content FROM db_ticiqi_msg" yields entities whose createtime, id and updatetime are
   * null.
   */
  private TiciqiData __entityCursorConverter_comMrkjPhotoLibDbEntityTiciqiData(Cursor cursor) {
    final int _cursorIndexOfLocalId = cursor.getColumnIndex("localId");
    final int _cursorIndexOfContent = cursor.getColumnIndex("content");
    final int _cursorIndexOfCreatetime = cursor.getColumnIndex("createtime");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfUpdatetime = cursor.getColumnIndex("updatetime");
    final TiciqiData _entity;
    final Integer _tmpLocalId;
    if (_cursorIndexOfLocalId == -1) {
      _tmpLocalId = null;
    } else {
      // getInt returns a primitive and cannot yield null, so the isNull check is what keeps a SQL
      // NULL as a null Integer.
      if (cursor.isNull(_cursorIndexOfLocalId)) {
        _tmpLocalId = null;
      } else {
        _tmpLocalId = cursor.getInt(_cursorIndexOfLocalId);
      }
    }
    final String _tmpContent;
    if (_cursorIndexOfContent == -1) {
      _tmpContent = null;
    } else {
      _tmpContent = cursor.getString(_cursorIndexOfContent);
    }
    final String _tmpCreatetime;
    if (_cursorIndexOfCreatetime == -1) {
      _tmpCreatetime = null;
    } else {
      _tmpCreatetime = cursor.getString(_cursorIndexOfCreatetime);
    }
    final Integer _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getInt(_cursorIndexOfId);
      }
    }
    final String _tmpUpdatetime;
    if (_cursorIndexOfUpdatetime == -1) {
      _tmpUpdatetime = null;
    } else {
      _tmpUpdatetime = cursor.getString(_cursorIndexOfUpdatetime);
    }
    _entity = new TiciqiData(_tmpLocalId,_tmpContent,_tmpCreatetime,_tmpId,_tmpUpdatetime);
    return _entity;
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM db_ticiqi_msg";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      int _result = 0;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      // The cursor is closed and release is called in finally, so both happen even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
  public List<TiciqiData> selectAll() {
    final String _sql = "SELECT * from db_ticiqi_msg";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUpdatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatetime");
      // getCount runs the query to its end, so the list is pre-sized to the exact row count.
      final List<TiciqiData> _result = new ArrayList<TiciqiData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TiciqiData _item;
        final Integer _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpCreatetime;
        _tmpCreatetime = _cursor.getString(_cursorIndexOfCreatetime);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpUpdatetime;
        _tmpUpdatetime = _cursor.getString(_cursorIndexOfUpdatetime);
        _item = new TiciqiData(_tmpLocalId,_tmpContent,_tmpCreatetime,_tmpId,_tmpUpdatetime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TiciqiData> selectLike(String dateFieldName, String like) {
    final String _sql = "SELECT * FROM db_ticiqi_msg WHERE " + dateFieldName + " LIKE ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (like == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, like);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUpdatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatetime");
      final List<TiciqiData> _result = new ArrayList<TiciqiData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TiciqiData _item;
        final Integer _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpCreatetime;
        _tmpCreatetime = _cursor.getString(_cursorIndexOfCreatetime);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpUpdatetime;
        _tmpUpdatetime = _cursor.getString(_cursorIndexOfUpdatetime);
        _item = new TiciqiData(_tmpLocalId,_tmpContent,_tmpCreatetime,_tmpId,_tmpUpdatetime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TiciqiData> selectOrderAsc(String dateFieldName, long low, long height,
      String orderFieldName) {
    final String _sql = "SELECT * FROM db_ticiqi_msg WHERE " + dateFieldName + " >= ? AND  " + dateFieldName + " <= ? ORDER BY " + orderFieldName + " ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, low);
    _argIndex = 2;
    _statement.bindLong(_argIndex, height);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUpdatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatetime");
      final List<TiciqiData> _result = new ArrayList<TiciqiData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TiciqiData _item;
        final Integer _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpCreatetime;
        _tmpCreatetime = _cursor.getString(_cursorIndexOfCreatetime);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpUpdatetime;
        _tmpUpdatetime = _cursor.getString(_cursorIndexOfUpdatetime);
        _item = new TiciqiData(_tmpLocalId,_tmpContent,_tmpCreatetime,_tmpId,_tmpUpdatetime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TiciqiData> selectOrderDesc(String dateFieldName, long low, long height,
      String orderFieldName) {
    final String _sql = "SELECT * FROM db_ticiqi_msg WHERE " + dateFieldName + " >= ? AND  " + dateFieldName + " <= ? ORDER BY " + orderFieldName + " DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, low);
    _argIndex = 2;
    _statement.bindLong(_argIndex, height);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUpdatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatetime");
      final List<TiciqiData> _result = new ArrayList<TiciqiData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TiciqiData _item;
        final Integer _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        }
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpCreatetime;
        _tmpCreatetime = _cursor.getString(_cursorIndexOfCreatetime);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpUpdatetime;
        _tmpUpdatetime = _cursor.getString(_cursorIndexOfUpdatetime);
        _item = new TiciqiData(_tmpLocalId,_tmpContent,_tmpCreatetime,_tmpId,_tmpUpdatetime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TiciqiData> selectRaw(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<TiciqiData> _result = new ArrayList<TiciqiData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TiciqiData _item;
        _item = __entityCursorConverter_comMrkjPhotoLibDbEntityTiciqiData(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int delete(TiciqiData... entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfTiciqiData.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public int deleteSingle(TiciqiData entity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfTiciqiData.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public List<Long> insert(TiciqiData... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfTiciqiData.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertSingle(TiciqiData entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTiciqiData.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(TiciqiData user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTiciqiData.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String columnName, String columnValue) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM db_ticiqi_msg WHERE " + columnName + " = ?");
    int _argIndex = 1;
    if (columnValue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, columnValue);
    }
    // The column name goes into the SQL text; the value is bound before the transaction opens.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
