package com.galbedex.photo.lib.db.dao;

import androidx.room.b0;
import androidx.room.c_2;
import androidx.room.g_2;
import androidx.room.s;
import androidx.room.s0;
import androidx.room.z;

import c.k.a.f_2;

import com.galbedex.photo.lib.db.entity.SkyDataJson;

import java.util.List;

/**
 * Room data access for table_sky_data, with the same shape as the schedule_detail DAO through
 * IRoomDao.
 */
@c_2
public interface ISkyDataDao extends IRoomDao<SkyDataJson> {
    /**
     * onConflict = 1 is set on the batch insert only. insertSingle below leaves the attribute at
     * its default, so the two may handle a clashing key differently.
     */
    @s(onConflict = 1)
    List<Long> insert(SkyDataJson... items);

    @s
    long insertSingle(SkyDataJson item);

    @g_2
    int delete(SkyDataJson... items);

    @g_2
    int deleteSingle(SkyDataJson item);

    @s0
    void update(SkyDataJson item);

    /**
     * Returns the row count of table_sky_data.
     */
    @Override
    @z("SELECT COUNT(*) FROM table_sky_data")
    int count();

    /**
     * Removes every row of table_sky_data.
     */
    @Override
    @z("DELETE FROM table_sky_data")
    int deleteAll();

    @Override
    @b0
    List<SkyDataJson> selectRaw(f_2 query);

    @Override
    @z("SELECT * FROM table_sky_data WHERE :dateFieldName LIKE :like ")
    List<SkyDataJson> selectLike(String dateFieldName, String like);

    @Override
    @z("SELECT * from table_sky_data")
    List<SkyDataJson> selectAll();

    @Override
    @z("SELECT * FROM table_sky_data WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName ASC")
    List<SkyDataJson> selectOrderAsc(String dateFieldName, long low, long height, String orderFieldName);

    @Override
    @z("SELECT * FROM table_sky_data WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName DESC")
    List<SkyDataJson> selectOrderDesc(String dateFieldName, long low, long height, String orderFieldName);

    @Override
    @z("DELETE FROM table_sky_data WHERE :column = :param")
    void delete(String column, String param);

}
