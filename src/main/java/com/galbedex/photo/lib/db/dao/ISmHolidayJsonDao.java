package com.galbedex.photo.lib.db.dao;

import androidx.room.b0;
import androidx.room.c_2;
import androidx.room.g_2;
import androidx.room.s;
import androidx.room.s0;
import androidx.room.z;

import c.k.a.f_2;

import com.galbedex.photo.lib.db.entity.HolidayJson;

import java.util.List;

/**
 * DAO for the holiday_json table. It restates the IRoomDao methods with SQL written for that
 * table.
 */
@c_2
public interface ISmHolidayJsonDao extends IRoomDao<HolidayJson> {
    @s0
    void update(HolidayJson order);

    @Override
    @z("DELETE FROM holiday_json")
    int deleteAll();

    @Override
    @z("DELETE FROM holiday_json WHERE :column = :param")
    void delete(String column, String param);

    @Override
    @z("SELECT * from holiday_json")
    List<HolidayJson> selectAll();

    /**
     * The :like pattern is used exactly as passed, so callers add any % or _ wildcards themselves.
     */
    @Override
    @z("SELECT * FROM holiday_json WHERE :dateFieldName LIKE :like ")
    List<HolidayJson> selectLike(String dateFieldName, String like);
    @Override
    @z("SELECT * FROM holiday_json WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName ASC")
    List<HolidayJson> selectOrderAsc(String dateFieldName, long low, long height, String orderFieldName);

    @Override
    @z("SELECT * FROM holiday_json WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName DESC")
    List<HolidayJson> selectOrderDesc(String dateFieldName, long low, long height, String orderFieldName);

    /**
     * 执行未知条件的原始查询语句
     */
    @Override
    @b0
    List<HolidayJson> selectRaw(f_2 query);

    @g_2
    int delete(HolidayJson... holidayJson);

    @g_2
     int deleteSingle(HolidayJson smCacheDBJson);

    /** 插入多条数据并返回 */
    @s(onConflict = 1)
    List<Long> insert(HolidayJson... smCacheDBJson);

    @s(onConflict = 1)
    long insertSingle(HolidayJson smCacheDBJson);

    @Override
    @z("SELECT COUNT(*) FROM holiday_json")
    int count();

}
