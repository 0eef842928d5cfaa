/*
 * Holds the Room schema migrations that take this app's SQLite database from version 1 to version
 * 18, one Migration object per step, each running raw SQL through SupportSQLiteDatabase.execSQL.
 * Room chains the registered steps in order, so a database at version 9 runs 9 to 10, then 10 to
 * 11, and so on up to the target. Each step therefore assumes the schema left by the one before
 * it. Most steps create a table or add a column. The 13 to 14 step instead rebuilds fourteen
 * tables by renaming each one, creating the new shape, copying the rows across and dropping the
 * old copy.
 */
package com.galbedex.photo.lib.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * 数据库迁移
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
    // Needs `holiday_json` to exist already, since the ALTER below fails otherwise. The two CREATE
    // statements are skipped silently if those tables already exist, even with a different shape.
    override fun migrate(database: SupportSQLiteDatabase) {
        // `localId` is an INTEGER PRIMARY KEY, so it aliases rowid and inserts that omit it get
        // the next key. `id` is an ordinary nullable column beside it.
        database.execSQL("CREATE TABLE IF NOT EXISTS `table_sky_data` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `time` TEXT, `content` TEXT, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL)")
        database.execSQL("CREATE TABLE IF NOT EXISTS `table_main_scheduling` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `date` TEXT, `moon` TEXT, `longDate` INTEGER NOT NULL, `dayNum` TEXT, `listStr` TEXT)")
        // ADD COLUMN gives every existing row NULL in `type`. The 13 to 14 rebuild turns those
        // NULLs into 0.
        database.execSQL("ALTER TABLE holiday_json ADD COLUMN type INTEGER;")
    }
}

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // CHAR gives the column TEXT affinity, which matches the TEXT `glbirthday` column declared
        // by the 13 to 14 rebuild. Existing rows read NULL until they are written.
        database.execSQL("ALTER TABLE user_system ADD COLUMN glbirthday CHAR;")
    }
}

val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // `getuiId` gets TEXT affinity from CHAR; `zmuid` is added nullable here, and the 13 to 14
        // rebuild, which declares it NOT NULL, copies a NULL as 0.
        database.execSQL("ALTER TABLE user_system ADD COLUMN getuiId CHAR;")
        database.execSQL("ALTER TABLE user_system ADD COLUMN zmuid INTEGER;")
    }
}

val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing rows get NULL in `time`. The 13 to 14 rebuild copies this column unchanged into
        // a TEXT column.
        database.execSQL("ALTER TABLE uncomplete_json ADD COLUMN time CHAR;")
    }
}

val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // `creattime` is NOT NULL with no default, so every insert must supply it. The 13 to 14
        // rebuild recreates this table with the same definition.
        database.execSQL("CREATE TABLE IF NOT EXISTS `db_sm_ad_tip` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `mid` TEXT, `creattime` INTEGER NOT NULL, `title` TEXT)")
    }
}

val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // `createtime` must be given on every insert. `type` here is a nullable TEXT column,
        // unlike the INTEGER `type` columns elsewhere in this file.
        database.execSQL("CREATE TABLE IF NOT EXISTS `db_sm_cache_json` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `content` TEXT, `createtime` INTEGER NOT NULL, `type` TEXT)")
    }
}

val MIGRATION_7_8 = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // `timeLong` is the only value required besides the generated key. The 13 to 14 rebuild
        // repeats this exact definition.
        database.execSQL("CREATE TABLE IF NOT EXISTS `db_holiday_json` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `time` TEXT, `timeLong` INTEGER NOT NULL, `editTime` TEXT, `holidaysJson` TEXT)")
    }
}

val MIGRATION_8_9 = object : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // `type` is NOT NULL from the start, so the later straight copy in 13 to 14 can move it
        // without IFNULL.
        database.execSQL("CREATE TABLE IF NOT EXISTS `db_sm_festival` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `time` TEXT, `content` TEXT, `type` INTEGER NOT NULL)")
    }
}

val MIGRATION_9_10 = object : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // `allday`, `kind` and both time longs are NOT NULL, so every insert must supply them.
        // `islunar` and `idfromserver` come with the next two versions.
        database.execSQL("CREATE TABLE IF NOT EXISTS `schedule_detail` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `starttime` TEXT, `starttimelong` INTEGER NOT NULL, `uid` INTEGER, `endtime` TEXT, `endtimelong` INTEGER NOT NULL, `remindjson` TEXT, `remark` TEXT, `allday` INTEGER NOT NULL, `kind` INTEGER NOT NULL)")
    }
}

val MIGRATION_10_11 = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Added without NOT NULL, so rows that already exist hold NULL in `islunar`. The 13 to 14
        // rebuild declares this column NOT NULL and copies it as is.
        database.execSQL("ALTER TABLE schedule_detail ADD COLUMN islunar INTEGER;")
    }
}

val MIGRATION_11_12 = object : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // LONG contains none of SQLite's affinity keywords, so this column gets NUMERIC affinity.
        // Integers stored in it still read back as integers, and the 13 to 14 rebuild copies them
        // into an INTEGER column.
        database.execSQL("ALTER TABLE schedule_detail ADD COLUMN idfromserver LONG;")
    }
}

val MIGRATION_12_13 = object : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // This table and the next two use `_id` as their key. The 13 to 14 rebuild moves it to
        // `localId` by copying the `_id` values into the new column.
        database.execSQL("CREATE TABLE IF NOT EXISTS `backlog_detail` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `text` TEXT, `timestr` TEXT, `time` TEXT, `timelong` INTEGER NOT NULL, `islunar` INTEGER NOT NULL, `isImportant` INTEGER NOT NULL, `isDone` INTEGER NOT NULL, `uid` INTEGER, `idfromserver` INTEGER, `isDoneNum` INTEGER NOT NULL, `subjson` TEXT)")
        // `kind`, `year` and `ignoreYear` are required on every insert, while `uid` and
        // `idfromserver` may be NULL.
        database.execSQL("CREATE TABLE IF NOT EXISTS `BirthdayDetailJson` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` INTEGER, `kind` INTEGER NOT NULL, `name` TEXT, `birthTime` TEXT, `year` INTEGER NOT NULL, `remindjson` TEXT, `remindTime` TEXT, `remark` TEXT, `ignoreYear` INTEGER NOT NULL, `idfromserver` INTEGER)")
        // Every column except the key is nullable, so a row can be inserted with only some of its
        // step values known.
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_native_step` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `timeLong` INTEGER, `lastRecordTimeLong` INTEGER, `createTime` TEXT, `stepCount` INTEGER, `totalStep` INTEGER, `mark` TEXT)")
    }
}


/**
 * Each block below follows the same four steps, and their order matters. The rename frees the
 * name, the create takes it with the new definition, the INSERT ... SELECT reads from the renamed
 * copy, and only then is the copy dropped. Swapping the last two would lose the data. Columns
 * missing from a SELECT list are discarded. Key values are copied explicitly, so the row ids that
 * other code holds stay the same.
 */
val MIGRATION_13_14 = object : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {

        //将原表重命名
        database.execSQL("ALTER TABLE `user_system` RENAME TO `temp_user_system`;");
        //将新表创建(包含新增列)
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_system` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` INTEGER, `username` TEXT, `userhead` TEXT, `account` TEXT, `password` TEXT, `createtime` TEXT, `imei` TEXT, `channel` TEXT, `versioncode` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `birthday` TEXT, `glbirthday` TEXT, `realname` TEXT, `addr` TEXT, `signcontent` TEXT, `wxopenid` TEXT, `txoepnid` TEXT, `phone` TEXT, `userLevel` TEXT, `getuiId` TEXT, `zmuid` INTEGER NOT NULL)");
        //将旧表的数据按照需求填充入新表
        database.execSQL("INSERT INTO `user_system`(`_id`, `uid`, `username`, `userhead`, `account`, `password`, `createtime`, `imei`, `channel`, `versioncode`, `sex`, `birthday`, `glbirthday`, `realname`, `addr`, `signcontent`, `wxopenid`, `txoepnid`, `phone`, `userLevel`, `getuiId`, `zmuid`) SELECT `_id`, `uid`, `username`, `userhead`, `account`, `password`, `createtime`, `imei`, `channel`, `versioncode`, `sex`, `birthday`, `glbirthday`, `realname`, `addr`, `signcontent`, `wxopenid`, `txoepnid`, `phone`, `userLevel`, `getuiId`, IFNULL(`zmuid`, 0)  FROM  `temp_user_system`");
        // Copying into NOT NULL columns such as `versioncode` and `sex` requires every old row to
        // hold a value there; a NULL fails the INSERT and aborts the upgrade. Because
        // ids are copied explicitly, AUTOINCREMENT continues after the largest one: if the highest
        // copied `_id` is 57, the next new row gets 58 or more.
        database.execSQL("DROP TABLE temp_user_system;");


        //将原表重命名
        database.execSQL("ALTER TABLE `uncomplete_json` RENAME TO `temp_uncomplete_json`;");
        //将新表创建(包含新增列)
        database.execSQL("CREATE TABLE IF NOT EXISTS `uncomplete_json` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `isComplete` INTEGER NOT NULL, `isImportant` INTEGER NOT NULL, `time` TEXT)");
        //将旧表的数据按照需求填充入新表
        database.execSQL("INSERT INTO `uncomplete_json`(`id` , `title`, `isComplete`, `isImportant`, `time`) SELECT `id` , `title`, `isComplete`, `isImportant`, `time`  FROM  `temp_uncomplete_json`");
        // Straight copy: the column set is unchanged, and only the table definition is rewritten
        // with the NOT NULL flags above.
        database.execSQL("DROP TABLE temp_uncomplete_json;");


        //将原表重命名
        database.execSQL("ALTER TABLE `holiday_json` RENAME TO `temp_holiday_json`;");
        //将新表创建(包含新增列)
        database.execSQL("CREATE TABLE IF NOT EXISTS `holiday_json` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` INTEGER NOT NULL, `time` TEXT, `holiday` TEXT, `type` INTEGER NOT NULL)");
        //将旧表的数据按照需求填充入新表
        database.execSQL("INSERT INTO `holiday_json`(`id`, `date`, `time`, `holiday`, `type`) SELECT `id`, `date`, `time`, `holiday`, IFNULL(`type`, 0)  FROM  `temp_holiday_json`");
        // IFNULL maps the NULLs left by the 1 to 2 ADD COLUMN to 0. For example, an old row whose
        // `type` is NULL arrives with `type` 0.
        database.execSQL("DROP TABLE temp_holiday_json;");


        //将原表重命名
        database.execSQL("ALTER TABLE `weather_city_json` RENAME TO `temp_weather_city_json`;");
        //将新表创建(包含新增列)
        database.execSQL("CREATE TABLE IF NOT EXISTS `weather_city_json` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `idX` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `namecode` TEXT, `ishot` INTEGER NOT NULL, `wd` TEXT, `tq` TEXT, `sort` INTEGER NOT NULL, `img` TEXT)");
        //将旧表的数据按照需求填充入新表
        database.execSQL("INSERT INTO `weather_city_json`(`localId`,`idX`,`id`,`name`,`namecode`,`ishot`,`wd`,`tq`,`sort`, `img` ) SELECT `_Id`,`idX`,`id`,`name`,`namecode`,`ishot`,`wd`,`tq` , `sort`  , `img`  FROM  `temp_weather_city_json`");
        // SQLite matches column names without regard to case, so `_Id` reads the old key column of
        // that name in any letter case, and its values become `localId`. `idX` and `id` stay
        // separate NOT NULL columns.
        database.execSQL("DROP TABLE temp_weather_city_json;");


        //将原表重命名
        database.execSQL("ALTER TABLE table_sky_data RENAME TO temp_table_sky_data;");
        //将新表创建(包含新增列)
        database.execSQL("CREATE TABLE IF NOT EXISTS `table_sky_data` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `time` TEXT, `content` TEXT, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL)");
        //将旧表的数据按照需求填充入新表
        database.execSQL("INSERT INTO table_sky_data(`localId`,`time`, `content`, `year`, `month`, `day`) SELECT `rowid`,   `time`, `content`, `year`, `month`, `day`  FROM  temp_table_sky_data");
        // The key, `_id` or the `localId` of a table the 1 to 2 step created, is read as `rowid`
        // and stored as `localId`; any column not listed, such as the `id` created in the 1 to 2
        // step, is left behind when the temp table is dropped.
        database.execSQL("DROP TABLE temp_table_sky_data;");


        //将原表重命名
        database.execSQL("ALTER TABLE `table_main_scheduling` RENAME TO `temp_table_main_scheduling`;");
        //将新表创建(包含新增列)
        database.execSQL("CREATE TABLE IF NOT EXISTS `table_main_scheduling` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `date` TEXT, `moon` TEXT, `longDate` INTEGER NOT NULL, `dayNum` TEXT, `listStr` TEXT)");
        //将旧表的数据按照需求填充入新表
        database.execSQL("INSERT INTO `table_main_scheduling`(`localId`, `title`, `date`, `moon`, `longDate`, `dayNum`, `listStr`) SELECT `rowid`, `title`, `date`, `moon`, `longDate`, `dayNum`, `listStr` FROM  `temp_table_main_scheduling`");
        // As above, the key is read as `rowid` and stored as `localId`, which keeps the same row
        // keys under the new column name.
        database.execSQL("DROP TABLE temp_table_main_scheduling;");


        //将原表重命名
        database.execSQL("ALTER TABLE `db_sm_ad_tip` RENAME TO `temp_db_sm_ad_tip`;");
        //将新表创建(包含新增列)
        database.execSQL("CREATE TABLE IF NOT EXISTS `db_sm_ad_tip` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `mid` TEXT, `creattime` INTEGER NOT NULL, `title` TEXT)");
        //将旧表的数据按照需求填充入新表
        database.execSQL("INSERT INTO `db_sm_ad_tip`(`id`, `name`, `mid`, `creattime`, `title`) SELECT `id`, `name`, `mid`, `creattime`, `title`  FROM  `temp_db_sm_ad_tip`");
        // This definition matches the one from the 5 to 6 step exactly. Like the three blocks
        // after it, which match the 6 to 7, 7 to 8 and 8 to 9 steps, it changes no columns and
        // copies every row with its key.
        database.execSQL("DROP TABLE temp_db_sm_ad_tip;");


        //将原表重命名
        database.execSQL("ALTER TABLE `db_sm_cache_json` RENAME TO `temp_db_sm_cache_json`;");
        //将新表创建(包含新增列)
        database.execSQL("CREATE TABLE IF NOT EXISTS `db_sm_cache_json` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `content` TEXT, `createtime` INTEGER NOT NULL, `type` TEXT)");
        //将旧表的数据按照需求填充入新表
        database.execSQL("INSERT INTO `db_sm_cache_json`(`id`, `content`, `createtime`, `type`) SELECT `id`, `content`, `createtime`, `type` FROM  `temp_db_sm_cache_json`");
        database.execSQL("DROP TABLE temp_db_sm_cache_json;");

        //将原表重命名
        database.execSQL("ALTER TABLE `db_holiday_json` RENAME TO `temp_db_holiday_json`;");
        //将新表创建(包含新增列)
        database.execSQL("CREATE TABLE IF NOT EXISTS `db_holiday_json` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `time` TEXT, `timeLong` INTEGER NOT NULL, `editTime` TEXT, `holidaysJson` TEXT)");
        //将旧表的数据按照需求填充入新表
        database.execSQL("INSERT INTO `db_holiday_json`(`id`, `time` , `timeLong`, `editTime` , `holidaysJson`) SELECT `id`, `time`, `timeLong`, `editTime` , `holidaysJson`  FROM  `temp_db_holiday_json`");
        database.execSQL("DROP TABLE temp_db_holiday_json;");


        //将原表重命名
        database.execSQL("ALTER TABLE `db_sm_festival` RENAME TO `temp_db_sm_festival`;");
        //将新表创建(包含新增列)
        database.execSQL("CREATE TABLE IF NOT EXISTS `db_sm_festival` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `time` TEXT, `content` TEXT, `type` INTEGER NOT NULL)");
        //将旧表的数据按照需求填充入新表
        database.execSQL("INSERT INTO `db_sm_festival`(`id`, `time`, `content`, `type`) SELECT `id`, `time`, `content`, `type` FROM  `temp_db_sm_festival`");
        database.execSQL("DROP TABLE temp_db_sm_festival;");


        //将原表重命名
        database.execSQL("ALTER TABLE `schedule_detail` RENAME TO `temp_schedule_detail`;");
        //将新表创建(包含新增列)
        database.execSQL("CREATE TABLE IF NOT EXISTS `schedule_detail` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `starttime` TEXT, `starttimelong` INTEGER NOT NULL, `uid` INTEGER, `endtime` TEXT, `endtimelong` INTEGER NOT NULL, `remindjson` TEXT, `remark` TEXT, `allday` INTEGER NOT NULL, `islunar` INTEGER NOT NULL, `idfromserver` INTEGER, `kind` INTEGER NOT NULL)");
        //将旧表的数据按照需求填充入新表
        database.execSQL("INSERT INTO `schedule_detail`(`_id`, `title`, `starttime`, `starttimelong`, `uid`, `endtime`, `endtimelong`, `remindjson`, `remark`, `allday`, `islunar`, `idfromserver`, `kind`) SELECT `_id`, `title`, `starttime`, `starttimelong`, `uid`, `endtime`, `endtimelong`, `remindjson`, `remark`, `allday`, `islunar`, `idfromserver`, `kind` FROM  `temp_schedule_detail`");
        // `islunar` and `idfromserver`, added by the 10 to 11 and 11 to 12 steps, now sit in the
        // middle of the column list. Because both the INSERT and the SELECT name every column, the
        // column order of the two definitions does not affect the copy.
        database.execSQL("DROP TABLE temp_schedule_detail;");


        //将原表重命名
        database.execSQL("ALTER TABLE `backlog_detail` RENAME TO `temp_backlog_detail`;");
        //将新表创建(包含新增列)
        database.execSQL("CREATE TABLE IF NOT EXISTS `backlog_detail` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `text` TEXT, `timestr` TEXT, `time` TEXT, `timelong` INTEGER NOT NULL, `islunar` INTEGER NOT NULL, `isImportant` INTEGER NOT NULL, `isDone` INTEGER NOT NULL, `uid` INTEGER, `idfromserver` INTEGER, `subjson` TEXT)");
        //将旧表的数据按照需求填充入新表
        database.execSQL("INSERT INTO `backlog_detail`(`localId`, `text`, `timestr`, `time`, `timelong`, `islunar` , `isImportant`, `isDone`, `uid`, `idfromserver`,  `subjson`) SELECT `_id`, `text`, `timestr`, `time`, `timelong`, `islunar` , `isImportant`, `isDone`, `uid`, `idfromserver`, `subjson`  FROM  `temp_backlog_detail`");
        // `_id` becomes `localId`. `isDoneNum`, which is NOT NULL in the 12 to 13 table, is in
        // neither list, so its values are dropped with the temp table.
        database.execSQL("DROP TABLE temp_backlog_detail;");


        //将原表重命名
        database.execSQL("ALTER TABLE `BirthdayDetailJson` RENAME TO `temp_BirthdayDetailJson`;");
        //将新表创建(包含新增列)
        database.execSQL("CREATE TABLE IF NOT EXISTS `BirthdayDetailJson` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` INTEGER, `kind` INTEGER NOT NULL, `name` TEXT, `birthTime` TEXT, `year` INTEGER NOT NULL, `remindjson` TEXT, `remindTime` TEXT, `remark` TEXT, `ignoreYear` INTEGER NOT NULL, `idfromserver` INTEGER)");
        //将旧表的数据按照需求填充入新表
        database.execSQL("INSERT INTO `BirthdayDetailJson`(`localId`, `uid`, `kind`, `name`, `birthTime`, `year`, `remindjson`, `remindTime`, `remark`, `ignoreYear`, `idfromserver`) SELECT `_id`, `uid`, `kind`, `name`, `birthTime`, `year`, `remindjson`, `remindTime`, `remark`, `ignoreYear`, `idfromserver` FROM  `temp_BirthdayDetailJson`");
        // This uses the same key rename as the block above, and every other column keeps its name
        // and constraint.
        database.execSQL("DROP TABLE temp_BirthdayDetailJson;");


        //将原表重命名
        database.execSQL("ALTER TABLE `user_native_step` RENAME TO `temp_user_native_step`;");
        //将新表创建(包含新增列)
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_native_step` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `timeLong` INTEGER, `lastRecordTimeLong` INTEGER, `createTime` TEXT, `stepCount` INTEGER, `totalStep` INTEGER, `mark` TEXT)");
        //将旧表的数据按照需求填充入新表
        database.execSQL("INSERT INTO `user_native_step`(`localId`, `timeLong`, `lastRecordTimeLong`, `createTime`, `stepCount`, `totalStep`, `mark`) SELECT `_id`, `timeLong`, `lastRecordTimeLong`, `createTime`, `stepCount`, `totalStep`, `mark`  FROM  `temp_user_native_step`");
        // This is the last rebuild, so once it runs none of the temp_ tables created in this step
        // remain.
        database.execSQL("DROP TABLE temp_user_native_step;");
    }
}

val MIGRATION_14_15 = object : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite only accepts ADD COLUMN with NOT NULL when a non-null default is given, so every
        // existing row reads `vip` as 0.
        database.execSQL("ALTER TABLE user_system ADD COLUMN vip INTEGER NOT NULL DEFAULT 0;")
    }
}

val MIGRATION_15_16 = object : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Unlike most tables in this file, `content` and `createtime` are NOT NULL TEXT columns,
        // so inserts must give both. `id` is a separate nullable column beside the `localId` key.
        database.execSQL("CREATE TABLE IF NOT EXISTS `db_ticiqi_msg` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `content` TEXT NOT NULL, `createtime` TEXT NOT NULL, `updatetime` TEXT, `id` INTEGER)")
    }
}

val MIGRATION_16_17 = object : Migration(16, 17) {
    // Room needs a migration for every version step it crosses unless destructive fallback is set.
    // This empty body lets databases at version 16 reach 17 with the schema untouched.
    override fun migrate(database: SupportSQLiteDatabase) {

        // 只是为了数据库版本升级

    }
}

val MIGRATION_17_18 = object : Migration(17, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Every column except the key is nullable, so rows may be stored with any subset of their
        // fields filled in.
        database.execSQL("CREATE TABLE IF NOT EXISTS `db_wallpager` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `wpid` INTEGER,  `wpcid` INTEGER, `czcount` INTEGER, `czstatus` INTEGER, `collectstatus` INTEGER, `sharecount` INTEGER, `imgurl` TEXT, `videourl` TEXT, `title` TEXT, `tags` TEXT, `showtype` INTEGER, `shareurl` TEXT, `sharetitle` TEXT, `sharecontent` TEXT, `lookcount` INTEGER, `sort` INTEGER, `wptypeid` INTEGER, `wpkindid` INTEGER, `authstatus` INTEGER)")
        // `wpkindid` and `wptypeid` appear in both new tables with the same names and INTEGER
        // type.
        database.execSQL("CREATE TABLE IF NOT EXISTS `db_wallpaper_tab` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `sort` INTEGER, `status` INTEGER, `typename` TEXT, `wpkindid` INTEGER, `wptypeid` INTEGER)")
    }
}
