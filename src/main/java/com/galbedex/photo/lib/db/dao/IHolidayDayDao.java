/*
 * Declares the Room DAO contract for the holiday table, narrowing the generic IRoomDao to
 * HolidayDay. Room builds the implementation from these annotated queries and entity operations.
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

import com.galbedex.photo.lib.db.entity.HolidayDay;

import java.util.List;

@Dao
public interface IHolidayDayDao extends IRoomDao<HolidayDay>{
    /**
     * Returns 0 on an empty table.
     */
    @Override
    @Query("SELECT COUNT(*) FROM db_holiday_json")
    int count();



    @Override
    @Query("DELETE FROM db_holiday_json")
    int deleteAll();

    /**
     * REPLACE means an entity whose primary key already exists overwrites that row. The returned
     * ids follow the order of the arguments.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(HolidayDay... holidayDays);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertSingle(HolidayDay holidayDay);

    @Override
    @Query("SELECT * from db_holiday_json")
    List<HolidayDay> selectAll();

    @Override
    @Query("SELECT * FROM db_holiday_json WHERE :dateFieldName LIKE :like ")
    List<HolidayDay> selectLike(String dateFieldName, String like);

    @Override
    @Query("SELECT * FROM db_holiday_json WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName ASC")
    List<HolidayDay> selectOrderAsc(String dateFieldName, long low, long height, String orderFieldName);

    @Override
    @Query("SELECT * FROM db_holiday_json WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName DESC")
    List<HolidayDay> selectOrderDesc(String dateFieldName, long low, long height, String orderFieldName);

    /**
     * Callers pass any SupportSQLiteQuery, so column choice and ordering are decided at the call
     * site.
     */
    @RawQuery
    @Override
    List<HolidayDay> selectRaw(SupportSQLiteQuery sql);

    @Delete
    int delete(HolidayDay... holidayDays);

    /**
     * 删除单个实体_自动提交数据
     */
    @Delete
    int deleteSingle(HolidayDay holidayDay);

    @Update
    void update(HolidayDay holidayDay);


    @Query("DELETE FROM db_holiday_json WHERE :column = :param")
    @Override
    void delete(String column, String param);
}
