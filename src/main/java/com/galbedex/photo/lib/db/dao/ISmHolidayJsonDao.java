/*
 * Declares the Room DAO for the holiday_json table over HolidayJson, overriding the generic
 * IRoomDao queries with SQL for this table. On top of those it adds an update, entity-based
 * deletes and inserts that replace on conflict.
 */
package com.galbedex.photo.lib.db.dao;

import androidx.room.RawQuery;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;
import androidx.room.Query;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.galbedex.photo.lib.db.entity.HolidayJson;

import java.util.List;

@Dao
public interface ISmHolidayJsonDao extends IRoomDao<HolidayJson> {
    /**
     * Room matches the row to update by the entity's primary key.
     */
    @Update
    void update(HolidayJson holidayJson);

    @Override
    @Query("DELETE FROM holiday_json")
    int deleteAll();

    @Override
    @Query("DELETE FROM holiday_json WHERE :column = :param")
    void delete(String column, String param);

    @Override
    @Query("SELECT * from holiday_json")
    List<HolidayJson> selectAll();

    @Override
    @Query("SELECT * FROM holiday_json WHERE :dateFieldName LIKE :like ")
    List<HolidayJson> selectLike(String dateFieldName, String like);
    @Override
    @Query("SELECT * FROM holiday_json WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName ASC")
    List<HolidayJson> selectOrderAsc(String dateFieldName, long low, long height, String orderFieldName);

    @Override
    @Query("SELECT * FROM holiday_json WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName DESC")
    List<HolidayJson> selectOrderDesc(String dateFieldName, long low, long height, String orderFieldName);

    /**
     * 执行未知条件的原始查询语句
     */
    @Override
    @RawQuery
    List<HolidayJson> selectRaw(SupportSQLiteQuery query);

    /**
     * Returns the total number of rows deleted across all given entities.
     */
    @Delete
    int delete(HolidayJson... holidayJson);

    @Delete
     int deleteSingle(HolidayJson holidayJson);

    /** 插入多条数据并返回 */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(HolidayJson... holidayJsons);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertSingle(HolidayJson holidayJson);

    @Override
    @Query("SELECT COUNT(*) FROM holiday_json")
    int count();

}
