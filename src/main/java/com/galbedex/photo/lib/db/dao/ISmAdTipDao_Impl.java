/*
 * Reads and writes SmAdTip rows in db_sm_ad_tip through one RoomDatabase. The constructor builds
 * reusable insert, delete-by-id and update adapters plus a shared delete-all statement, all owned
 * by that database. Each typed read takes a pooled query, runs it through DBUtil.query and turns
 * every row into a new SmAdTip; the cursor and query are released in finally. selectRaw reads any
 * column subset through the tolerant private converter. Several methods put caller-given column
 * names into the SQL text, so those arguments must be real column names of db_sm_ad_tip.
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

import com.galbedex.photo.lib.db.entity.SmAdTip;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style DAO for the db_sm_ad_tip table. Every write runs in its own transaction that is ended
 * in a finally block, so a throwing statement keeps nothing from that call.
 */
public final class ISmAdTipDao_Impl implements ISmAdTipDao {
  /**
   * Every query and transaction here runs on this database, and it is also the owner handed to
   * each adapter and to the shared statement.
   */
  private final RoomDatabase __db;

  /**
   * Compiles its INSERT once and rebinds it for each entity passed to insert or insertSingle.
   */
  private final EntityInsertionAdapter<SmAdTip> __insertionAdapterOfSmAdTip;

  private final EntityDeletionOrUpdateAdapter<SmAdTip> __deletionAdapterOfSmAdTip;

  private final EntityDeletionOrUpdateAdapter<SmAdTip> __updateAdapterOfSmAdTip;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ISmAdTipDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSmAdTip = new EntityInsertionAdapter<SmAdTip>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: inserting an entity whose id already exists overwrites that row.
        return "INSERT OR REPLACE INTO `db_sm_ad_tip` (`id`,`name`,`mid`,`creattime`,`title`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmAdTip value) {
        // The id is a boxed Long, so it can be absent; a null id is bound as SQL NULL, not as 0.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getMid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMid());
        }
        // creattime is a primitive long, so it is bound without a null check and every written row
        // carries a number there.
        stmt.bindLong(4, value.getCreattime());
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
      }
    };
    // Matches on id alone; every other field of an entity passed to delete or deleteSingle is
    // ignored.
    this.__deletionAdapterOfSmAdTip = new EntityDeletionOrUpdateAdapter<SmAdTip>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `db_sm_ad_tip` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmAdTip value) {
        // With a null id the WHERE becomes id = NULL, which SQL never treats as true, so no row is
        // removed.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // With UPDATE OR ABORT, a constraint conflict throws. update() then never reaches
    // setTransactionSuccessful, so its transaction rolls back.
    this.__updateAdapterOfSmAdTip = new EntityDeletionOrUpdateAdapter<SmAdTip>(__db) {
      @Override
      public String createQuery() {
        // The id is bound at slot 1 for the SET list and at slot 6 for the WHERE, both from getId().
        return "UPDATE OR ABORT `db_sm_ad_tip` SET `id` = ?,`name` = ?,`mid` = ?,`creattime` = ?,`title` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmAdTip value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getMid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMid());
        }
        stmt.bindLong(4, value.getCreattime());
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        // An entity with no id matches no row, so the update changes nothing and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
    // acquire and release let repeated deleteAll calls reuse one compiled statement while no other
    // call is holding it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM db_sm_ad_tip";
        return _query;
      }
    };
  }

  /**
   * Used by selectRaw, whose columns are not known in advance. A column the query did not select
   * has index -1 and leaves that field as the new entity has it.
   */
  private SmAdTip __entityCursorConverter_comGalbedexPhotoLibDbEntitySmAdTip(Cursor cursor) {
    // getColumnIndex returns -1 for a column the query did not select. The typed queries use
    // getColumnIndexOrThrow, which throws in that case instead.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfMid = cursor.getColumnIndex("mid");
    final int _cursorIndexOfCreattime = cursor.getColumnIndex("creattime");
    final int _cursorIndexOfTitle = cursor.getColumnIndex("title");
    // For example, SELECT id, title FROM db_sm_ad_tip yields entities whose name, mid and
    // creattime keep whatever the no-argument constructor set.
    final SmAdTip _entity = new SmAdTip();
    if (_cursorIndexOfId != -1) {
      final Long _tmpId;
      // The isNull check keeps a NULL id as null; reading it with getLong alone would give 0.
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      // getString already returns null for a NULL column, so the text fields need no isNull check.
      _tmpName = cursor.getString(_cursorIndexOfName);
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfMid != -1) {
      final String _tmpMid;
      _tmpMid = cursor.getString(_cursorIndexOfMid);
      _entity.setMid(_tmpMid);
    }
    if (_cursorIndexOfCreattime != -1) {
      final long _tmpCreattime;
      // A NULL creattime comes back as 0, because the field is a primitive long.
      _tmpCreattime = cursor.getLong(_cursorIndexOfCreattime);
      _entity.setCreattime(_tmpCreattime);
    }
    if (_cursorIndexOfTitle != -1) {
      final String _tmpTitle;
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      _entity.setTitle(_tmpTitle);
    }
    return _entity;
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM db_sm_ad_tip";
    // Takes a pooled query object with zero bound arguments; it returns to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if the call runs inside a suspending transaction; these blocking methods
    // must not run there.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields exactly one row, so the 0 branch only covers a cursor with no rows at all.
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
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran and otherwise rolls back. The
      // statement goes back to its holder in either case.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<SmAdTip> selectAll() {
    final String _sql = "SELECT * from db_sm_ad_tip";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * must return every mapped column, so a missing one means the schema does not match
      // and throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfCreattime = CursorUtil.getColumnIndexOrThrow(_cursor, "creattime");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final List<SmAdTip> _result = new ArrayList<SmAdTip>(_cursor.getCount());
      // Each row becomes a new SmAdTip. There is no ORDER BY, so rows arrive in whatever order
      // SQLite returns them.
      while(_cursor.moveToNext()) {
        final SmAdTip _item;
        _item = new SmAdTip();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpMid;
        _tmpMid = _cursor.getString(_cursorIndexOfMid);
        _item.setMid(_tmpMid);
        final long _tmpCreattime;
        _tmpCreattime = _cursor.getLong(_cursorIndexOfCreattime);
        _item.setCreattime(_tmpCreattime);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SmAdTip> selectOrderAsc(String dateFieldName, long low, long height,
      String orderFieldName) {
    // dateFieldName and orderFieldName become part of the SQL text, so a name that is not a column
    // makes the statement fail to compile.
    final String _sql = "SELECT * FROM db_sm_ad_tip WHERE " + dateFieldName + " >= ? AND  " + dateFieldName + " <= ? ORDER BY " + orderFieldName + " ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 2;
    _statement.bindLong(_argIndex, low);
    _argIndex = 2;
    _statement.bindLong(_argIndex, height);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfCreattime = CursorUtil.getColumnIndexOrThrow(_cursor, "creattime");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      // Rows are added in the order the SQL's ORDER BY gives, ascending by orderFieldName.
      final List<SmAdTip> _result = new ArrayList<SmAdTip>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SmAdTip _item;
        _item = new SmAdTip();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpMid;
        _tmpMid = _cursor.getString(_cursorIndexOfMid);
        _item.setMid(_tmpMid);
        final long _tmpCreattime;
        _tmpCreattime = _cursor.getLong(_cursorIndexOfCreattime);
        _item.setCreattime(_tmpCreattime);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SmAdTip> selectOrderDesc(String dateFieldName, long low, long height,
      String orderFieldName) {
    // Matches selectOrderAsc except that rows come back in descending order of orderFieldName.
    final String _sql = "SELECT * FROM db_sm_ad_tip WHERE " + dateFieldName + " >= ? AND  " + dateFieldName + " <= ? ORDER BY " + orderFieldName + " DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 2;
    _statement.bindLong(_argIndex, low);
    _argIndex = 2;
    _statement.bindLong(_argIndex, height);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfCreattime = CursorUtil.getColumnIndexOrThrow(_cursor, "creattime");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final List<SmAdTip> _result = new ArrayList<SmAdTip>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SmAdTip _item;
        _item = new SmAdTip();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpMid;
        _tmpMid = _cursor.getString(_cursorIndexOfMid);
        _item.setMid(_tmpMid);
        final long _tmpCreattime;
        _tmpCreattime = _cursor.getLong(_cursorIndexOfCreattime);
        _item.setCreattime(_tmpCreattime);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SmAdTip> selectRaw(SupportSQLiteQuery query) {
    // The caller's query runs as given and is not released here; it stays owned by the caller.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<SmAdTip> _result = new ArrayList<SmAdTip>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SmAdTip _item;
        // Uses the tolerant converter because a raw query may select any subset of columns, and a
        // missing column would make the OrThrow lookups fail.
        _item = __entityCursorConverter_comGalbedexPhotoLibDbEntitySmAdTip(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Deletes by id inside one transaction and returns the summed row count: 2 for two entities
   * whose ids both exist, 0 for an empty array.
   */
  @Override
  public int delete(SmAdTip... entities) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _result += __deletionAdapterOfSmAdTip.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  /**
   * Returns 1 when a row with the entity's id existed, otherwise 0.
   */
  @Override
  public int deleteSingle(SmAdTip entities) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _result += __deletionAdapterOfSmAdTip.handle(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  /**
   * Returns the new row ids, one for each entity, in argument order.
   */
  @Override
  public List<Long> insert(SmAdTip... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfSmAdTip.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertSingle(SmAdTip entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted row.
      long _result = __insertionAdapterOfSmAdTip.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(SmAdTip entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so the caller cannot tell whether any row
      // matched.
      __updateAdapterOfSmAdTip.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String column, String param) {
    __db.assertNotSuspendingTransaction();
    // Compiled anew on each call rather than shared, because the column name changes the SQL text.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM db_sm_ad_tip WHERE " + column + " = ?");
    int _argIndex = 1;
    // param is bound as text. A null param binds NULL, and column = NULL matches no row.
    if (param == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, param);
    }
    // The statement is compiled and bound before the transaction begins; only its execution runs
    // inside the transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SmAdTip> selectLike(String dateFieldName, String like) {
    // like is the whole pattern, so the caller adds any wildcards. For example, "%sale%" matches
    // any value containing sale, and SQLite's LIKE ignores ASCII case by default.
    final String _sql = "SELECT * FROM db_sm_ad_tip WHERE " + dateFieldName + " LIKE ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null pattern binds NULL. LIKE NULL is never true, so the result is an empty list.
    if (like == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, like);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfCreattime = CursorUtil.getColumnIndexOrThrow(_cursor, "creattime");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      // The list is sized to the cursor's row count before the loop fills it in row order.
      final List<SmAdTip> _result = new ArrayList<SmAdTip>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SmAdTip _item;
        _item = new SmAdTip();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpMid;
        _tmpMid = _cursor.getString(_cursorIndexOfMid);
        _item.setMid(_tmpMid);
        final long _tmpCreattime;
        _tmpCreattime = _cursor.getLong(_cursorIndexOfCreattime);
        _item.setCreattime(_tmpCreattime);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
