/*
 * Stores and reads calendar-style schedule rows in the `schedule_detail` table through Room,
 * turning each row into a ScheduleDetailJson and back. The constructor prepares reusable insert,
 * delete-by-id, update-by-id and delete-all statements on the shared database handle, and the
 * write methods run them inside a transaction that is rolled back when a step throws. Read methods
 * either use fixed SQL with column names spliced in from arguments, or accept a caller-built
 * query. Fixed queries map every column strictly, while caller-built queries go through a lenient
 * converter that skips absent columns.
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

import com.galbedex.photo.lib.db.entity.ScheduleDetailJson;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class IScheduleDetailDao_Impl implements IScheduleDetailDao {
  /**
   * Database handle shared by every adapter, statement and query below; each method first asserts
   * it is not inside a suspending transaction, then queries or opens its own transaction on this
   * handle.
   */
  private final RoomDatabase __db;

  /**
   * Prepared once here and reused for every insert call; it binds the 13 entity fields in the
   * column order of its INSERT text.
   */
  private final EntityInsertionAdapter<ScheduleDetailJson> __insertionAdapterOfScheduleDetailJson;

  /**
   * Deletes by primary key only, so every field other than `_id` on the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ScheduleDetailJson> __deletionAdapterOfScheduleDetailJson;

  /**
   * Rewrites all 13 columns of the row whose `_id` matches the entity's own `_id`.
   */
  private final EntityDeletionOrUpdateAdapter<ScheduleDetailJson> __updateAdapterOfScheduleDetailJson;

  /**
   * Statement for emptying the table, reused across calls through acquire and release rather than
   * compiled each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the adapters only; nothing touches the database until a DAO method runs, so
   * construction does no I/O.
   */
  public IScheduleDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScheduleDetailJson = new EntityInsertionAdapter<ScheduleDetailJson>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose key clashes with an existing row replaces that row instead
        // of failing. The 13 placeholders are numbered 1 to 13 in the listed column order, and the
        // bind method below must use the same numbering.
        return "INSERT OR REPLACE INTO `schedule_detail` (`_id`,`title`,`starttime`,`starttimelong`,`uid`,`endtime`,`endtimelong`,`remindjson`,`remark`,`allday`,`islunar`,`idfromserver`,`kind`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleDetailJson value) {
        // Boxed fields such as `_id`, title, uid and idfromserver are checked for null and bound
        // as SQL NULL, because bindLong and bindString cannot take a null.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getStarttime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStarttime());
        }
        // starttimelong, endtimelong, allday, islunar and kind are bound with no null check, the
        // same way the readers below treat them as primitive values.
        stmt.bindLong(4, value.getStarttimelong());
        if (value.getUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUid());
        }
        if (value.getEndtime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndtime());
        }
        stmt.bindLong(7, value.getEndtimelong());
        if (value.getRemindjson() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRemindjson());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRemark());
        }
        stmt.bindLong(10, value.getAllday());
        stmt.bindLong(11, value.getIslunar());
        if (value.getIdfromserver() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getIdfromserver());
        }
        stmt.bindLong(13, value.getKind());
      }
    };
    this.__deletionAdapterOfScheduleDetailJson = new EntityDeletionOrUpdateAdapter<ScheduleDetailJson>(__db) {
      @Override
      public String createQuery() {
        // With a null `_id` the comparison `_id = NULL` is never true in SQL, so deleting an
        // entity that was never given an id removes nothing and counts 0.
        return "DELETE FROM `schedule_detail` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleDetailJson value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
      }
    };
    this.__updateAdapterOfScheduleDetailJson = new EntityDeletionOrUpdateAdapter<ScheduleDetailJson>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation cancel this one statement and undo its changes.
        // There are 14 placeholders: 13 for the SET list and a 14th for the WHERE key.
        return "UPDATE OR ABORT `schedule_detail` SET `_id` = ?,`title` = ?,`starttime` = ?,`starttimelong` = ?,`uid` = ?,`endtime` = ?,`endtimelong` = ?,`remindjson` = ?,`remark` = ?,`allday` = ?,`islunar` = ?,`idfromserver` = ?,`kind` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleDetailJson value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getStarttime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStarttime());
        }
        stmt.bindLong(4, value.getStarttimelong());
        if (value.getUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUid());
        }
        if (value.getEndtime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEndtime());
        }
        stmt.bindLong(7, value.getEndtimelong());
        if (value.getRemindjson() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRemindjson());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRemark());
        }
        stmt.bindLong(10, value.getAllday());
        stmt.bindLong(11, value.getIslunar());
        if (value.getIdfromserver() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getIdfromserver());
        }
        stmt.bindLong(13, value.getKind());
        // The WHERE key is taken from the same getter as the first SET value, so the row is found
        // by the entity's current `_id`; a null `_id` matches no row and the update changes
        // nothing.
        if (value.get_id() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.get_id());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM schedule_detail";
        return _query;
      }
    };
  }

  /**
   * Maps the current cursor row onto a new entity for caller-built queries, whose result columns
   * are not known in advance. It leaves the cursor position unchanged, so the caller has to move
   * the cursor to a row first.
   */
  private ScheduleDetailJson __entityCursorConverter_comMrkjPhotoLibDbEntityScheduleDetailJson(
      Cursor cursor) {
    // getColumnIndex returns -1 for a column the query did not select. For example, `SELECT _id,
    // title FROM schedule_detail` yields valid indexes for those two names and -1 for the other
    // eleven.
    final int _cursorIndexOfId = cursor.getColumnIndex("_id");
    final int _cursorIndexOfTitle = cursor.getColumnIndex("title");
    final int _cursorIndexOfStarttime = cursor.getColumnIndex("starttime");
    final int _cursorIndexOfStarttimelong = cursor.getColumnIndex("starttimelong");
    final int _cursorIndexOfUid = cursor.getColumnIndex("uid");
    final int _cursorIndexOfEndtime = cursor.getColumnIndex("endtime");
    final int _cursorIndexOfEndtimelong = cursor.getColumnIndex("endtimelong");
    final int _cursorIndexOfRemindjson = cursor.getColumnIndex("remindjson");
    final int _cursorIndexOfRemark = cursor.getColumnIndex("remark");
    final int _cursorIndexOfAllday = cursor.getColumnIndex("allday");
    final int _cursorIndexOfIslunar = cursor.getColumnIndex("islunar");
    final int _cursorIndexOfIdfromserver = cursor.getColumnIndex("idfromserver");
    final int _cursorIndexOfKind = cursor.getColumnIndex("kind");
    final ScheduleDetailJson _entity;
    _entity = new ScheduleDetailJson();
    // Each field is set only when its column is present; skipped fields keep whatever value a new
    // ScheduleDetailJson starts with, so a partial projection never throws here.
    if (_cursorIndexOfId != -1) {
      final Long _tmp;
      // `_id` is boxed, so a NULL cell is read as null rather than passed to getLong; uid and
      // idfromserver below follow the same rule.
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfId);
      }
      _entity.set_id(_tmp);
    }
    if (_cursorIndexOfTitle != -1) {
      String _tmpTitle;
      // String columns go straight to getString with no isNull check, so a NULL cell comes through
      // as whatever the cursor returns for it.
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      _entity.setTitle(_tmpTitle);
    }
    if (_cursorIndexOfStarttime != -1) {
      String _tmpStarttime;
      _tmpStarttime = cursor.getString(_cursorIndexOfStarttime);
      _entity.setStarttime(_tmpStarttime);
    }
    if (_cursorIndexOfStarttimelong != -1) {
      long _tmpStarttimelong;
      _tmpStarttimelong = cursor.getLong(_cursorIndexOfStarttimelong);
      _entity.setStarttimelong(_tmpStarttimelong);
    }
    if (_cursorIndexOfUid != -1) {
      final Long _tmp_1;
      if (cursor.isNull(_cursorIndexOfUid)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getLong(_cursorIndexOfUid);
      }
      _entity.setUid(_tmp_1);
    }
    if (_cursorIndexOfEndtime != -1) {
      String _tmpEndtime;
      _tmpEndtime = cursor.getString(_cursorIndexOfEndtime);
      _entity.setEndtime(_tmpEndtime);
    }
    if (_cursorIndexOfEndtimelong != -1) {
      long _tmpEndtimelong;
      _tmpEndtimelong = cursor.getLong(_cursorIndexOfEndtimelong);
      _entity.setEndtimelong(_tmpEndtimelong);
    }
    if (_cursorIndexOfRemindjson != -1) {
      String _tmpRemindjson;
      _tmpRemindjson = cursor.getString(_cursorIndexOfRemindjson);
      _entity.setRemindjson(_tmpRemindjson);
    }
    if (_cursorIndexOfRemark != -1) {
      String _tmpRemark;
      _tmpRemark = cursor.getString(_cursorIndexOfRemark);
      _entity.setRemark(_tmpRemark);
    }
    if (_cursorIndexOfAllday != -1) {
      int _tmpAllday;
      _tmpAllday = cursor.getInt(_cursorIndexOfAllday);
      _entity.setAllday(_tmpAllday);
    }
    if (_cursorIndexOfIslunar != -1) {
      int _tmpIslunar;
      _tmpIslunar = cursor.getInt(_cursorIndexOfIslunar);
      _entity.setIslunar(_tmpIslunar);
    }
    if (_cursorIndexOfIdfromserver != -1) {
      final Long _tmp_2;
      if (cursor.isNull(_cursorIndexOfIdfromserver)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getLong(_cursorIndexOfIdfromserver);
      }
      _entity.setIdfromserver(_tmp_2);
    }
    if (_cursorIndexOfKind != -1) {
      int _tmpKind;
      _tmpKind = cursor.getInt(_cursorIndexOfKind);
      _entity.setKind(_tmpKind);
    }
    // The entity is returned even when every index was -1, in which case it is a freshly
    // constructed object with no field set from the row.
    return _entity;
  }

  @Override
  public int count() {
    // Fixed SQL with no arguments, so the pooled query is acquired with 0 bind slots.
    final String _sql = "SELECT COUNT(*) FROM schedule_detail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      int _result;
      // COUNT(*) returns exactly one row, and its first column holds the number; the fallback of 0
      // applies only if the cursor is empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released only after the cursor is closed, and both happen in finally,
      // so an exception while reading still returns the query to the pool.
      _statement.release();
    }
  }

  @Override
  public int deleteAll() {
    // Returns the number of deleted rows reported by executeUpdateDelete, for example 5 for a
    // table that held 5 rows and 0 for an empty one.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; the matching release in finally makes it
    // available to the next deleteAll call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction is ended before the statement is released. If an exception skipped
      // setTransactionSuccessful, endTransaction rolls the delete back.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ScheduleDetailJson> selectAll() {
    // SELECT * over the whole table with no ORDER BY, so the order of the returned list is not
    // fixed by this query.
    final String _sql = "SELECT * from schedule_detail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Unlike the lenient converter, these lookups throw when a column is missing, so every one
      // of the 13 columns must be present in the result of SELECT *.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "starttime");
      final int _cursorIndexOfStarttimelong = CursorUtil.getColumnIndexOrThrow(_cursor, "starttimelong");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfEndtime = CursorUtil.getColumnIndexOrThrow(_cursor, "endtime");
      final int _cursorIndexOfEndtimelong = CursorUtil.getColumnIndexOrThrow(_cursor, "endtimelong");
      final int _cursorIndexOfRemindjson = CursorUtil.getColumnIndexOrThrow(_cursor, "remindjson");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfAllday = CursorUtil.getColumnIndexOrThrow(_cursor, "allday");
      final int _cursorIndexOfIslunar = CursorUtil.getColumnIndexOrThrow(_cursor, "islunar");
      final int _cursorIndexOfIdfromserver = CursorUtil.getColumnIndexOrThrow(_cursor, "idfromserver");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      // The list is sized to the row count up front; an empty table returns an empty list, never
      // null.
      final List<ScheduleDetailJson> _result = new ArrayList<ScheduleDetailJson>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext both advances and ends the loop
      // once the rows are used up.
      while(_cursor.moveToNext()) {
        final ScheduleDetailJson _item;
        _item = new ScheduleDetailJson();
        final Long _tmp;
        // The row mapping repeats the converter's logic without the -1 checks, because the indexes
        // above are already known to be valid.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _item.set_id(_tmp);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpStarttime;
        _tmpStarttime = _cursor.getString(_cursorIndexOfStarttime);
        _item.setStarttime(_tmpStarttime);
        final long _tmpStarttimelong;
        _tmpStarttimelong = _cursor.getLong(_cursorIndexOfStarttimelong);
        _item.setStarttimelong(_tmpStarttimelong);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUid);
        }
        _item.setUid(_tmp_1);
        final String _tmpEndtime;
        _tmpEndtime = _cursor.getString(_cursorIndexOfEndtime);
        _item.setEndtime(_tmpEndtime);
        final long _tmpEndtimelong;
        _tmpEndtimelong = _cursor.getLong(_cursorIndexOfEndtimelong);
        _item.setEndtimelong(_tmpEndtimelong);
        final String _tmpRemindjson;
        _tmpRemindjson = _cursor.getString(_cursorIndexOfRemindjson);
        _item.setRemindjson(_tmpRemindjson);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final int _tmpAllday;
        _tmpAllday = _cursor.getInt(_cursorIndexOfAllday);
        _item.setAllday(_tmpAllday);
        final int _tmpIslunar;
        _tmpIslunar = _cursor.getInt(_cursorIndexOfIslunar);
        _item.setIslunar(_tmpIslunar);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIdfromserver)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfIdfromserver);
        }
        _item.setIdfromserver(_tmp_2);
        final int _tmpKind;
        _tmpKind = _cursor.getInt(_cursorIndexOfKind);
        _item.setKind(_tmpKind);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ScheduleDetailJson> selectLike(String dateFieldName, String like) {
    // dateFieldName is pasted into the SQL text as a column name, while only the pattern is bound.
    // For example dateFieldName "title" with like "%lunch%" returns rows whose title contains
    // "lunch".
    final String _sql = "SELECT * FROM schedule_detail WHERE " + dateFieldName + " LIKE ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern is bound as NULL; `x LIKE NULL` is never true, so the result is an empty
    // list.
    if (like == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, like);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "starttime");
      final int _cursorIndexOfStarttimelong = CursorUtil.getColumnIndexOrThrow(_cursor, "starttimelong");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfEndtime = CursorUtil.getColumnIndexOrThrow(_cursor, "endtime");
      final int _cursorIndexOfEndtimelong = CursorUtil.getColumnIndexOrThrow(_cursor, "endtimelong");
      final int _cursorIndexOfRemindjson = CursorUtil.getColumnIndexOrThrow(_cursor, "remindjson");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfAllday = CursorUtil.getColumnIndexOrThrow(_cursor, "allday");
      final int _cursorIndexOfIslunar = CursorUtil.getColumnIndexOrThrow(_cursor, "islunar");
      final int _cursorIndexOfIdfromserver = CursorUtil.getColumnIndexOrThrow(_cursor, "idfromserver");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final List<ScheduleDetailJson> _result = new ArrayList<ScheduleDetailJson>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScheduleDetailJson _item;
        _item = new ScheduleDetailJson();
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _item.set_id(_tmp);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpStarttime;
        _tmpStarttime = _cursor.getString(_cursorIndexOfStarttime);
        _item.setStarttime(_tmpStarttime);
        final long _tmpStarttimelong;
        _tmpStarttimelong = _cursor.getLong(_cursorIndexOfStarttimelong);
        _item.setStarttimelong(_tmpStarttimelong);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUid);
        }
        _item.setUid(_tmp_1);
        final String _tmpEndtime;
        _tmpEndtime = _cursor.getString(_cursorIndexOfEndtime);
        _item.setEndtime(_tmpEndtime);
        final long _tmpEndtimelong;
        _tmpEndtimelong = _cursor.getLong(_cursorIndexOfEndtimelong);
        _item.setEndtimelong(_tmpEndtimelong);
        final String _tmpRemindjson;
        _tmpRemindjson = _cursor.getString(_cursorIndexOfRemindjson);
        _item.setRemindjson(_tmpRemindjson);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final int _tmpAllday;
        _tmpAllday = _cursor.getInt(_cursorIndexOfAllday);
        _item.setAllday(_tmpAllday);
        final int _tmpIslunar;
        _tmpIslunar = _cursor.getInt(_cursorIndexOfIslunar);
        _item.setIslunar(_tmpIslunar);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIdfromserver)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfIdfromserver);
        }
        _item.setIdfromserver(_tmp_2);
        final int _tmpKind;
        _tmpKind = _cursor.getInt(_cursorIndexOfKind);
        _item.setKind(_tmpKind);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ScheduleDetailJson> selectOrderAsc(String dateFieldName, long low, long height,
      String orderFieldName) {
    // Both bounds are inclusive and both fields are spliced in as column names. For example
    // dateFieldName "starttimelong", low 100, height 200, orderFieldName "endtimelong" returns
    // rows with starttimelong from 100 to 200, smallest endtimelong first. If low is greater than
    // height, the list is empty.
    final String _sql = "SELECT * FROM schedule_detail WHERE " + dateFieldName + " >= ? AND  " + dateFieldName + " <= ? ORDER BY " + orderFieldName + " ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 is the lower bound and placeholder 2 the upper, matching their order in the
    // text; swapping these lines would swap the meaning of the range.
    _statement.bindLong(_argIndex, low);
    _argIndex = 2;
    _statement.bindLong(_argIndex, height);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "starttime");
      final int _cursorIndexOfStarttimelong = CursorUtil.getColumnIndexOrThrow(_cursor, "starttimelong");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfEndtime = CursorUtil.getColumnIndexOrThrow(_cursor, "endtime");
      final int _cursorIndexOfEndtimelong = CursorUtil.getColumnIndexOrThrow(_cursor, "endtimelong");
      final int _cursorIndexOfRemindjson = CursorUtil.getColumnIndexOrThrow(_cursor, "remindjson");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfAllday = CursorUtil.getColumnIndexOrThrow(_cursor, "allday");
      final int _cursorIndexOfIslunar = CursorUtil.getColumnIndexOrThrow(_cursor, "islunar");
      final int _cursorIndexOfIdfromserver = CursorUtil.getColumnIndexOrThrow(_cursor, "idfromserver");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final List<ScheduleDetailJson> _result = new ArrayList<ScheduleDetailJson>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScheduleDetailJson _item;
        _item = new ScheduleDetailJson();
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _item.set_id(_tmp);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpStarttime;
        _tmpStarttime = _cursor.getString(_cursorIndexOfStarttime);
        _item.setStarttime(_tmpStarttime);
        final long _tmpStarttimelong;
        _tmpStarttimelong = _cursor.getLong(_cursorIndexOfStarttimelong);
        _item.setStarttimelong(_tmpStarttimelong);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUid);
        }
        _item.setUid(_tmp_1);
        final String _tmpEndtime;
        _tmpEndtime = _cursor.getString(_cursorIndexOfEndtime);
        _item.setEndtime(_tmpEndtime);
        final long _tmpEndtimelong;
        _tmpEndtimelong = _cursor.getLong(_cursorIndexOfEndtimelong);
        _item.setEndtimelong(_tmpEndtimelong);
        final String _tmpRemindjson;
        _tmpRemindjson = _cursor.getString(_cursorIndexOfRemindjson);
        _item.setRemindjson(_tmpRemindjson);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final int _tmpAllday;
        _tmpAllday = _cursor.getInt(_cursorIndexOfAllday);
        _item.setAllday(_tmpAllday);
        final int _tmpIslunar;
        _tmpIslunar = _cursor.getInt(_cursorIndexOfIslunar);
        _item.setIslunar(_tmpIslunar);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIdfromserver)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfIdfromserver);
        }
        _item.setIdfromserver(_tmp_2);
        final int _tmpKind;
        _tmpKind = _cursor.getInt(_cursorIndexOfKind);
        _item.setKind(_tmpKind);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ScheduleDetailJson> selectOrderDesc(String dateFieldName, long low, long height,
      String orderFieldName) {
    // Same inclusive range as selectOrderAsc; only the sort direction differs, so rows with the
    // largest orderFieldName value come first.
    final String _sql = "SELECT * FROM schedule_detail WHERE " + dateFieldName + " >= ? AND  " + dateFieldName + " <= ? ORDER BY " + orderFieldName + " DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, low);
    _argIndex = 2;
    _statement.bindLong(_argIndex, height);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStarttime = CursorUtil.getColumnIndexOrThrow(_cursor, "starttime");
      final int _cursorIndexOfStarttimelong = CursorUtil.getColumnIndexOrThrow(_cursor, "starttimelong");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfEndtime = CursorUtil.getColumnIndexOrThrow(_cursor, "endtime");
      final int _cursorIndexOfEndtimelong = CursorUtil.getColumnIndexOrThrow(_cursor, "endtimelong");
      final int _cursorIndexOfRemindjson = CursorUtil.getColumnIndexOrThrow(_cursor, "remindjson");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfAllday = CursorUtil.getColumnIndexOrThrow(_cursor, "allday");
      final int _cursorIndexOfIslunar = CursorUtil.getColumnIndexOrThrow(_cursor, "islunar");
      final int _cursorIndexOfIdfromserver = CursorUtil.getColumnIndexOrThrow(_cursor, "idfromserver");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
      final List<ScheduleDetailJson> _result = new ArrayList<ScheduleDetailJson>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScheduleDetailJson _item;
        _item = new ScheduleDetailJson();
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _item.set_id(_tmp);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpStarttime;
        _tmpStarttime = _cursor.getString(_cursorIndexOfStarttime);
        _item.setStarttime(_tmpStarttime);
        final long _tmpStarttimelong;
        _tmpStarttimelong = _cursor.getLong(_cursorIndexOfStarttimelong);
        _item.setStarttimelong(_tmpStarttimelong);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUid);
        }
        _item.setUid(_tmp_1);
        final String _tmpEndtime;
        _tmpEndtime = _cursor.getString(_cursorIndexOfEndtime);
        _item.setEndtime(_tmpEndtime);
        final long _tmpEndtimelong;
        _tmpEndtimelong = _cursor.getLong(_cursorIndexOfEndtimelong);
        _item.setEndtimelong(_tmpEndtimelong);
        final String _tmpRemindjson;
        _tmpRemindjson = _cursor.getString(_cursorIndexOfRemindjson);
        _item.setRemindjson(_tmpRemindjson);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        _item.setRemark(_tmpRemark);
        final int _tmpAllday;
        _tmpAllday = _cursor.getInt(_cursorIndexOfAllday);
        _item.setAllday(_tmpAllday);
        final int _tmpIslunar;
        _tmpIslunar = _cursor.getInt(_cursorIndexOfIslunar);
        _item.setIslunar(_tmpIslunar);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIdfromserver)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfIdfromserver);
        }
        _item.setIdfromserver(_tmp_2);
        final int _tmpKind;
        _tmpKind = _cursor.getInt(_cursorIndexOfKind);
        _item.setKind(_tmpKind);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ScheduleDetailJson> selectRaw(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller builds the query and owns it, so it is run as given; this method neither releases
    // it nor checks which table or columns it selects.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<ScheduleDetailJson> _result = new ArrayList<ScheduleDetailJson>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScheduleDetailJson _item;
        // The lenient converter is used here because a raw query may select only some columns; any
        // column it leaves out keeps the entity's initial value.
        _item = __entityCursorConverter_comMrkjPhotoLibDbEntityScheduleDetailJson(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed; the query object was not acquired here, so it is not released
      // here.
      _cursor.close();
    }
  }

  @Override
  public int delete(ScheduleDetailJson... mScheduleDetailJsons) {
    // Removes every passed entity inside one transaction, so either all the deletes commit or, on
    // an exception, none do.
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete-by-id statement once per entity and sums the affected rows.
      // For example, three entities of which one has no matching row give 2.
      _result += __deletionAdapterOfScheduleDetailJson.handleMultiple(mScheduleDetailJsons);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteSingle(ScheduleDetailJson mScheduleDetailJson) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 1 when a row with the entity's `_id` existed and 0 otherwise.
      _result += __deletionAdapterOfScheduleDetailJson.handle(mScheduleDetailJson);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(ScheduleDetailJson... mScheduleDetailJsons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned row ids are in the same order as the arguments. Because of OR REPLACE, an
      // entity whose key already exists replaces that row rather than failing the batch.
      final List<Long> _result = __insertionAdapterOfScheduleDetailJson.insertAndReturnIdsList(mScheduleDetailJsons);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertSingle(ScheduleDetailJson mScheduleDetailJson) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      final long _result = __insertionAdapterOfScheduleDetailJson.insertAndReturnId(mScheduleDetailJson);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ScheduleDetailJson mScheduleDetailJson) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of changed rows that handle returns is discarded, so the caller cannot tell
      // whether any row matched the `_id`.
      __updateAdapterOfScheduleDetailJson.handle(mScheduleDetailJson);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String column, String param) {
    __db.assertNotSuspendingTransaction();
    // The column name is pasted into the SQL and only the value is bound. For example column
    // "title" with param "Gym" removes every row whose title equals "Gym".
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM schedule_detail WHERE " + column + " = ?");
    int _argIndex = 1;
    // A null param is bound as NULL, and `column = NULL` is never true, so nothing is deleted.
    if (param == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, param);
    }
    // Binding happens before the transaction starts, so only the execute itself is inside the
    // commit or rollback.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
