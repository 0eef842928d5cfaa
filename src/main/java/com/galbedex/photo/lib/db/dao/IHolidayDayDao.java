package com.galbedex.photo.lib.db.dao;

import androidx.room.b0;
import androidx.room.c_2;
import androidx.room.g_2;
import androidx.room.s;
import androidx.room.s0;
import androidx.room.z;

import c.k.a.f_2;

import com.galbedex.photo.lib.db.entity.HolidayDay;

import java.util.List;

/**
 * Room DAO for the db_holiday_json table, following the IRoomDao<HolidayDay> contract.
 */
@c_2
public interface IHolidayDayDao extends IRoomDao<HolidayDay>{
    /**
     * COUNT(*) always returns one row, giving 0 for an empty table.
     */
    @Override
    @z("SELECT COUNT(*) FROM db_holiday_json")
    int count();



    @Override
    @z("DELETE FROM db_holiday_json")
    int deleteAll();

    /**
     * insert and insertSingle carry the same onConflict value, so both overloads treat an existing
     * key alike.
     */
    @s(onConflict = 1)
    List<Long> insert(HolidayDay... obj);

    @s(onConflict = 1)
    long insertSingle(HolidayDay obj);

    @Override
    @z("SELECT * from db_holiday_json")
    List<HolidayDay> selectAll();

    @Override
    @z("SELECT * FROM db_holiday_json WHERE :dateFieldName LIKE :like ")
    List<HolidayDay> selectLike(String dateFieldName, String like);

    @Override
    @z("SELECT * FROM db_holiday_json WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName ASC")
    List<HolidayDay> selectOrderAsc(String dateFieldName, long low, long height, String orderFieldName);

    @Override
    @z("SELECT * FROM db_holiday_json WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName DESC")
    List<HolidayDay> selectOrderDesc(String dateFieldName, long low, long height, String orderFieldName);

    @b0
    @Override
    List<HolidayDay> selectRaw(f_2 sql);

    @g_2
    int delete(HolidayDay... obj);

    /**
     * 删除单个实体_自动提交数据
     */
    @g_2
    int deleteSingle(HolidayDay senior);

    @s0
    void update(HolidayDay obj);


    /**
     * column and param are both passed as bound values.
     */
    @z("DELETE FROM db_holiday_json WHERE :column = :param")
    @Override
    void delete(String column, String param);
}
