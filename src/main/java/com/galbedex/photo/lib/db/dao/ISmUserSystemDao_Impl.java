/*
 * Stores and reads `UserSystem` rows in the `user_system` table of a Room database, mapping 23
 * columns to the entity's getters and setters. The constructor builds the insert, delete and
 * update adapters and a shared delete-all statement once, and the DAO methods reuse them for its
 * whole life. Every write runs inside a transaction on the one database handle and commits only if
 * the statement finishes without throwing. Reads take a pooled query, bind its arguments, walk the
 * cursor, copy each row into a new entity, then close the cursor and release the query in a
 * finally block. Several methods put caller-given column names straight into the SQL text and bind
 * only the values as parameters.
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

import com.galbedex.photo.lib.db.entity.UserSystem;

import java.util.ArrayList;
import java.util.List;

/**
 * Every public method first calls assertNotSuspendingTransaction on the shared handle and then
 * does its work synchronously on the calling thread, returning only after the SQL has run.
 */
public final class ISmUserSystemDao_Impl implements ISmUserSystemDao {
  /**
   * Single database handle shared by all adapters, statements and queries; any transaction a
   * method begins on it is ended by that same method in its finally block.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insert and insertSingle, so both share the same
   * INSERT text and binding order.
   */
  private final EntityInsertionAdapter<UserSystem> __insertionAdapterOfUserSystem;

  /**
   * Deletes by `_id` alone; every other field of the entity passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<UserSystem> __deletionAdapterOfUserSystem;

  /**
   * Rewrites every column of the row whose `_id` matches the entity's `_id`.
   */
  private final EntityDeletionOrUpdateAdapter<UserSystem> __updateAdapterOfUserSystem;

  /**
   * Holds the unconditional DELETE, which deleteAll acquires before use and releases again after
   * each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapters and the statement; no SQL runs until a DAO method is called.
   */
  public ISmUserSystemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserSystem = new EntityInsertionAdapter<UserSystem>(__db) {
      // OR REPLACE: if the new row breaks a uniqueness or primary-key constraint, SQLite deletes
      // the conflicting row before inserting. Inserting an entity whose key already exists
      // therefore replaces that row instead of throwing.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_system` (`_id`,`uid`,`username`,`userhead`,`account`,`password`,`createtime`,`imei`,`channel`,`versioncode`,`sex`,`birthday`,`glbirthday`,`realname`,`addr`,`signcontent`,`wxopenid`,`txoepnid`,`phone`,`userLevel`,`getuiId`,`zmuid`,`vip`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are 1-based and follow the column list in createQuery, so position n must be
      // the n-th column there: 1 is `_id`, 10 is `versioncode`, 23 is `vip`. Adding or reordering
      // a column means changing both places together.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserSystem value) {
        // Each nullable getter is tested first because bindLong and bindString take a value; a
        // null field is written as SQL NULL instead.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUid());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUsername());
        }
        if (value.getUserhead() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserhead());
        }
        if (value.getAccount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAccount());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPassword());
        }
        if (value.getCreatetime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatetime());
        }
        if (value.getImei() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImei());
        }
        if (value.getChannel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChannel());
        }
        // versioncode and sex have no null branch, so their getter values are bound directly as
        // integers and this adapter never writes NULL to these two columns.
        stmt.bindLong(10, value.getVersioncode());
        stmt.bindLong(11, value.getSex());
        if (value.getBirthday() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBirthday());
        }
        if (value.getGlbirthday() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGlbirthday());
        }
        if (value.getRealname() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRealname());
        }
        if (value.getAddr() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAddr());
        }
        if (value.getSigncontent() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSigncontent());
        }
        if (value.getWxopenid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getWxopenid());
        }
        if (value.getTxoepnid() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTxoepnid());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPhone());
        }
        if (value.getUserLevel() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserLevel());
        }
        if (value.getGetuiId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getGetuiId());
        }
        // zmuid and vip follow the same rule as versioncode and sex: bound directly, with no null
        // branch.
        stmt.bindLong(22, value.getZmuid());
        stmt.bindLong(23, value.getVip());
      }
    };
    // Only position 1 is bound. A null `_id` makes the WHERE clause `_id = NULL`, which is never
    // true in SQL, so such an entity deletes nothing and adds 0 to the count.
    this.__deletionAdapterOfUserSystem = new EntityDeletionOrUpdateAdapter<UserSystem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_system` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSystem value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
      }
    };
    this.__updateAdapterOfUserSystem = new EntityDeletionOrUpdateAdapter<UserSystem>(__db) {
      // OR ABORT: a constraint violation stops this statement and undoes its changes, and the
      // resulting exception keeps the caller's transaction from being marked successful. There are
      // 24 placeholders: 23 SET values and then the WHERE key.
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user_system` SET `_id` = ?,`uid` = ?,`username` = ?,`userhead` = ?,`account` = ?,`password` = ?,`createtime` = ?,`imei` = ?,`channel` = ?,`versioncode` = ?,`sex` = ?,`birthday` = ?,`glbirthday` = ?,`realname` = ?,`addr` = ?,`signcontent` = ?,`wxopenid` = ?,`txoepnid` = ?,`phone` = ?,`userLevel` = ?,`getuiId` = ?,`zmuid` = ?,`vip` = ? WHERE `_id` = ?";
      }

      // Positions 1 to 23 follow the SET list in the same order as the insertion adapter's
      // binding; position 24 is bound last.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserSystem value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUid());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUsername());
        }
        if (value.getUserhead() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserhead());
        }
        if (value.getAccount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAccount());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPassword());
        }
        if (value.getCreatetime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatetime());
        }
        if (value.getImei() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImei());
        }
        if (value.getChannel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getChannel());
        }
        stmt.bindLong(10, value.getVersioncode());
        stmt.bindLong(11, value.getSex());
        if (value.getBirthday() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBirthday());
        }
        if (value.getGlbirthday() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGlbirthday());
        }
        if (value.getRealname() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRealname());
        }
        if (value.getAddr() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAddr());
        }
        if (value.getSigncontent() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSigncontent());
        }
        if (value.getWxopenid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getWxopenid());
        }
        if (value.getTxoepnid() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTxoepnid());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPhone());
        }
        if (value.getUserLevel() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserLevel());
        }
        if (value.getGetuiId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getGetuiId());
        }
        stmt.bindLong(22, value.getZmuid());
        stmt.bindLong(23, value.getVip());
        // Position 24 is the WHERE key, read from the same getter as position 1, so the row
        // matched is the one with the entity's current id and that id is rewritten to itself. A
        // null id matches no row, and the update then changes nothing.
        if (value.get_id() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.get_id());
        }
      }
    };
    // The text has no placeholders, so nothing has to be bound before the statement runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_system";
        return _query;
      }
    };
  }

  /**
   * Converts the current cursor row to an entity, skipping columns the cursor lacks.
   */
  private UserSystem __entityCursorConverter_comMrkjPhotoLibDbEntityUserSystem(Cursor cursor) {
    // getColumnIndex gives -1 for any column the cursor lacks, and each index is tested for -1
    // below, so a query that selects only some columns still converts.
    final int _cursorIndexOfId = cursor.getColumnIndex("_id");
    final int _cursorIndexOfUid = cursor.getColumnIndex("uid");
    final int _cursorIndexOfUsername = cursor.getColumnIndex("username");
    final int _cursorIndexOfUserhead = cursor.getColumnIndex("userhead");
    final int _cursorIndexOfAccount = cursor.getColumnIndex("account");
    final int _cursorIndexOfPassword = cursor.getColumnIndex("password");
    final int _cursorIndexOfCreatetime = cursor.getColumnIndex("createtime");
    final int _cursorIndexOfImei = cursor.getColumnIndex("imei");
    final int _cursorIndexOfChannel = cursor.getColumnIndex("channel");
    final int _cursorIndexOfVersioncode = cursor.getColumnIndex("versioncode");
    final int _cursorIndexOfSex = cursor.getColumnIndex("sex");
    final int _cursorIndexOfBirthday = cursor.getColumnIndex("birthday");
    final int _cursorIndexOfGlbirthday = cursor.getColumnIndex("glbirthday");
    final int _cursorIndexOfRealname = cursor.getColumnIndex("realname");
    final int _cursorIndexOfAddr = cursor.getColumnIndex("addr");
    final int _cursorIndexOfSigncontent = cursor.getColumnIndex("signcontent");
    final int _cursorIndexOfWxopenid = cursor.getColumnIndex("wxopenid");
    final int _cursorIndexOfTxoepnid = cursor.getColumnIndex("txoepnid");
    final int _cursorIndexOfPhone = cursor.getColumnIndex("phone");
    final int _cursorIndexOfUserLevel = cursor.getColumnIndex("userLevel");
    final int _cursorIndexOfGetuiId = cursor.getColumnIndex("getuiId");
    final int _cursorIndexOfZmuid = cursor.getColumnIndex("zmuid");
    final int _cursorIndexOfVip = cursor.getColumnIndex("vip");
    final UserSystem _entity;
    _entity = new UserSystem();
    // `_id` and `uid` go through an isNull test because their setters take null; without it a SQL
    // NULL would be read through getLong as a number instead of null.
    if (_cursorIndexOfId != -1) {
      _entity.set_id(cursor.isNull(_cursorIndexOfId) ? null : cursor.getLong(_cursorIndexOfId));
    }
    if (_cursorIndexOfUid != -1) {
      _entity.setUid(cursor.isNull(_cursorIndexOfUid) ? null : cursor.getLong(_cursorIndexOfUid));
    }
    if (_cursorIndexOfUsername != -1) {
      // getString returns null for a SQL NULL, so the string fields need no isNull test.
      _entity.setUsername(cursor.getString(_cursorIndexOfUsername));
    }
    if (_cursorIndexOfUserhead != -1) {
      _entity.setUserhead(cursor.getString(_cursorIndexOfUserhead));
    }
    if (_cursorIndexOfAccount != -1) {
      _entity.setAccount(cursor.getString(_cursorIndexOfAccount));
    }
    if (_cursorIndexOfPassword != -1) {
      _entity.setPassword(cursor.getString(_cursorIndexOfPassword));
    }
    if (_cursorIndexOfCreatetime != -1) {
      _entity.setCreatetime(cursor.getString(_cursorIndexOfCreatetime));
    }
    if (_cursorIndexOfImei != -1) {
      _entity.setImei(cursor.getString(_cursorIndexOfImei));
    }
    if (_cursorIndexOfChannel != -1) {
      _entity.setChannel(cursor.getString(_cursorIndexOfChannel));
    }
    if (_cursorIndexOfVersioncode != -1) {
      // versioncode, sex, zmuid and vip are read with getInt or getLong and no isNull test, so a
      // NULL in these columns is never turned into null.
      _entity.setVersioncode(cursor.getInt(_cursorIndexOfVersioncode));
    }
    if (_cursorIndexOfSex != -1) {
      _entity.setSex(cursor.getInt(_cursorIndexOfSex));
    }
    if (_cursorIndexOfBirthday != -1) {
      _entity.setBirthday(cursor.getString(_cursorIndexOfBirthday));
    }
    if (_cursorIndexOfGlbirthday != -1) {
      _entity.setGlbirthday(cursor.getString(_cursorIndexOfGlbirthday));
    }
    if (_cursorIndexOfRealname != -1) {
      _entity.setRealname(cursor.getString(_cursorIndexOfRealname));
    }
    if (_cursorIndexOfAddr != -1) {
      _entity.setAddr(cursor.getString(_cursorIndexOfAddr));
    }
    if (_cursorIndexOfSigncontent != -1) {
      _entity.setSigncontent(cursor.getString(_cursorIndexOfSigncontent));
    }
    if (_cursorIndexOfWxopenid != -1) {
      _entity.setWxopenid(cursor.getString(_cursorIndexOfWxopenid));
    }
    if (_cursorIndexOfTxoepnid != -1) {
      _entity.setTxoepnid(cursor.getString(_cursorIndexOfTxoepnid));
    }
    if (_cursorIndexOfPhone != -1) {
      _entity.setPhone(cursor.getString(_cursorIndexOfPhone));
    }
    if (_cursorIndexOfUserLevel != -1) {
      _entity.setUserLevel(cursor.getString(_cursorIndexOfUserLevel));
    }
    if (_cursorIndexOfGetuiId != -1) {
      _entity.setGetuiId(cursor.getString(_cursorIndexOfGetuiId));
    }
    if (_cursorIndexOfZmuid != -1) {
      _entity.setZmuid(cursor.getLong(_cursorIndexOfZmuid));
    }
    if (_cursorIndexOfVip != -1) {
      _entity.setVip(cursor.getInt(_cursorIndexOfVip));
    }
    // Fields whose columns were absent keep whatever value the UserSystem constructor gave them.
    return _entity;
  }

  @Override
  public List<Long> insert(UserSystem... entities) {
    // Runs before beginTransaction, so if this check throws there is no open transaction to undo.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfUserSystem.insertAndReturnIdsList(entities);
      // Must come after the write and before endTransaction; endTransaction commits only when this
      // was reached and rolls back otherwise.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The finally block ends the transaction on every path, including exceptions, so the handle
      // is never left inside an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public long insertSingle(UserSystem entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUserSystem.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteSingle(UserSystem entity) {
    // The count starts at 0 and receives the single handle result, the same pattern
    // delete(UserSystem...) uses with its summed result.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfUserSystem.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(UserSystem... entities) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfUserSystem.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(UserSystem entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserSystem.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The column name goes into the SQL text; the value is bound before the transaction starts.
   */
  @Override
  public void delete(String key, String value) {
    __db.assertNotSuspendingTransaction();
    // Compiled again on every call because the text changes with key; unlike deleteAll, it does
    // not use a shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM user_system WHERE " + key + " = ?");
    // A null value binds NULL, and `key = NULL` is never true, so nothing is deleted.
    if (value == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, value);
    }
    __db.beginTransaction();
    try {
      // The number of rows removed is not passed back to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM user_system";
    // acquire hands out a pooled query sized for the given number of arguments; the release in
    // finally returns it to the pool, so it must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not first copied into memory; null means no cancellation signal is
    // used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) with no GROUP BY always yields exactly one row, so an empty table takes this
      // branch and gives 0; the else branch only covers a cursor with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserSystem> selectOrderAsc(String filedName, long edging, long destination,
      String orderName) {
    final String _sql = "SELECT * FROM user_system WHERE " + filedName + " >= ? AND  " + filedName + " <= ? ORDER BY " + orderName + " ASC";
    // The second argument here always matches the number of ? in the SQL: 0 in count and
    // selectAll, 1 in selectLike, 2 here. The two must change together.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The bound values fill the placeholders in the order they appear, lower bound first and upper
    // second; swapping them makes the range empty unless the two are equal.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, edging);
    _argIndex = 2;
    _statement.bindLong(_argIndex, destination);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if a column is missing, where the cursor converter skips it.
      // SELECT * returns every column of the table, so this only fails if the table itself lacks
      // one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfUserhead = CursorUtil.getColumnIndexOrThrow(_cursor, "userhead");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfVersioncode = CursorUtil.getColumnIndexOrThrow(_cursor, "versioncode");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfGlbirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "glbirthday");
      final int _cursorIndexOfRealname = CursorUtil.getColumnIndexOrThrow(_cursor, "realname");
      final int _cursorIndexOfAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "addr");
      final int _cursorIndexOfSigncontent = CursorUtil.getColumnIndexOrThrow(_cursor, "signcontent");
      final int _cursorIndexOfWxopenid = CursorUtil.getColumnIndexOrThrow(_cursor, "wxopenid");
      final int _cursorIndexOfTxoepnid = CursorUtil.getColumnIndexOrThrow(_cursor, "txoepnid");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "userLevel");
      final int _cursorIndexOfGetuiId = CursorUtil.getColumnIndexOrThrow(_cursor, "getuiId");
      final int _cursorIndexOfZmuid = CursorUtil.getColumnIndexOrThrow(_cursor, "zmuid");
      final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
      // The capacity is set to the row count so the list never has to grow while it fills.
      final List<UserSystem> _result = new ArrayList<UserSystem>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0. An empty
      // result skips the loop and returns an empty list, never null.
      while (_cursor.moveToNext()) {
        final UserSystem _item;
        _item = new UserSystem();
        // Null handling matches the cursor converter: only `_id` and `uid` can become null, and
        // the string fields become null through getString.
        _item.set_id(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
        _item.setUid(_cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getLong(_cursorIndexOfUid));
        _item.setUsername(_cursor.getString(_cursorIndexOfUsername));
        _item.setUserhead(_cursor.getString(_cursorIndexOfUserhead));
        _item.setAccount(_cursor.getString(_cursorIndexOfAccount));
        _item.setPassword(_cursor.getString(_cursorIndexOfPassword));
        _item.setCreatetime(_cursor.getString(_cursorIndexOfCreatetime));
        _item.setImei(_cursor.getString(_cursorIndexOfImei));
        _item.setChannel(_cursor.getString(_cursorIndexOfChannel));
        _item.setVersioncode(_cursor.getInt(_cursorIndexOfVersioncode));
        _item.setSex(_cursor.getInt(_cursorIndexOfSex));
        _item.setBirthday(_cursor.getString(_cursorIndexOfBirthday));
        _item.setGlbirthday(_cursor.getString(_cursorIndexOfGlbirthday));
        _item.setRealname(_cursor.getString(_cursorIndexOfRealname));
        _item.setAddr(_cursor.getString(_cursorIndexOfAddr));
        _item.setSigncontent(_cursor.getString(_cursorIndexOfSigncontent));
        _item.setWxopenid(_cursor.getString(_cursorIndexOfWxopenid));
        _item.setTxoepnid(_cursor.getString(_cursorIndexOfTxoepnid));
        _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
        _item.setUserLevel(_cursor.getString(_cursorIndexOfUserLevel));
        _item.setGetuiId(_cursor.getString(_cursorIndexOfGetuiId));
        _item.setZmuid(_cursor.getLong(_cursorIndexOfZmuid));
        _item.setVip(_cursor.getInt(_cursorIndexOfVip));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserSystem> selectOrderDesc(String filedName, long edging, long destination,
      String orderName) {
    final String _sql = "SELECT * FROM user_system WHERE " + filedName + " >= ? AND  " + filedName + " <= ? ORDER BY " + orderName + " DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, edging);
    _argIndex = 2;
    _statement.bindLong(_argIndex, destination);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfUserhead = CursorUtil.getColumnIndexOrThrow(_cursor, "userhead");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfVersioncode = CursorUtil.getColumnIndexOrThrow(_cursor, "versioncode");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfGlbirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "glbirthday");
      final int _cursorIndexOfRealname = CursorUtil.getColumnIndexOrThrow(_cursor, "realname");
      final int _cursorIndexOfAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "addr");
      final int _cursorIndexOfSigncontent = CursorUtil.getColumnIndexOrThrow(_cursor, "signcontent");
      final int _cursorIndexOfWxopenid = CursorUtil.getColumnIndexOrThrow(_cursor, "wxopenid");
      final int _cursorIndexOfTxoepnid = CursorUtil.getColumnIndexOrThrow(_cursor, "txoepnid");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "userLevel");
      final int _cursorIndexOfGetuiId = CursorUtil.getColumnIndexOrThrow(_cursor, "getuiId");
      final int _cursorIndexOfZmuid = CursorUtil.getColumnIndexOrThrow(_cursor, "zmuid");
      final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
      final List<UserSystem> _result = new ArrayList<UserSystem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserSystem _item;
        _item = new UserSystem();
        _item.set_id(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
        _item.setUid(_cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getLong(_cursorIndexOfUid));
        _item.setUsername(_cursor.getString(_cursorIndexOfUsername));
        _item.setUserhead(_cursor.getString(_cursorIndexOfUserhead));
        _item.setAccount(_cursor.getString(_cursorIndexOfAccount));
        _item.setPassword(_cursor.getString(_cursorIndexOfPassword));
        _item.setCreatetime(_cursor.getString(_cursorIndexOfCreatetime));
        _item.setImei(_cursor.getString(_cursorIndexOfImei));
        _item.setChannel(_cursor.getString(_cursorIndexOfChannel));
        _item.setVersioncode(_cursor.getInt(_cursorIndexOfVersioncode));
        _item.setSex(_cursor.getInt(_cursorIndexOfSex));
        _item.setBirthday(_cursor.getString(_cursorIndexOfBirthday));
        _item.setGlbirthday(_cursor.getString(_cursorIndexOfGlbirthday));
        _item.setRealname(_cursor.getString(_cursorIndexOfRealname));
        _item.setAddr(_cursor.getString(_cursorIndexOfAddr));
        _item.setSigncontent(_cursor.getString(_cursorIndexOfSigncontent));
        _item.setWxopenid(_cursor.getString(_cursorIndexOfWxopenid));
        _item.setTxoepnid(_cursor.getString(_cursorIndexOfTxoepnid));
        _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
        _item.setUserLevel(_cursor.getString(_cursorIndexOfUserLevel));
        _item.setGetuiId(_cursor.getString(_cursorIndexOfGetuiId));
        _item.setZmuid(_cursor.getLong(_cursorIndexOfZmuid));
        _item.setVip(_cursor.getInt(_cursorIndexOfVip));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserSystem> selectAll() {
    final String _sql = "SELECT * FROM user_system";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfUserhead = CursorUtil.getColumnIndexOrThrow(_cursor, "userhead");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfVersioncode = CursorUtil.getColumnIndexOrThrow(_cursor, "versioncode");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfGlbirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "glbirthday");
      final int _cursorIndexOfRealname = CursorUtil.getColumnIndexOrThrow(_cursor, "realname");
      final int _cursorIndexOfAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "addr");
      final int _cursorIndexOfSigncontent = CursorUtil.getColumnIndexOrThrow(_cursor, "signcontent");
      final int _cursorIndexOfWxopenid = CursorUtil.getColumnIndexOrThrow(_cursor, "wxopenid");
      final int _cursorIndexOfTxoepnid = CursorUtil.getColumnIndexOrThrow(_cursor, "txoepnid");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "userLevel");
      final int _cursorIndexOfGetuiId = CursorUtil.getColumnIndexOrThrow(_cursor, "getuiId");
      final int _cursorIndexOfZmuid = CursorUtil.getColumnIndexOrThrow(_cursor, "zmuid");
      final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
      final List<UserSystem> _result = new ArrayList<UserSystem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserSystem _item;
        _item = new UserSystem();
        _item.set_id(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
        _item.setUid(_cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getLong(_cursorIndexOfUid));
        _item.setUsername(_cursor.getString(_cursorIndexOfUsername));
        _item.setUserhead(_cursor.getString(_cursorIndexOfUserhead));
        _item.setAccount(_cursor.getString(_cursorIndexOfAccount));
        _item.setPassword(_cursor.getString(_cursorIndexOfPassword));
        _item.setCreatetime(_cursor.getString(_cursorIndexOfCreatetime));
        _item.setImei(_cursor.getString(_cursorIndexOfImei));
        _item.setChannel(_cursor.getString(_cursorIndexOfChannel));
        _item.setVersioncode(_cursor.getInt(_cursorIndexOfVersioncode));
        _item.setSex(_cursor.getInt(_cursorIndexOfSex));
        _item.setBirthday(_cursor.getString(_cursorIndexOfBirthday));
        _item.setGlbirthday(_cursor.getString(_cursorIndexOfGlbirthday));
        _item.setRealname(_cursor.getString(_cursorIndexOfRealname));
        _item.setAddr(_cursor.getString(_cursorIndexOfAddr));
        _item.setSigncontent(_cursor.getString(_cursorIndexOfSigncontent));
        _item.setWxopenid(_cursor.getString(_cursorIndexOfWxopenid));
        _item.setTxoepnid(_cursor.getString(_cursorIndexOfTxoepnid));
        _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
        _item.setUserLevel(_cursor.getString(_cursorIndexOfUserLevel));
        _item.setGetuiId(_cursor.getString(_cursorIndexOfGetuiId));
        _item.setZmuid(_cursor.getLong(_cursorIndexOfZmuid));
        _item.setVip(_cursor.getInt(_cursorIndexOfVip));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserSystem> selectLike(String filedName, String chars) {
    final String _sql = "SELECT * FROM user_system WHERE " + filedName + " LIKE ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null chars binds NULL, and LIKE NULL is never true, so the result is an empty list.
    if (chars == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chars);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfUserhead = CursorUtil.getColumnIndexOrThrow(_cursor, "userhead");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfVersioncode = CursorUtil.getColumnIndexOrThrow(_cursor, "versioncode");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfGlbirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "glbirthday");
      final int _cursorIndexOfRealname = CursorUtil.getColumnIndexOrThrow(_cursor, "realname");
      final int _cursorIndexOfAddr = CursorUtil.getColumnIndexOrThrow(_cursor, "addr");
      final int _cursorIndexOfSigncontent = CursorUtil.getColumnIndexOrThrow(_cursor, "signcontent");
      final int _cursorIndexOfWxopenid = CursorUtil.getColumnIndexOrThrow(_cursor, "wxopenid");
      final int _cursorIndexOfTxoepnid = CursorUtil.getColumnIndexOrThrow(_cursor, "txoepnid");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "userLevel");
      final int _cursorIndexOfGetuiId = CursorUtil.getColumnIndexOrThrow(_cursor, "getuiId");
      final int _cursorIndexOfZmuid = CursorUtil.getColumnIndexOrThrow(_cursor, "zmuid");
      final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
      final List<UserSystem> _result = new ArrayList<UserSystem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserSystem _item;
        _item = new UserSystem();
        _item.set_id(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
        _item.setUid(_cursor.isNull(_cursorIndexOfUid) ? null : _cursor.getLong(_cursorIndexOfUid));
        _item.setUsername(_cursor.getString(_cursorIndexOfUsername));
        _item.setUserhead(_cursor.getString(_cursorIndexOfUserhead));
        _item.setAccount(_cursor.getString(_cursorIndexOfAccount));
        _item.setPassword(_cursor.getString(_cursorIndexOfPassword));
        _item.setCreatetime(_cursor.getString(_cursorIndexOfCreatetime));
        _item.setImei(_cursor.getString(_cursorIndexOfImei));
        _item.setChannel(_cursor.getString(_cursorIndexOfChannel));
        _item.setVersioncode(_cursor.getInt(_cursorIndexOfVersioncode));
        _item.setSex(_cursor.getInt(_cursorIndexOfSex));
        _item.setBirthday(_cursor.getString(_cursorIndexOfBirthday));
        _item.setGlbirthday(_cursor.getString(_cursorIndexOfGlbirthday));
        _item.setRealname(_cursor.getString(_cursorIndexOfRealname));
        _item.setAddr(_cursor.getString(_cursorIndexOfAddr));
        _item.setSigncontent(_cursor.getString(_cursorIndexOfSigncontent));
        _item.setWxopenid(_cursor.getString(_cursorIndexOfWxopenid));
        _item.setTxoepnid(_cursor.getString(_cursorIndexOfTxoepnid));
        _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
        _item.setUserLevel(_cursor.getString(_cursorIndexOfUserLevel));
        _item.setGetuiId(_cursor.getString(_cursorIndexOfGetuiId));
        _item.setZmuid(_cursor.getLong(_cursorIndexOfZmuid));
        _item.setVip(_cursor.getInt(_cursorIndexOfVip));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserSystem> selectRaw(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      // Rows go through the cursor converter, so a query that selects only `_id` and `username`
      // yields entities with just those two fields set; the converter looks up the column indices
      // again for every row.
      final List<UserSystem> _result = new ArrayList<UserSystem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
          final UserSystem _item = __entityCursorConverter_comMrkjPhotoLibDbEntityUserSystem(_cursor);
          _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement when it is free, or a new one if another
    // caller holds it. It is taken before the transaction begins and must be handed back through
    // release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement stays reserved for the whole
      // transaction and is handed back even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
