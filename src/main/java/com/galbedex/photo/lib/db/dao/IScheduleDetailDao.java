/*
 * Room data-access interface for ScheduleDetailJson rows in the schedule_detail table. It fixes
 * IRoomDao's methods to that entity through Room annotations. Room supplies the implementation,
 * which binds every :name placeholder as a value.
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

import com.galbedex.photo.lib.db.entity.ScheduleDetailJson;

import java.util.List;

@Dao
public interface IScheduleDetailDao extends IRoomDao<ScheduleDetailJson> {

    @Override @Query("SELECT * from schedule_detail")
    List<ScheduleDetailJson> selectAll();

    @Override @Query("SELECT * FROM schedule_detail WHERE :dateFieldName LIKE :like ")
    List<ScheduleDetailJson> selectLike(String dateFieldName, String like);

    @Override @Query("SELECT * FROM schedule_detail WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName ASC")
    List<ScheduleDetailJson> selectOrderAsc(String dateFieldName, long low, long height, String orderFieldName);

    @Override @Query("SELECT * FROM schedule_detail WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName DESC")
    List<ScheduleDetailJson> selectOrderDesc(String dateFieldName, long low, long height, String orderFieldName);

    @Override @Query("SELECT COUNT(*) FROM schedule_detail")
    int count();

    @Override @RawQuery
    List<ScheduleDetailJson> selectRaw(SupportSQLiteQuery query);

    /**
     * REPLACE means that inserting a row whose key already exists replaces the stored row. The
     * method returns the new row's id.
     */
    @Override @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertSingle(ScheduleDetailJson schedule);

    @Override @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(ScheduleDetailJson... schedules);

    @Override @Delete
    int delete(ScheduleDetailJson... schedules);

    @Override @Delete
    int deleteSingle(ScheduleDetailJson schedule);

    @Override @Update void update(ScheduleDetailJson schedule);

    @Override @Query("DELETE FROM schedule_detail WHERE :column = :param")
    void delete(String column, String param);

    @Override @Query("DELETE FROM schedule_detail") int deleteAll();
}
