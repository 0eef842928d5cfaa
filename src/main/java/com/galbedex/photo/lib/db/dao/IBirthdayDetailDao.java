package com.galbedex.photo.lib.db.dao;

import androidx.room.b0;
import androidx.room.c_2;
import androidx.room.g_2;
import androidx.room.s;
import androidx.room.s0;
import androidx.room.z;

import c.k.a.f_2;

import com.galbedex.photo.lib.db.entity.BirthdayDetailJson;

import java.util.List;

/**
 * Every query string here names the table BirthdayDetailJson. Renaming the entity's table means
 * editing each of these strings.
 */
@c_2
public interface IBirthdayDetailDao extends IRoomDao<BirthdayDetailJson> {

    @Override
    @z("SELECT * from BirthdayDetailJson")
    List<BirthdayDetailJson> selectAll();

    @Override
    @z("SELECT COUNT(*) FROM BirthdayDetailJson")
    int count();

    @Override
    @b0
    List<BirthdayDetailJson> selectRaw(f_2 query);

    @g_2
    int deleteSingle(BirthdayDetailJson birthdayDetailJson);

    @Override
    @z("DELETE FROM BirthdayDetailJson")
    int deleteAll();

    /**
     * insertSingle and insert carry the same onConflict value. A single insert and a batch insert
     * therefore settle clashes with stored rows the same way.
     */
    @s(onConflict = 1)
    long insertSingle(BirthdayDetailJson birthdayDetailJson);

    @s(onConflict = 1)
    List<Long> insert(BirthdayDetailJson... times);

    @s0
    void update(BirthdayDetailJson birthdayDetailJson);
    @Override
    @z("SELECT * FROM BirthdayDetailJson WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName ASC")
    List<BirthdayDetailJson> selectOrderAsc(String dateFieldName, long low, long height, String orderFieldName);

    @Override
    @z("SELECT * FROM BirthdayDetailJson WHERE :dateFieldName >= :low AND  :low <= :height ORDER BY :orderFieldName DESC")
    List<BirthdayDetailJson> selectOrderDesc(String dateFieldName, long low, long height, String orderFieldName);

    @Override
    @z("SELECT * FROM BirthdayDetailJson WHERE :dateFieldName LIKE :like ")
    List<BirthdayDetailJson> selectLike(String dateFieldName, String like);

    @g_2
    int delete(BirthdayDetailJson... birthdayDetailJsons);

    @Override
    @z("DELETE FROM BirthdayDetailJson WHERE :column = :param")
    void delete(String column, String param);
}
