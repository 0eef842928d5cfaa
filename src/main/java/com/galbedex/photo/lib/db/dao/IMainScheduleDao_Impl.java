/*
 * Stores MainSchedulingBean rows in table_main_scheduling through a RoomDatabase and implements
 * IMainScheduleDao. The constructor prepares reusable statements: insert, delete by localId,
 * update by localId, and delete all. Each write method runs inside a transaction on __db, so a
 * failure part-way rolls back every row that call touched. Each read method builds a query and
 * runs it with DBUtil.query. It maps every cursor row into a new bean field by field, then closes
 * the cursor and releases the query in finally. Some methods place caller-supplied column names
 * directly into the SQL text and bind only the values as parameters.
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

import com.galbedex.photo.lib.db.entity.MainSchedulingBean;

import java.util.ArrayList;
import java.util.List;

public final class IMainScheduleDao_Impl implements IMainScheduleDao {
  /**
   * Supplies every statement and transaction used here; each public method first calls
   * assertNotSuspendingTransaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a bean that clashes with an existing row on a unique key replaces
   * that row instead of failing.
   */
  private final EntityInsertionAdapter<MainSchedulingBean> __insertionAdapterOfMainSchedulingBean;

  /**
   * Matches rows by localId alone; the bean's other fields play no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<MainSchedulingBean> __deletionAdapterOfMainSchedulingBean;

  /**
   * Rewrites all seven columns of the row whose localId equals the bean's, under UPDATE OR ABORT.
   */
  private final EntityDeletionOrUpdateAdapter<MainSchedulingBean> __updateAdapterOfMainSchedulingBean;

  /**
   * Held for deleteAll, which must acquire it before use and release it afterwards so later calls
   * can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public IMainScheduleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMainSchedulingBean = new EntityInsertionAdapter<MainSchedulingBean>(__db) {
      @Override
      public String createQuery() {
        // The order of the seven placeholders must match bind(): slot 1 is localId and slot 7 is
        // listStr.
        return "INSERT OR REPLACE INTO `table_main_scheduling` (`localId`,`title`,`date`,`moon`,`longDate`,`dayNum`,`listStr`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MainSchedulingBean value) {
        // Each nullable field binds SQL NULL when it is absent, so all seven slots are filled on
        // every insert.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getMoon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMoon());
        }
        // longDate is a primitive long, so unlike the other fields it has no null branch and
        // always binds a number.
        stmt.bindLong(5, value.getLongDate());
        if (value.getDayNum() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDayNum());
        }
        if (value.getListStr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getListStr());
        }
      }
    };
    this.__deletionAdapterOfMainSchedulingBean = new EntityDeletionOrUpdateAdapter<MainSchedulingBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_main_scheduling` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MainSchedulingBean value) {
        // A null localId binds NULL, and in SQL "localId = NULL" is never true, so such a bean
        // deletes no row.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
      }
    };
    this.__updateAdapterOfMainSchedulingBean = new EntityDeletionOrUpdateAdapter<MainSchedulingBean>(__db) {
      @Override
      public String createQuery() {
        // There are eight placeholders: seven SET values, then localId again for the WHERE clause.
        // That is why bind() fills slot 8 as well.
        return "UPDATE OR ABORT `table_main_scheduling` SET `localId` = ?,`title` = ?,`date` = ?,`moon` = ?,`longDate` = ?,`dayNum` = ?,`listStr` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MainSchedulingBean value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getMoon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMoon());
        }
        stmt.bindLong(5, value.getLongDate());
        if (value.getDayNum() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDayNum());
        }
        if (value.getListStr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getListStr());
        }
        // Slot 8 repeats localId for the WHERE clause. If it is null no row matches, and the
        // update changes nothing.
        if (value.getLocalId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLocalId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM table_main_scheduling";
        return _query;
      }
    };
  }

  /**
   * Looks columns up with getColumnIndex, which returns -1 for an absent column. A raw query that
   * selects only some columns therefore leaves the other fields at their defaults instead of
   * throwing. selectRaw is the only caller.
   */
  private MainSchedulingBean __entityCursorConverter_comMrkjPhotoLibDbEntityMainSchedulingBean(
      Cursor cursor) {
    final int _cursorIndexOfLocalId = cursor.getColumnIndex("localId");
    final int _cursorIndexOfTitle = cursor.getColumnIndex("title");
    final int _cursorIndexOfDate = cursor.getColumnIndex("date");
    final int _cursorIndexOfMoon = cursor.getColumnIndex("moon");
    final int _cursorIndexOfLongDate = cursor.getColumnIndex("longDate");
    final int _cursorIndexOfDayNum = cursor.getColumnIndex("dayNum");
    final int _cursorIndexOfListStr = cursor.getColumnIndex("listStr");
    final MainSchedulingBean _entity = new MainSchedulingBean();
    final Long _tmpLocalId;
    // Checks isNull before getLong so that a NULL stays null in the Long rather than being read as
    // a number.
    if (_cursorIndexOfLocalId != -1) {
      if (cursor.isNull(_cursorIndexOfLocalId)) {
        _tmpLocalId = null;
      } else {
        _tmpLocalId = cursor.getLong(_cursorIndexOfLocalId);
      }
      _entity.setLocalId(_tmpLocalId);
    }
    if (_cursorIndexOfTitle != -1) {
      final String _tmpTitle;
      // String columns need no null check, because getString returns null for a NULL column value.
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      _entity.setTitle(_tmpTitle);
    }
    if (_cursorIndexOfDate != -1) {
      final String _tmpDate;
      _tmpDate = cursor.getString(_cursorIndexOfDate);
      _entity.setDate(_tmpDate);
    }
    if (_cursorIndexOfMoon != -1) {
      final String _tmpMoon;
      _tmpMoon = cursor.getString(_cursorIndexOfMoon);
      _entity.setMoon(_tmpMoon);
    }
    if (_cursorIndexOfLongDate != -1) {
      final long _tmpLongDate;
      _tmpLongDate = cursor.getLong(_cursorIndexOfLongDate);
      _entity.setLongDate(_tmpLongDate);
    }
    if (_cursorIndexOfDayNum != -1) {
      final String _tmpDayNum;
      _tmpDayNum = cursor.getString(_cursorIndexOfDayNum);
      _entity.setDayNum(_tmpDayNum);
    }
    if (_cursorIndexOfListStr != -1) {
      final String _tmpListStr;
      _tmpListStr = cursor.getString(_cursorIndexOfListStr);
      _entity.setListStr(_tmpListStr);
    }
    return _entity;
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM table_main_scheduling";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Refuses to run on a thread where a suspending transaction is open, as every method in this
    // class does.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields exactly one row, so the 0 fallback only covers a cursor with no rows at
      // all.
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
    // Acquires the shared statement before the transaction begins and releases it in finally, even
    // after a failure. Returns the number of rows removed, for example 5 if the table held five
    // rows.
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
  public List<MainSchedulingBean> selectAll() {
    final String _sql = "SELECT * from table_main_scheduling";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws when a column is missing, unlike the converter, because
      // SELECT * must return every mapped column.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMoon = CursorUtil.getColumnIndexOrThrow(_cursor, "moon");
      final int _cursorIndexOfLongDate = CursorUtil.getColumnIndexOrThrow(_cursor, "longDate");
      final int _cursorIndexOfDayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNum");
      final int _cursorIndexOfListStr = CursorUtil.getColumnIndexOrThrow(_cursor, "listStr");
      // Sizes the list from the row count so that adding the rows never grows the backing array.
      final List<MainSchedulingBean> _result = new ArrayList<MainSchedulingBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MainSchedulingBean _item;
        _item = new MainSchedulingBean();
        final Long _tmpLocalId;
        // Same null handling as the converter: a NULL localId becomes a null Long, not 0.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpMoon;
        _tmpMoon = _cursor.getString(_cursorIndexOfMoon);
        _item.setMoon(_tmpMoon);
        final long _tmpLongDate;
        _tmpLongDate = _cursor.getLong(_cursorIndexOfLongDate);
        _item.setLongDate(_tmpLongDate);
        final String _tmpDayNum;
        _tmpDayNum = _cursor.getString(_cursorIndexOfDayNum);
        _item.setDayNum(_tmpDayNum);
        final String _tmpListStr;
        _tmpListStr = _cursor.getString(_cursorIndexOfListStr);
        _item.setListStr(_tmpListStr);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MainSchedulingBean> selectLike(String dateFieldName, String like) {
    // dateFieldName becomes part of the SQL text as a column name, and only the pattern is bound.
    // The caller supplies any wildcards: "%05%" matches values containing "05" anywhere.
    final String _sql = "SELECT * FROM table_main_scheduling WHERE " + dateFieldName + " LIKE ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern binds NULL, and "x LIKE NULL" is never true, so the result is an empty list.
    if (like == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, like);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMoon = CursorUtil.getColumnIndexOrThrow(_cursor, "moon");
      final int _cursorIndexOfLongDate = CursorUtil.getColumnIndexOrThrow(_cursor, "longDate");
      final int _cursorIndexOfDayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNum");
      final int _cursorIndexOfListStr = CursorUtil.getColumnIndexOrThrow(_cursor, "listStr");
      final List<MainSchedulingBean> _result = new ArrayList<MainSchedulingBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MainSchedulingBean _item;
        _item = new MainSchedulingBean();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpMoon;
        _tmpMoon = _cursor.getString(_cursorIndexOfMoon);
        _item.setMoon(_tmpMoon);
        final long _tmpLongDate;
        _tmpLongDate = _cursor.getLong(_cursorIndexOfLongDate);
        _item.setLongDate(_tmpLongDate);
        final String _tmpDayNum;
        _tmpDayNum = _cursor.getString(_cursorIndexOfDayNum);
        _item.setDayNum(_tmpDayNum);
        final String _tmpListStr;
        _tmpListStr = _cursor.getString(_cursorIndexOfListStr);
        _item.setListStr(_tmpListStr);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MainSchedulingBean> selectOrderAsc(String dateFieldName, long low, long height,
      String orderFieldName) {
    // Both bounds are inclusive. With low=10 and height=20, rows whose field holds 10 through 20
    // come back in ascending order of orderFieldName. If low is greater than height, no row
    // matches. Both column names are spliced into the text.
    final String _sql = "SELECT * FROM table_main_scheduling WHERE " + dateFieldName + " >= ? AND  " + dateFieldName + " <= ? ORDER BY " + orderFieldName + " ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // low fills the first placeholder (>=) and height the second (<=), matching their order in the
    // text.
    _statement.bindLong(_argIndex, low);
    _argIndex = 2;
    _statement.bindLong(_argIndex, height);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMoon = CursorUtil.getColumnIndexOrThrow(_cursor, "moon");
      final int _cursorIndexOfLongDate = CursorUtil.getColumnIndexOrThrow(_cursor, "longDate");
      final int _cursorIndexOfDayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNum");
      final int _cursorIndexOfListStr = CursorUtil.getColumnIndexOrThrow(_cursor, "listStr");
      final List<MainSchedulingBean> _result = new ArrayList<MainSchedulingBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MainSchedulingBean _item;
        _item = new MainSchedulingBean();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpMoon;
        _tmpMoon = _cursor.getString(_cursorIndexOfMoon);
        _item.setMoon(_tmpMoon);
        final long _tmpLongDate;
        _tmpLongDate = _cursor.getLong(_cursorIndexOfLongDate);
        _item.setLongDate(_tmpLongDate);
        final String _tmpDayNum;
        _tmpDayNum = _cursor.getString(_cursorIndexOfDayNum);
        _item.setDayNum(_tmpDayNum);
        final String _tmpListStr;
        _tmpListStr = _cursor.getString(_cursorIndexOfListStr);
        _item.setListStr(_tmpListStr);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MainSchedulingBean> selectOrderDesc(String dateFieldName, long low, long height,
      String orderFieldName) {
    // Same inclusive range as selectOrderAsc; only the sort direction differs.
    final String _sql = "SELECT * FROM table_main_scheduling WHERE " + dateFieldName + " >= ? AND  " + dateFieldName + " <= ? ORDER BY " + orderFieldName + " DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, low);
    _argIndex = 2;
    _statement.bindLong(_argIndex, height);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMoon = CursorUtil.getColumnIndexOrThrow(_cursor, "moon");
      final int _cursorIndexOfLongDate = CursorUtil.getColumnIndexOrThrow(_cursor, "longDate");
      final int _cursorIndexOfDayNum = CursorUtil.getColumnIndexOrThrow(_cursor, "dayNum");
      final int _cursorIndexOfListStr = CursorUtil.getColumnIndexOrThrow(_cursor, "listStr");
      final List<MainSchedulingBean> _result = new ArrayList<MainSchedulingBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MainSchedulingBean _item;
        _item = new MainSchedulingBean();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpMoon;
        _tmpMoon = _cursor.getString(_cursorIndexOfMoon);
        _item.setMoon(_tmpMoon);
        final long _tmpLongDate;
        _tmpLongDate = _cursor.getLong(_cursorIndexOfLongDate);
        _item.setLongDate(_tmpLongDate);
        final String _tmpDayNum;
        _tmpDayNum = _cursor.getString(_cursorIndexOfDayNum);
        _item.setDayNum(_tmpDayNum);
        final String _tmpListStr;
        _tmpListStr = _cursor.getString(_cursorIndexOfListStr);
        _item.setListStr(_tmpListStr);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MainSchedulingBean> selectRaw(SupportSQLiteQuery query) {
    // The query object belongs to the caller, so only the cursor is closed here and the query is
    // not released.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<MainSchedulingBean> _result = new ArrayList<MainSchedulingBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MainSchedulingBean _item;
        // Delegates to the converter, which tolerates columns the caller's query did not select.
        _item = __entityCursorConverter_comMrkjPhotoLibDbEntityMainSchedulingBean(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int delete(MainSchedulingBean... schedulingBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfMainSchedulingBean.handleMultiple(schedulingBeans);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteSingle(MainSchedulingBean schedulingBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns 1 if a row with the bean's localId existed, otherwise 0.
      _total += __deletionAdapterOfMainSchedulingBean.handle(schedulingBeans);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(MainSchedulingBean... schedulingBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per bean, in argument order. Under REPLACE, a clashing row is removed
      // and a new one is inserted in its place.
      List<Long> _result = __insertionAdapterOfMainSchedulingBean.insertAndReturnIdsList(schedulingBeans);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertSingle(MainSchedulingBean schedulingBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      long _result = __insertionAdapterOfMainSchedulingBean.insertAndReturnId(schedulingBeans);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(MainSchedulingBean schedulingBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count returned by handle is discarded, so a caller cannot tell whether any row had the
      // bean's localId.
      __updateAdapterOfMainSchedulingBean.handle(schedulingBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String column, String param) {
    __db.assertNotSuspendingTransaction();
    // The column name goes into the SQL text; the value is bound before the transaction begins.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM table_main_scheduling WHERE " + column + " = ?");
    int _argIndex = 1;
    // A null param binds NULL, and "column = NULL" is never true, so nothing is deleted.
    if (param == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, param);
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
