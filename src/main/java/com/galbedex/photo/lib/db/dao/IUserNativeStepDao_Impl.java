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

import com.galbedex.photo.lib.db.entity.UserNativeStep;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style DAO for the user_native_step table. Every write opens its own transaction, and every
 * read closes its cursor in finally.
 */
public final class IUserNativeStepDao_Impl
  implements IUserNativeStepDao
{
  private final RoomDatabase db;

  private final k_2<UserNativeStep> insertionAdapter;

  private final j_2<UserNativeStep> deletionAdapter;

  private final j_2<UserNativeStep> updateAdapter;

  private final l0 deleteStatement;

  private final l0 deleteAllStatement;

  public IUserNativeStepDao_Impl(RoomDatabase database)
  {
    this.db = database;
    this.insertionAdapter = new k_2<UserNativeStep>(database)
    {
      public void bind(h_2 statement, UserNativeStep step)
      {
        // Each nullable getter is tested before longValue() is called, because unboxing a null
        // Long throws NullPointerException. Positions 1 to 7 follow the column list in
        // createQuery, so reordering either side puts values in the wrong columns.
        if (step.getLocalId() == null)
        {
          statement.O0(1);
        }
        else
        {
          statement.f0(1, step.getLocalId().longValue());
        }
        if (step.getTimeLong() == null)
        {
          statement.O0(2);
        }
        else
        {
          statement.f0(2, step.getTimeLong().longValue());
        }
        if (step.getLastRecordTimeLong() == null)
        {
          statement.O0(3);
        }
        else
        {
          statement.f0(3, step.getLastRecordTimeLong().longValue());
        }
        if (step.getCreateTime() == null)
        {
          statement.O0(4);
        }
        else
        {
          statement.x(4, step.getCreateTime());
        }
        if (step.getStepCount() == null)
        {
          statement.O0(5);
        }
        else
        {
          statement.f0(5, step.getStepCount().longValue());
        }
        if (step.getTotalStep() == null)
        {
          statement.O0(6);
        }
        else
        {
          statement.f0(6, step.getTotalStep().longValue());
        }
        if (step.getMark() == null)
        {
          statement.O0(7);
        }
        else
        {
          statement.x(7, step.getMark());
        }
      }

      public String createQuery()
      {
        // When a row clashes on a unique or primary key, SQLite removes the old row and inserts
        // this one. An insert can therefore overwrite an existing record instead of failing.
        return "INSERT OR REPLACE INTO `user_native_step` (`localId`,`timeLong`,`lastRecordTimeLong`,`createTime`,`stepCount`,`totalStep`,`mark`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    this.deletionAdapter = new j_2<UserNativeStep>(database)
    {
      public void bind(h_2 statement, UserNativeStep step)
      {
        if (step.getLocalId() == null)
        {
          statement.O0(1);
        }
        else
        {
          statement.f0(1, step.getLocalId().longValue());
        }
      }

      public String createQuery()
      {
        // A null localId makes the comparison NULL, so that entity removes no row.
        return "DELETE FROM `user_native_step` WHERE `localId` = ?";
      }
    };
    this.updateAdapter = new j_2<UserNativeStep>(database)
    {
      public void bind(h_2 statement, UserNativeStep step)
      {
        if (step.getLocalId() == null)
        {
          statement.O0(1);
        }
        else
        {
          statement.f0(1, step.getLocalId().longValue());
        }
        if (step.getTimeLong() == null)
        {
          statement.O0(2);
        }
        else
        {
          statement.f0(2, step.getTimeLong().longValue());
        }
        if (step.getLastRecordTimeLong() == null)
        {
          statement.O0(3);
        }
        else
        {
          statement.f0(3, step.getLastRecordTimeLong().longValue());
        }
        if (step.getCreateTime() == null)
        {
          statement.O0(4);
        }
        else
        {
          statement.x(4, step.getCreateTime());
        }
        if (step.getStepCount() == null)
        {
          statement.O0(5);
        }
        else
        {
          statement.f0(5, step.getStepCount().longValue());
        }
        if (step.getTotalStep() == null)
        {
          statement.O0(6);
        }
        else
        {
          statement.f0(6, step.getTotalStep().longValue());
        }
        if (step.getMark() == null)
        {
          statement.O0(7);
        }
        else
        {
          statement.x(7, step.getMark());
        }
        // Position 8 binds localId a second time, for the WHERE clause. It must read the same
        // getter as position 1, or the entity would be written over a different row than it names.
        if (step.getLocalId() == null)
        {
          statement.O0(8);
        }
        else
        {
          statement.f0(8, step.getLocalId().longValue());
        }
      }

      public String createQuery()
      {
        // There are eight placeholders. The first seven set every column in insert order, and the
        // eighth picks the row by the localId the entity holds now. With a null localId the WHERE
        // test yields NULL, so no row is updated. OR ABORT undoes only this statement when a
        // constraint clashes.
        return "UPDATE OR ABORT `user_native_step` SET `localId` = ?,`timeLong` = ?,`lastRecordTimeLong` = ?,`createTime` = ?,`stepCount` = ?,`totalStep` = ?,`mark` = ? WHERE `localId` = ?";
      }
    };
    this.deleteStatement = new l0(database)
    {
      public String createQuery()
      {
        return "DELETE FROM user_native_step WHERE ? = ?";
      }
    };
    this.deleteAllStatement = new l0(database)
    {
      public String createQuery()
      {
        return "DELETE FROM user_native_step";
      }
    };
  }

  /**
   * Reads the current row of a cursor whose columns the caller chose. getColumnIndex gives -1 for
   * an absent column, and that field keeps whatever a fresh UserNativeStep holds.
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
    // value is reused for every Long column. Each branch assigns it before the setter runs, so one
    // column's value never carries into the next.
    Long value;
    if (localIdIndex != -1)
    {
      // A NULL cell stays a null Long instead of being read as a number.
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

  /**
   * The cursor is closed in finally, so it is released even if reading throws.
   */
  public int count()
  {
    String sql = "SELECT COUNT(*) FROM user_native_step";
    g0 query = g0.d(sql, 0);
    this.db.assertNotSuspendingTransaction();
    Cursor cursor = c_2.d(this.db, query, false, null);
    try
    {
      // COUNT(*) yields one row, so the 0 fallback is reached only if the cursor comes back empty.
      if (cursor.moveToFirst())
      {
        int result = cursor.getInt(0);
        return result;
      }
      return 0;
    }
    finally
    {
      cursor.close();
      query.E();
    }
  }

  /**
   * All entities are deleted inside one transaction. If any delete throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back the earlier deletes as well.
   */
  public int delete(UserNativeStep... steps)
  {
    // The check runs before beginTransaction, so a misuse fails before any transaction is open.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try
    {
      int result = 0 + this.deletionAdapter.handleMultiple(steps);
      this.db.setTransactionSuccessful();
      return result;
    }
    finally
    {
      this.db.endTransaction();
    }
  }

  /**
   * Empties the table inside a transaction.
   */
  public int deleteAll()
  {
    this.db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends. This way it is handed back even when execution throws.
    h_2 statement = this.deleteAllStatement.acquire();
    this.db.beginTransaction();
    try
    {
      int result = statement.C();
      this.db.setTransactionSuccessful();
      return result;
    }
    finally
    {
      this.db.endTransaction();
      this.deleteAllStatement.release(statement);
    }
  }

  public void delete(String column, String value)
  {
    this.db.assertNotSuspendingTransaction();
    h_2 statement = this.deleteStatement.acquire();
    if (column == null)
      statement.O0(1);
    else
      statement.x(1, column);
    if (value == null)
      statement.O0(2);
    else
      statement.x(2, value);
    this.db.beginTransaction();
    try
    {
      statement.C();
      this.db.setTransactionSuccessful();
      return;
    }
    finally
    {
      this.db.endTransaction();
      this.deleteStatement.release(statement);
    }
  }

  /**
   * Single-entity form of delete, with the same rule: a null localId removes nothing.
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
   * One transaction covers every insert. A failure part-way leaves none of the rows written,
   * because setTransactionSuccessful is never reached.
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
   * Inserts under the same replace-on-clash rule as the list form, inside its own transaction.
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

  /**
   * Returns every row. An empty table gives an empty list, never null.
   */
  public List<UserNativeStep> selectAll()
  {
    String sql = "SELECT * from user_native_step";
    g0 query = g0.d(sql, 0);
    this.db.assertNotSuspendingTransaction();
    Cursor cursor = c_2.d(this.db, query, false, null);
    try
    {
      // Column positions are resolved once, before the loop, and reused for every row.
      int localIdIndex = b.c(cursor, "localId");
      int timeLongIndex = b.c(cursor, "timeLong");
      int lastRecordTimeLongIndex = b.c(cursor, "lastRecordTimeLong");
      int createTimeIndex = b.c(cursor, "createTime");
      int stepCountIndex = b.c(cursor, "stepCount");
      int totalStepIndex = b.c(cursor, "totalStep");
      int markIndex = b.c(cursor, "mark");
      // Sized to the row count so the list does not grow while it is filled.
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
        // createTime and mark are strings and are set straight from getString, with no isNull test
        // as the Long columns have.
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
      query.E();
    }
  }

  public List<UserNativeStep> selectLike(String column, String pattern)
  {
    String sql = "SELECT * FROM user_native_step WHERE ? LIKE ? ";
    g0 query = g0.d(sql, 2);
    if (column == null)
      query.O0(1);
    else
      query.x(1, column);
    if (pattern == null)
      query.O0(2);
    else
      query.x(2, pattern);
    this.db.assertNotSuspendingTransaction();
    Cursor cursor = c_2.d(this.db, query, false, null);
    try
    {
      int localIdIndex = b.c(cursor, "localId");
      int timeLongIndex = b.c(cursor, "timeLong");
      int lastRecordTimeLongIndex = b.c(cursor, "lastRecordTimeLong");
      int createTimeIndex = b.c(cursor, "createTime");
      int stepCountIndex = b.c(cursor, "stepCount");
      int totalStepIndex = b.c(cursor, "totalStep");
      int markIndex = b.c(cursor, "mark");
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
      query.E();
    }
  }

  public List<UserNativeStep> selectOrderAsc(String column, long start, long end, String orderBy)
  {
    String sql = "SELECT * FROM user_native_step WHERE ? >= ? AND  ? <= ? ORDER BY ? ASC";
    g0 query = g0.d(sql, 5);
    if (column == null)
      query.O0(1);
    else
      query.x(1, column);
    query.f0(2, start);
    query.f0(3, start);
    query.f0(4, end);
    if (orderBy == null)
      query.O0(5);
    else
      query.x(5, orderBy);
    this.db.assertNotSuspendingTransaction();
    Cursor cursor = c_2.d(this.db, query, false, null);
    try
    {
      int localIdIndex = b.c(cursor, "localId");
      int timeLongIndex = b.c(cursor, "timeLong");
      int lastRecordTimeLongIndex = b.c(cursor, "lastRecordTimeLong");
      int createTimeIndex = b.c(cursor, "createTime");
      int stepCountIndex = b.c(cursor, "stepCount");
      int totalStepIndex = b.c(cursor, "totalStep");
      int markIndex = b.c(cursor, "mark");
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
      query.E();
    }
  }

  public List<UserNativeStep> selectOrderDesc(String column, long start, long end, String orderBy)
  {
    String sql = "SELECT * FROM user_native_step WHERE ? >= ? AND  ? <= ? ORDER BY ? DESC";
    g0 query = g0.d(sql, 5);
    if (column == null)
      query.O0(1);
    else
      query.x(1, column);
    query.f0(2, start);
    query.f0(3, start);
    query.f0(4, end);
    if (orderBy == null)
      query.O0(5);
    else
      query.x(5, orderBy);
    this.db.assertNotSuspendingTransaction();
    Cursor cursor = c_2.d(this.db, query, false, null);
    try
    {
      int localIdIndex = b.c(cursor, "localId");
      int timeLongIndex = b.c(cursor, "timeLong");
      int lastRecordTimeLongIndex = b.c(cursor, "lastRecordTimeLong");
      int createTimeIndex = b.c(cursor, "createTime");
      int stepCountIndex = b.c(cursor, "stepCount");
      int totalStepIndex = b.c(cursor, "totalStep");
      int markIndex = b.c(cursor, "mark");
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
      query.E();
    }
  }

  /**
   * The caller's query may project any subset of columns. Rows therefore go through
   * entityFromCursor, which skips missing columns instead of needing all seven.
   */
  public List<UserNativeStep> selectRaw(f_2 query)
  {
    this.db.assertNotSuspendingTransaction();
    Cursor cursor = c_2.d(this.db, query, false, null);
    try
    {
      // Only the cursor is closed here.
      ArrayList<UserNativeStep> result = new ArrayList<UserNativeStep>(cursor.getCount());
      while (cursor.moveToNext())
      {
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
   * Whatever handle returns is discarded, so the caller cannot tell whether a row matched.
   */
  public void update(UserNativeStep step)
  {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try
    {
      // Runs inside the transaction. If it throws, setTransactionSuccessful is skipped and the
      // update is rolled back.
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
