package com.galbedex.photo.lib.db.dao;

import androidx.room.b0;
import androidx.room.c_2;
import androidx.room.g_2;
import androidx.room.s;
import androidx.room.s0;
import androidx.room.z;

import c.k.a.f_2;

import com.galbedex.photo.lib.db.entity.UserNativeStep;

import java.util.List;

@c_2
public interface IUserNativeStepDao extends IRoomDao<UserNativeStep>{
    @s(onConflict = 1)
    List<Long> insert(UserNativeStep... entity);

    @s(onConflict = 1)
    long insertSingle(UserNativeStep entity);

    @g_2
    int delete(UserNativeStep... entity);

    @g_2
    int deleteSingle(UserNativeStep user);

    @s0
    void update(UserNativeStep user);

    /**
     * SELECT * returns every column, so each result maps all entity fields.
     */
    @Override
    @z("SELECT * from user_native_step")
    List<UserNativeStep> selectAll();

    @Override
    @b0
    List<UserNativeStep> selectRaw(f_2 query);

    /**
     * COUNT(*) always returns exactly one row, so an empty table gives 0.
     */
    @Override
    @z("SELECT COUNT(*) FROM user_native_step")
    int count();

    @Override
    @z("DELETE FROM user_native_step WHERE :column = :param")
    void delete(String column, String param);

    @z("DELETE FROM user_native_step")
    @Override
    int deleteAll();

    @Override
    @z("SELECT * FROM user_native_step WHERE :dateFieldName LIKE :like ")
    List<UserNativeStep> selectLike(String dateFieldName, String like);

    @Override
    @z("SELECT * FROM user_native_step WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName ASC")
    List<UserNativeStep> selectOrderAsc(String dateFieldName, long low, long height, String orderFieldName);

    @Override
    @z("SELECT * FROM user_native_step WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName DESC")
    List<UserNativeStep> selectOrderDesc(String dateFieldName, long low, long height, String orderFieldName);
}
