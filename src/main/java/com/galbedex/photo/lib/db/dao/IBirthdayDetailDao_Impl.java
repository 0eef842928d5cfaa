/*
 * Stores and loads BirthdayDetailJson rows in the BirthdayDetailJson table on the RoomDatabase
 * passed to the constructor. The constructor builds four reusable statement holders once:
 * insert-or-replace, delete by localId, full-row update by localId, and delete everything. Each
 * write method runs its holder between beginTransaction and endTransaction, calling
 * setTransactionSuccessful only after the work succeeds, so an exception rolls the whole call
 * back. Read methods run a query through DBUtil.query and copy each cursor row into a new
 * BirthdayDetailJson, column by column. They close the cursor, and release any query they
 * acquired, in finally. Every public method first calls assertNotSuspendingTransaction on the
 * shared database.
 */
package com.galbedex.photo.lib.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galbedex.photo.lib.db.entity.BirthdayDetailJson;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no cached rows: its only state is the database and the statement holders fixed in the
 * constructor, and each call reads or writes the table directly.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IBirthdayDetailDao_Impl implements IBirthdayDetailDao {
  // Database that every statement and query here runs against; it also supplies the transaction
  // calls that bracket each write.
  private final RoomDatabase __db;

  // Writes whole rows with INSERT OR REPLACE, so a row that clashes with an existing key replaces
  // it instead of making the insert fail.
  private final EntityInsertionAdapter<BirthdayDetailJson> __insertionAdapterOfBirthdayDetailJson;

  // Deletes by localId alone; no other field of the passed entity affects which row goes.
  private final EntityDeletionOrUpdateAdapter<BirthdayDetailJson> __deletionAdapterOfBirthdayDetailJson;

  // Rewrites all eleven columns of the row matched by localId; UPDATE OR ABORT makes a constraint
  // clash fail the statement instead of skipping it.
  private final EntityDeletionOrUpdateAdapter<BirthdayDetailJson> __updateAdapterOfBirthdayDetailJson;

  // Empties the whole table; deleteAll acquires it before its transaction and releases it after.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the statement holders, with fixed SQL text; no SQL runs until a DAO method is
  // called.
  public IBirthdayDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBirthdayDetailJson = new EntityInsertionAdapter<BirthdayDetailJson>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BirthdayDetailJson` (`localId`,`uid`,`kind`,`name`,`birthTime`,`year`,`remindjson`,`remindTime`,`remark`,`ignoreYear`,`idfromserver`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 11 in the column order of createQuery. Boxed fields that may be
      // null bind NULL, and the rest bind their value. Reordering the columns in the SQL without
      // reordering these calls would write values into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, BirthdayDetailJson value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUid());
        }
        // kind, year and ignoreYear are bound with no null branch, so their getters must always
        // yield a number.
        stmt.bindLong(3, value.getKind());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getBirthTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBirthTime());
        }
        stmt.bindLong(6, value.getYear());
        if (value.getRemindjson() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemindjson());
        }
        if (value.getRemindTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRemindTime());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRemark());
        }
        stmt.bindLong(10, value.getIgnoreYear());
        if (value.getIdfromserver() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getIdfromserver());
        }
      }
    };
    this.__deletionAdapterOfBirthdayDetailJson = new EntityDeletionOrUpdateAdapter<BirthdayDetailJson>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so two entity objects with the same localId delete the same row.
        return "DELETE FROM `BirthdayDetailJson` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BirthdayDetailJson value) {
        // A null localId binds NULL, and `localId` = NULL is never true in SQL, so such an entity
        // deletes nothing and adds 0 to the count.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
      }
    };
    this.__updateAdapterOfBirthdayDetailJson = new EntityDeletionOrUpdateAdapter<BirthdayDetailJson>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 11 carry the new column values and placeholder 12 selects the row, so
        // bind must fill all twelve.
        return "UPDATE OR ABORT `BirthdayDetailJson` SET `localId` = ?,`uid` = ?,`kind` = ?,`name` = ?,`birthTime` = ?,`year` = ?,`remindjson` = ?,`remindTime` = ?,`remark` = ?,`ignoreYear` = ?,`idfromserver` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BirthdayDetailJson value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUid());
        }
        // Same field order and null handling as the insert binding; the two must stay in step with
        // their own column lists.
        stmt.bindLong(3, value.getKind());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getBirthTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBirthTime());
        }
        stmt.bindLong(6, value.getYear());
        if (value.getRemindjson() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemindjson());
        }
        if (value.getRemindTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRemindTime());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRemark());
        }
        stmt.bindLong(10, value.getIgnoreYear());
        if (value.getIdfromserver() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getIdfromserver());
        }
        // Placeholder 12 repeats localId as the WHERE key, so the row is found by the entity's own
        // key and keeps it. With a null localId no row matches and nothing changes.
        if (value.getLocalId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getLocalId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the other statements, this one has no WHERE clause and no placeholders, so it
        // removes every row.
        final String _query = "DELETE FROM BirthdayDetailJson";
        return _query;
      }
    };
  }

  // Builds one entity from the cursor's current row for selectRaw, whose query may return any
  // subset of columns. getColumnIndex gives -1 for an absent column, and that field is then left
  // at whatever the no-argument constructor set. For example, a query selecting only name and year
  // fills those two fields and leaves localId unset.
  private BirthdayDetailJson __entityCursorConverter_comMrkjPhotoLibDbEntityBirthdayDetailJson(
      Cursor cursor) {
    final int _cursorIndexOfLocalId = cursor.getColumnIndex("localId");
    final int _cursorIndexOfUid = cursor.getColumnIndex("uid");
    final int _cursorIndexOfKind = cursor.getColumnIndex("kind");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfBirthTime = cursor.getColumnIndex("birthTime");
    final int _cursorIndexOfYear = cursor.getColumnIndex("year");
    final int _cursorIndexOfRemindjson = cursor.getColumnIndex("remindjson");
    final int _cursorIndexOfRemindTime = cursor.getColumnIndex("remindTime");
    final int _cursorIndexOfRemark = cursor.getColumnIndex("remark");
    final int _cursorIndexOfIgnoreYear = cursor.getColumnIndex("ignoreYear");
    final int _cursorIndexOfIdfromserver = cursor.getColumnIndex("idfromserver");

    final BirthdayDetailJson _result = new BirthdayDetailJson();
    final Long _tmpLocalId;
    if (_cursorIndexOfLocalId != -1) {
      // The isNull check keeps a SQL NULL as a null Long; getLong alone cannot report NULL.
      if (cursor.isNull(_cursorIndexOfLocalId)) {
        _tmpLocalId = null;
      } else {
        _tmpLocalId = cursor.getLong(_cursorIndexOfLocalId);
      }
      _result.setLocalId(_tmpLocalId);
    }
    final Long _tmpUid;
    if (_cursorIndexOfUid != -1) {
      if (cursor.isNull(_cursorIndexOfUid)) {
        _tmpUid = null;
      } else {
        _tmpUid = cursor.getLong(_cursorIndexOfUid);
      }
      _result.setUid(_tmpUid);
    }
    final int _tmpKind;
    if (_cursorIndexOfKind != -1) {
      // int fields are read with getInt and have no isNull branch, unlike the Long fields.
      _tmpKind = cursor.getInt(_cursorIndexOfKind);
      _result.setKind(_tmpKind);
    }
    final String _tmpName;
    if (_cursorIndexOfName != -1) {
      // String fields are handed straight to their setters with no isNull branch.
      _tmpName = cursor.getString(_cursorIndexOfName);
      _result.setName(_tmpName);
    }
    final String _tmpBirthTime;
    if (_cursorIndexOfBirthTime != -1) {
      _tmpBirthTime = cursor.getString(_cursorIndexOfBirthTime);
      _result.setBirthTime(_tmpBirthTime);
    }
    final int _tmpYear;
    if (_cursorIndexOfYear != -1) {
      _tmpYear = cursor.getInt(_cursorIndexOfYear);
      _result.setYear(_tmpYear);
    }
    final String _tmpRemindjson;
    if (_cursorIndexOfRemindjson != -1) {
      _tmpRemindjson = cursor.getString(_cursorIndexOfRemindjson);
      _result.setRemindjson(_tmpRemindjson);
    }
    final String _tmpRemindTime;
    if (_cursorIndexOfRemindTime != -1) {
      _tmpRemindTime = cursor.getString(_cursorIndexOfRemindTime);
      _result.setRemindTime(_tmpRemindTime);
    }
    final String _tmpRemark;
    if (_cursorIndexOfRemark != -1) {
      _tmpRemark = cursor.getString(_cursorIndexOfRemark);
      _result.setRemark(_tmpRemark);
    }
    final int _tmpIgnoreYear;
    if (_cursorIndexOfIgnoreYear != -1) {
      _tmpIgnoreYear = cursor.getInt(_cursorIndexOfIgnoreYear);
      _result.setIgnoreYear(_tmpIgnoreYear);
    }
    final Long _tmpIdfromserver;
    if (_cursorIndexOfIdfromserver != -1) {
      if (cursor.isNull(_cursorIndexOfIdfromserver)) {
        _tmpIdfromserver = null;
      } else {
        _tmpIdfromserver = cursor.getLong(_cursorIndexOfIdfromserver);
      }
      _result.setIdfromserver(_tmpIdfromserver);
    }
    // The cursor is not advanced here; the caller positions it and owns it.
    return _result;
  }

  // Reads the single COUNT(*) value from the first row. The else branch gives 0 if the cursor has
  // no row at all; on an empty table COUNT(*) itself already yields one row holding 0.
  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM BirthdayDetailJson";
    // acquire takes the placeholder count, 0 here because the SQL has none; the finally block
    // releases it only after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask for no copy of the cursor and pass no cancellation signal.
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
      // If execution throws before this line, endTransaction rolls the delete back and the table
      // keeps its rows.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<BirthdayDetailJson> selectAll() {
    final String _sql = "SELECT * from BirthdayDetailJson";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBirthTime = CursorUtil.getColumnIndexOrThrow(_cursor, "birthTime");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfRemindjson = CursorUtil.getColumnIndexOrThrow(_cursor, "remindjson");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remindTime");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfIgnoreYear = CursorUtil.getColumnIndexOrThrow(_cursor, "ignoreYear");
      final int _cursorIndexOfIdfromserver = CursorUtil.getColumnIndexOrThrow(_cursor, "idfromserver");
      // Sized to the row count so the list does not grow while filling. An empty table gives an
      // empty list, never null.
      final List<BirthdayDetailJson> _result = new ArrayList<BirthdayDetailJson>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // stops after the last.
      while(_cursor.moveToNext()) {
        final BirthdayDetailJson _item;
        _item = new BirthdayDetailJson();
        final Long _tmpLocalId;
        // Long fields keep NULL as null; kind, year and ignoreYear below are read straight as
        // ints.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final Long _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        final int _tmpKind;
        _tmpKind = _cursor.getInt(_cursorIndexOfKind);
        _item.setKind(_tmpKind);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpBirthTime;
        _tmpBirthTime = _cursor.getString(_cursorIndexOfBirthTime);
        _item.setBirthTime(_tmpBirthTime);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
        final String _tmpRemindjson;
        _tmpRemindjson = _cursor.getString(_cursorIndexOfRemindjson);
        _item.setRemindjson(_tmpRemindjson);
        final String _tmpRemindTime;
        _tmpRemindTime = _cursor.getString(_cursorIndexOfRemindTime);
        _item.setRemindTime(_tmpRemindTime);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final int _tmpIgnoreYear;
        _tmpIgnoreYear = _cursor.getInt(_cursorIndexOfIgnoreYear);
        _item.setIgnoreYear(_tmpIgnoreYear);
        final Long _tmpIdfromserver;
        if (_cursor.isNull(_cursorIndexOfIdfromserver)) {
          _tmpIdfromserver = null;
        } else {
          _tmpIdfromserver = _cursor.getLong(_cursorIndexOfIdfromserver);
        }
        _item.setIdfromserver(_tmpIdfromserver);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The column name goes into the SQL text and the pattern is bound as a parameter. A null
  // pattern binds NULL.
  @Override
  public List<BirthdayDetailJson> selectLike(String dateFieldName, String like) {
    final String _sql = "SELECT * FROM BirthdayDetailJson WHERE " + dateFieldName + " LIKE ? ";
    // The placeholder count passed to acquire must equal the number of ? in _sql, which is 1 here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // For example, a pattern such as %12% matches rows whose named column contains 12 anywhere.
    int _argIndex = 1;
    if (like == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, like);
    }
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the query runs and is released in finally together with the
    // cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBirthTime = CursorUtil.getColumnIndexOrThrow(_cursor, "birthTime");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfRemindjson = CursorUtil.getColumnIndexOrThrow(_cursor, "remindjson");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remindTime");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfIgnoreYear = CursorUtil.getColumnIndexOrThrow(_cursor, "ignoreYear");
      final int _cursorIndexOfIdfromserver = CursorUtil.getColumnIndexOrThrow(_cursor, "idfromserver");
      // Each matching row becomes a new entity, in the order the database returns them, since no
      // ORDER BY is given.
      final List<BirthdayDetailJson> _result = new ArrayList<BirthdayDetailJson>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BirthdayDetailJson _item;
        _item = new BirthdayDetailJson();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final Long _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        final int _tmpKind;
        _tmpKind = _cursor.getInt(_cursorIndexOfKind);
        _item.setKind(_tmpKind);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpBirthTime;
        _tmpBirthTime = _cursor.getString(_cursorIndexOfBirthTime);
        _item.setBirthTime(_tmpBirthTime);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
        final String _tmpRemindjson;
        _tmpRemindjson = _cursor.getString(_cursorIndexOfRemindjson);
        _item.setRemindjson(_tmpRemindjson);
        final String _tmpRemindTime;
        _tmpRemindTime = _cursor.getString(_cursorIndexOfRemindTime);
        _item.setRemindTime(_tmpRemindTime);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final int _tmpIgnoreYear;
        _tmpIgnoreYear = _cursor.getInt(_cursorIndexOfIgnoreYear);
        _item.setIgnoreYear(_tmpIgnoreYear);
        final Long _tmpIdfromserver;
        if (_cursor.isNull(_cursorIndexOfIdfromserver)) {
          _tmpIdfromserver = null;
        } else {
          _tmpIdfromserver = _cursor.getLong(_cursorIndexOfIdfromserver);
        }
        _item.setIdfromserver(_tmpIdfromserver);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The column names go into the SQL text, and the two bounds fill placeholders 1 and 2.
  @Override
  public List<BirthdayDetailJson> selectOrderAsc(String dateFieldName, long low, long height,
      String orderFieldName) {
    // Both bounds are inclusive. With low 10 and height 20, rows whose column holds 10, 15 or 20
    // are returned and 21 is not; if low is greater than height, no row can match and the list is
    // empty.
    final String _sql = "SELECT * FROM BirthdayDetailJson WHERE " + dateFieldName + " >= ? AND  " + dateFieldName + " <= ? ORDER BY " + orderFieldName + " ASC";
    // The placeholder count passed to acquire must match the two ? in _sql. A mismatch makes
    // binding position 2 fail.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Positions follow the ? order in _sql: the lower bound fills 1 and the upper bound fills 2.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, low);
    _argIndex = 2;
    _statement.bindLong(_argIndex, height);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBirthTime = CursorUtil.getColumnIndexOrThrow(_cursor, "birthTime");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfRemindjson = CursorUtil.getColumnIndexOrThrow(_cursor, "remindjson");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remindTime");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfIgnoreYear = CursorUtil.getColumnIndexOrThrow(_cursor, "ignoreYear");
      final int _cursorIndexOfIdfromserver = CursorUtil.getColumnIndexOrThrow(_cursor, "idfromserver");
      // Rows arrive already sorted ascending by orderFieldName, and the loop keeps that order in
      // the list.
      final List<BirthdayDetailJson> _result = new ArrayList<BirthdayDetailJson>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BirthdayDetailJson _item;
        _item = new BirthdayDetailJson();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final Long _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        final int _tmpKind;
        _tmpKind = _cursor.getInt(_cursorIndexOfKind);
        _item.setKind(_tmpKind);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpBirthTime;
        _tmpBirthTime = _cursor.getString(_cursorIndexOfBirthTime);
        _item.setBirthTime(_tmpBirthTime);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
        final String _tmpRemindjson;
        _tmpRemindjson = _cursor.getString(_cursorIndexOfRemindjson);
        _item.setRemindjson(_tmpRemindjson);
        final String _tmpRemindTime;
        _tmpRemindTime = _cursor.getString(_cursorIndexOfRemindTime);
        _item.setRemindTime(_tmpRemindTime);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final int _tmpIgnoreYear;
        _tmpIgnoreYear = _cursor.getInt(_cursorIndexOfIgnoreYear);
        _item.setIgnoreYear(_tmpIgnoreYear);
        final Long _tmpIdfromserver;
        if (_cursor.isNull(_cursorIndexOfIdfromserver)) {
          _tmpIdfromserver = null;
        } else {
          _tmpIdfromserver = _cursor.getLong(_cursorIndexOfIdfromserver);
        }
        _item.setIdfromserver(_tmpIdfromserver);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same range filter and row mapping as selectOrderAsc, but the list starts with the largest
  // orderFieldName value.
  @Override
  public List<BirthdayDetailJson> selectOrderDesc(String dateFieldName, long low, long height,
      String orderFieldName) {
    final String _sql = "SELECT * FROM BirthdayDetailJson WHERE " + dateFieldName + " >= ? AND  " + dateFieldName + " <= ? ORDER BY " + orderFieldName + " DESC";
    // 2 matches the two placeholders, bound to low and height in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, low);
    _argIndex = 2;
    _statement.bindLong(_argIndex, height);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBirthTime = CursorUtil.getColumnIndexOrThrow(_cursor, "birthTime");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfRemindjson = CursorUtil.getColumnIndexOrThrow(_cursor, "remindjson");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remindTime");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfIgnoreYear = CursorUtil.getColumnIndexOrThrow(_cursor, "ignoreYear");
      final int _cursorIndexOfIdfromserver = CursorUtil.getColumnIndexOrThrow(_cursor, "idfromserver");
      // Rows are appended in the cursor's descending order.
      final List<BirthdayDetailJson> _result = new ArrayList<BirthdayDetailJson>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BirthdayDetailJson _item;
        _item = new BirthdayDetailJson();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final Long _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        final int _tmpKind;
        _tmpKind = _cursor.getInt(_cursorIndexOfKind);
        _item.setKind(_tmpKind);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpBirthTime;
        _tmpBirthTime = _cursor.getString(_cursorIndexOfBirthTime);
        _item.setBirthTime(_tmpBirthTime);
        final int _tmpYear;
        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
        final String _tmpRemindjson;
        _tmpRemindjson = _cursor.getString(_cursorIndexOfRemindjson);
        _item.setRemindjson(_tmpRemindjson);
        final String _tmpRemindTime;
        _tmpRemindTime = _cursor.getString(_cursorIndexOfRemindTime);
        _item.setRemindTime(_tmpRemindTime);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final int _tmpIgnoreYear;
        _tmpIgnoreYear = _cursor.getInt(_cursorIndexOfIgnoreYear);
        _item.setIgnoreYear(_tmpIgnoreYear);
        final Long _tmpIdfromserver;
        if (_cursor.isNull(_cursorIndexOfIdfromserver)) {
          _tmpIdfromserver = null;
        } else {
          _tmpIdfromserver = _cursor.getLong(_cursorIndexOfIdfromserver);
        }
        _item.setIdfromserver(_tmpIdfromserver);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a query built by the caller and maps each row through the lenient converter, so a query
  // selecting only some columns still maps, with unselected fields left unset.
  @Override
  public List<BirthdayDetailJson> selectRaw(SupportSQLiteQuery query) {
    // The assertion still runs first, so this method has the same calling rule as the others.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // An empty result gives an empty list.
      final List<BirthdayDetailJson> _result = new ArrayList<BirthdayDetailJson>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comMrkjPhotoLibDbEntityBirthdayDetailJson(_cursor));
      }
      return _result;
    } finally {
      // Only the cursor is closed: the query was passed in rather than acquired here, so there is
      // nothing to release.
      _cursor.close();
    }
  }

  // Deletes each passed entity by localId inside one transaction. The result is the summed count
  // of rows removed, so an entity with no matching row adds 0; if any delete throws, none of them
  // stay.
  @Override
  public int delete(BirthdayDetailJson... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple binds and runs the delete statement once per entity.
      _total += __deletionAdapterOfBirthdayDetailJson.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the count of rows whose localId matched, which is 0 when none did.
  @Override
  public int deleteSingle(BirthdayDetailJson obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfBirthdayDetailJson.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one row id per entity, in argument order. Because all inserts share one transaction, a
  // failure on any of them rolls all of them back.
  @Override
  public List<Long> insert(BirthdayDetailJson... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is bound through the insert adapter, so a clash replaces the existing row
      // rather than failing.
      List<Long> _result = __insertionAdapterOfBirthdayDetailJson.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row id of the inserted or replacing row, as given by insertAndReturnId.
  @Override
  public long insertSingle(BirthdayDetailJson obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The single insert still runs in a transaction, matching the batch form.
      long _result = __insertionAdapterOfBirthdayDetailJson.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The row count from handle is dropped, so an entity whose localId matches no row changes
  // nothing and reports nothing.
  @Override
  public void update(BirthdayDetailJson obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint clash here throws; the transaction is then not marked successful and
      // endTransaction rolls it back.
      __updateAdapterOfBirthdayDetailJson.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The column name goes into the SQL text and the value is bound before the transaction starts.
  @Override
  public void delete(String dateFieldName, String value) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM BirthdayDetailJson WHERE " + dateFieldName + " = ?");
    int _argIndex = 1;
    // A null value binds NULL, and column = NULL matches no row, so nothing is deleted.
    if (value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, value);
    }
    // Binding happens before beginTransaction, so only executeUpdateDelete runs inside the
    // transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
