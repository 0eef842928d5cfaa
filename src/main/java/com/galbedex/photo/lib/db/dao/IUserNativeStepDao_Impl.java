/*
 * Maps UserNativeStep objects to and from rows of the user_native_step table through Room. The
 * constructor builds four reusable statement holders: an insert-or-replace, a delete by localId, a
 * full-row update by localId and a delete of every row. Write methods run these holders inside a
 * transaction begun and ended on the shared RoomDatabase. Reads either acquire a pooled
 * RoomSQLiteQuery, bind arguments and copy each cursor row into a new entity, or take a query
 * built by the caller and map its rows through entityFromCursor. Every public method first calls
 * assertNotSuspendingTransaction, and each cursor and pooled query acquired here is closed or
 * released in a finally block.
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

import com.galbedex.photo.lib.db.entity.UserNativeStep;

import java.util.ArrayList;
import java.util.List;

/**
 * Column positions 1 to 7 in every bind follow the order localId, timeLong, lastRecordTimeLong,
 * createTime, stepCount, totalStep, mark. That order matches the column lists in the SQL strings,
 * so adding a column means changing the query text and the bind code together.
 */
public final class IUserNativeStepDao_Impl
  implements IUserNativeStepDao
{
  /**
   * Database shared by every method: it opens and ends transactions, compiles ad hoc statements
   * and runs cursor queries.
   */
  private final RoomDatabase db;

  /**
   * Binds all seven columns of an entity and runs INSERT OR REPLACE; used by insert and
   * insertSingle.
   */
  private final EntityInsertionAdapter<UserNativeStep> insertionAdapter;

  /**
   * Binds only localId for the delete-by-key statement; used by delete and deleteSingle.
   */
  private final EntityDeletionOrUpdateAdapter<UserNativeStep> deletionAdapter;

  /**
   * Binds the seven SET values plus localId again for the WHERE clause; used by update.
   */
  private final EntityDeletionOrUpdateAdapter<UserNativeStep> updateAdapter;

  /**
   * Statement with no parameters that empties the table; it is acquired and released around each
   * deleteAll call so its compiled form can be reused.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Each adapter receives the same database and supplies its SQL through createQuery.
   */
  public IUserNativeStepDao_Impl(RoomDatabase database)
  {
    this.db = database;
    this.insertionAdapter = new EntityInsertionAdapter<UserNativeStep>(database)
    {
      public void bind(SupportSQLiteStatement statement, UserNativeStep step)
      {
        // Each nullable wrapper field is bound as SQL NULL when null and otherwise unboxed;
        // calling longValue() without this check would throw NullPointerException.
        if (step.getLocalId() == null)
        {
          statement.bindNull(1);
        }
        else
        {
          statement.bindLong(1, step.getLocalId().longValue());
        }
        if (step.getTimeLong() == null)
        {
          statement.bindNull(2);
        }
        else
        {
          statement.bindLong(2, step.getTimeLong().longValue());
        }
        if (step.getLastRecordTimeLong() == null)
        {
          statement.bindNull(3);
        }
        else
        {
          statement.bindLong(3, step.getLastRecordTimeLong().longValue());
        }
        if (step.getCreateTime() == null)
        {
          statement.bindNull(4);
        }
        else
        {
          // createTime is held as a String, so it is bound with bindString rather than bindLong.
          statement.bindString(4, step.getCreateTime());
        }
        if (step.getStepCount() == null)
        {
          statement.bindNull(5);
        }
        else
        {
          statement.bindLong(5, step.getStepCount().longValue());
        }
        if (step.getTotalStep() == null)
        {
          statement.bindNull(6);
        }
        else
        {
          statement.bindLong(6, step.getTotalStep().longValue());
        }
        if (step.getMark() == null)
        {
          statement.bindNull(7);
        }
        else
        {
          statement.bindString(7, step.getMark());
        }
      }

      public String createQuery()
      {
        // Because of OR REPLACE, a row that breaks a uniqueness or key constraint replaces the
        // existing row instead of failing, so inserting an entity with an existing localId
        // overwrites that row.
        return "INSERT OR REPLACE INTO `user_native_step` (`localId`,`timeLong`,`lastRecordTimeLong`,`createTime`,`stepCount`,`totalStep`,`mark`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<UserNativeStep>(database)
    {
      public void bind(SupportSQLiteStatement statement, UserNativeStep step)
      {
        // Only the key is bound and the other fields of the passed entity are ignored, so an
        // entity with just localId set is enough to delete its row.
        if (step.getLocalId() == null)
        {
          statement.bindNull(1);
        }
        else
        {
          statement.bindLong(1, step.getLocalId().longValue());
        }
      }

      public String createQuery()
      {
        // A null localId is bound as NULL, and "= NULL" matches no row in SQL, so such an entity
        // deletes nothing.
        return "DELETE FROM `user_native_step` WHERE `localId` = ?";
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<UserNativeStep>(database)
    {
      public void bind(SupportSQLiteStatement statement, UserNativeStep step)
      {
        if (step.getLocalId() == null)
        {
          statement.bindNull(1);
        }
        else
        {
          statement.bindLong(1, step.getLocalId().longValue());
        }
        if (step.getTimeLong() == null)
        {
          statement.bindNull(2);
        }
        else
        {
          statement.bindLong(2, step.getTimeLong().longValue());
        }
        if (step.getLastRecordTimeLong() == null)
        {
          statement.bindNull(3);
        }
        else
        {
          statement.bindLong(3, step.getLastRecordTimeLong().longValue());
        }
        if (step.getCreateTime() == null)
        {
          statement.bindNull(4);
        }
        else
        {
          statement.bindString(4, step.getCreateTime());
        }
        if (step.getStepCount() == null)
        {
          statement.bindNull(5);
        }
        else
        {
          statement.bindLong(5, step.getStepCount().longValue());
        }
        if (step.getTotalStep() == null)
        {
          statement.bindNull(6);
        }
        else
        {
          statement.bindLong(6, step.getTotalStep().longValue());
        }
        if (step.getMark() == null)
        {
          statement.bindNull(7);
        }
        else
        {
          statement.bindString(7, step.getMark());
        }
        // Position 8 is the WHERE placeholder, so localId is bound a second time: the row is found
        // by its localId and the same value is written back to it.
        if (step.getLocalId() == null)
        {
          statement.bindNull(8);
        }
        else
        {
          statement.bindLong(8, step.getLocalId().longValue());
        }
      }

      public String createQuery()
      {
        // OR ABORT makes a constraint violation abort the statement. If no row has the given
        // localId, the update changes nothing and raises no error.
        return "UPDATE OR ABORT `user_native_step` SET `localId` = ?,`timeLong` = ?,`lastRecordTimeLong` = ?,`createTime` = ?,`stepCount` = ?,`totalStep` = ?,`mark` = ? WHERE `localId` = ?";
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database)
    {
      public String createQuery()
      {
        // There is no WHERE clause and no placeholder, so the statement needs no binding before
        // each run.
        return "DELETE FROM user_native_step";
      }
    };
  }

  /**
   * Builds an entity from the current cursor row for queries whose column set is not known in
   * advance. getColumnIndex returns -1 for a column the result lacks, and that field is then left
   * at the new entity's default instead of causing an exception.
   */
  private UserNativeStep entityFromCursor(Cursor cursor)
  {
    int localIdIndex = cursor.getColumnIndex("localId");
    int timeLongIndex = cursor.getColumnIndex("timeLong");
    int lastRecordTimeLongIndex = cursor.getColumnIndex("lastRecordTimeLong");
    int createTimeIndex = cursor.getColumnIndex("createTime");
    int stepCountIndex = cursor.getColumnIndex("stepCount");
    int totalStepIndex = cursor.getColumnIndex("totalStep");
    int markIndex = cursor.getColumnIndex("mark");
    UserNativeStep step = new UserNativeStep();
    // value is reused for each nullable Long column. isNull is checked first because getLong
    // cannot express NULL, so this keeps a missing value as null rather than turning it into a
    // number.
    Long value;
    if (localIdIndex != -1)
    {
      if (cursor.isNull(localIdIndex))
        value = null;
      else
        value = Long.valueOf(cursor.getLong(localIdIndex));
      step.setLocalId(value);
    }
    if (timeLongIndex != -1)
    {
      if (cursor.isNull(timeLongIndex))
        value = null;
      else
        value = Long.valueOf(cursor.getLong(timeLongIndex));
      step.setTimeLong(value);
    }
    if (lastRecordTimeLongIndex != -1)
    {
      if (cursor.isNull(lastRecordTimeLongIndex))
        value = null;
      else
        value = Long.valueOf(cursor.getLong(lastRecordTimeLongIndex));
      step.setLastRecordTimeLong(value);
    }
    // Text columns are read straight through getString, without the isNull check used for the
    // numeric columns.
    if (createTimeIndex != -1)
      step.setCreateTime(cursor.getString(createTimeIndex));
    if (stepCountIndex != -1)
    {
      if (cursor.isNull(stepCountIndex))
        value = null;
      else
        value = Long.valueOf(cursor.getLong(stepCountIndex));
      step.setStepCount(value);
    }
    if (totalStepIndex != -1)
    {
      if (cursor.isNull(totalStepIndex))
        value = null;
      else
        value = Long.valueOf(cursor.getLong(totalStepIndex));
      step.setTotalStep(value);
    }
    if (markIndex != -1)
      step.setMark(cursor.getString(markIndex));
    return step;
  }

  public int count()
  {
    // COUNT(*) yields exactly one row, so the fallback return of 0 below only covers a cursor that
    // cannot move to that row.
    String sql = "SELECT COUNT(*) FROM user_native_step";
    // The second argument is the number of bind arguments, zero here. The query comes from a pool
    // and must be released, which the finally block does.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
    this.db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory, and null passes no cancellation
    // signal.
    Cursor cursor = DBUtil.query(this.db, query, false, null);
    try
    {
      if (cursor.moveToFirst())
      {
        // Column 0 holds the single COUNT value; for example, a table of 42 rows returns 42.
        int result = cursor.getInt(0);
        return result;
      }
      return 0;
    }
    finally
    {
      cursor.close();
      query.release();
    }
  }

  /**
   * handleMultiple runs the delete once per entity and sums the rows affected. With three entities
   * of which two match existing rows, the result is 2. All deletions share one transaction, so an
   * exception part way through rolls back the earlier deletions.
   */
  public int delete(UserNativeStep... steps)
  {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try
    {
      int result = 0 + this.deletionAdapter.handleMultiple(steps);
      // Marking the transaction successful before endTransaction makes it commit. If
      // handleMultiple throws, this line is skipped and endTransaction in the finally block rolls
      // the work back.
      this.db.setTransactionSuccessful();
      return result;
    }
    finally
    {
      this.db.endTransaction();
    }
  }

  public int deleteAll()
  {
    this.db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so the shared statement is returned even when execution throws.
    SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
    this.db.beginTransaction();
    try
    {
      // Returns the number of rows removed, for example 0 on a table that is already empty.
      int result = statement.executeUpdateDelete();
      this.db.setTransactionSuccessful();
      return result;
    }
    finally
    {
      this.db.endTransaction();
      this.deleteAllStatement.release(statement);
    }
  }

  /**
   * column is placed into the SQL text as given, while value goes through the placeholder, so
   * column has to name a column of user_native_step for the statement to compile. A null value
   * binds NULL, and "= NULL" matches no row.
   */
  public void delete(String column, String value)
  {
    this.db.assertNotSuspendingTransaction();
    // The SQL text varies with column, so a statement is compiled on each call instead of using a
    // shared one.
    SupportSQLiteStatement statement = this.db.compileStatement("DELETE FROM user_native_step WHERE " + column + " = ?");
    if (value == null)
      statement.bindNull(1);
    else
      statement.bindString(1, value);
    this.db.beginTransaction();
    try
    {
      // The count of deleted rows is discarded, so callers get no indication of how many rows
      // matched.
      statement.executeUpdateDelete();
      this.db.setTransactionSuccessful();
      return;
    }
    finally
    {
      this.db.endTransaction();
    }
  }

  /**
   * Deletes by the entity's localId in its own transaction and returns the number of rows removed,
   * or 0 if none matched.
   */
  public int deleteSingle(UserNativeStep step)
  {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try
    {
      int result = 0 + this.deletionAdapter.handle(step);
      this.db.setTransactionSuccessful();
      return result;
    }
    finally
    {
      this.db.endTransaction();
    }
  }

  /**
   * Inserts every entity in one transaction and returns their row ids in the same order as the
   * arguments; if any insert throws, none of them is committed.
   */
  public List<Long> insert(UserNativeStep... steps)
  {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try
    {
      List<Long> ids = this.insertionAdapter.insertAndReturnIdsList(steps);
      this.db.setTransactionSuccessful();
      return ids;
    }
    finally
    {
      this.db.endTransaction();
    }
  }

  /**
   * Returns the row id of the inserted or replacing row.
   */
  public long insertSingle(UserNativeStep step)
  {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try
    {
      long id = this.insertionAdapter.insertAndReturnId(step);
      this.db.setTransactionSuccessful();
      return id;
    }
    finally
    {
      this.db.endTransaction();
    }
  }

  public List<UserNativeStep> selectAll()
  {
    String sql = "SELECT * from user_native_step";
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
    this.db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(this.db, query, false, null);
    try
    {
      // getColumnIndexOrThrow throws if a column is missing from the result, unlike
      // entityFromCursor, which skips a missing column.
      int localIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
      int timeLongIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeLong");
      int lastRecordTimeLongIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastRecordTimeLong");
      int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
      int stepCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stepCount");
      int totalStepIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalStep");
      int markIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mark");
      // The list is sized to the row count up front so it does not regrow while rows are added.
      ArrayList<UserNativeStep> result = new ArrayList<UserNativeStep>(cursor.getCount());
      // The cursor starts before the first row, so an empty table gives an empty list, never null.
      while (cursor.moveToNext())
      {
        UserNativeStep step = new UserNativeStep();
        // Null handling matches entityFromCursor, but the column indexes are resolved once before
        // the loop instead of once per row.
        Long value;
        if (cursor.isNull(localIdIndex))
          value = null;
        else
          value = Long.valueOf(cursor.getLong(localIdIndex));
        step.setLocalId(value);
        if (cursor.isNull(timeLongIndex))
          value = null;
        else
          value = Long.valueOf(cursor.getLong(timeLongIndex));
        step.setTimeLong(value);
        if (cursor.isNull(lastRecordTimeLongIndex))
          value = null;
        else
          value = Long.valueOf(cursor.getLong(lastRecordTimeLongIndex));
        step.setLastRecordTimeLong(value);
        step.setCreateTime(cursor.getString(createTimeIndex));
        if (cursor.isNull(stepCountIndex))
          value = null;
        else
          value = Long.valueOf(cursor.getLong(stepCountIndex));
        step.setStepCount(value);
        if (cursor.isNull(totalStepIndex))
          value = null;
        else
          value = Long.valueOf(cursor.getLong(totalStepIndex));
        step.setTotalStep(value);
        step.setMark(cursor.getString(markIndex));
        result.add(step);
      }
      return result;
    }
    finally
    {
      cursor.close();
      query.release();
    }
  }

  /**
   * The pattern is bound, so its % and _ wildcards are applied by LIKE; for example, pattern "2%"
   * on column createTime matches values beginning with 2. column is placed into the SQL text and
   * must name a real column. A null pattern binds NULL, which matches no row.
   */
  public List<UserNativeStep> selectLike(String column, String pattern)
  {
    String sql = "SELECT * FROM user_native_step WHERE " + column + " LIKE ? ";
    // 1 declares one bind argument, matching the single placeholder.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
    if (pattern == null)
      query.bindNull(1);
    else
      query.bindString(1, pattern);
    this.db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(this.db, query, false, null);
    try
    {
      int localIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
      int timeLongIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeLong");
      int lastRecordTimeLongIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastRecordTimeLong");
      int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
      int stepCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stepCount");
      int totalStepIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalStep");
      int markIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mark");
      ArrayList<UserNativeStep> result = new ArrayList<UserNativeStep>(cursor.getCount());
      while (cursor.moveToNext())
      {
        UserNativeStep step = new UserNativeStep();
        Long value;
        if (cursor.isNull(localIdIndex))
          value = null;
        else
          value = Long.valueOf(cursor.getLong(localIdIndex));
        step.setLocalId(value);
        if (cursor.isNull(timeLongIndex))
          value = null;
        else
          value = Long.valueOf(cursor.getLong(timeLongIndex));
        step.setTimeLong(value);
        if (cursor.isNull(lastRecordTimeLongIndex))
          value = null;
        else
          value = Long.valueOf(cursor.getLong(lastRecordTimeLongIndex));
        step.setLastRecordTimeLong(value);
        step.setCreateTime(cursor.getString(createTimeIndex));
        if (cursor.isNull(stepCountIndex))
          value = null;
        else
          value = Long.valueOf(cursor.getLong(stepCountIndex));
        step.setStepCount(value);
        if (cursor.isNull(totalStepIndex))
          value = null;
        else
          value = Long.valueOf(cursor.getLong(totalStepIndex));
        step.setTotalStep(value);
        step.setMark(cursor.getString(markIndex));
        result.add(step);
      }
      return result;
    }
    finally
    {
      cursor.close();
      query.release();
    }
  }

  /**
   * Returns rows whose column value lies in the closed range from start to end, sorted ascending
   * by orderBy. For example, start 100 and end 200 include both 100 and 200, and a start greater
   * than end yields an empty list. column and orderBy are placed into the SQL text, and only the
   * two bounds are bound.
   */
  public List<UserNativeStep> selectOrderAsc(String column, long start, long end, String orderBy)
  {
    String sql = "SELECT * FROM user_native_step WHERE " + column + " >= ? AND  " + column + " <= ? ORDER BY " + orderBy + " ASC";
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 2);
    // Placeholder 1 is the lower bound and placeholder 2 the upper; swapping them empties the
    // result whenever start is below end.
    query.bindLong(1, start);
    query.bindLong(2, end);
    this.db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(this.db, query, false, null);
    try
    {
      int localIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
      int timeLongIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeLong");
      int lastRecordTimeLongIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastRecordTimeLong");
      int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
      int stepCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stepCount");
      int totalStepIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalStep");
      int markIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mark");
      ArrayList<UserNativeStep> result = new ArrayList<UserNativeStep>(cursor.getCount());
      while (cursor.moveToNext())
      {
        UserNativeStep step = new UserNativeStep();
        Long value;
        if (cursor.isNull(localIdIndex))
          value = null;
        else
          value = Long.valueOf(cursor.getLong(localIdIndex));
        step.setLocalId(value);
        if (cursor.isNull(timeLongIndex))
          value = null;
        else
          value = Long.valueOf(cursor.getLong(timeLongIndex));
        step.setTimeLong(value);
        if (cursor.isNull(lastRecordTimeLongIndex))
          value = null;
        else
          value = Long.valueOf(cursor.getLong(lastRecordTimeLongIndex));
        step.setLastRecordTimeLong(value);
        step.setCreateTime(cursor.getString(createTimeIndex));
        if (cursor.isNull(stepCountIndex))
          value = null;
        else
          value = Long.valueOf(cursor.getLong(stepCountIndex));
        step.setStepCount(value);
        if (cursor.isNull(totalStepIndex))
          value = null;
        else
          value = Long.valueOf(cursor.getLong(totalStepIndex));
        step.setTotalStep(value);
        step.setMark(cursor.getString(markIndex));
        result.add(step);
      }
      return result;
    }
    finally
    {
      cursor.close();
      query.release();
    }
  }

  /**
   * Applies the same range filter as selectOrderAsc and differs only in the DESC sort direction,
   * so a change to one query should be mirrored in the other.
   */
  public List<UserNativeStep> selectOrderDesc(String column, long start, long end, String orderBy)
  {
    String sql = "SELECT * FROM user_native_step WHERE " + column + " >= ? AND  " + column + " <= ? ORDER BY " + orderBy + " DESC";
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 2);
    query.bindLong(1, start);
    query.bindLong(2, end);
    this.db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(this.db, query, false, null);
    try
    {
      int localIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
      int timeLongIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeLong");
      int lastRecordTimeLongIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastRecordTimeLong");
      int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
      int stepCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stepCount");
      int totalStepIndex = CursorUtil.getColumnIndexOrThrow(cursor, "totalStep");
      int markIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mark");
      ArrayList<UserNativeStep> result = new ArrayList<UserNativeStep>(cursor.getCount());
      while (cursor.moveToNext())
      {
        UserNativeStep step = new UserNativeStep();
        Long value;
        if (cursor.isNull(localIdIndex))
          value = null;
        else
          value = Long.valueOf(cursor.getLong(localIdIndex));
        step.setLocalId(value);
        if (cursor.isNull(timeLongIndex))
          value = null;
        else
          value = Long.valueOf(cursor.getLong(timeLongIndex));
        step.setTimeLong(value);
        if (cursor.isNull(lastRecordTimeLongIndex))
          value = null;
        else
          value = Long.valueOf(cursor.getLong(lastRecordTimeLongIndex));
        step.setLastRecordTimeLong(value);
        step.setCreateTime(cursor.getString(createTimeIndex));
        if (cursor.isNull(stepCountIndex))
          value = null;
        else
          value = Long.valueOf(cursor.getLong(stepCountIndex));
        step.setStepCount(value);
        if (cursor.isNull(totalStepIndex))
          value = null;
        else
          value = Long.valueOf(cursor.getLong(totalStepIndex));
        step.setTotalStep(value);
        step.setMark(cursor.getString(markIndex));
        result.add(step);
      }
      return result;
    }
    finally
    {
      cursor.close();
      query.release();
    }
  }

  /**
   * Runs a query built by the caller, whose columns may be any subset of the table, which is why
   * rows are mapped through entityFromCursor rather than by fixed indexes. The query is not
   * released here because this method did not acquire it from the pool.
   */
  public List<UserNativeStep> selectRaw(SupportSQLiteQuery query)
  {
    this.db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(this.db, query, false, null);
    try
    {
      ArrayList<UserNativeStep> result = new ArrayList<UserNativeStep>(cursor.getCount());
      while (cursor.moveToNext())
      {
        // entityFromCursor looks up the column indexes again for every row.
        UserNativeStep step = entityFromCursor(cursor);
        result.add(step);
      }
      return result;
    }
    finally
    {
      cursor.close();
    }
  }

  /**
   * Writes every field of step onto the row with the same localId, in its own transaction. The
   * number of rows changed is not returned, so a missing row leaves the table unchanged with no
   * signal to the caller.
   */
  public void update(UserNativeStep step)
  {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try
    {
      // updateAdapter binds localId twice, at positions 1 and 8.
      this.updateAdapter.handle(step);
      this.db.setTransactionSuccessful();
      return;
    }
    finally
    {
      this.db.endTransaction();
    }
  }
}
