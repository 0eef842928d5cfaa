package com.galbedex.photo.lib.db.dao;

import androidx.room.b0;
import androidx.room.c_2;
import androidx.room.g_2;
import androidx.room.s;
import androidx.room.s0;
import androidx.room.z;

import c.k.a.f_2;

import com.galbedex.photo.lib.db.entity.ScheduleDetailJson;

import java.util.List;

/**
 * DAO for the schedule_detail table. Each method overrides IRoomDao to give it this table's SQL.
 */
@c_2
public interface IScheduleDetailDao extends IRoomDao<ScheduleDetailJson> {

    @Override @z("SELECT * from schedule_detail")
    List<ScheduleDetailJson> selectAll();

    @Override @z("SELECT * FROM schedule_detail WHERE :dateFieldName LIKE :like ")
    List<ScheduleDetailJson> selectLike(String dateFieldName, String like);

    @Override @z("SELECT * FROM schedule_detail WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName ASC")
    List<ScheduleDetailJson> selectOrderAsc(String dateFieldName, long low, long height, String orderFieldName);

    @Override @z("SELECT * FROM schedule_detail WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName DESC")
    List<ScheduleDetailJson> selectOrderDesc(String dateFieldName, long low, long height, String orderFieldName);

    @Override @z("SELECT COUNT(*) FROM schedule_detail")
    int count();

    /**
     * The caller supplies the whole query, so the result rows may carry only some of the table's
     * columns.
     */
    @Override @b0
    List<ScheduleDetailJson> selectRaw(f_2 query);

    // onConflict 1: replace the existing row
    @Override @s(onConflict = 1)
    long insertSingle(ScheduleDetailJson user);

    /**
     * The same replace-on-conflict rule as insertSingle, applied to every element of the batch.
     */
    @Override @s(onConflict = 1)
    List<Long> insert(ScheduleDetailJson... users);

    @Override @g_2
    int delete(ScheduleDetailJson... users);

    @Override @g_2
    int deleteSingle(ScheduleDetailJson user);

    @Override @s0 void update(ScheduleDetailJson user);

    @Override @z("DELETE FROM schedule_detail WHERE :column = :param")
    void delete(String column, String param);

    @Override @z("DELETE FROM schedule_detail") int deleteAll();
}
