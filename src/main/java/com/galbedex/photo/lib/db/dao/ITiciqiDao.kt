/*
 * Maps the generic IRoomDao operations onto the db_ticiqi_msg table for TiciqiData rows, with Room
 * building each method body from its annotation and SQL. Callers use the IRoomDao contract, so a
 * renamed table must be changed in every query string here.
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
import com.galbedex.photo.lib.db.entity.TiciqiData

/**
 * 题词器数据接口
 */
@Dao
interface ITiciqiDao :IRoomDao<TiciqiData> {
    /**
     * Returns how many rows were removed, so it gives 0 on a table that is already empty.
     */
    @Query("DELETE FROM db_ticiqi_msg")
    override fun deleteAll(): Int

    @Delete
    override fun delete(vararg deleteBean: TiciqiData): Int

    @Query("SELECT * from db_ticiqi_msg")
    override fun selectAll():List<TiciqiData>

    @Query("SELECT * FROM db_ticiqi_msg WHERE :dateFieldName LIKE :like ")
    override fun selectLike(dateFieldName: String, like: String): List<TiciqiData>

    //区间查询
    @Query("SELECT * FROM db_ticiqi_msg WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName DESC")
    override fun selectOrderDesc(
        dateFieldName: String,
        low: Long,
        height: Long,
        orderFieldName: String
    ): List<TiciqiData>
    //区间查询
    @Query("SELECT * FROM db_ticiqi_msg WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName ASC")
    override fun selectOrderAsc(
        dateFieldName: String,
        low: Long,
        height: Long,
        orderFieldName: String
    ): List<TiciqiData>

    @Query("SELECT COUNT(*) FROM db_ticiqi_msg")
    override fun count(): Int

    @Query("DELETE FROM db_ticiqi_msg WHERE :column = :param")
    override fun delete(column: String, param: String)

    /**
     * REPLACE deletes any existing row that clashes on a key and then inserts, so inserting an
     * item again overwrites it; the result holds one row id per argument, in argument order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insert(vararg data: TiciqiData): List<Long>

    @Update
    override fun update(bean: TiciqiData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    override fun insertSingle(data: TiciqiData):Long

    @Delete
    override fun deleteSingle(deleteBean: TiciqiData):Int

    /**
     * Runs whatever SQL the caller builds at runtime and maps each result row to TiciqiData, so
     * the query must select the columns this entity expects.
     */
    @RawQuery
    override fun selectRaw(query: SupportSQLiteQuery): List<TiciqiData>
}
