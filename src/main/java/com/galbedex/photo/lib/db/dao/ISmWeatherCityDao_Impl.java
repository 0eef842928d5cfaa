/*
 * Moves WeatherCityJson objects to and from rows of the weather_city_json table through Room on
 * Android. The constructor builds four reusable SQL pieces on the given RoomDatabase: an
 * insert-or-replace adapter, delete and update adapters keyed on localId, and a shared statement
 * that empties the table. Each write method wraps its statement in a database transaction that
 * commits only if the statement finishes without throwing. Each read method runs a query, turns
 * every cursor row into a new WeatherCityJson, and closes the cursor in a finally block. Several
 * queries put caller-supplied column names into the SQL text and bind only the values, and every
 * public method first asserts it is not inside a suspending transaction.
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

import com.galbedex.photo.lib.db.entity.WeatherCityJson;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ISmWeatherCityDao against one RoomDatabase. The ten columns appear in the same fixed
 * order in the insert and update bindings, the lenient converter and the three typed readers.
 * Adding or renaming a column therefore means changing each of those places consistently.
 */
public final class ISmWeatherCityDao_Impl implements ISmWeatherCityDao {
  /**
   * Every query, transaction and compiled statement in this class goes through this database, and
   * the adapters below are created against it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert and insertSingle; it compiles its INSERT once and rebinds the same statement
   * for each object it writes.
   */
  private final EntityInsertionAdapter<WeatherCityJson> __insertionAdapterOfWeatherCityJson;

  /**
   * Used by delete and deleteSingle; its statement matches rows on localId alone, so no other
   * field of the passed object affects which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<WeatherCityJson> __deletionAdapterOfWeatherCityJson;

  /**
   * Used by update; it rewrites every column of the row whose localId matches the passed object.
   */
  private final EntityDeletionOrUpdateAdapter<WeatherCityJson> __updateAdapterOfWeatherCityJson;

  /**
   * Used only by deleteAll; every acquire of this statement must be paired with a release so the
   * compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ISmWeatherCityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeatherCityJson = new EntityInsertionAdapter<WeatherCityJson>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a uniqueness constraint replaces the existing row
        // instead of failing. Placeholders 1 to 10 follow the column list order, which the bind
        // method below must match exactly.
        return "INSERT OR REPLACE INTO `weather_city_json` (`localId`,`idX`,`id`,`name`,`namecode`,`ishot`,`wd`,`tq`,`sort`,`img`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeatherCityJson value) {
        // Each nullable field is bound as NULL when it is null. idX, id, ishot and sort are read
        // into primitive types, so they are always bound as numbers.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        stmt.bindLong(2, value.getIdX());
        stmt.bindLong(3, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getNamecode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNamecode());
        }
        stmt.bindLong(6, value.getIshot());
        if (value.getWd() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWd());
        }
        if (value.getTq() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTq());
        }
        stmt.bindLong(9, value.getSort());
        // img is read straight from the field rather than through a getter, here and in every
        // reader below.
        if (value.img == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.img);
        }
      }
    };
    this.__deletionAdapterOfWeatherCityJson = new EntityDeletionOrUpdateAdapter<WeatherCityJson>(__db) {
      @Override
      public String createQuery() {
        // In SQL, localId = NULL is never true, so an object whose localId is null deletes nothing
        // and adds 0 to the returned count.
        return "DELETE FROM `weather_city_json` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeatherCityJson value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
      }
    };
    this.__updateAdapterOfWeatherCityJson = new EntityDeletionOrUpdateAdapter<WeatherCityJson>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement. The exception then leaves
        // update, and the surrounding transaction is rolled back.
        return "UPDATE OR ABORT `weather_city_json` SET `localId` = ?,`idX` = ?,`id` = ?,`name` = ?,`namecode` = ?,`ishot` = ?,`wd` = ?,`tq` = ?,`sort` = ?,`img` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeatherCityJson value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        stmt.bindLong(2, value.getIdX());
        stmt.bindLong(3, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getNamecode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNamecode());
        }
        stmt.bindLong(6, value.getIshot());
        if (value.getWd() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWd());
        }
        if (value.getTq() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTq());
        }
        stmt.bindLong(9, value.getSort());
        if (value.img == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.img);
        }
        // Placeholder 11 is the WHERE key and gets the same localId as placeholder 1, so an update
        // never moves a row to another localId. A null localId matches no row and changes nothing.
        if (value.getLocalId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getLocalId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this removes every row in the table.
        final String _query = "DELETE FROM weather_city_json";
        return _query;
      }
    };
  }

  /**
   * Builds one WeatherCityJson from the cursor's current row and is used only by selectRaw. It
   * looks columns up with getColumnIndex, which gives -1 for a column absent from the result, and
   * then skips that field. A raw query selecting only name and id therefore yields objects whose
   * other fields keep whatever the no-argument constructor set.
   */
  private WeatherCityJson __entityCursorConverter_comMrkjPhotoLibDbEntityWeatherCityJson(
      Cursor cursor) {
    final int _cursorIndexOfLocalId = cursor.getColumnIndex("localId");
    final int _cursorIndexOfIdX = cursor.getColumnIndex("idX");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfNamecode = cursor.getColumnIndex("namecode");
    final int _cursorIndexOfIshot = cursor.getColumnIndex("ishot");
    final int _cursorIndexOfWd = cursor.getColumnIndex("wd");
    final int _cursorIndexOfTq = cursor.getColumnIndex("tq");
    final int _cursorIndexOfSort = cursor.getColumnIndex("sort");
    final int _cursorIndexOfImg = cursor.getColumnIndex("img");
    final WeatherCityJson _entity = new WeatherCityJson();
    if (_cursorIndexOfLocalId != -1) {
      final Long _tmpLocalId;
      // localId is the only column checked for NULL, because its field is a Long. The other values
      // are read straight into primitives or strings.
      if (cursor.isNull(_cursorIndexOfLocalId)) {
        _tmpLocalId = null;
      } else {
        _tmpLocalId = cursor.getLong(_cursorIndexOfLocalId);
      }
      _entity.setLocalId(_tmpLocalId);
    }
    if (_cursorIndexOfIdX != -1) {
      final long _tmpIdX;
      _tmpIdX = cursor.getLong(_cursorIndexOfIdX);
      _entity.setIdX(_tmpIdX);
    }
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfNamecode != -1) {
      final String _tmpNamecode;
      _tmpNamecode = cursor.getString(_cursorIndexOfNamecode);
      _entity.setNamecode(_tmpNamecode);
    }
    if (_cursorIndexOfIshot != -1) {
      final int _tmpIshot;
      _tmpIshot = cursor.getInt(_cursorIndexOfIshot);
      _entity.setIshot(_tmpIshot);
    }
    if (_cursorIndexOfWd != -1) {
      final String _tmpWd;
      _tmpWd = cursor.getString(_cursorIndexOfWd);
      _entity.setWd(_tmpWd);
    }
    if (_cursorIndexOfTq != -1) {
      final String _tmpTq;
      _tmpTq = cursor.getString(_cursorIndexOfTq);
      _entity.setTq(_tmpTq);
    }
    if (_cursorIndexOfSort != -1) {
      final int _tmpSort;
      _tmpSort = cursor.getInt(_cursorIndexOfSort);
      _entity.setSort(_tmpSort);
    }
    if (_cursorIndexOfImg != -1) {
      final String _tmpImg;
      _tmpImg = cursor.getString(_cursorIndexOfImg);
      _entity.img = _tmpImg;
    }
    return _entity;
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM weather_city_json";
    // acquire takes a pooled query object that expects zero bound arguments; the release in the
    // finally block hands it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory first, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) gives exactly one row even on an empty table, where the value is 0. The else
      // branch only covers a cursor that has no rows at all.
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
    // The compiled DELETE is borrowed before the transaction and returned in the outer finally, so
    // it goes back to the shared statement even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, for example 12 if the table held
        // 12 rows. If setTransactionSuccessful is not reached, endTransaction rolls the delete
        // back.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<WeatherCityJson> selectAll() {
    // Rows come back in whatever order SQLite returns them, since the query has no ORDER BY.
    final String _sql = "SELECT * from weather_city_json";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if the result lacks any of the ten columns, unlike the
      // lenient converter used by selectRaw.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfIdX = CursorUtil.getColumnIndexOrThrow(_cursor, "idX");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNamecode = CursorUtil.getColumnIndexOrThrow(_cursor, "namecode");
      final int _cursorIndexOfIshot = CursorUtil.getColumnIndexOrThrow(_cursor, "ishot");
      final int _cursorIndexOfWd = CursorUtil.getColumnIndexOrThrow(_cursor, "wd");
      final int _cursorIndexOfTq = CursorUtil.getColumnIndexOrThrow(_cursor, "tq");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      // Sized to the row count up front. An empty table yields an empty list, never null.
      final List<WeatherCityJson> _result = new ArrayList<WeatherCityJson>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends after the last row.
      while(_cursor.moveToNext()) {
        final WeatherCityJson _item;
        _item = new WeatherCityJson();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final long _tmpIdX;
        _tmpIdX = _cursor.getLong(_cursorIndexOfIdX);
        _item.setIdX(_tmpIdX);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpNamecode;
        _tmpNamecode = _cursor.getString(_cursorIndexOfNamecode);
        _item.setNamecode(_tmpNamecode);
        final int _tmpIshot;
        _tmpIshot = _cursor.getInt(_cursorIndexOfIshot);
        _item.setIshot(_tmpIshot);
        final String _tmpWd;
        _tmpWd = _cursor.getString(_cursorIndexOfWd);
        _item.setWd(_tmpWd);
        final String _tmpTq;
        _tmpTq = _cursor.getString(_cursorIndexOfTq);
        _item.setTq(_tmpTq);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _item.setSort(_tmpSort);
        final String _tmpImg;
        _tmpImg = _cursor.getString(_cursorIndexOfImg);
        _item.img = _tmpImg;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WeatherCityJson> selectLike(String keyName, String keyValue) {
    // keyName becomes part of the SQL text as a column name, while keyValue is bound as the LIKE
    // pattern. With keyName name and keyValue San%, every row whose name starts with San is
    // returned. A null keyValue gives LIKE NULL, which matches no row.
    final String _sql = "SELECT * FROM weather_city_json WHERE " + keyName + " LIKE ? ";
    // One placeholder is declared, matching the single ? after LIKE.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyValue);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfIdX = CursorUtil.getColumnIndexOrThrow(_cursor, "idX");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNamecode = CursorUtil.getColumnIndexOrThrow(_cursor, "namecode");
      final int _cursorIndexOfIshot = CursorUtil.getColumnIndexOrThrow(_cursor, "ishot");
      final int _cursorIndexOfWd = CursorUtil.getColumnIndexOrThrow(_cursor, "wd");
      final int _cursorIndexOfTq = CursorUtil.getColumnIndexOrThrow(_cursor, "tq");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final List<WeatherCityJson> _result = new ArrayList<WeatherCityJson>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WeatherCityJson _item;
        _item = new WeatherCityJson();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final long _tmpIdX;
        _tmpIdX = _cursor.getLong(_cursorIndexOfIdX);
        _item.setIdX(_tmpIdX);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpNamecode;
        _tmpNamecode = _cursor.getString(_cursorIndexOfNamecode);
        _item.setNamecode(_tmpNamecode);
        final int _tmpIshot;
        _tmpIshot = _cursor.getInt(_cursorIndexOfIshot);
        _item.setIshot(_tmpIshot);
        final String _tmpWd;
        _tmpWd = _cursor.getString(_cursorIndexOfWd);
        _item.setWd(_tmpWd);
        final String _tmpTq;
        _tmpTq = _cursor.getString(_cursorIndexOfTq);
        _item.setTq(_tmpTq);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _item.setSort(_tmpSort);
        final String _tmpImg;
        _tmpImg = _cursor.getString(_cursorIndexOfImg);
        _item.img = _tmpImg;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WeatherCityJson> selectOrderAsc(String key, long itemval, long less, String orderName) {
    // Both bounds are inclusive on the key column. itemval 3 and less 7 return rows whose key lies
    // from 3 to 7, sorted ascending by the orderName column. If itemval is above less, the list is
    // empty.
    final String _sql = "SELECT * FROM weather_city_json WHERE " + key + " >= ? AND  " + key + " <= ? ORDER BY " + orderName + " ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // itemval fills placeholder 1, the lower bound, and less fills placeholder 2, the upper bound.
    // Passing them the other way round returns no rows.
    _statement.bindLong(_argIndex, itemval);
    _argIndex = 2;
    _statement.bindLong(_argIndex, less);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfIdX = CursorUtil.getColumnIndexOrThrow(_cursor, "idX");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNamecode = CursorUtil.getColumnIndexOrThrow(_cursor, "namecode");
      final int _cursorIndexOfIshot = CursorUtil.getColumnIndexOrThrow(_cursor, "ishot");
      final int _cursorIndexOfWd = CursorUtil.getColumnIndexOrThrow(_cursor, "wd");
      final int _cursorIndexOfTq = CursorUtil.getColumnIndexOrThrow(_cursor, "tq");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final List<WeatherCityJson> _result = new ArrayList<WeatherCityJson>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WeatherCityJson _item;
        _item = new WeatherCityJson();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final long _tmpIdX;
        _tmpIdX = _cursor.getLong(_cursorIndexOfIdX);
        _item.setIdX(_tmpIdX);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpNamecode;
        _tmpNamecode = _cursor.getString(_cursorIndexOfNamecode);
        _item.setNamecode(_tmpNamecode);
        final int _tmpIshot;
        _tmpIshot = _cursor.getInt(_cursorIndexOfIshot);
        _item.setIshot(_tmpIshot);
        final String _tmpWd;
        _tmpWd = _cursor.getString(_cursorIndexOfWd);
        _item.setWd(_tmpWd);
        final String _tmpTq;
        _tmpTq = _cursor.getString(_cursorIndexOfTq);
        _item.setTq(_tmpTq);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _item.setSort(_tmpSort);
        final String _tmpImg;
        _tmpImg = _cursor.getString(_cursorIndexOfImg);
        _item.img = _tmpImg;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WeatherCityJson> selectOrderDesc(String key, long itemval, long less, String orderName) {
    // The range filter and bindings are the same as in selectOrderAsc; only the sort direction
    // differs.
    final String _sql = "SELECT * FROM weather_city_json WHERE " + key + " >= ? AND  " + key + " <= ? ORDER BY " + orderName + " DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemval);
    _argIndex = 2;
    _statement.bindLong(_argIndex, less);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfIdX = CursorUtil.getColumnIndexOrThrow(_cursor, "idX");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNamecode = CursorUtil.getColumnIndexOrThrow(_cursor, "namecode");
      final int _cursorIndexOfIshot = CursorUtil.getColumnIndexOrThrow(_cursor, "ishot");
      final int _cursorIndexOfWd = CursorUtil.getColumnIndexOrThrow(_cursor, "wd");
      final int _cursorIndexOfTq = CursorUtil.getColumnIndexOrThrow(_cursor, "tq");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
      final List<WeatherCityJson> _result = new ArrayList<WeatherCityJson>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WeatherCityJson _item;
        _item = new WeatherCityJson();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final long _tmpIdX;
        _tmpIdX = _cursor.getLong(_cursorIndexOfIdX);
        _item.setIdX(_tmpIdX);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpNamecode;
        _tmpNamecode = _cursor.getString(_cursorIndexOfNamecode);
        _item.setNamecode(_tmpNamecode);
        final int _tmpIshot;
        _tmpIshot = _cursor.getInt(_cursorIndexOfIshot);
        _item.setIshot(_tmpIshot);
        final String _tmpWd;
        _tmpWd = _cursor.getString(_cursorIndexOfWd);
        _item.setWd(_tmpWd);
        final String _tmpTq;
        _tmpTq = _cursor.getString(_cursorIndexOfTq);
        _item.setTq(_tmpTq);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _item.setSort(_tmpSort);
        final String _tmpImg;
        _tmpImg = _cursor.getString(_cursorIndexOfImg);
        _item.img = _tmpImg;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WeatherCityJson> selectRaw(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // The caller owns sql, so it is not released here; only the cursor is closed.
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final List<WeatherCityJson> _result = new ArrayList<WeatherCityJson>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WeatherCityJson _item;
        // Goes through the lenient converter because a raw query may return any subset of the
        // columns.
        _item = __entityCursorConverter_comMrkjPhotoLibDbEntityWeatherCityJson(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int delete(WeatherCityJson... objects) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per object and adds up the rows removed. Deleting
      // three objects, one of whose localId matches no row, returns 2. All the deletes share one
      // transaction, so an exception rolls back the earlier ones too.
      _total +=__deletionAdapterOfWeatherCityJson.handleMultiple(objects);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteSingle(WeatherCityJson object) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the rows this single DELETE removed; that is 0 when no row has the object's
      // localId.
      _total +=__deletionAdapterOfWeatherCityJson.handle(object);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(WeatherCityJson... objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives one row id per object, in the order passed. If any insert throws, the transaction
      // rolls back and none of the rows are kept.
      List<Long> _result = __insertionAdapterOfWeatherCityJson.insertAndReturnIdsList(objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertSingle(WeatherCityJson object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite assigned to the inserted or replacing row.
      long _result = __insertionAdapterOfWeatherCityJson.insertAndReturnId(object);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(WeatherCityJson obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count from handle is dropped. An object whose localId matches no row
      // changes nothing and raises no error.
      __updateAdapterOfWeatherCityJson.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String whereClause, String whereInValues) {
    __db.assertNotSuspendingTransaction();
    // The column name goes into the SQL text; the value is bound before the transaction begins.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM weather_city_json WHERE " + whereClause + " = ?");
    int _argIndex = 1;
    // A null whereInValues binds NULL, and column = NULL is never true, so nothing is deleted.
    if (whereInValues == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, whereInValues);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is not returned; callers that need it can compare count before
      // and after.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
