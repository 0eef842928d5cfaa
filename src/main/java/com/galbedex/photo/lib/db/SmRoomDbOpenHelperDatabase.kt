/*
 * Holds the app's Room database as one shared instance per process. getInstance(context) builds it
 * at most once, using a double check around a lock on the class object, and registers the upgrade
 * steps from version 1 to 18. It caches the result in a volatile field, and later calls return
 * that same object. Each table is reached through an abstract DAO getter that Room implements.
 * releaseHelper clears the cache under the same lock before closing, so the next
 * getInstance(context) builds a new database instead of handing back the closed one. The
 * no-argument getInstance only reads the cache and builds nothing.
 */
package com.galbedex.photo.lib.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.galbedex.photo.lib.db.dao.IBacklogDetailDao
import com.galbedex.photo.lib.db.dao.IBirthdayDetailDao
import com.galbedex.photo.lib.db.dao.ICNFestivalDao
import com.galbedex.photo.lib.db.dao.IHolidayDayDao
import com.galbedex.photo.lib.db.dao.IMainScheduleDao
import com.galbedex.photo.lib.db.dao.IRemindDao
import com.galbedex.photo.lib.db.dao.IScheduleDetailDao
import com.galbedex.photo.lib.db.dao.ISkyDataDao
import com.galbedex.photo.lib.db.dao.ISmAdTipDao
import com.galbedex.photo.lib.db.dao.ISmCacheDao
import com.galbedex.photo.lib.db.dao.ISmHolidayJsonDao
import com.galbedex.photo.lib.db.dao.ISmUserSystemDao
import com.galbedex.photo.lib.db.dao.ISmWeatherCityDao
import com.galbedex.photo.lib.db.dao.ITiciqiDao
import com.galbedex.photo.lib.db.dao.IUserNativeStepDao
import com.galbedex.photo.lib.db.dao.IWallpagerDao
import com.galbedex.photo.lib.db.dao.IWallpaperTabDao
import com.galbedex.photo.lib.db.entity.BackLogDetailJson
import com.galbedex.photo.lib.db.entity.BirthdayDetailJson
import com.galbedex.photo.lib.db.entity.HolidayDay
import com.galbedex.photo.lib.db.entity.HolidayJson
import com.galbedex.photo.lib.db.entity.MainRemindBean
import com.galbedex.photo.lib.db.entity.MainSchedulingBean
import com.galbedex.photo.lib.db.entity.ScheduleDetailJson
import com.galbedex.photo.lib.db.entity.SkyDataJson
import com.galbedex.photo.lib.db.entity.SmAdTip
import com.galbedex.photo.lib.db.entity.SmCacheDBJson
import com.galbedex.photo.lib.db.entity.SmFestivalJson
import com.galbedex.photo.lib.db.entity.TiciqiData
import com.galbedex.photo.lib.db.entity.UserNativeStep
import com.galbedex.photo.lib.db.entity.UserSystem
import com.galbedex.photo.lib.db.entity.WPMainTabData
import com.galbedex.photo.lib.db.entity.WallpagerLiveData
import com.galbedex.photo.lib.db.entity.WeatherCityJson

/**
 * Room 数据库(17 张表, 版本 18)。SmRoomDbOpenHelper_Impl 是它的实现, 迁移在 SmRoomDbOpenHelper.kt。
 * The entity list is in the table order of SmRoomDbOpenHelper_Impl.createAllTables.
 */
@Database(
    entities = [UserSystem::class, MainRemindBean::class, HolidayJson::class, WeatherCityJson::class,
        SkyDataJson::class, MainSchedulingBean::class, SmAdTip::class, SmCacheDBJson::class,
        HolidayDay::class, SmFestivalJson::class, ScheduleDetailJson::class, BackLogDetailJson::class,
        BirthdayDetailJson::class, UserNativeStep::class, WallpagerLiveData::class,
        WPMainTabData::class, TiciqiData::class],
    version = 18,
    exportSchema = false
)
abstract class SmRoomDbOpenHelper : RoomDatabase() {

    /**
     * Room implements each getter. The DAO it returns keeps the database that made it
     * (ISmAdTipDao_Impl holds it in __db), so fetch DAOs from the current instance rather than
     * keeping them past releaseHelper.
     */
    abstract fun getUserSystemDao(): ISmUserSystemDao

    abstract fun getRemindDao(): IRemindDao

    abstract fun getHolidayDao(): ISmHolidayJsonDao

    abstract fun getWeatherCityDao(): ISmWeatherCityDao

    abstract fun getSkyDataDao(): ISkyDataDao

    abstract fun getMainSchedulingDao(): IMainScheduleDao

    abstract fun getSmAdTipDao(): ISmAdTipDao

    abstract fun getSmCacheDBJsonDao(): ISmCacheDao

    abstract fun getHolidayDayDao(): IHolidayDayDao

    abstract fun getCNFestivalDao(): ICNFestivalDao

    abstract fun getScheduleDetailDao(): IScheduleDetailDao

    abstract fun getBacklogDetailDao(): IBacklogDetailDao

    abstract fun getBirthdayDetailDao(): IBirthdayDetailDao

    abstract fun getUserNativeDao(): IUserNativeStepDao

    abstract fun getWallpagerDao(): IWallpagerDao

    abstract fun getWallpagerTabDao(): IWallpaperTabDao

    abstract fun getTiciqiDao(): ITiciqiDao

    /**
     * Closes this database and forgets it, so the next getInstance(context) opens a new one.
     */
    fun releaseHelper() {
        // Uses the same lock as getInstance, so clearing the cache cannot interleave with a build
        // that is about to store a new instance.
        synchronized(SmRoomDbOpenHelper::class.java) {
            // Identity check: if another instance has already replaced this one in the cache, that
            // newer one stays cached and only this object is closed.
            if (INSTANCE === this) {
                INSTANCE = null
            }
        }
        // Closing happens outside the lock. A getInstance(context) that runs after the clear opens
        // a fresh database on the same file rather than returning this closing one.
        close()
    }

    companion object {
        /**
         * The file name inside the app's database directory. Changing it starts from an empty
         * database instead of migrating the existing file.
         */
        private const val DB_NAME = "sm_room.db"

        @Volatile
        private var INSTANCE: SmRoomDbOpenHelper? = null

        /**
         * The sessions (DbRoomSession) query synchronously on the caller's thread, the main thread
         * included, hence allowMainThreadQueries.
         */
        fun getInstance(context: Context): SmRoomDbOpenHelper {
            // The fast path takes no lock. The second null check inside the lock stops two threads
            // that both saw null from each building a database.
            return INSTANCE ?: synchronized(SmRoomDbOpenHelper::class.java) {
                // applicationContext keeps the singleton from holding an Activity alive. No
                // destructive fallback is set, so an upgrade whose step is not in this list makes
                // Room throw instead of wiping the data.
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, SmRoomDbOpenHelper::class.java, DB_NAME)
                    .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6,
                        MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10, MIGRATION_10_11,
                        MIGRATION_11_12, MIGRATION_12_13, MIGRATION_13_14, MIGRATION_14_15, MIGRATION_15_16,
                        MIGRATION_16_17, MIGRATION_17_18)
                    .allowMainThreadQueries()
                    .build()
                    .also { INSTANCE = it }
            }
        }

        /**
         * The open instance, or null when none was opened or it was released.
         */
        fun getInstance(): SmRoomDbOpenHelper? = INSTANCE
    }
}
