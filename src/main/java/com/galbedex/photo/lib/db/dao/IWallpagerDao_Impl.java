/*
 * Implements IWallpagerDao against a Room database, storing WallpagerLiveData objects as rows of
 * the db_wallpager table with twenty columns. Writes go through adapters built once in the
 * constructor: an insert that replaces conflicting rows, a delete and an update that both match on
 * localId, and a shared DELETE of every row. Reads run SQL on the same database, walk the cursor,
 * and copy each column into a new WallpagerLiveData, turning SQL NULL into a null field. Every
 * public method first runs Room's check against a suspending transaction, and every write runs
 * inside its own transaction that commits only if the statement returns normally.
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

import com.galbedex.photo.lib.db.entity.WallpagerLiveData;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class IWallpagerDao_Impl implements IWallpagerDao {
  /**
   * Database shared by all adapters and queries; every transaction and cursor in this class is
   * opened on it.
   */
  private final RoomDatabase __db;

  /**
   * Binds all twenty entity fields to the INSERT OR REPLACE statement; used by insert and
   * insertSingle.
   */
  private final EntityInsertionAdapter<WallpagerLiveData> __insertionAdapterOfWallpagerLiveData;

  /**
   * Deletes one row per entity, matched only by localId; other fields of the passed entity are
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<WallpagerLiveData> __deletionAdapterOfWallpagerLiveData;

  /**
   * Rewrites all twenty columns of the row whose localId equals the entity's localId; used by
   * update.
   */
  private final EntityDeletionOrUpdateAdapter<WallpagerLiveData> __updateAdapterOfWallpagerLiveData;

  /**
   * Reused compiled statement that empties the table; acquire and release must be paired so the
   * next deleteAll can get it back.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only stores the database and builds the adapters; no SQL runs until a method is called,
   * because each adapter compiles its query on first use.
   */
  public IWallpagerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWallpagerLiveData = new EntityInsertionAdapter<WallpagerLiveData>(__db) {
      @Override
      public String createQuery() {
        // The column list and the twenty placeholders are in the same order as the bind positions
        // 1 to 20 below, so adding or moving a column means changing both together. OR REPLACE
        // means a row that clashes on a unique key is removed and this one written in its place,
        // instead of the insert failing.
        return "INSERT OR REPLACE INTO `db_wallpager` (`localId`,`wpid`,`wpcid`,`czcount`,`czstatus`,`collectstatus`,`sharecount`,`imgurl`,`videourl`,`title`,`tags`,`showtype`,`shareurl`,`sharetitle`,`sharecontent`,`lookcount`,`sort`,`wptypeid`,`wpkindid`,`authstatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WallpagerLiveData value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }

        if (value.getWpid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getWpid());
        }

        if (value.getWpcid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getWpcid());
        }

        if (value.getCzcount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCzcount());
        }

        if (value.getCzstatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCzstatus());
        }

        if (value.getCollectstatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCollectstatus());
        }

        if (value.getSharecount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSharecount());
        }

        // String fields are bound with bindString at the same position they hold in the column
        // list; a null string becomes SQL NULL, matching how the read paths turn NULL back into
        // null.
        if (value.getImgurl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImgurl());
        }

        if (value.getVideourl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVideourl());
        }

        if (value.getTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTitle());
        }

        if (value.getTags() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTags());
        }

        if (value.getShowtype() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getShowtype());
        }

        if (value.getShareurl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShareurl());
        }

        if (value.getSharetitle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSharetitle());
        }

        if (value.getSharecontent() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSharecontent());
        }

        if (value.getLookcount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getLookcount());
        }

        if (value.getSort() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getSort());
        }

        if (value.getWptypeid() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getWptypeid());
        }

        if (value.getWpkindid() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getWpkindid());
        }

        if (value.getAuthstatus() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getAuthstatus());
        }
      }
    };
    this.__deletionAdapterOfWallpagerLiveData = new EntityDeletionOrUpdateAdapter<WallpagerLiveData>(__db) {
      @Override
      public String createQuery() {
        // Only localId is bound, so two entities with equal localId delete the same row, and an
        // entity whose localId is null matches nothing because NULL never equals anything in SQL.
        return "DELETE FROM `db_wallpager` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WallpagerLiveData value) {
        // Position 1 is the only placeholder in the DELETE, so localId is the sole value this
        // adapter reads from the entity.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
      }
    };
    this.__updateAdapterOfWallpagerLiveData = new EntityDeletionOrUpdateAdapter<WallpagerLiveData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and stop the statement; since update does
        // not reach setTransactionSuccessful in that case, its transaction is rolled back. The
        // WHERE clause uses localId, so the row is found by the entity's current localId and that
        // same value is written back by the first SET.
        return "UPDATE OR ABORT `db_wallpager` SET `localId` = ?,`wpid` = ?,`wpcid` = ?,`czcount` = ?,`czstatus` = ?,`collectstatus` = ?,`sharecount` = ?,`imgurl` = ?,`videourl` = ?,`title` = ?,`tags` = ?,`showtype` = ?,`shareurl` = ?,`sharetitle` = ?,`sharecontent` = ?,`lookcount` = ?,`sort` = ?,`wptypeid` = ?,`wpkindid` = ?,`authstatus` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WallpagerLiveData value) {
        // Positions 1 to 20 fill the SET list in column order, and position 21 repeats localId for
        // the WHERE clause; dropping the last bind would leave the WHERE placeholder unbound.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }

        if (value.getWpid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getWpid());
        }

        if (value.getWpcid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getWpcid());
        }

        if (value.getCzcount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCzcount());
        }

        if (value.getCzstatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCzstatus());
        }

        if (value.getCollectstatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCollectstatus());
        }

        if (value.getSharecount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSharecount());
        }

        if (value.getImgurl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImgurl());
        }

        if (value.getVideourl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVideourl());
        }

        if (value.getTitle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTitle());
        }

        if (value.getTags() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTags());
        }

        if (value.getShowtype() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getShowtype());
        }

        if (value.getShareurl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShareurl());
        }

        if (value.getSharetitle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSharetitle());
        }

        if (value.getSharecontent() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSharecontent());
        }

        if (value.getLookcount() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getLookcount());
        }

        if (value.getSort() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getSort());
        }

        if (value.getWptypeid() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getWptypeid());
        }

        if (value.getWpkindid() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getWpkindid());
        }

        if (value.getAuthstatus() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getAuthstatus());
        }

        // Second bind of localId, for the WHERE clause. With a null localId the condition is
        // localId = NULL, which matches no row, so the update changes nothing and raises no error.
        if (value.getLocalId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getLocalId());
        }
      }
    };
    // No placeholders, so nothing is bound before executing; the statement is compiled once and
    // shared across deleteAll calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row is removed, and executeUpdateDelete reports how many.
        final String query = "DELETE FROM db_wallpager";
        return query;
      }
    };
  }

  /**
   * Builds one entity from the cursor's current row for selectRaw, where the caller's SQL may
   * return any subset of columns. getColumnIndex gives -1 for a column that is absent, and each
   * field is set only when its column is present, so a query selecting just wpid and title yields
   * entities whose other fields keep whatever the WallpagerLiveData constructor gave them. The
   * cursor must already be positioned on a row; this method does not move it.
   */
  private WallpagerLiveData __entityCursorConverter_comMrkjPhotoLibDbEntityWallpagerLiveData(
      Cursor cursor) {
    // Column positions are looked up again for every row, because this converter is called once
    // per row by selectRaw and keeps no state between calls.
    final int _cursorIndexOfLocalId = cursor.getColumnIndex("localId");
    final int _cursorIndexOfWpid = cursor.getColumnIndex("wpid");
    final int _cursorIndexOfWpcid = cursor.getColumnIndex("wpcid");
    final int _cursorIndexOfCzcount = cursor.getColumnIndex("czcount");
    final int _cursorIndexOfCzstatus = cursor.getColumnIndex("czstatus");
    final int _cursorIndexOfCollectstatus = cursor.getColumnIndex("collectstatus");
    final int _cursorIndexOfSharecount = cursor.getColumnIndex("sharecount");
    final int _cursorIndexOfImgurl = cursor.getColumnIndex("imgurl");
    final int _cursorIndexOfVideourl = cursor.getColumnIndex("videourl");
    final int _cursorIndexOfTitle = cursor.getColumnIndex("title");
    final int _cursorIndexOfTags = cursor.getColumnIndex("tags");
    final int _cursorIndexOfShowtype = cursor.getColumnIndex("showtype");
    final int _cursorIndexOfShareurl = cursor.getColumnIndex("shareurl");
    final int _cursorIndexOfSharetitle = cursor.getColumnIndex("sharetitle");
    final int _cursorIndexOfSharecontent = cursor.getColumnIndex("sharecontent");
    final int _cursorIndexOfLookcount = cursor.getColumnIndex("lookcount");
    final int _cursorIndexOfSort = cursor.getColumnIndex("sort");
    final int _cursorIndexOfWptypeid = cursor.getColumnIndex("wptypeid");
    final int _cursorIndexOfWpkindid = cursor.getColumnIndex("wpkindid");
    final int _cursorIndexOfAuthstatus = cursor.getColumnIndex("authstatus");
    final WallpagerLiveData _entity = new WallpagerLiveData();
    // The -1 test skips absent columns; for present integer columns isNull comes first because
    // getInt on a NULL value would give 0 rather than null, losing the difference between zero and
    // missing.
    if (_cursorIndexOfLocalId != -1) {
      final Integer _tmpLocalId;
      if (cursor.isNull(_cursorIndexOfLocalId)) {
        _tmpLocalId = null;
      } else {
        _tmpLocalId = cursor.getInt(_cursorIndexOfLocalId);
      }
      _entity.setLocalId(_tmpLocalId);
    }
    if (_cursorIndexOfWpid != -1) {
      final Integer _tmpWpid;
      if (cursor.isNull(_cursorIndexOfWpid)) {
        _tmpWpid = null;
      } else {
        _tmpWpid = cursor.getInt(_cursorIndexOfWpid);
      }
      _entity.setWpid(_tmpWpid);
    }
    if (_cursorIndexOfWpcid != -1) {
      final Integer _tmpWpcid;
      if (cursor.isNull(_cursorIndexOfWpcid)) {
        _tmpWpcid = null;
      } else {
        _tmpWpcid = cursor.getInt(_cursorIndexOfWpcid);
      }
      _entity.setWpcid(_tmpWpcid);
    }
    if (_cursorIndexOfCzcount != -1) {
      final Integer _tmpCzcount;
      if (cursor.isNull(_cursorIndexOfCzcount)) {
        _tmpCzcount = null;
      } else {
        _tmpCzcount = cursor.getInt(_cursorIndexOfCzcount);
      }
      _entity.setCzcount(_tmpCzcount);
    }
    if (_cursorIndexOfCzstatus != -1) {
      final Integer _tmpCzstatus;
      if (cursor.isNull(_cursorIndexOfCzstatus)) {
        _tmpCzstatus = null;
      } else {
        _tmpCzstatus = cursor.getInt(_cursorIndexOfCzstatus);
      }
      _entity.setCzstatus(_tmpCzstatus);
    }
    if (_cursorIndexOfCollectstatus != -1) {
      final Integer _tmpCollectstatus;
      if (cursor.isNull(_cursorIndexOfCollectstatus)) {
        _tmpCollectstatus = null;
      } else {
        _tmpCollectstatus = cursor.getInt(_cursorIndexOfCollectstatus);
      }
      _entity.setCollectstatus(_tmpCollectstatus);
    }
    if (_cursorIndexOfSharecount != -1) {
      final Integer _tmpSharecount;
      if (cursor.isNull(_cursorIndexOfSharecount)) {
        _tmpSharecount = null;
      } else {
        _tmpSharecount = cursor.getInt(_cursorIndexOfSharecount);
      }
      _entity.setSharecount(_tmpSharecount);
    }
    // Strings need no isNull test: the SQLite cursor returns null from getString for a NULL value,
    // which is what the entity then holds.
    if (_cursorIndexOfImgurl != -1) {
      final String _tmpImgurl;
      _tmpImgurl = cursor.getString(_cursorIndexOfImgurl);
      _entity.setImgurl(_tmpImgurl);
    }
    if (_cursorIndexOfVideourl != -1) {
      final String _tmpVideourl;
      _tmpVideourl = cursor.getString(_cursorIndexOfVideourl);
      _entity.setVideourl(_tmpVideourl);
    }
    if (_cursorIndexOfTitle != -1) {
      final String _tmpTitle;
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      _entity.setTitle(_tmpTitle);
    }
    if (_cursorIndexOfTags != -1) {
      final String _tmpTags;
      _tmpTags = cursor.getString(_cursorIndexOfTags);
      _entity.setTags(_tmpTags);
    }
    if (_cursorIndexOfShowtype != -1) {
      final Integer _tmpShowtype;
      if (cursor.isNull(_cursorIndexOfShowtype)) {
        _tmpShowtype = null;
      } else {
        _tmpShowtype = cursor.getInt(_cursorIndexOfShowtype);
      }
      _entity.setShowtype(_tmpShowtype);
    }
    if (_cursorIndexOfShareurl != -1) {
      final String _tmpShareurl;
      _tmpShareurl = cursor.getString(_cursorIndexOfShareurl);
      _entity.setShareurl(_tmpShareurl);
    }
    if (_cursorIndexOfSharetitle != -1) {
      final String _tmpSharetitle;
      _tmpSharetitle = cursor.getString(_cursorIndexOfSharetitle);
      _entity.setSharetitle(_tmpSharetitle);
    }
    if (_cursorIndexOfSharecontent != -1) {
      final String _tmpSharecontent;
      _tmpSharecontent = cursor.getString(_cursorIndexOfSharecontent);
      _entity.setSharecontent(_tmpSharecontent);
    }
    if (_cursorIndexOfLookcount != -1) {
      final Integer _tmpLookcount;
      if (cursor.isNull(_cursorIndexOfLookcount)) {
        _tmpLookcount = null;
      } else {
        _tmpLookcount = cursor.getInt(_cursorIndexOfLookcount);
      }
      _entity.setLookcount(_tmpLookcount);
    }
    if (_cursorIndexOfSort != -1) {
      final Integer _tmpSort;
      if (cursor.isNull(_cursorIndexOfSort)) {
        _tmpSort = null;
      } else {
        _tmpSort = cursor.getInt(_cursorIndexOfSort);
      }
      _entity.setSort(_tmpSort);
    }
    if (_cursorIndexOfWptypeid != -1) {
      final Integer _tmpWptypeid;
      if (cursor.isNull(_cursorIndexOfWptypeid)) {
        _tmpWptypeid = null;
      } else {
        _tmpWptypeid = cursor.getInt(_cursorIndexOfWptypeid);
      }
      _entity.setWptypeid(_tmpWptypeid);
    }
    if (_cursorIndexOfWpkindid != -1) {
      final Integer _tmpWpkindid;
      if (cursor.isNull(_cursorIndexOfWpkindid)) {
        _tmpWpkindid = null;
      } else {
        _tmpWpkindid = cursor.getInt(_cursorIndexOfWpkindid);
      }
      _entity.setWpkindid(_tmpWpkindid);
    }
    if (_cursorIndexOfAuthstatus != -1) {
      final Integer _tmpAuthstatus;
      if (cursor.isNull(_cursorIndexOfAuthstatus)) {
        _tmpAuthstatus = null;
      } else {
        _tmpAuthstatus = cursor.getInt(_cursorIndexOfAuthstatus);
      }
      _entity.setAuthstatus(_tmpAuthstatus);
    }
    // The entity is new for each call, so callers can keep it after the cursor moves on.
    return _entity;
  }

  /**
   * Returns the number of rows in the table by reading the single value that COUNT(*) produces.
   */
  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM db_wallpager";
    // A pooled query object with zero argument slots; it must be handed back with release, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard against running this blocking call while a suspending transaction is active; it
    // throws rather than risk a deadlock.
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory and null means no cancellation signal, so
    // the cursor reads straight from the database and must be closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      int _result;
      // COUNT(*) always yields one row, so the else branch giving 0 only applies if the cursor
      // unexpectedly has no row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query object ensures nothing still reads from the
      // statement once it returns to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Removes every row in one transaction and returns how many were deleted; an empty table gives
   * 0.
   */
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement, or a fresh one if another caller is using it; release in the
    // finally block returns it for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // The transaction is opened after acquiring the statement so that the finally block always has
    // a statement to release and a transaction to end.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of rows changed, which becomes the method's result.
      final int _result = _stmt.executeUpdateDelete();
      // Marks the work to be committed; if the delete throws, this line is skipped and
      // endTransaction rolls the deletion back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ends the transaction before releasing the statement so the statement is not handed to
      // another caller while this transaction still holds it.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Reads every row of the table into a list of entities, in whatever order SQLite returns them
   * since the query has no ORDER BY; an empty table gives an empty list, never null.
   */
  @Override
  public List<WallpagerLiveData> selectAll() {
    // SELECT * returns all twenty columns, which the strict lookups below require.
    final String _sql = "SELECT * from db_wallpager";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Unlike the converter, these lookups throw IllegalArgumentException if a column is missing,
      // so a change to the table that drops one of these twenty columns fails here instead of
      // silently leaving fields unset.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfWpid = CursorUtil.getColumnIndexOrThrow(_cursor, "wpid");
      final int _cursorIndexOfWpcid = CursorUtil.getColumnIndexOrThrow(_cursor, "wpcid");
      final int _cursorIndexOfCzcount = CursorUtil.getColumnIndexOrThrow(_cursor, "czcount");
      final int _cursorIndexOfCzstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "czstatus");
      final int _cursorIndexOfCollectstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "collectstatus");
      final int _cursorIndexOfSharecount = CursorUtil.getColumnIndexOrThrow(_cursor, "sharecount");
      final int _cursorIndexOfImgurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgurl");
      final int _cursorIndexOfVideourl = CursorUtil.getColumnIndexOrThrow(_cursor, "videourl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfShowtype = CursorUtil.getColumnIndexOrThrow(_cursor, "showtype");
      final int _cursorIndexOfShareurl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareurl");
      final int _cursorIndexOfSharetitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sharetitle");
      final int _cursorIndexOfSharecontent = CursorUtil.getColumnIndexOrThrow(_cursor, "sharecontent");
      final int _cursorIndexOfLookcount = CursorUtil.getColumnIndexOrThrow(_cursor, "lookcount");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfWptypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "wptypeid");
      final int _cursorIndexOfWpkindid = CursorUtil.getColumnIndexOrThrow(_cursor, "wpkindid");
      final int _cursorIndexOfAuthstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "authstatus");
      // The list is sized from the cursor's row count so it need not grow while rows are added.
      final List<WallpagerLiveData> _result = new ArrayList<WallpagerLiveData>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and does not run
      // at all on an empty result.
      while(_cursor.moveToNext()) {
        final WallpagerLiveData _item;
        _item = new WallpagerLiveData();
        final Integer _tmpLocalId;
        // Same null handling as the converter: isNull first, so a stored NULL stays null rather
        // than becoming 0 from getInt. The stored value came from bindLong on an Integer, so
        // getInt reads it back without loss.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final Integer _tmpWpid;
        if (_cursor.isNull(_cursorIndexOfWpid)) {
          _tmpWpid = null;
        } else {
          _tmpWpid = _cursor.getInt(_cursorIndexOfWpid);
        }
        _item.setWpid(_tmpWpid);
        final Integer _tmpWpcid;
        if (_cursor.isNull(_cursorIndexOfWpcid)) {
          _tmpWpcid = null;
        } else {
          _tmpWpcid = _cursor.getInt(_cursorIndexOfWpcid);
        }
        _item.setWpcid(_tmpWpcid);
        final Integer _tmpCzcount;
        if (_cursor.isNull(_cursorIndexOfCzcount)) {
          _tmpCzcount = null;
        } else {
          _tmpCzcount = _cursor.getInt(_cursorIndexOfCzcount);
        }
        _item.setCzcount(_tmpCzcount);
        final Integer _tmpCzstatus;
        if (_cursor.isNull(_cursorIndexOfCzstatus)) {
          _tmpCzstatus = null;
        } else {
          _tmpCzstatus = _cursor.getInt(_cursorIndexOfCzstatus);
        }
        _item.setCzstatus(_tmpCzstatus);
        final Integer _tmpCollectstatus;
        if (_cursor.isNull(_cursorIndexOfCollectstatus)) {
          _tmpCollectstatus = null;
        } else {
          _tmpCollectstatus = _cursor.getInt(_cursorIndexOfCollectstatus);
        }
        _item.setCollectstatus(_tmpCollectstatus);
        final Integer _tmpSharecount;
        if (_cursor.isNull(_cursorIndexOfSharecount)) {
          _tmpSharecount = null;
        } else {
          _tmpSharecount = _cursor.getInt(_cursorIndexOfSharecount);
        }
        _item.setSharecount(_tmpSharecount);
        final String _tmpImgurl;
        // Strings are copied straight from getString, which gives null for a NULL column on these
        // cursors.
        _tmpImgurl = _cursor.getString(_cursorIndexOfImgurl);
        _item.setImgurl(_tmpImgurl);
        final String _tmpVideourl;
        _tmpVideourl = _cursor.getString(_cursorIndexOfVideourl);
        _item.setVideourl(_tmpVideourl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _item.setTags(_tmpTags);
        final Integer _tmpShowtype;
        if (_cursor.isNull(_cursorIndexOfShowtype)) {
          _tmpShowtype = null;
        } else {
          _tmpShowtype = _cursor.getInt(_cursorIndexOfShowtype);
        }
        _item.setShowtype(_tmpShowtype);
        final String _tmpShareurl;
        _tmpShareurl = _cursor.getString(_cursorIndexOfShareurl);
        _item.setShareurl(_tmpShareurl);
        final String _tmpSharetitle;
        _tmpSharetitle = _cursor.getString(_cursorIndexOfSharetitle);
        _item.setSharetitle(_tmpSharetitle);
        final String _tmpSharecontent;
        _tmpSharecontent = _cursor.getString(_cursorIndexOfSharecontent);
        _item.setSharecontent(_tmpSharecontent);
        final Integer _tmpLookcount;
        if (_cursor.isNull(_cursorIndexOfLookcount)) {
          _tmpLookcount = null;
        } else {
          _tmpLookcount = _cursor.getInt(_cursorIndexOfLookcount);
        }
        _item.setLookcount(_tmpLookcount);
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        _item.setSort(_tmpSort);
        final Integer _tmpWptypeid;
        if (_cursor.isNull(_cursorIndexOfWptypeid)) {
          _tmpWptypeid = null;
        } else {
          _tmpWptypeid = _cursor.getInt(_cursorIndexOfWptypeid);
        }
        _item.setWptypeid(_tmpWptypeid);
        final Integer _tmpWpkindid;
        if (_cursor.isNull(_cursorIndexOfWpkindid)) {
          _tmpWpkindid = null;
        } else {
          _tmpWpkindid = _cursor.getInt(_cursorIndexOfWpkindid);
        }
        _item.setWpkindid(_tmpWpkindid);
        final Integer _tmpAuthstatus;
        if (_cursor.isNull(_cursorIndexOfAuthstatus)) {
          _tmpAuthstatus = null;
        } else {
          _tmpAuthstatus = _cursor.getInt(_cursorIndexOfAuthstatus);
        }
        _item.setAuthstatus(_tmpAuthstatus);
        // One new entity per row is added in cursor order, so list positions follow the order the
        // rows were read.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both normal return and exception, so the cursor is always closed and the query
      // object always returned to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose given column matches key with SQL LIKE; the caller supplies any wildcards.
   * For example columnName "title" and key "%sea%" returns every row whose title contains "sea",
   * ignoring ASCII case as SQLite LIKE does by default.
   */
  @Override
  public List<WallpagerLiveData> selectLike(String columnName, String key) {
    // columnName is placed into the SQL text as written, so it must name a column of db_wallpager
    // or the query fails to compile; only key is a bound parameter.
    final String _sql = "SELECT * FROM db_wallpager WHERE " + columnName + " LIKE ? ";
    // One argument slot, filled at position 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key is bound as NULL; LIKE NULL is never true, so the result is then an empty list.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfWpid = CursorUtil.getColumnIndexOrThrow(_cursor, "wpid");
      final int _cursorIndexOfWpcid = CursorUtil.getColumnIndexOrThrow(_cursor, "wpcid");
      final int _cursorIndexOfCzcount = CursorUtil.getColumnIndexOrThrow(_cursor, "czcount");
      final int _cursorIndexOfCzstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "czstatus");
      final int _cursorIndexOfCollectstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "collectstatus");
      final int _cursorIndexOfSharecount = CursorUtil.getColumnIndexOrThrow(_cursor, "sharecount");
      final int _cursorIndexOfImgurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgurl");
      final int _cursorIndexOfVideourl = CursorUtil.getColumnIndexOrThrow(_cursor, "videourl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfShowtype = CursorUtil.getColumnIndexOrThrow(_cursor, "showtype");
      final int _cursorIndexOfShareurl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareurl");
      final int _cursorIndexOfSharetitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sharetitle");
      final int _cursorIndexOfSharecontent = CursorUtil.getColumnIndexOrThrow(_cursor, "sharecontent");
      final int _cursorIndexOfLookcount = CursorUtil.getColumnIndexOrThrow(_cursor, "lookcount");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfWptypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "wptypeid");
      final int _cursorIndexOfWpkindid = CursorUtil.getColumnIndexOrThrow(_cursor, "wpkindid");
      final int _cursorIndexOfAuthstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "authstatus");
      // The filtered rows are mapped the same way as in selectAll; rows that do not match simply
      // never reach the cursor.
      final List<WallpagerLiveData> _result = new ArrayList<WallpagerLiveData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WallpagerLiveData _item;
        _item = new WallpagerLiveData();
        final Integer _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final Integer _tmpWpid;
        if (_cursor.isNull(_cursorIndexOfWpid)) {
          _tmpWpid = null;
        } else {
          _tmpWpid = _cursor.getInt(_cursorIndexOfWpid);
        }
        _item.setWpid(_tmpWpid);
        final Integer _tmpWpcid;
        if (_cursor.isNull(_cursorIndexOfWpcid)) {
          _tmpWpcid = null;
        } else {
          _tmpWpcid = _cursor.getInt(_cursorIndexOfWpcid);
        }
        _item.setWpcid(_tmpWpcid);
        final Integer _tmpCzcount;
        if (_cursor.isNull(_cursorIndexOfCzcount)) {
          _tmpCzcount = null;
        } else {
          _tmpCzcount = _cursor.getInt(_cursorIndexOfCzcount);
        }
        _item.setCzcount(_tmpCzcount);
        final Integer _tmpCzstatus;
        if (_cursor.isNull(_cursorIndexOfCzstatus)) {
          _tmpCzstatus = null;
        } else {
          _tmpCzstatus = _cursor.getInt(_cursorIndexOfCzstatus);
        }
        _item.setCzstatus(_tmpCzstatus);
        final Integer _tmpCollectstatus;
        if (_cursor.isNull(_cursorIndexOfCollectstatus)) {
          _tmpCollectstatus = null;
        } else {
          _tmpCollectstatus = _cursor.getInt(_cursorIndexOfCollectstatus);
        }
        _item.setCollectstatus(_tmpCollectstatus);
        final Integer _tmpSharecount;
        if (_cursor.isNull(_cursorIndexOfSharecount)) {
          _tmpSharecount = null;
        } else {
          _tmpSharecount = _cursor.getInt(_cursorIndexOfSharecount);
        }
        _item.setSharecount(_tmpSharecount);
        final String _tmpImgurl;
        _tmpImgurl = _cursor.getString(_cursorIndexOfImgurl);
        _item.setImgurl(_tmpImgurl);
        final String _tmpVideourl;
        _tmpVideourl = _cursor.getString(_cursorIndexOfVideourl);
        _item.setVideourl(_tmpVideourl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _item.setTags(_tmpTags);
        final Integer _tmpShowtype;
        if (_cursor.isNull(_cursorIndexOfShowtype)) {
          _tmpShowtype = null;
        } else {
          _tmpShowtype = _cursor.getInt(_cursorIndexOfShowtype);
        }
        _item.setShowtype(_tmpShowtype);
        final String _tmpShareurl;
        _tmpShareurl = _cursor.getString(_cursorIndexOfShareurl);
        _item.setShareurl(_tmpShareurl);
        final String _tmpSharetitle;
        _tmpSharetitle = _cursor.getString(_cursorIndexOfSharetitle);
        _item.setSharetitle(_tmpSharetitle);
        final String _tmpSharecontent;
        _tmpSharecontent = _cursor.getString(_cursorIndexOfSharecontent);
        _item.setSharecontent(_tmpSharecontent);
        final Integer _tmpLookcount;
        if (_cursor.isNull(_cursorIndexOfLookcount)) {
          _tmpLookcount = null;
        } else {
          _tmpLookcount = _cursor.getInt(_cursorIndexOfLookcount);
        }
        _item.setLookcount(_tmpLookcount);
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        _item.setSort(_tmpSort);
        final Integer _tmpWptypeid;
        if (_cursor.isNull(_cursorIndexOfWptypeid)) {
          _tmpWptypeid = null;
        } else {
          _tmpWptypeid = _cursor.getInt(_cursorIndexOfWptypeid);
        }
        _item.setWptypeid(_tmpWptypeid);
        final Integer _tmpWpkindid;
        if (_cursor.isNull(_cursorIndexOfWpkindid)) {
          _tmpWpkindid = null;
        } else {
          _tmpWpkindid = _cursor.getInt(_cursorIndexOfWpkindid);
        }
        _item.setWpkindid(_tmpWpkindid);
        final Integer _tmpAuthstatus;
        if (_cursor.isNull(_cursorIndexOfAuthstatus)) {
          _tmpAuthstatus = null;
        } else {
          _tmpAuthstatus = _cursor.getInt(_cursorIndexOfAuthstatus);
        }
        _item.setAuthstatus(_tmpAuthstatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose columnName value lies in the inclusive range start to end, sorted ascending
   * by the order column. For example columnName "sort", start 1, end 10 and order "lookcount" runs
   * SELECT * FROM db_wallpager WHERE sort >= 1 AND sort <= 10 ORDER BY lookcount ASC, with 1 and
   * 10 bound as parameters. If start is greater than end no row can satisfy both tests, so the
   * list is empty.
   */
  @Override
  public List<WallpagerLiveData> selectOrderAsc(String columnName, long start, long end,
      String order) {
    // columnName appears twice and order once in the SQL text as written, so both must be column
    // names or expressions the table accepts; only start and end are bound.
    final String _sql = "SELECT * FROM db_wallpager WHERE " + columnName + " >= ? AND  " + columnName + " <= ? ORDER BY " + order + " ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both bounds are bound as long, so they compare numerically against integer columns; rows
    // whose column is NULL fail both tests and are left out.
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfWpid = CursorUtil.getColumnIndexOrThrow(_cursor, "wpid");
      final int _cursorIndexOfWpcid = CursorUtil.getColumnIndexOrThrow(_cursor, "wpcid");
      final int _cursorIndexOfCzcount = CursorUtil.getColumnIndexOrThrow(_cursor, "czcount");
      final int _cursorIndexOfCzstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "czstatus");
      final int _cursorIndexOfCollectstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "collectstatus");
      final int _cursorIndexOfSharecount = CursorUtil.getColumnIndexOrThrow(_cursor, "sharecount");
      final int _cursorIndexOfImgurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgurl");
      final int _cursorIndexOfVideourl = CursorUtil.getColumnIndexOrThrow(_cursor, "videourl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfShowtype = CursorUtil.getColumnIndexOrThrow(_cursor, "showtype");
      final int _cursorIndexOfShareurl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareurl");
      final int _cursorIndexOfSharetitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sharetitle");
      final int _cursorIndexOfSharecontent = CursorUtil.getColumnIndexOrThrow(_cursor, "sharecontent");
      final int _cursorIndexOfLookcount = CursorUtil.getColumnIndexOrThrow(_cursor, "lookcount");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfWptypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "wptypeid");
      final int _cursorIndexOfWpkindid = CursorUtil.getColumnIndexOrThrow(_cursor, "wpkindid");
      final int _cursorIndexOfAuthstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "authstatus");
      // Rows arrive already sorted by the ORDER BY, and the loop keeps that order in the list.
      final List<WallpagerLiveData> _result = new ArrayList<WallpagerLiveData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WallpagerLiveData _item;
        _item = new WallpagerLiveData();
        final Integer _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final Integer _tmpWpid;
        if (_cursor.isNull(_cursorIndexOfWpid)) {
          _tmpWpid = null;
        } else {
          _tmpWpid = _cursor.getInt(_cursorIndexOfWpid);
        }
        _item.setWpid(_tmpWpid);
        final Integer _tmpWpcid;
        if (_cursor.isNull(_cursorIndexOfWpcid)) {
          _tmpWpcid = null;
        } else {
          _tmpWpcid = _cursor.getInt(_cursorIndexOfWpcid);
        }
        _item.setWpcid(_tmpWpcid);
        final Integer _tmpCzcount;
        if (_cursor.isNull(_cursorIndexOfCzcount)) {
          _tmpCzcount = null;
        } else {
          _tmpCzcount = _cursor.getInt(_cursorIndexOfCzcount);
        }
        _item.setCzcount(_tmpCzcount);
        final Integer _tmpCzstatus;
        if (_cursor.isNull(_cursorIndexOfCzstatus)) {
          _tmpCzstatus = null;
        } else {
          _tmpCzstatus = _cursor.getInt(_cursorIndexOfCzstatus);
        }
        _item.setCzstatus(_tmpCzstatus);
        final Integer _tmpCollectstatus;
        if (_cursor.isNull(_cursorIndexOfCollectstatus)) {
          _tmpCollectstatus = null;
        } else {
          _tmpCollectstatus = _cursor.getInt(_cursorIndexOfCollectstatus);
        }
        _item.setCollectstatus(_tmpCollectstatus);
        final Integer _tmpSharecount;
        if (_cursor.isNull(_cursorIndexOfSharecount)) {
          _tmpSharecount = null;
        } else {
          _tmpSharecount = _cursor.getInt(_cursorIndexOfSharecount);
        }
        _item.setSharecount(_tmpSharecount);
        final String _tmpImgurl;
        _tmpImgurl = _cursor.getString(_cursorIndexOfImgurl);
        _item.setImgurl(_tmpImgurl);
        final String _tmpVideourl;
        _tmpVideourl = _cursor.getString(_cursorIndexOfVideourl);
        _item.setVideourl(_tmpVideourl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _item.setTags(_tmpTags);
        final Integer _tmpShowtype;
        if (_cursor.isNull(_cursorIndexOfShowtype)) {
          _tmpShowtype = null;
        } else {
          _tmpShowtype = _cursor.getInt(_cursorIndexOfShowtype);
        }
        _item.setShowtype(_tmpShowtype);
        final String _tmpShareurl;
        _tmpShareurl = _cursor.getString(_cursorIndexOfShareurl);
        _item.setShareurl(_tmpShareurl);
        final String _tmpSharetitle;
        _tmpSharetitle = _cursor.getString(_cursorIndexOfSharetitle);
        _item.setSharetitle(_tmpSharetitle);
        final String _tmpSharecontent;
        _tmpSharecontent = _cursor.getString(_cursorIndexOfSharecontent);
        _item.setSharecontent(_tmpSharecontent);
        final Integer _tmpLookcount;
        if (_cursor.isNull(_cursorIndexOfLookcount)) {
          _tmpLookcount = null;
        } else {
          _tmpLookcount = _cursor.getInt(_cursorIndexOfLookcount);
        }
        _item.setLookcount(_tmpLookcount);
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        _item.setSort(_tmpSort);
        final Integer _tmpWptypeid;
        if (_cursor.isNull(_cursorIndexOfWptypeid)) {
          _tmpWptypeid = null;
        } else {
          _tmpWptypeid = _cursor.getInt(_cursorIndexOfWptypeid);
        }
        _item.setWptypeid(_tmpWptypeid);
        final Integer _tmpWpkindid;
        if (_cursor.isNull(_cursorIndexOfWpkindid)) {
          _tmpWpkindid = null;
        } else {
          _tmpWpkindid = _cursor.getInt(_cursorIndexOfWpkindid);
        }
        _item.setWpkindid(_tmpWpkindid);
        final Integer _tmpAuthstatus;
        if (_cursor.isNull(_cursorIndexOfAuthstatus)) {
          _tmpAuthstatus = null;
        } else {
          _tmpAuthstatus = _cursor.getInt(_cursorIndexOfAuthstatus);
        }
        _item.setAuthstatus(_tmpAuthstatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same range filter as selectOrderAsc, inclusive at both ends, but sorted descending by the
   * order column; for start 1, end 10 and order "lookcount" the row with the largest lookcount
   * comes first.
   */
  @Override
  public List<WallpagerLiveData> selectOrderDesc(String columnName, long start, long end,
      String order) {
    // Identical to the ascending query except for DESC; columnName and order go into the SQL text
    // as written, while start and end are bound.
    final String _sql = "SELECT * FROM db_wallpager WHERE " + columnName + " >= ? AND  " + columnName + " <= ? ORDER BY " + order + " DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Position 1 is the lower bound, position 2 the upper; swapping them turns the range test into
    // one that matches only when start equals end.
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfWpid = CursorUtil.getColumnIndexOrThrow(_cursor, "wpid");
      final int _cursorIndexOfWpcid = CursorUtil.getColumnIndexOrThrow(_cursor, "wpcid");
      final int _cursorIndexOfCzcount = CursorUtil.getColumnIndexOrThrow(_cursor, "czcount");
      final int _cursorIndexOfCzstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "czstatus");
      final int _cursorIndexOfCollectstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "collectstatus");
      final int _cursorIndexOfSharecount = CursorUtil.getColumnIndexOrThrow(_cursor, "sharecount");
      final int _cursorIndexOfImgurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imgurl");
      final int _cursorIndexOfVideourl = CursorUtil.getColumnIndexOrThrow(_cursor, "videourl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfShowtype = CursorUtil.getColumnIndexOrThrow(_cursor, "showtype");
      final int _cursorIndexOfShareurl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareurl");
      final int _cursorIndexOfSharetitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sharetitle");
      final int _cursorIndexOfSharecontent = CursorUtil.getColumnIndexOrThrow(_cursor, "sharecontent");
      final int _cursorIndexOfLookcount = CursorUtil.getColumnIndexOrThrow(_cursor, "lookcount");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfWptypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "wptypeid");
      final int _cursorIndexOfWpkindid = CursorUtil.getColumnIndexOrThrow(_cursor, "wpkindid");
      final int _cursorIndexOfAuthstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "authstatus");
      // Mapping from here on is the same as in selectAll, with strict column lookups, so the query
      // must keep returning all twenty columns.
      final List<WallpagerLiveData> _result = new ArrayList<WallpagerLiveData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WallpagerLiveData _item;
        _item = new WallpagerLiveData();
        final Integer _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final Integer _tmpWpid;
        if (_cursor.isNull(_cursorIndexOfWpid)) {
          _tmpWpid = null;
        } else {
          _tmpWpid = _cursor.getInt(_cursorIndexOfWpid);
        }
        _item.setWpid(_tmpWpid);
        final Integer _tmpWpcid;
        if (_cursor.isNull(_cursorIndexOfWpcid)) {
          _tmpWpcid = null;
        } else {
          _tmpWpcid = _cursor.getInt(_cursorIndexOfWpcid);
        }
        _item.setWpcid(_tmpWpcid);
        final Integer _tmpCzcount;
        if (_cursor.isNull(_cursorIndexOfCzcount)) {
          _tmpCzcount = null;
        } else {
          _tmpCzcount = _cursor.getInt(_cursorIndexOfCzcount);
        }
        _item.setCzcount(_tmpCzcount);
        final Integer _tmpCzstatus;
        if (_cursor.isNull(_cursorIndexOfCzstatus)) {
          _tmpCzstatus = null;
        } else {
          _tmpCzstatus = _cursor.getInt(_cursorIndexOfCzstatus);
        }
        _item.setCzstatus(_tmpCzstatus);
        final Integer _tmpCollectstatus;
        if (_cursor.isNull(_cursorIndexOfCollectstatus)) {
          _tmpCollectstatus = null;
        } else {
          _tmpCollectstatus = _cursor.getInt(_cursorIndexOfCollectstatus);
        }
        _item.setCollectstatus(_tmpCollectstatus);
        final Integer _tmpSharecount;
        if (_cursor.isNull(_cursorIndexOfSharecount)) {
          _tmpSharecount = null;
        } else {
          _tmpSharecount = _cursor.getInt(_cursorIndexOfSharecount);
        }
        _item.setSharecount(_tmpSharecount);
        final String _tmpImgurl;
        _tmpImgurl = _cursor.getString(_cursorIndexOfImgurl);
        _item.setImgurl(_tmpImgurl);
        final String _tmpVideourl;
        _tmpVideourl = _cursor.getString(_cursorIndexOfVideourl);
        _item.setVideourl(_tmpVideourl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _item.setTags(_tmpTags);
        final Integer _tmpShowtype;
        if (_cursor.isNull(_cursorIndexOfShowtype)) {
          _tmpShowtype = null;
        } else {
          _tmpShowtype = _cursor.getInt(_cursorIndexOfShowtype);
        }
        _item.setShowtype(_tmpShowtype);
        final String _tmpShareurl;
        _tmpShareurl = _cursor.getString(_cursorIndexOfShareurl);
        _item.setShareurl(_tmpShareurl);
        final String _tmpSharetitle;
        _tmpSharetitle = _cursor.getString(_cursorIndexOfSharetitle);
        _item.setSharetitle(_tmpSharetitle);
        final String _tmpSharecontent;
        _tmpSharecontent = _cursor.getString(_cursorIndexOfSharecontent);
        _item.setSharecontent(_tmpSharecontent);
        final Integer _tmpLookcount;
        if (_cursor.isNull(_cursorIndexOfLookcount)) {
          _tmpLookcount = null;
        } else {
          _tmpLookcount = _cursor.getInt(_cursorIndexOfLookcount);
        }
        _item.setLookcount(_tmpLookcount);
        final Integer _tmpSort;
        if (_cursor.isNull(_cursorIndexOfSort)) {
          _tmpSort = null;
        } else {
          _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        }
        _item.setSort(_tmpSort);
        final Integer _tmpWptypeid;
        if (_cursor.isNull(_cursorIndexOfWptypeid)) {
          _tmpWptypeid = null;
        } else {
          _tmpWptypeid = _cursor.getInt(_cursorIndexOfWptypeid);
        }
        _item.setWptypeid(_tmpWptypeid);
        final Integer _tmpWpkindid;
        if (_cursor.isNull(_cursorIndexOfWpkindid)) {
          _tmpWpkindid = null;
        } else {
          _tmpWpkindid = _cursor.getInt(_cursorIndexOfWpkindid);
        }
        _item.setWpkindid(_tmpWpkindid);
        final Integer _tmpAuthstatus;
        if (_cursor.isNull(_cursorIndexOfAuthstatus)) {
          _tmpAuthstatus = null;
        } else {
          _tmpAuthstatus = _cursor.getInt(_cursorIndexOfAuthstatus);
        }
        _item.setAuthstatus(_tmpAuthstatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a query the caller built and maps each row through the tolerant converter, so the query
   * may select fewer columns than the table has. The query object belongs to the caller and is not
   * released here.
   */
  @Override
  public List<WallpagerLiveData> selectRaw(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // Not copied and not cancellable, as in the other reads; the caller's bind arguments are
    // applied by the query itself.
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final List<WallpagerLiveData> _entityList = new ArrayList<WallpagerLiveData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WallpagerLiveData _item;
        // Each row is turned into an entity by the converter, which sets only fields whose columns
        // the query returned.
        _item = __entityCursorConverter_comMrkjPhotoLibDbEntityWallpagerLiveData(_cursor);
        _entityList.add(_item);
      }
      return _entityList;
    } finally {
      // Only the cursor is closed; unlike the fixed queries there is no pooled query object to
      // release.
      _cursor.close();
    }
  }

  /**
   * Deletes the rows matching each entity's localId in one transaction and returns the total
   * number of rows removed; an empty array deletes nothing and returns 0, and entities whose row
   * is already gone add 0.
   */
  @Override
  public int delete(WallpagerLiveData... bean) {
    __db.assertNotSuspendingTransaction();
    int _result = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per entity and sums the changed-row counts, so three
      // entities whose rows all exist give 3.
      _result += __deletionAdapterOfWallpagerLiveData.handleMultiple(bean);
      // Committing only after every entity is handled means a failure partway through rolls back
      // the earlier deletions too.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ends the transaction whether or not it was marked successful, so an exception in the
      // adapter leads to a rollback instead of a dangling transaction.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the one row whose localId equals the entity's and returns 1 if it existed or 0 if not.
   */
  @Override
  public int deleteSingle(WallpagerLiveData bean) {
    __db.assertNotSuspendingTransaction();
    int _result = 0;
    __db.beginTransaction();
    try {
      // handle runs the DELETE once and returns the number of rows it changed.
      _result += __deletionAdapterOfWallpagerLiveData.handle(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces each entity in one transaction and returns their row ids in the same order
   * as the arguments.
   */
  @Override
  public List<Long> insert(WallpagerLiveData... bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnIdsList runs the insert once per entity; because of OR REPLACE an entity
      // whose key already exists replaces the old row rather than making the whole batch fail.
      List<Long> _result = __insertionAdapterOfWallpagerLiveData.insertAndReturnIdsList(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces one entity in its own transaction and returns the id SQLite reports for
   * the written row.
   */
  @Override
  public long insertSingle(WallpagerLiveData bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned id comes from the insert statement; with OR REPLACE a clashing row is
      // replaced, so the call succeeds where a plain insert would fail on the conflict.
      long _result = __insertionAdapterOfWallpagerLiveData.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes every field of the entity to the row with the same localId; nothing is returned, so a
   * caller cannot tell whether any row matched.
   */
  @Override
  public void update(WallpagerLiveData bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count from handle is discarded; a constraint violation throws from here and the
      // transaction is rolled back.
      __updateAdapterOfWallpagerLiveData.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row whose key column equals value, inside a transaction; the number of removed
   * rows is not returned.
   */
  @Override
  public void delete(String key, String value) {
    __db.assertNotSuspendingTransaction();
    // A new statement is compiled on every call, because the column name is part of the SQL text
    // and so no single prepared statement can serve all keys.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM db_wallpager WHERE " + key + " = ?");
    int _argIndex = 1;
    // A null value is bound as NULL; key = NULL is never true in SQL, so nothing is deleted in
    // that case.
    if (value == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, value);
    }
    // The column name goes into the SQL text; the value is bound before the transaction starts.
    __db.beginTransaction();
    try {
      // The changed-row count is ignored; only an exception signals failure, and it skips the
      // commit below.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
