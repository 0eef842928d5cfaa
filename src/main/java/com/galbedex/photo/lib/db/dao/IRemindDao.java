package com.galbedex.photo.lib.db.dao;

import androidx.room.b0;
import androidx.room.c_2;
import androidx.room.g_2;
import androidx.room.s;
import androidx.room.s0;
import androidx.room.z;

import c.k.a.f_2;

import com.galbedex.photo.lib.db.entity.MainRemindBean;

import java.util.List;

/**
 * DAO for MainRemindBean rows in uncomplete_json. Its methods have the same signatures as those in
 * IMainScheduleDao_Impl.
 */
@c_2
public interface IRemindDao extends IRoomDao<MainRemindBean> {

    @s(onConflict = 1)
    List<Long> insert(MainRemindBean... remindBeans);

    @Override
    @z("SELECT * from uncomplete_json")
    List<MainRemindBean> selectAll();

    @Override
    @z("SELECT * FROM uncomplete_json WHERE :dateFieldName LIKE :like ")
    List<MainRemindBean> selectLike(String dateFieldName, String like);

    @Override
    @z("SELECT * FROM uncomplete_json WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName ASC")
    List<MainRemindBean> selectOrderAsc(String dateFieldName, long low, long height, String orderFieldName);

    @Override
    @z("SELECT * FROM uncomplete_json WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName DESC")
    List<MainRemindBean> selectOrderDesc(String dateFieldName, long low, long height, String orderFieldName);

    @b0
    @Override
    List<MainRemindBean> selectRaw(f_2 query);

    @g_2
    int delete(MainRemindBean... remindBean);

    @g_2
    int deleteSingle(MainRemindBean remindBean);

    @s(onConflict = 1)
    long insertSingle(MainRemindBean remindBean);

    @s0
    void update(MainRemindBean remindBean);

    /**
     * Returns nothing, unlike deleteAll, so the caller cannot learn how many rows were removed.
     */
    @Override
    @z("DELETE FROM uncomplete_json WHERE :column = :param")
    void delete(String column, String param);

    /**
     * Removes every row of uncomplete_json and returns an int result.
     */
    @Override
    @z("DELETE FROM uncomplete_json")
    int deleteAll();

    /**
     * Counts the rows in uncomplete_json.
     */
    @Override
    @z("SELECT COUNT(*) FROM uncomplete_json")
    int count();

}
