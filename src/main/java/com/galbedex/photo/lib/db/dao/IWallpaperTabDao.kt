/*
 * Data access for db_wallpaper_tab, the WPMainTabData table, with the same IRoomDao shape as the
 * other table interfaces, so callers can switch tables by switching the DAO. Reads return plain
 * lists at once instead of observable streams, so they block and belong off the main thread unless
 * the database allows otherwise.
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
import com.galbedex.photo.lib.db.entity.WPMainTabData

/**
 * 主页壁纸菜单选项卡数据表数据访问接口(IWallpaperTabDao)
 */
@Dao
interface IWallpaperTabDao: IRoomDao<WPMainTabData>{
    @Query("DELETE FROM db_wallpaper_tab")
    override fun deleteAll(): Int

    /**
     * Deletes each given tab by primary key and returns the total removed; tabs that are not in
     * the table are skipped without error.
     */
    @Delete
    override fun delete(vararg deleteBean: WPMainTabData): Int

    /**
     * Returns every stored tab in no guaranteed order, since the query has no ORDER BY; an empty
     * table gives an empty list.
     */
    @Query("SELECT * from db_wallpaper_tab")
    override fun selectAll(): List<WPMainTabData>

    @Query("SELECT * FROM db_wallpaper_tab WHERE :dateFieldName LIKE :like ")
    override fun selectLike(dateFieldName: String, like: String): List<WPMainTabData>

    //区间查询
    @Query("SELECT * FROM db_wallpaper_tab WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName DESC")
    override fun selectOrderDesc(
        dateFieldName: String,
        low: Long,
        height: Long,
        orderFieldName: String
    ): List<WPMainTabData>

    //区间查询
    @Query("SELECT * FROM db_wallpaper_tab WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName ASC")
    override fun selectOrderAsc(
        dateFieldName: String,
        low: Long,
        height: Long,
        orderFieldName: String
    ): List<WPMainTabData>

    @Query("SELECT COUNT(*) FROM db_wallpaper_tab")
    override fun count(): Int

    @Query("DELETE FROM db_wallpaper_tab WHERE :column = :param")
    override fun delete(column: String, param: String)

    /**
     * With REPLACE, inserting a tab whose key already exists swaps the old row for the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(vararg data: WPMainTabData): List<Long>

    @Update
    override fun update(bean: WPMainTabData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insertSingle(data: WPMainTabData): Long

    @Delete
    override fun deleteSingle(deleteBean: WPMainTabData): Int

    @RawQuery
    override fun selectRaw(query: SupportSQLiteQuery): List<WPMainTabData>
}
