/*
 * Room data-access contract for the db_wallpager table, which holds WallpagerLiveData rows. It
 * implements IRoomDao so shared code can read and write this table without knowing its name. Room
 * builds each body from the annotation, so insert, update and delete by entity match rows by the
 * entity's primary key.
 */
package com.galbedex.photo.lib.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.galbedex.photo.lib.db.entity.WallpagerLiveData

/**
 * 壁纸表格多本地直播壁纸DAO接口(IWallpagerDao)
 */
@Dao
interface IWallpagerDao : IRoomDao<WallpagerLiveData> {
    @Query("DELETE FROM db_wallpager")
    override fun deleteAll(): Int

    @Delete
    override fun delete(vararg deleteBean: WallpagerLiveData): Int

    @Query("SELECT * from db_wallpager")
    override fun selectAll(): List<WallpagerLiveData>

    @Query("SELECT * FROM db_wallpager WHERE :dateFieldName LIKE :like ")
    override fun selectLike(dateFieldName: String, like: String): List<WallpagerLiveData>

    //区间查询
    @Query("SELECT * FROM db_wallpager WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName DESC")
    override fun selectOrderDesc(
        dateFieldName: String,
        low: Long,
        height: Long,
        orderFieldName: String
    ): List<WallpagerLiveData>

    //区间查询
    @Query("SELECT * FROM db_wallpager WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName ASC")
    override fun selectOrderAsc(
        dateFieldName: String,
        low: Long,
        height: Long,
        orderFieldName: String
    ): List<WallpagerLiveData>

    /**
     * Counts every row with no filter and returns 0 for an empty table.
     */
    @Query("SELECT COUNT(*) FROM db_wallpager")
    override fun count(): Int

    @Query("DELETE FROM db_wallpager WHERE :column = :param")
    override fun delete(column: String, param: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(vararg data: WallpagerLiveData): List<Long>

    /**
     * Writes the fields of the row whose primary key matches bean; if no row matches, nothing
     * changes.
     */
    @Update
    override fun update(bean: WallpagerLiveData)

    /**
     * Follows the same REPLACE rule as insert and returns the single row id of the stored item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insertSingle(data: WallpagerLiveData): Long

    /**
     * Returns 1 when a row with that primary key existed and was removed, and 0 otherwise.
     */
    @Delete
    override fun deleteSingle(deleteBean: WallpagerLiveData): Int

    @RawQuery
    override fun selectRaw(query: SupportSQLiteQuery): List<WallpagerLiveData>
}
