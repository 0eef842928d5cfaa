package com.galbedex.photo.lib.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.g0;
import androidx.room.j_2;
import androidx.room.k_2;
import androidx.room.l0;
import androidx.room.w0.b;
import androidx.room.w0.c_2;

import c.k.a.f_2;
import c.k.a.h_2;

import com.galbedex.photo.lib.db.entity.TiciqiData;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ITiciqiDao over the db_ticiqi_msg table through __db. Every method asserts first that
 * it is not inside a suspending transaction. Every write runs in its own transaction, which
 * commits only if setTransactionSuccessful is reached before endTransaction.
 */
public final class ITiciqiDao_Impl implements ITiciqiDao {
  private final RoomDatabase __db;

  private final k_2<TiciqiData> __insertionAdapterOfTiciqiData;

  private final j_2<TiciqiData> __deletionAdapterOfTiciqiData;

  private final j_2<TiciqiData> __updateAdapterOfTiciqiData;

  private final l0 __preparedStmtOfDelete;

  private final l0 __preparedStmtOfDeleteAll;

  public ITiciqiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter. The placeholder order in its query fixes the bind indices: 1 localId, 2
    // content, 3 createtime, 4 id, 5 updatetime.
    this.__insertionAdapterOfTiciqiData = new k_2<TiciqiData>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that collides on a uniqueness constraint, such as an existing
        // key, is removed and replaced rather than failing the insert.
        return "INSERT OR REPLACE INTO `db_ticiqi_msg` (`localId`,`content`,`createtime`,`id`,`updatetime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(h_2 stmt, TiciqiData value) {
        // A null field takes the O0 branch. localId and id go through f0, and the text fields go
        // through x. Keep the indices in step with the column list above.
        if (value.getLocalId() == null) {
          stmt.O0(1);
        } else {
          stmt.f0(1, value.getLocalId());
        }
        if (value.getContent() == null) {
          stmt.O0(2);
        } else {
          stmt.x(2, value.getContent());
        }
        if (value.getCreatetime() == null) {
          stmt.O0(3);
        } else {
          stmt.x(3, value.getCreatetime());
        }
        if (value.getId() == null) {
          stmt.O0(4);
        } else {
          stmt.f0(4, value.getId());
        }
        if (value.getUpdatetime() == null) {
          stmt.O0(5);
        } else {
          stmt.x(5, value.getUpdatetime());
        }
      }
    };
    // Delete adapter keyed on localId only. All other fields of the passed entity are ignored.
    this.__deletionAdapterOfTiciqiData = new j_2<TiciqiData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `db_ticiqi_msg` WHERE `localId` = ?";
      }

      @Override
      public void bind(h_2 stmt, TiciqiData value) {
        // Under SQL comparison rules `localId = NULL` is never true, so an entity whose localId is
        // null deletes nothing.
        if (value.getLocalId() == null) {
          stmt.O0(1);
        } else {
          stmt.f0(1, value.getLocalId());
        }
      }
    };
    // Update adapter. It binds five SET values plus a sixth parameter for the WHERE clause.
    this.__updateAdapterOfTiciqiData = new j_2<TiciqiData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort the statement and throw. That rolls back the
        // enclosing transaction in update().
        return "UPDATE OR ABORT `db_ticiqi_msg` SET `localId` = ?,`content` = ?,`createtime` = ?,`id` = ?,`updatetime` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(h_2 stmt, TiciqiData value) {
        if (value.getLocalId() == null) {
          stmt.O0(1);
        } else {
          stmt.f0(1, value.getLocalId());
        }
        if (value.getContent() == null) {
          stmt.O0(2);
        } else {
          stmt.x(2, value.getContent());
        }
        if (value.getCreatetime() == null) {
          stmt.O0(3);
        } else {
          stmt.x(3, value.getCreatetime());
        }
        if (value.getId() == null) {
          stmt.O0(4);
        } else {
          stmt.f0(4, value.getId());
        }
        if (value.getUpdatetime() == null) {
          stmt.O0(5);
        } else {
          stmt.x(5, value.getUpdatetime());
        }
        // Parameter 6 repeats localId to find the row. SET writes the same localId back, so the
        // key never changes through this path. A null localId matches no row.
        if (value.getLocalId() == null) {
          stmt.O0(6);
        } else {
          stmt.f0(6, value.getLocalId());
        }
      }
    };
    this.__preparedStmtOfDelete = new l0(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM db_ticiqi_msg WHERE ? = ?";
        return _query;
      }
    };
    // A shared prepared statement. Each acquire must be paired with a release so the statement can
    // be reused.
    this.__preparedStmtOfDeleteAll = new l0(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM db_ticiqi_msg";
        return _query;
      }
    };
  }

  /**
   * Maps rows for selectRaw, where the caller decides which columns come back. getColumnIndex
   * yields -1 for a column the cursor lacks, and that field becomes null instead of failing. For
   * example, a query selecting only content gives an entity with null localId, createtime, id and
   * updatetime.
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
      // The integer columns check isNull first, so a stored NULL stays null in the Integer field
      // instead of being read as a number.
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
    final g0 _statement = g0.d(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.d(__db, _statement, false, null);
    try {
      // COUNT(*) always yields exactly one row, so an empty table returns 0. The default covers
      // only a cursor with no rows at all.
      int _result = 0;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      // The cursor is closed and E is called in finally, so both happen even when reading throws.
      _cursor.close();
      _statement.E();
    }
  }

  @Override
  public int deleteAll() {
    // The assertion runs before the statement is acquired, so a failing call never holds the
    // shared statement.
    __db.assertNotSuspendingTransaction();
    final h_2 _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.C();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The statement is released after endTransaction and inside finally, so it is returned even
      // when the delete throws.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<TiciqiData> selectAll() {
    final String _sql = "SELECT * from db_ticiqi_msg";
    final g0 _statement = g0.d(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.d(__db, _statement, false, null);
    try {
      // Column indices are looked up once, before the loop, and reused for every row.
      final int _cursorIndexOfLocalId = b.c(_cursor, "localId");
      final int _cursorIndexOfContent = b.c(_cursor, "content");
      final int _cursorIndexOfCreatetime = b.c(_cursor, "createtime");
      final int _cursorIndexOfId = b.c(_cursor, "id");
      final int _cursorIndexOfUpdatetime = b.c(_cursor, "updatetime");
      // The list is pre-sized to the row count. An empty table yields an empty list, never null.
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
      _statement.E();
    }
  }

  @Override
  public List<TiciqiData> selectLike(String dateFieldName, String like) {
    final String _sql = "SELECT * FROM db_ticiqi_msg WHERE ? LIKE ? ";
    final g0 _statement = g0.d(_sql, 2);
    int _argIndex = 1;
    if (dateFieldName == null) {
      _statement.O0(_argIndex);
    } else {
      _statement.x(_argIndex, dateFieldName);
    }
    _argIndex = 2;
    if (like == null) {
      _statement.O0(_argIndex);
    } else {
      _statement.x(_argIndex, like);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.d(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = b.c(_cursor, "localId");
      final int _cursorIndexOfContent = b.c(_cursor, "content");
      final int _cursorIndexOfCreatetime = b.c(_cursor, "createtime");
      final int _cursorIndexOfId = b.c(_cursor, "id");
      final int _cursorIndexOfUpdatetime = b.c(_cursor, "updatetime");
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
      _statement.E();
    }
  }

  @Override
  public List<TiciqiData> selectOrderAsc(String dateFieldName, long low, long height,
      String orderFieldName) {
    final String _sql = "SELECT * FROM db_ticiqi_msg WHERE ? >= ? AND  ? <= ? ORDER BY ? ASC";
    final g0 _statement = g0.d(_sql, 5);
    int _argIndex = 1;
    if (dateFieldName == null) {
      _statement.O0(_argIndex);
    } else {
      _statement.x(_argIndex, dateFieldName);
    }
    _argIndex = 2;
    _statement.f0(_argIndex, low);
    _argIndex = 3;
    _statement.f0(_argIndex, low);
    _argIndex = 4;
    _statement.f0(_argIndex, height);
    _argIndex = 5;
    if (orderFieldName == null) {
      _statement.O0(_argIndex);
    } else {
      _statement.x(_argIndex, orderFieldName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.d(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = b.c(_cursor, "localId");
      final int _cursorIndexOfContent = b.c(_cursor, "content");
      final int _cursorIndexOfCreatetime = b.c(_cursor, "createtime");
      final int _cursorIndexOfId = b.c(_cursor, "id");
      final int _cursorIndexOfUpdatetime = b.c(_cursor, "updatetime");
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
      _statement.E();
    }
  }

  @Override
  public List<TiciqiData> selectOrderDesc(String dateFieldName, long low, long height,
      String orderFieldName) {
    final String _sql = "SELECT * FROM db_ticiqi_msg WHERE ? >= ? AND  ? <= ? ORDER BY ? DESC";
    final g0 _statement = g0.d(_sql, 5);
    int _argIndex = 1;
    if (dateFieldName == null) {
      _statement.O0(_argIndex);
    } else {
      _statement.x(_argIndex, dateFieldName);
    }
    _argIndex = 2;
    _statement.f0(_argIndex, low);
    _argIndex = 3;
    _statement.f0(_argIndex, low);
    _argIndex = 4;
    _statement.f0(_argIndex, height);
    _argIndex = 5;
    if (orderFieldName == null) {
      _statement.O0(_argIndex);
    } else {
      _statement.x(_argIndex, orderFieldName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.d(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = b.c(_cursor, "localId");
      final int _cursorIndexOfContent = b.c(_cursor, "content");
      final int _cursorIndexOfCreatetime = b.c(_cursor, "createtime");
      final int _cursorIndexOfId = b.c(_cursor, "id");
      final int _cursorIndexOfUpdatetime = b.c(_cursor, "updatetime");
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
      _statement.E();
    }
  }

  @Override
  public List<TiciqiData> selectRaw(f_2 query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.d(__db, query, false, null);
    try {
      // Every row goes through the converter, which tolerates columns the caller's query left out.
      // The query object is only read here and is not released by this method.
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
      // All entities are deleted in one transaction, so either every delete commits or none does.
      // The result is the count handleMultiple returns.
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
      // The single delete is also wrapped in a transaction. A null localId leaves the total at 0.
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
      // Ids come back in the same order as the entities. Because there is one transaction, a
      // failure on any entity rolls back the earlier inserts of the same call.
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
      // The count from handle is discarded, so updating a row that does not exist passes silently.
      __updateAdapterOfTiciqiData.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String columnName, String columnValue) {
    __db.assertNotSuspendingTransaction();
    final h_2 _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (columnName == null) {
      _stmt.O0(_argIndex);
    } else {
      _stmt.x(_argIndex, columnName);
    }
    _argIndex = 2;
    if (columnValue == null) {
      _stmt.O0(_argIndex);
    } else {
      _stmt.x(_argIndex, columnValue);
    }
    // The statement is bound before the transaction opens. It is released only after
    // endTransaction, inside finally, so it is returned even on failure.
    __db.beginTransaction();
    try {
      _stmt.C();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }
}
