package com.galbedex.photo.lib.db.dao;

import androidx.room.b0;
import androidx.room.c_2;
import androidx.room.g_2;
import androidx.room.s;
import androidx.room.s0;
import androidx.room.z;

import c.k.a.f_2;

import com.galbedex.photo.lib.db.entity.UserSystem;

import java.util.List;

/**
 * Room DAO for the user_system table. Every query names the table literally, so renaming the table
 * means editing each string here.
 */
@c_2
public interface ISmUserSystemDao extends IRoomDao<UserSystem> {
    @Override
    @b0
    List<UserSystem> selectRaw(f_2 query);

    //where value like xxx
    @Override
    @z("SELECT * FROM user_system WHERE :dateFieldName LIKE :like ")
    List<UserSystem> selectLike(String dateFieldName, String like);

    @Override
    @z("SELECT * FROM user_system WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName DESC")
    List<UserSystem> selectOrderDesc(String dateFieldName, long low, long height, String orderFieldName);

    @Override
    @z("SELECT * FROM user_system WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName ASC")
    List<UserSystem> selectOrderAsc(String dateFieldName, long low, long height, String orderFieldName);

    @Override
    @z("SELECT * FROM user_system")
    List<UserSystem> selectAll();

    @Override
    @z("SELECT COUNT(*) FROM user_system")
    int count();

    @g_2
    int delete(UserSystem... m);

    @g_2
    int deleteSingle(UserSystem m);

    /**
     * insert and insertSingle carry the same onConflict value, so a batch and a single row handle
     * a key clash alike. Change both together.
     */
    @s(onConflict = 1)
    List<Long> insert(UserSystem... e);

    @s(onConflict = 1)
    long insertSingle(UserSystem e);

    @s0
    void update(UserSystem user);


    @Override
    @z("DELETE FROM user_system WHERE :column = :param")
    void delete(String column, String param);

    /**
     * Unlike delete(String, String), this returns how many rows were removed.
     */
    @Override
    @z("DELETE FROM user_system")
    int deleteAll();
}
