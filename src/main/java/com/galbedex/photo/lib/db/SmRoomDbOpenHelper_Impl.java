/*
 * Creates, checks and serves a Room database of seventeen tables, and hands out one cached DAO per
 * table group. createOpenHelper wraps a RoomOpenHelper delegate in the SQLite open helper that the
 * configuration's factory builds. When a file is opened, the library calls createAllTables for a
 * new file, onValidateSchema to compare the file with the expected layout, and onOpen, which
 * stores the handle and starts the invalidation tracker. createInvalidationTracker lists the same
 * seventeen tables, so writes can notify observers. clearAllTables empties them in one
 * transaction. The getters build each DAO around this database object on first use and return the
 * same instance afterwards.
 */
package com.galbedex.photo.lib.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.galbedex.photo.lib.db.dao.IBacklogDetailDao;
import com.galbedex.photo.lib.db.dao.IBacklogDetailDao_Impl;
import com.galbedex.photo.lib.db.dao.IBirthdayDetailDao;
import com.galbedex.photo.lib.db.dao.IBirthdayDetailDao_Impl;
import com.galbedex.photo.lib.db.dao.ICNFestivalDao;
import com.galbedex.photo.lib.db.dao.ICNFestivalDao_Impl;
import com.galbedex.photo.lib.db.dao.IHolidayDayDao;
import com.galbedex.photo.lib.db.dao.IHolidayDayDao_Impl;
import com.galbedex.photo.lib.db.dao.IMainScheduleDao;
import com.galbedex.photo.lib.db.dao.IMainScheduleDao_Impl;
import com.galbedex.photo.lib.db.dao.IRemindDao;
import com.galbedex.photo.lib.db.dao.IRemindDao_Impl;
import com.galbedex.photo.lib.db.dao.IScheduleDetailDao;
import com.galbedex.photo.lib.db.dao.IScheduleDetailDao_Impl;
import com.galbedex.photo.lib.db.dao.ISkyDataDao;
import com.galbedex.photo.lib.db.dao.ISkyDataDao_Impl;
import com.galbedex.photo.lib.db.dao.ISmAdTipDao;
import com.galbedex.photo.lib.db.dao.ISmAdTipDao_Impl;
import com.galbedex.photo.lib.db.dao.ISmCacheDao;
import com.galbedex.photo.lib.db.dao.ISmCacheDao_Impl;
import com.galbedex.photo.lib.db.dao.ISmHolidayJsonDao;
import com.galbedex.photo.lib.db.dao.ISmHolidayJsonDao_Impl;
import com.galbedex.photo.lib.db.dao.ISmUserSystemDao;
import com.galbedex.photo.lib.db.dao.ISmUserSystemDao_Impl;
import com.galbedex.photo.lib.db.dao.ISmWeatherCityDao;
import com.galbedex.photo.lib.db.dao.ISmWeatherCityDao_Impl;
import com.galbedex.photo.lib.db.dao.ITiciqiDao;
import com.galbedex.photo.lib.db.dao.ITiciqiDao_Impl;
import com.galbedex.photo.lib.db.dao.IUserNativeStepDao;
import com.galbedex.photo.lib.db.dao.IUserNativeStepDao_Impl;
import com.galbedex.photo.lib.db.dao.IWallpagerDao;
import com.galbedex.photo.lib.db.dao.IWallpagerDao_Impl;
import com.galbedex.photo.lib.db.dao.IWallpaperTabDao;
import com.galbedex.photo.lib.db.dao.IWallpaperTabDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database for the abstract DAO getters declared in SmRoomDbOpenHelper. The seventeen
 * table names appear in five places: the create statements, the drop statements, the validation
 * blocks, the tracker list and the delete statements. Adding, renaming or removing a table means
 * changing all five in step. Changing any column also means changing the version and identity hash
 * passed to RoomOpenHelper.
 */
public final class SmRoomDbOpenHelper_Impl extends SmRoomDbOpenHelper {
  /**
   * Cached DAO instances, one per getter. Each starts null and is assigned at most once, inside
   * the synchronized block of its getter. volatile makes the unlocked first read in the getter see
   * a fully constructed object rather than a half-published reference.
   */
  private volatile ISmUserSystemDao _iSmUserSystemDao;

  private volatile IRemindDao _iRemindDao;

  private volatile ISmHolidayJsonDao _iSmHolidayJsonDao;

  private volatile ISmWeatherCityDao _iSmWeatherCityDao;

  private volatile ISkyDataDao _iSkyDataDao;

  private volatile IMainScheduleDao _iMainScheduleDao;

  private volatile ISmAdTipDao _iSmAdTipDao;

  private volatile ISmCacheDao _iSmCacheDao;

  private volatile IHolidayDayDao _iHolidayDayDao;

  private volatile ICNFestivalDao _iCNFestivalDao;

  private volatile IScheduleDetailDao _iScheduleDetailDao;

  private volatile IBacklogDetailDao _iBacklogDetailDao;

  private volatile IBirthdayDetailDao _iBirthdayDetailDao;

  private volatile IUserNativeStepDao _iUserNativeStepDao;

  private volatile IWallpagerDao _iWallpagerDao;

  private volatile IWallpaperTabDao _iWallpaperTabDao;

  private volatile ITiciqiDao _iTiciqiDao;

  /**
   * Called by the RoomDatabase base class while it is being set up. It returns the helper through
   * which every later read and write reaches SQLite. The anonymous delegate supplies the schema
   * steps, and the configuration supplies context, file name and helper factory.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 18 is the schema version the delegate reports. The first string after the delegate is the
    // identity hash and the second a legacy hash. On open, RoomOpenHelper compares the hash stored
    // in room_master_table with these and refuses a file whose stored hash matches neither. The
    // first string is the same text that createAllTables inserts.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(18) {
      // Runs for a new file and again after dropAllTables during a destructive migration. IF NOT
      // EXISTS lets a rerun skip tables that are already present instead of failing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Twenty-three columns. Only versioncode, sex, zmuid and vip are NOT NULL, so inserting a
        // row with null in any of those four fails. AUTOINCREMENT on _id makes SQLite keep a
        // sequence counter, so ids of deleted rows are not handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_system` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` INTEGER, `username` TEXT, `userhead` TEXT, `account` TEXT, `password` TEXT, `createtime` TEXT, `imei` TEXT, `channel` TEXT, `versioncode` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `birthday` TEXT, `glbirthday` TEXT, `realname` TEXT, `addr` TEXT, `signcontent` TEXT, `wxopenid` TEXT, `txoepnid` TEXT, `phone` TEXT, `userLevel` TEXT, `getuiId` TEXT, `zmuid` INTEGER NOT NULL, `vip` INTEGER NOT NULL)");
        // The key column here is id, not _id or localId. isComplete and isImportant reject nulls,
        // while title and time accept them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `uncomplete_json` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `isComplete` INTEGER NOT NULL, `isImportant` INTEGER NOT NULL, `time` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `holiday_json` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` INTEGER NOT NULL, `time` TEXT, `holiday` TEXT, `type` INTEGER NOT NULL)");
        // localId is the auto-assigned key. idX and id are ordinary NOT NULL integers, so callers
        // must supply both on every insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `weather_city_json` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `idX` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `namecode` TEXT, `ishot` INTEGER NOT NULL, `wd` TEXT, `tq` TEXT, `sort` INTEGER NOT NULL, `img` TEXT)");
        // year, month and day are NOT NULL integers stored separately beside the TEXT time column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_sky_data` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `time` TEXT, `content` TEXT, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_main_scheduling` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `date` TEXT, `moon` TEXT, `longDate` INTEGER NOT NULL, `dayNum` TEXT, `listStr` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `db_sm_ad_tip` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `mid` TEXT, `creattime` INTEGER NOT NULL, `title` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `db_sm_cache_json` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `content` TEXT, `createtime` INTEGER NOT NULL, `type` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `db_holiday_json` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `time` TEXT, `timeLong` INTEGER NOT NULL, `editTime` TEXT, `holidaysJson` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `db_sm_festival` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `time` TEXT, `content` TEXT, `type` INTEGER NOT NULL)");
        // uid and idfromserver are nullable INTEGER columns, while starttimelong, endtimelong,
        // allday, islunar and kind must be present. A row without a server id is therefore
        // representable as null rather than zero.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `schedule_detail` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `starttime` TEXT, `starttimelong` INTEGER NOT NULL, `uid` INTEGER, `endtime` TEXT, `endtimelong` INTEGER NOT NULL, `remindjson` TEXT, `remark` TEXT, `allday` INTEGER NOT NULL, `islunar` INTEGER NOT NULL, `idfromserver` INTEGER, `kind` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `backlog_detail` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `text` TEXT, `timestr` TEXT, `time` TEXT, `timelong` INTEGER NOT NULL, `islunar` INTEGER NOT NULL, `isImportant` INTEGER NOT NULL, `isDone` INTEGER NOT NULL, `uid` INTEGER, `idfromserver` INTEGER, `subjson` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BirthdayDetailJson` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` INTEGER, `kind` INTEGER NOT NULL, `name` TEXT, `birthTime` TEXT, `year` INTEGER NOT NULL, `remindjson` TEXT, `remindTime` TEXT, `remark` TEXT, `ignoreYear` INTEGER NOT NULL, `idfromserver` INTEGER)");
        // Every column except the key accepts null, so each of them can be missing in a stored
        // row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_native_step` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `timeLong` INTEGER, `lastRecordTimeLong` INTEGER, `createTime` TEXT, `stepCount` INTEGER, `totalStep` INTEGER, `mark` TEXT)");
        // Twenty columns, none of them NOT NULL apart from the implicit key behaviour of localId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `db_wallpager` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `wpid` INTEGER, `wpcid` INTEGER, `czcount` INTEGER, `czstatus` INTEGER, `collectstatus` INTEGER, `sharecount` INTEGER, `imgurl` TEXT, `videourl` TEXT, `title` TEXT, `tags` TEXT, `showtype` INTEGER, `shareurl` TEXT, `sharetitle` TEXT, `sharecontent` TEXT, `lookcount` INTEGER, `sort` INTEGER, `wptypeid` INTEGER, `wpkindid` INTEGER, `authstatus` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `db_wallpaper_tab` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `sort` INTEGER, `status` INTEGER, `typename` TEXT, `wptypeid` INTEGER, `wpkindid` INTEGER)");
        // content and createtime are the only TEXT columns in the whole schema declared NOT NULL.
        // An insert without either one fails with a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `db_ticiqi_msg` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `content` TEXT NOT NULL, `createtime` TEXT NOT NULL, `id` INTEGER, `updatetime` TEXT)");
        // Bookkeeping table that holds one row with the schema identity hash, which RoomOpenHelper
        // reads back on every later open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed key leaves exactly one row, so a rerun after a destructive
        // migration overwrites the hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6588c2a0fb94ebe4dc8e312f25605b1c')");
      }

      // Drops every data table but not room_master_table. The createAllTables call that follows in
      // a destructive migration rewrites its single row. Rows in these tables are lost without any
      // copy.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user_system`");
        _db.execSQL("DROP TABLE IF EXISTS `uncomplete_json`");
        _db.execSQL("DROP TABLE IF EXISTS `holiday_json`");
        _db.execSQL("DROP TABLE IF EXISTS `weather_city_json`");
        _db.execSQL("DROP TABLE IF EXISTS `table_sky_data`");
        _db.execSQL("DROP TABLE IF EXISTS `table_main_scheduling`");
        _db.execSQL("DROP TABLE IF EXISTS `db_sm_ad_tip`");
        _db.execSQL("DROP TABLE IF EXISTS `db_sm_cache_json`");
        _db.execSQL("DROP TABLE IF EXISTS `db_holiday_json`");
        _db.execSQL("DROP TABLE IF EXISTS `db_sm_festival`");
        _db.execSQL("DROP TABLE IF EXISTS `schedule_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `backlog_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `BirthdayDetailJson`");
        _db.execSQL("DROP TABLE IF EXISTS `user_native_step`");
        _db.execSQL("DROP TABLE IF EXISTS `db_wallpager`");
        _db.execSQL("DROP TABLE IF EXISTS `db_wallpaper_tab`");
        _db.execSQL("DROP TABLE IF EXISTS `db_ticiqi_msg`");
        // mCallbacks belongs to the base class and is null when no callbacks were registered,
        // hence the guard. Each registered callback hears about the destructive migration after
        // all drops have run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Only forwards to registered callbacks. The tables already exist at this point, because
      // RoomOpenHelper runs createAllTables before this hook.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // The order matters: the handle is stored and the tracker initialised before callbacks run,
      // so a callback that queries or observes tables finds both ready.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is the base-class field that isOpen and later operations consult, so it must
        // point at the handle that was just opened.
        mDatabase = _db;
        // Sets up the tracking state on this connection, so that writes to the tables named in
        // createInvalidationTracker can be detected after open.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations so that FTS sync triggers do not fire or get in the way while
      // tables are being altered. The library routine removes them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing extra runs after migrations here. The resulting layout is judged by
      // onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each table, in a fixed order, an expected TableInfo is built from literals and
      // compared with the one read from the file. The first mismatch returns at once with a
      // message naming the table, the entity class and both descriptions, so later tables go
      // unchecked. RoomOpenHelper treats a false result as a failure to open or migrate.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's initial size equals the column count, 23 here. Each Column takes the name,
        // declared type, whether it is NOT NULL, its position in the primary key (0 when it is not
        // part of the key) and the default value. For example, ("_id", "INTEGER", false, 1, null)
        // means a nullable INTEGER that is the first and only key column, matching `_id` INTEGER
        // PRIMARY KEY with no NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUserSystem = new HashMap<String, TableInfo.Column>(23);
        _columnsUserSystem.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsUserSystem.put("uid", new TableInfo.Column("uid", "INTEGER", false, 0, null, 1));
        _columnsUserSystem.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
        _columnsUserSystem.put("userhead", new TableInfo.Column("userhead", "TEXT", false, 0, null, 1));
        _columnsUserSystem.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, 1));
        _columnsUserSystem.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
        _columnsUserSystem.put("createtime", new TableInfo.Column("createtime", "TEXT", false, 0, null, 1));
        _columnsUserSystem.put("imei", new TableInfo.Column("imei", "TEXT", false, 0, null, 1));
        _columnsUserSystem.put("channel", new TableInfo.Column("channel", "TEXT", false, 0, null, 1));
        // true here mirrors NOT NULL on versioncode in createAllTables. If the two drift apart,
        // validation fails even though the column exists.
        _columnsUserSystem.put("versioncode", new TableInfo.Column("versioncode", "INTEGER", true, 0, null, 1));
        _columnsUserSystem.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, 1));
        _columnsUserSystem.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, 1));
        _columnsUserSystem.put("glbirthday", new TableInfo.Column("glbirthday", "TEXT", false, 0, null, 1));
        _columnsUserSystem.put("realname", new TableInfo.Column("realname", "TEXT", false, 0, null, 1));
        _columnsUserSystem.put("addr", new TableInfo.Column("addr", "TEXT", false, 0, null, 1));
        _columnsUserSystem.put("signcontent", new TableInfo.Column("signcontent", "TEXT", false, 0, null, 1));
        _columnsUserSystem.put("wxopenid", new TableInfo.Column("wxopenid", "TEXT", false, 0, null, 1));
        _columnsUserSystem.put("txoepnid", new TableInfo.Column("txoepnid", "TEXT", false, 0, null, 1));
        _columnsUserSystem.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsUserSystem.put("userLevel", new TableInfo.Column("userLevel", "TEXT", false, 0, null, 1));
        _columnsUserSystem.put("getuiId", new TableInfo.Column("getuiId", "TEXT", false, 0, null, 1));
        _columnsUserSystem.put("zmuid", new TableInfo.Column("zmuid", "INTEGER", true, 0, null, 1));
        _columnsUserSystem.put("vip", new TableInfo.Column("vip", "INTEGER", true, 0, null, 1));
        // Both sets are empty because user_system declares no foreign keys or indices. They still
        // take part in the TableInfo comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSystem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserSystem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserSystem = new TableInfo("user_system", _columnsUserSystem, _foreignKeysUserSystem, _indicesUserSystem);
        // Reads the live column, foreign key and index description of user_system from the open
        // file. A missing table yields a description with no columns, which then fails the
        // comparison below.
        final TableInfo _existingUserSystem = TableInfo.read(_db, "user_system");
        // TableInfo.equals compares the table name, the columns by name, type, nullability and key
        // position, and the key and index sets. Column order and map insertion order play no part.
        if (! _infoUserSystem.equals(_existingUserSystem)) {
          // The text before the first line break names the table and the entity class. The
          // Expected and Found parts print both descriptions, so a maintainer can diff the two
          // when opening fails.
          return new RoomOpenHelper.ValidationResult(false, "user_system(com.galbedex.photo.lib.db.entity.UserSystem).\n"
                  + " Expected:\n" + _infoUserSystem + "\n"
                  + " Found:\n" + _existingUserSystem);
        }
        // Five columns. id is the key, isComplete and isImportant are NOT NULL, and title and time
        // are nullable, exactly as in the create statement.
        final HashMap<String, TableInfo.Column> _columnsUncompleteJson = new HashMap<String, TableInfo.Column>(5);
        _columnsUncompleteJson.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsUncompleteJson.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsUncompleteJson.put("isComplete", new TableInfo.Column("isComplete", "INTEGER", true, 0, null, 1));
        _columnsUncompleteJson.put("isImportant", new TableInfo.Column("isImportant", "INTEGER", true, 0, null, 1));
        _columnsUncompleteJson.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUncompleteJson = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUncompleteJson = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUncompleteJson = new TableInfo("uncomplete_json", _columnsUncompleteJson, _foreignKeysUncompleteJson, _indicesUncompleteJson);
        final TableInfo _existingUncompleteJson = TableInfo.read(_db, "uncomplete_json");
        if (! _infoUncompleteJson.equals(_existingUncompleteJson)) {
          return new RoomOpenHelper.ValidationResult(false, "uncomplete_json(com.galbedex.photo.lib.db.entity.MainRemindBean).\n"
                  + " Expected:\n" + _infoUncompleteJson + "\n"
                  + " Found:\n" + _existingUncompleteJson);
        }
        // holiday_json and db_holiday_json further down are separate tables with different
        // columns. Here date and type are NOT NULL integers and the key is id.
        final HashMap<String, TableInfo.Column> _columnsHolidayJson = new HashMap<String, TableInfo.Column>(5);
        _columnsHolidayJson.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsHolidayJson.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsHolidayJson.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
        _columnsHolidayJson.put("holiday", new TableInfo.Column("holiday", "TEXT", false, 0, null, 1));
        _columnsHolidayJson.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHolidayJson = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHolidayJson = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHolidayJson = new TableInfo("holiday_json", _columnsHolidayJson, _foreignKeysHolidayJson, _indicesHolidayJson);
        final TableInfo _existingHolidayJson = TableInfo.read(_db, "holiday_json");
        if (! _infoHolidayJson.equals(_existingHolidayJson)) {
          return new RoomOpenHelper.ValidationResult(false, "holiday_json(com.galbedex.photo.lib.db.entity.HolidayJson).\n"
                  + " Expected:\n" + _infoHolidayJson + "\n"
                  + " Found:\n" + _existingHolidayJson);
        }
        // Ten columns keyed by localId. idX, id, ishot and sort must be NOT NULL to match the
        // create statement. The other columns are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsWeatherCityJson = new HashMap<String, TableInfo.Column>(10);
        _columnsWeatherCityJson.put("localId", new TableInfo.Column("localId", "INTEGER", false, 1, null, 1));
        _columnsWeatherCityJson.put("idX", new TableInfo.Column("idX", "INTEGER", true, 0, null, 1));
        _columnsWeatherCityJson.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsWeatherCityJson.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsWeatherCityJson.put("namecode", new TableInfo.Column("namecode", "TEXT", false, 0, null, 1));
        _columnsWeatherCityJson.put("ishot", new TableInfo.Column("ishot", "INTEGER", true, 0, null, 1));
        _columnsWeatherCityJson.put("wd", new TableInfo.Column("wd", "TEXT", false, 0, null, 1));
        _columnsWeatherCityJson.put("tq", new TableInfo.Column("tq", "TEXT", false, 0, null, 1));
        _columnsWeatherCityJson.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
        _columnsWeatherCityJson.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeatherCityJson = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeatherCityJson = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeatherCityJson = new TableInfo("weather_city_json", _columnsWeatherCityJson, _foreignKeysWeatherCityJson, _indicesWeatherCityJson);
        final TableInfo _existingWeatherCityJson = TableInfo.read(_db, "weather_city_json");
        if (! _infoWeatherCityJson.equals(_existingWeatherCityJson)) {
          return new RoomOpenHelper.ValidationResult(false, "weather_city_json(com.galbedex.photo.lib.db.entity.WeatherCityJson).\n"
                  + " Expected:\n" + _infoWeatherCityJson + "\n"
                  + " Found:\n" + _existingWeatherCityJson);
        }
        // Six columns. year, month and day are NOT NULL, while time and content are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsTableSkyData = new HashMap<String, TableInfo.Column>(6);
        _columnsTableSkyData.put("localId", new TableInfo.Column("localId", "INTEGER", false, 1, null, 1));
        _columnsTableSkyData.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
        _columnsTableSkyData.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsTableSkyData.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, 1));
        _columnsTableSkyData.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, 1));
        _columnsTableSkyData.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableSkyData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableSkyData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableSkyData = new TableInfo("table_sky_data", _columnsTableSkyData, _foreignKeysTableSkyData, _indicesTableSkyData);
        final TableInfo _existingTableSkyData = TableInfo.read(_db, "table_sky_data");
        if (! _infoTableSkyData.equals(_existingTableSkyData)) {
          return new RoomOpenHelper.ValidationResult(false, "table_sky_data(com.galbedex.photo.lib.db.entity.SkyDataJson).\n"
                  + " Expected:\n" + _infoTableSkyData + "\n"
                  + " Found:\n" + _existingTableSkyData);
        }
        // Seven columns, and longDate is the only NOT NULL one besides the key. dayNum is TEXT
        // even though its value is a count, so the stored type must stay TEXT for the check to
        // pass.
        final HashMap<String, TableInfo.Column> _columnsTableMainScheduling = new HashMap<String, TableInfo.Column>(7);
        _columnsTableMainScheduling.put("localId", new TableInfo.Column("localId", "INTEGER", false, 1, null, 1));
        _columnsTableMainScheduling.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsTableMainScheduling.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsTableMainScheduling.put("moon", new TableInfo.Column("moon", "TEXT", false, 0, null, 1));
        _columnsTableMainScheduling.put("longDate", new TableInfo.Column("longDate", "INTEGER", true, 0, null, 1));
        _columnsTableMainScheduling.put("dayNum", new TableInfo.Column("dayNum", "TEXT", false, 0, null, 1));
        _columnsTableMainScheduling.put("listStr", new TableInfo.Column("listStr", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableMainScheduling = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableMainScheduling = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableMainScheduling = new TableInfo("table_main_scheduling", _columnsTableMainScheduling, _foreignKeysTableMainScheduling, _indicesTableMainScheduling);
        final TableInfo _existingTableMainScheduling = TableInfo.read(_db, "table_main_scheduling");
        if (! _infoTableMainScheduling.equals(_existingTableMainScheduling)) {
          return new RoomOpenHelper.ValidationResult(false, "table_main_scheduling(com.galbedex.photo.lib.db.entity.MainSchedulingBean).\n"
                  + " Expected:\n" + _infoTableMainScheduling + "\n"
                  + " Found:\n" + _existingTableMainScheduling);
        }
        // The column name creattime is compared literally, both as the map key and inside the
        // Column, so it must stay spelled exactly as in the create statement.
        final HashMap<String, TableInfo.Column> _columnsDbSmAdTip = new HashMap<String, TableInfo.Column>(5);
        _columnsDbSmAdTip.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsDbSmAdTip.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsDbSmAdTip.put("mid", new TableInfo.Column("mid", "TEXT", false, 0, null, 1));
        _columnsDbSmAdTip.put("creattime", new TableInfo.Column("creattime", "INTEGER", true, 0, null, 1));
        _columnsDbSmAdTip.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbSmAdTip = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbSmAdTip = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbSmAdTip = new TableInfo("db_sm_ad_tip", _columnsDbSmAdTip, _foreignKeysDbSmAdTip, _indicesDbSmAdTip);
        final TableInfo _existingDbSmAdTip = TableInfo.read(_db, "db_sm_ad_tip");
        if (! _infoDbSmAdTip.equals(_existingDbSmAdTip)) {
          return new RoomOpenHelper.ValidationResult(false, "db_sm_ad_tip(com.galbedex.photo.lib.db.entity.SmAdTip).\n"
                  + " Expected:\n" + _infoDbSmAdTip + "\n"
                  + " Found:\n" + _existingDbSmAdTip);
        }
        // Four columns. Only createtime is NOT NULL, and type here is TEXT, unlike the INTEGER
        // type columns elsewhere.
        final HashMap<String, TableInfo.Column> _columnsDbSmCacheJson = new HashMap<String, TableInfo.Column>(4);
        _columnsDbSmCacheJson.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsDbSmCacheJson.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsDbSmCacheJson.put("createtime", new TableInfo.Column("createtime", "INTEGER", true, 0, null, 1));
        _columnsDbSmCacheJson.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbSmCacheJson = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbSmCacheJson = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbSmCacheJson = new TableInfo("db_sm_cache_json", _columnsDbSmCacheJson, _foreignKeysDbSmCacheJson, _indicesDbSmCacheJson);
        final TableInfo _existingDbSmCacheJson = TableInfo.read(_db, "db_sm_cache_json");
        if (! _infoDbSmCacheJson.equals(_existingDbSmCacheJson)) {
          return new RoomOpenHelper.ValidationResult(false, "db_sm_cache_json(com.galbedex.photo.lib.db.entity.SmCacheDBJson).\n"
                  + " Expected:\n" + _infoDbSmCacheJson + "\n"
                  + " Found:\n" + _existingDbSmCacheJson);
        }
        // Five columns keyed by id. timeLong is NOT NULL, and time, editTime and holidaysJson are
        // nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsDbHolidayJson = new HashMap<String, TableInfo.Column>(5);
        _columnsDbHolidayJson.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsDbHolidayJson.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
        _columnsDbHolidayJson.put("timeLong", new TableInfo.Column("timeLong", "INTEGER", true, 0, null, 1));
        _columnsDbHolidayJson.put("editTime", new TableInfo.Column("editTime", "TEXT", false, 0, null, 1));
        _columnsDbHolidayJson.put("holidaysJson", new TableInfo.Column("holidaysJson", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbHolidayJson = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbHolidayJson = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbHolidayJson = new TableInfo("db_holiday_json", _columnsDbHolidayJson, _foreignKeysDbHolidayJson, _indicesDbHolidayJson);
        final TableInfo _existingDbHolidayJson = TableInfo.read(_db, "db_holiday_json");
        if (! _infoDbHolidayJson.equals(_existingDbHolidayJson)) {
          return new RoomOpenHelper.ValidationResult(false, "db_holiday_json(com.galbedex.photo.lib.db.entity.HolidayDay).\n"
                  + " Expected:\n" + _infoDbHolidayJson + "\n"
                  + " Found:\n" + _existingDbHolidayJson);
        }
        // Four columns. type is a NOT NULL INTEGER here, and time and content are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsDbSmFestival = new HashMap<String, TableInfo.Column>(4);
        _columnsDbSmFestival.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsDbSmFestival.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
        _columnsDbSmFestival.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsDbSmFestival.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbSmFestival = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbSmFestival = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbSmFestival = new TableInfo("db_sm_festival", _columnsDbSmFestival, _foreignKeysDbSmFestival, _indicesDbSmFestival);
        final TableInfo _existingDbSmFestival = TableInfo.read(_db, "db_sm_festival");
        if (! _infoDbSmFestival.equals(_existingDbSmFestival)) {
          return new RoomOpenHelper.ValidationResult(false, "db_sm_festival(com.galbedex.photo.lib.db.entity.SmFestivalJson).\n"
                  + " Expected:\n" + _infoDbSmFestival + "\n"
                  + " Found:\n" + _existingDbSmFestival);
        }
        // Thirteen columns with _id as the key. uid and idfromserver are nullable, and the two
        // long time columns, allday, islunar and kind are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsScheduleDetail = new HashMap<String, TableInfo.Column>(13);
        _columnsScheduleDetail.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsScheduleDetail.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsScheduleDetail.put("starttime", new TableInfo.Column("starttime", "TEXT", false, 0, null, 1));
        _columnsScheduleDetail.put("starttimelong", new TableInfo.Column("starttimelong", "INTEGER", true, 0, null, 1));
        _columnsScheduleDetail.put("uid", new TableInfo.Column("uid", "INTEGER", false, 0, null, 1));
        _columnsScheduleDetail.put("endtime", new TableInfo.Column("endtime", "TEXT", false, 0, null, 1));
        _columnsScheduleDetail.put("endtimelong", new TableInfo.Column("endtimelong", "INTEGER", true, 0, null, 1));
        _columnsScheduleDetail.put("remindjson", new TableInfo.Column("remindjson", "TEXT", false, 0, null, 1));
        _columnsScheduleDetail.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, 1));
        _columnsScheduleDetail.put("allday", new TableInfo.Column("allday", "INTEGER", true, 0, null, 1));
        _columnsScheduleDetail.put("islunar", new TableInfo.Column("islunar", "INTEGER", true, 0, null, 1));
        _columnsScheduleDetail.put("idfromserver", new TableInfo.Column("idfromserver", "INTEGER", false, 0, null, 1));
        _columnsScheduleDetail.put("kind", new TableInfo.Column("kind", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScheduleDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScheduleDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScheduleDetail = new TableInfo("schedule_detail", _columnsScheduleDetail, _foreignKeysScheduleDetail, _indicesScheduleDetail);
        final TableInfo _existingScheduleDetail = TableInfo.read(_db, "schedule_detail");
        if (! _infoScheduleDetail.equals(_existingScheduleDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "schedule_detail(com.galbedex.photo.lib.db.entity.ScheduleDetailJson).\n"
                  + " Expected:\n" + _infoScheduleDetail + "\n"
                  + " Found:\n" + _existingScheduleDetail);
        }
        // Eleven columns keyed by localId. timelong, islunar, isImportant and isDone are NOT NULL,
        // and uid and idfromserver are nullable integers.
        final HashMap<String, TableInfo.Column> _columnsBacklogDetail = new HashMap<String, TableInfo.Column>(11);
        _columnsBacklogDetail.put("localId", new TableInfo.Column("localId", "INTEGER", false, 1, null, 1));
        _columnsBacklogDetail.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsBacklogDetail.put("timestr", new TableInfo.Column("timestr", "TEXT", false, 0, null, 1));
        _columnsBacklogDetail.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
        _columnsBacklogDetail.put("timelong", new TableInfo.Column("timelong", "INTEGER", true, 0, null, 1));
        _columnsBacklogDetail.put("islunar", new TableInfo.Column("islunar", "INTEGER", true, 0, null, 1));
        _columnsBacklogDetail.put("isImportant", new TableInfo.Column("isImportant", "INTEGER", true, 0, null, 1));
        _columnsBacklogDetail.put("isDone", new TableInfo.Column("isDone", "INTEGER", true, 0, null, 1));
        _columnsBacklogDetail.put("uid", new TableInfo.Column("uid", "INTEGER", false, 0, null, 1));
        _columnsBacklogDetail.put("idfromserver", new TableInfo.Column("idfromserver", "INTEGER", false, 0, null, 1));
        _columnsBacklogDetail.put("subjson", new TableInfo.Column("subjson", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBacklogDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBacklogDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBacklogDetail = new TableInfo("backlog_detail", _columnsBacklogDetail, _foreignKeysBacklogDetail, _indicesBacklogDetail);
        final TableInfo _existingBacklogDetail = TableInfo.read(_db, "backlog_detail");
        if (! _infoBacklogDetail.equals(_existingBacklogDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "backlog_detail(com.galbedex.photo.lib.db.entity.BackLogDetailJson).\n"
                  + " Expected:\n" + _infoBacklogDetail + "\n"
                  + " Found:\n" + _existingBacklogDetail);
        }
        // The table name uses mixed case, and the same spelling appears in the create, drop,
        // tracker and delete statements. TableInfo.read looks the table up by this exact string.
        final HashMap<String, TableInfo.Column> _columnsBirthdayDetailJson = new HashMap<String, TableInfo.Column>(11);
        _columnsBirthdayDetailJson.put("localId", new TableInfo.Column("localId", "INTEGER", false, 1, null, 1));
        _columnsBirthdayDetailJson.put("uid", new TableInfo.Column("uid", "INTEGER", false, 0, null, 1));
        _columnsBirthdayDetailJson.put("kind", new TableInfo.Column("kind", "INTEGER", true, 0, null, 1));
        _columnsBirthdayDetailJson.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsBirthdayDetailJson.put("birthTime", new TableInfo.Column("birthTime", "TEXT", false, 0, null, 1));
        _columnsBirthdayDetailJson.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, 1));
        _columnsBirthdayDetailJson.put("remindjson", new TableInfo.Column("remindjson", "TEXT", false, 0, null, 1));
        _columnsBirthdayDetailJson.put("remindTime", new TableInfo.Column("remindTime", "TEXT", false, 0, null, 1));
        _columnsBirthdayDetailJson.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, 1));
        _columnsBirthdayDetailJson.put("ignoreYear", new TableInfo.Column("ignoreYear", "INTEGER", true, 0, null, 1));
        _columnsBirthdayDetailJson.put("idfromserver", new TableInfo.Column("idfromserver", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBirthdayDetailJson = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBirthdayDetailJson = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBirthdayDetailJson = new TableInfo("BirthdayDetailJson", _columnsBirthdayDetailJson, _foreignKeysBirthdayDetailJson, _indicesBirthdayDetailJson);
        final TableInfo _existingBirthdayDetailJson = TableInfo.read(_db, "BirthdayDetailJson");
        if (! _infoBirthdayDetailJson.equals(_existingBirthdayDetailJson)) {
          return new RoomOpenHelper.ValidationResult(false, "BirthdayDetailJson(com.galbedex.photo.lib.db.entity.BirthdayDetailJson).\n"
                  + " Expected:\n" + _infoBirthdayDetailJson + "\n"
                  + " Found:\n" + _existingBirthdayDetailJson);
        }
        // Every Column here passes false for NOT NULL, including the INTEGER counters, matching
        // the create statement in which only the key has a constraint.
        final HashMap<String, TableInfo.Column> _columnsUserNativeStep = new HashMap<String, TableInfo.Column>(7);
        _columnsUserNativeStep.put("localId", new TableInfo.Column("localId", "INTEGER", false, 1, null, 1));
        _columnsUserNativeStep.put("timeLong", new TableInfo.Column("timeLong", "INTEGER", false, 0, null, 1));
        _columnsUserNativeStep.put("lastRecordTimeLong", new TableInfo.Column("lastRecordTimeLong", "INTEGER", false, 0, null, 1));
        _columnsUserNativeStep.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, 1));
        _columnsUserNativeStep.put("stepCount", new TableInfo.Column("stepCount", "INTEGER", false, 0, null, 1));
        _columnsUserNativeStep.put("totalStep", new TableInfo.Column("totalStep", "INTEGER", false, 0, null, 1));
        _columnsUserNativeStep.put("mark", new TableInfo.Column("mark", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserNativeStep = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserNativeStep = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserNativeStep = new TableInfo("user_native_step", _columnsUserNativeStep, _foreignKeysUserNativeStep, _indicesUserNativeStep);
        final TableInfo _existingUserNativeStep = TableInfo.read(_db, "user_native_step");
        if (! _infoUserNativeStep.equals(_existingUserNativeStep)) {
          return new RoomOpenHelper.ValidationResult(false, "user_native_step(com.galbedex.photo.lib.db.entity.UserNativeStep).\n"
                  + " Expected:\n" + _infoUserNativeStep + "\n"
                  + " Found:\n" + _existingUserNativeStep);
        }
        // Twenty columns, all nullable. A new NOT NULL column would need a matching change both
        // here and in the create statement.
        final HashMap<String, TableInfo.Column> _columnsDbWallpager = new HashMap<String, TableInfo.Column>(20);
        _columnsDbWallpager.put("localId", new TableInfo.Column("localId", "INTEGER", false, 1, null, 1));
        _columnsDbWallpager.put("wpid", new TableInfo.Column("wpid", "INTEGER", false, 0, null, 1));
        _columnsDbWallpager.put("wpcid", new TableInfo.Column("wpcid", "INTEGER", false, 0, null, 1));
        _columnsDbWallpager.put("czcount", new TableInfo.Column("czcount", "INTEGER", false, 0, null, 1));
        _columnsDbWallpager.put("czstatus", new TableInfo.Column("czstatus", "INTEGER", false, 0, null, 1));
        _columnsDbWallpager.put("collectstatus", new TableInfo.Column("collectstatus", "INTEGER", false, 0, null, 1));
        _columnsDbWallpager.put("sharecount", new TableInfo.Column("sharecount", "INTEGER", false, 0, null, 1));
        _columnsDbWallpager.put("imgurl", new TableInfo.Column("imgurl", "TEXT", false, 0, null, 1));
        _columnsDbWallpager.put("videourl", new TableInfo.Column("videourl", "TEXT", false, 0, null, 1));
        _columnsDbWallpager.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsDbWallpager.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        _columnsDbWallpager.put("showtype", new TableInfo.Column("showtype", "INTEGER", false, 0, null, 1));
        _columnsDbWallpager.put("shareurl", new TableInfo.Column("shareurl", "TEXT", false, 0, null, 1));
        _columnsDbWallpager.put("sharetitle", new TableInfo.Column("sharetitle", "TEXT", false, 0, null, 1));
        _columnsDbWallpager.put("sharecontent", new TableInfo.Column("sharecontent", "TEXT", false, 0, null, 1));
        _columnsDbWallpager.put("lookcount", new TableInfo.Column("lookcount", "INTEGER", false, 0, null, 1));
        _columnsDbWallpager.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, 1));
        _columnsDbWallpager.put("wptypeid", new TableInfo.Column("wptypeid", "INTEGER", false, 0, null, 1));
        _columnsDbWallpager.put("wpkindid", new TableInfo.Column("wpkindid", "INTEGER", false, 0, null, 1));
        _columnsDbWallpager.put("authstatus", new TableInfo.Column("authstatus", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbWallpager = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbWallpager = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbWallpager = new TableInfo("db_wallpager", _columnsDbWallpager, _foreignKeysDbWallpager, _indicesDbWallpager);
        final TableInfo _existingDbWallpager = TableInfo.read(_db, "db_wallpager");
        if (! _infoDbWallpager.equals(_existingDbWallpager)) {
          return new RoomOpenHelper.ValidationResult(false, "db_wallpager(com.galbedex.photo.lib.db.entity.WallpagerLiveData).\n"
                  + " Expected:\n" + _infoDbWallpager + "\n"
                  + " Found:\n" + _existingDbWallpager);
        }
        // Six columns, all nullable apart from the implicit key. wptypeid and wpkindid share names
        // with columns in db_wallpager, but nothing in this schema links the two tables.
        final HashMap<String, TableInfo.Column> _columnsDbWallpaperTab = new HashMap<String, TableInfo.Column>(6);
        _columnsDbWallpaperTab.put("localId", new TableInfo.Column("localId", "INTEGER", false, 1, null, 1));
        _columnsDbWallpaperTab.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, 1));
        _columnsDbWallpaperTab.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsDbWallpaperTab.put("typename", new TableInfo.Column("typename", "TEXT", false, 0, null, 1));
        _columnsDbWallpaperTab.put("wptypeid", new TableInfo.Column("wptypeid", "INTEGER", false, 0, null, 1));
        _columnsDbWallpaperTab.put("wpkindid", new TableInfo.Column("wpkindid", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbWallpaperTab = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbWallpaperTab = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbWallpaperTab = new TableInfo("db_wallpaper_tab", _columnsDbWallpaperTab, _foreignKeysDbWallpaperTab, _indicesDbWallpaperTab);
        final TableInfo _existingDbWallpaperTab = TableInfo.read(_db, "db_wallpaper_tab");
        if (! _infoDbWallpaperTab.equals(_existingDbWallpaperTab)) {
          return new RoomOpenHelper.ValidationResult(false, "db_wallpaper_tab(com.galbedex.photo.lib.db.entity.WPMainTabData).\n"
                  + " Expected:\n" + _infoDbWallpaperTab + "\n"
                  + " Found:\n" + _existingDbWallpaperTab);
        }
        // content and createtime pass true for NOT NULL, the counterpart of the only NOT NULL TEXT
        // columns in createAllTables. id here is a plain nullable INTEGER, while localId is the
        // key.
        final HashMap<String, TableInfo.Column> _columnsDbTiciqiMsg = new HashMap<String, TableInfo.Column>(5);
        _columnsDbTiciqiMsg.put("localId", new TableInfo.Column("localId", "INTEGER", false, 1, null, 1));
        _columnsDbTiciqiMsg.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        _columnsDbTiciqiMsg.put("createtime", new TableInfo.Column("createtime", "TEXT", true, 0, null, 1));
        _columnsDbTiciqiMsg.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
        _columnsDbTiciqiMsg.put("updatetime", new TableInfo.Column("updatetime", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbTiciqiMsg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbTiciqiMsg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbTiciqiMsg = new TableInfo("db_ticiqi_msg", _columnsDbTiciqiMsg, _foreignKeysDbTiciqiMsg, _indicesDbTiciqiMsg);
        final TableInfo _existingDbTiciqiMsg = TableInfo.read(_db, "db_ticiqi_msg");
        if (! _infoDbTiciqiMsg.equals(_existingDbTiciqiMsg)) {
          return new RoomOpenHelper.ValidationResult(false, "db_ticiqi_msg(com.galbedex.photo.lib.db.entity.TiciqiData).\n"
                  + " Expected:\n" + _infoDbTiciqiMsg + "\n"
                  + " Found:\n" + _existingDbTiciqiMsg);
        }
        // Reached only when all seventeen comparisons matched. A null message accompanies a
        // successful result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6588c2a0fb94ebe4dc8e312f25605b1c", "1c98b9b7d1500e7ec83ebe356f398a02");
    // The builder carries the context, the file name taken from the Room configuration and the
    // RoomOpenHelper as callback, through which the create, upgrade and open events reach the
    // delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration
        .builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Builds the helper with whatever factory the Room configuration carries. Creating the helper
    // does not run any of the delegate steps; they run when a database is first requested from the
    // helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The tracker is told about exactly the seventeen data tables. Observers can follow changes only
   * to tables listed here, so a new table must be added to this list too.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table here is an FTS table with a shadow content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema declares no views, so no view has to be mapped to the tables it
    // reads.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_system","uncomplete_json","holiday_json","weather_city_json","table_sky_data","table_main_scheduling","db_sm_ad_tip","db_sm_cache_json","db_holiday_json","db_sm_festival","schedule_detail","backlog_detail","BirthdayDetailJson","user_native_step","db_wallpager","db_wallpaper_tab","db_ticiqi_msg");
  }

  /**
   * Deletes every row of every data table but keeps the tables, their layout and
   * room_master_table. It must not be called on the main thread.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    // getWritableDatabase opens the file if needed, which runs the create, validation and open
    // steps on first use.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The base-class beginTransaction is used rather than one on _db, so the invalidation
      // tracker takes part in the transaction and can report the deletions when it ends.
      super.beginTransaction();
      // The deletes run in a fixed order, and since none of the tables has foreign keys, the order
      // does not affect the outcome.
      _db.execSQL("DELETE FROM `user_system`");
      _db.execSQL("DELETE FROM `uncomplete_json`");
      _db.execSQL("DELETE FROM `holiday_json`");
      _db.execSQL("DELETE FROM `weather_city_json`");
      _db.execSQL("DELETE FROM `table_sky_data`");
      _db.execSQL("DELETE FROM `table_main_scheduling`");
      _db.execSQL("DELETE FROM `db_sm_ad_tip`");
      _db.execSQL("DELETE FROM `db_sm_cache_json`");
      _db.execSQL("DELETE FROM `db_holiday_json`");
      _db.execSQL("DELETE FROM `db_sm_festival`");
      _db.execSQL("DELETE FROM `schedule_detail`");
      _db.execSQL("DELETE FROM `backlog_detail`");
      _db.execSQL("DELETE FROM `BirthdayDetailJson`");
      _db.execSQL("DELETE FROM `user_native_step`");
      _db.execSQL("DELETE FROM `db_wallpager`");
      _db.execSQL("DELETE FROM `db_wallpaper_tab`");
      _db.execSQL("DELETE FROM `db_ticiqi_msg`");
      // If any DELETE throws, this line is skipped and endTransaction rolls back every delete,
      // leaving all seventeen tables as they were.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether the deletes succeeded or not, and closes the transaction before the
      // checkpoint and VACUUM that follow.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction, which is why it comes after
      // endTransaction. It is skipped whenever inTransaction() returns true.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * The null check runs without the lock, so after the first call the cached DAO is returned with
   * no synchronisation cost. The second check inside the lock stops two threads that both saw null
   * from building two instances.
   */
  @Override
  public ISmUserSystemDao getUserSystemDao() {
    if (_iSmUserSystemDao != null) {
      return _iSmUserSystemDao;
    } else {
      // The lock is the database object itself and is shared by all seventeen getters, so first
      // calls to different getters wait for each other briefly.
      synchronized(this) {
        if(_iSmUserSystemDao == null) {
          // The DAO receives this database object and runs its statements through it, so it lives
          // as long as the cached field holds it.
          _iSmUserSystemDao = new ISmUserSystemDao_Impl(this);
        }
        return _iSmUserSystemDao;
      }
    }
  }

  /**
   * Same double-checked pattern as getUserSystemDao. The first call builds an IRemindDao_Impl, and
   * every later call on this database object returns that instance.
   */
  @Override
  public IRemindDao getRemindDao() {
    if (_iRemindDao != null) {
      return _iRemindDao;
    } else {
      synchronized(this) {
        if(_iRemindDao == null) {
          _iRemindDao = new IRemindDao_Impl(this);
        }
        return _iRemindDao;
      }
    }
  }

  /**
   * Returns the single ISmHolidayJsonDao_Impl for this database object, created under the lock on
   * first use.
   */
  @Override
  public ISmHolidayJsonDao getHolidayDao() {
    if (_iSmHolidayJsonDao != null) {
      return _iSmHolidayJsonDao;
    } else {
      synchronized(this) {
        if(_iSmHolidayJsonDao == null) {
          _iSmHolidayJsonDao = new ISmHolidayJsonDao_Impl(this);
        }
        return _iSmHolidayJsonDao;
      }
    }
  }

  /**
   * Lazily builds and caches the weather city DAO using the same two null checks around the shared
   * lock.
   */
  @Override
  public ISmWeatherCityDao getWeatherCityDao() {
    if (_iSmWeatherCityDao != null) {
      return _iSmWeatherCityDao;
    } else {
      synchronized(this) {
        if(_iSmWeatherCityDao == null) {
          _iSmWeatherCityDao = new ISmWeatherCityDao_Impl(this);
        }
        return _iSmWeatherCityDao;
      }
    }
  }

  /**
   * Returns the cached ISkyDataDao_Impl, building it once under the database-wide lock if the
   * field is still null.
   */
  @Override
  public ISkyDataDao getSkyDataDao() {
    if (_iSkyDataDao != null) {
      return _iSkyDataDao;
    } else {
      synchronized(this) {
        if(_iSkyDataDao == null) {
          _iSkyDataDao = new ISkyDataDao_Impl(this);
        }
        return _iSkyDataDao;
      }
    }
  }

  /**
   * The getter name and the field name differ, but the getter returns the single cached
   * IMainScheduleDao_Impl for this database object.
   */
  @Override
  public IMainScheduleDao getMainSchedulingDao() {
    if (_iMainScheduleDao != null) {
      return _iMainScheduleDao;
    } else {
      synchronized(this) {
        if(_iMainScheduleDao == null) {
          _iMainScheduleDao = new IMainScheduleDao_Impl(this);
        }
        return _iMainScheduleDao;
      }
    }
  }

  /**
   * Same lazy caching as the other getters. The second null check inside the synchronized block is
   * what limits construction to one instance.
   */
  @Override
  public ISmAdTipDao getSmAdTipDao() {
    if (_iSmAdTipDao != null) {
      return _iSmAdTipDao;
    } else {
      synchronized(this) {
        if(_iSmAdTipDao == null) {
          _iSmAdTipDao = new ISmAdTipDao_Impl(this);
        }
        return _iSmAdTipDao;
      }
    }
  }

  /**
   * Returns the single ISmCacheDao_Impl for this database object, built on first use.
   */
  @Override
  public ISmCacheDao getSmCacheDBJsonDao() {
    if (_iSmCacheDao != null) {
      return _iSmCacheDao;
    } else {
      synchronized(this) {
        if(_iSmCacheDao == null) {
          _iSmCacheDao = new ISmCacheDao_Impl(this);
        }
        return _iSmCacheDao;
      }
    }
  }

  /**
   * Lazily creates the IHolidayDayDao_Impl once and returns the cached reference on later calls.
   */
  @Override
  public IHolidayDayDao getHolidayDayDao() {
    if (_iHolidayDayDao != null) {
      return _iHolidayDayDao;
    } else {
      synchronized(this) {
        if(_iHolidayDayDao == null) {
          _iHolidayDayDao = new IHolidayDayDao_Impl(this);
        }
        return _iHolidayDayDao;
      }
    }
  }

  /**
   * Builds the ICNFestivalDao_Impl on first call under the shared lock and returns the same object
   * after that.
   */
  @Override
  public ICNFestivalDao getCNFestivalDao() {
    if (_iCNFestivalDao != null) {
      return _iCNFestivalDao;
    } else {
      synchronized(this) {
        if(_iCNFestivalDao == null) {
          _iCNFestivalDao = new ICNFestivalDao_Impl(this);
        }
        return _iCNFestivalDao;
      }
    }
  }

  /**
   * Returns the cached IScheduleDetailDao_Impl. Concurrent first callers block on the database
   * object until one of them has assigned the field.
   */
  @Override
  public IScheduleDetailDao getScheduleDetailDao() {
    if (_iScheduleDetailDao != null) {
      return _iScheduleDetailDao;
    } else {
      synchronized(this) {
        if(_iScheduleDetailDao == null) {
          _iScheduleDetailDao = new IScheduleDetailDao_Impl(this);
        }
        return _iScheduleDetailDao;
      }
    }
  }

  /**
   * Same two-step check. The unlocked read succeeds from the second call on, so the lock is taken
   * only while the field is still null.
   */
  @Override
  public IBacklogDetailDao getBacklogDetailDao() {
    if (_iBacklogDetailDao != null) {
      return _iBacklogDetailDao;
    } else {
      synchronized(this) {
        if(_iBacklogDetailDao == null) {
          _iBacklogDetailDao = new IBacklogDetailDao_Impl(this);
        }
        return _iBacklogDetailDao;
      }
    }
  }

  /**
   * Returns the single IBirthdayDetailDao_Impl for this database object, constructed lazily.
   */
  @Override
  public IBirthdayDetailDao getBirthdayDetailDao() {
    if (_iBirthdayDetailDao != null) {
      return _iBirthdayDetailDao;
    } else {
      synchronized(this) {
        if(_iBirthdayDetailDao == null) {
          _iBirthdayDetailDao = new IBirthdayDetailDao_Impl(this);
        }
        return _iBirthdayDetailDao;
      }
    }
  }

  /**
   * The getter name differs from the field name, but the getter returns the one cached
   * IUserNativeStepDao_Impl for this database object.
   */
  @Override
  public IUserNativeStepDao getUserNativeDao() {
    if (_iUserNativeStepDao != null) {
      return _iUserNativeStepDao;
    } else {
      synchronized(this) {
        if(_iUserNativeStepDao == null) {
          _iUserNativeStepDao = new IUserNativeStepDao_Impl(this);
        }
        return _iUserNativeStepDao;
      }
    }
  }

  /**
   * Lazily builds and caches the IWallpagerDao_Impl, keeping the double-checked pattern used by
   * every getter here.
   */
  @Override
  public IWallpagerDao getWallpagerDao() {
    if (_iWallpagerDao != null) {
      return _iWallpagerDao;
    } else {
      synchronized(this) {
        if(_iWallpagerDao == null) {
          _iWallpagerDao = new IWallpagerDao_Impl(this);
        }
        return _iWallpagerDao;
      }
    }
  }

  /**
   * This getter's name differs from that of the type it returns, but it returns the cached
   * IWallpaperTabDao_Impl, built once under the lock.
   */
  @Override
  public IWallpaperTabDao getWallpagerTabDao() {
    if (_iWallpaperTabDao != null) {
      return _iWallpaperTabDao;
    } else {
      synchronized(this) {
        if(_iWallpaperTabDao == null) {
          _iWallpaperTabDao = new IWallpaperTabDao_Impl(this);
        }
        return _iWallpaperTabDao;
      }
    }
  }

  /**
   * Returns the single ITiciqiDao_Impl for this database object, created on first use under the
   * same lock as the other sixteen getters.
   */
  @Override
  public ITiciqiDao getTiciqiDao() {
    if (_iTiciqiDao != null) {
      return _iTiciqiDao;
    } else {
      synchronized(this) {
        if(_iTiciqiDao == null) {
          _iTiciqiDao = new ITiciqiDao_Impl(this);
        }
        return _iTiciqiDao;
      }
    }
  }
}
